package com.hk.garbelix.activity.setting;

import android.content.Intent;
import android.os.Bundle;

import com.hk.garbelix.R;
import com.hk.garbelix.activity.BaseActivity;

/**
 * Settings of the device under "CIDINFO" ("IS_LOCAL" over its hotspot): each row opens a setting
 * screen for it.
 */
public class HiseexDeviceSettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_setting);
        setTitle(getString(R.string.SETTING));
        open(R.id.tv_alarm_setting, AlarmSettingActivity.class);
        open(R.id.tv_alarm_notice, AlarmNoticeActiivty.class);
        open(R.id.tv_cloud_service, CloudServiceActivity.class);
        open(R.id.tv_picture, ViewLightSightActivity.class);
    }

    private void open(int rowId, Class<?> screen) {
        findViewById(rowId).setOnClickListener(v -> startActivity(new Intent(this, screen).putExtra("CIDINFO", device)));
    }
}
