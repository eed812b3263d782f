/*
 * Shows a fixed feedback screen: it only sets the feedback layout and its title and handles no
 * input of its own.
 */
package com.hk.garbelix.activity.account;

import android.os.Bundle;

import com.hk.garbelix.R;
import com.hk.garbelix.activity.BaseActivity;

public class FeekBackActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feekback);
        setTitle(getString(R.string.FEEKBACK));

    }
}
