package com.hk.garbelix.fragment;

import com.hk.garbelix.activity.cloud.NewAlarmFragment;

/**
 * The former alarms tab.
 */
public class MessageFragment extends NewAlarmFragment {
}
