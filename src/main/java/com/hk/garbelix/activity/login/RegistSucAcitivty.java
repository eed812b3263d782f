package com.hk.garbelix.activity.login;

import com.hk.garbelix.activity.BaseActivity;

/**
 * Shown after registration, started with the new account under "userName".
 */
public class RegistSucAcitivty extends BaseActivity {
}
