/*
 * Turns the settings menu into launchers. onCreate links five rows to their screens, and each
 * screen is started with the current device as the "CIDINFO" extra. onResume also runs on return
 * from any of those screens, so the device name row is refreshed then as well.
 */
package com.hk.garbelix.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.hk.garbelix.R;
import com.hk.garbelix.activity.BaseActivity;
import com.hk.garbelix.adddvice.DeviceInfoUtil;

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
        open(R.id.tv_device_name, ModifyDeviceNameActivity.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The name as the platform has it now, after a rename too (a device over its hotspot has none there).
        String name = DeviceInfoUtil.getInstance().getDeviceName(device.getDeviceId());
        // getDeviceName answers empty for a device the SDK does not know, so the name already held
        // is kept in that case.
        if (!name.isEmpty()) device.setDeviceName(name);
        ((TextView) findViewById(R.id.tv_device_name)).setText(getString(R.string.DEVICE_NAME) + ": " + device.getDeviceName());
    }

    private void open(int rowId, Class<?> screen) {
        // device is read when the row is tapped, not when the listener is set, so a name updated
        // in onResume goes along with it.
        findViewById(rowId).setOnClickListener(v -> startActivity(new Intent(this, screen).putExtra("CIDINFO", device)));
    }
}
