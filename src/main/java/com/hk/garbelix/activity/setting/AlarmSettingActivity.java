package com.hk.garbelix.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.hk.garbelix.R;
import com.hk.garbelix.adddvice.DeviceInfoUtil;
import com.hk.garbelix.util.Constant;
import com.hk.garbelix.widget.view.ConfigItemLayout;

/**
 * Alarm settings of the device under "CIDINFO": alarm sound, sensitivity, alarm days and the
 * detection area.
 */
public class AlarmSettingActivity extends com.hk.garbelix.activity.BaseActivity {
    private static final int SET_SENSITIVITY = 0x124;

    View viewMove;
    View viewVoice;
    ConfigItemLayout cilDetect;
    ConfigItemLayout cilFmq;
    ConfigItemLayout cilTsy;
    ConfigItemLayout cilMove;
    ConfigItemLayout cilLmd;
    ConfigItemLayout cilHuman;
    ConfigItemLayout cilHumanFollow;
    TextView cilAlarmTime;
    TextView tvWeek;
    ConfigItemLayout cilLight;
    ConfigItemLayout cilHumanFollowNew;
    ConfigItemLayout cilDetectionArea;
    ConfigItemLayout cilDetectionSet;
    View viewMotionTime;

    private int voiceIndex;
    private int sensitivityIndex;
    private int weekDays = 127;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarmsetting);
        setTitle(getString(R.string.SETTING_ALARM));
        showWeek();
    }

    void settingAlarmVoice() {
        pick(Constant.ALARM_VOICE, voiceIndex, Constant.SET_ALARM_VOICE);
    }

    void settingLmd() {
        pick("decibel_sensitivity", sensitivityIndex, SET_SENSITIVITY);
    }

    void settingMotionTime() {
        pick(Constant.SETTING_WEEK_DAY, weekDays, Constant.SET_WEEK_SETTING);
    }

    void detecationAreaSet() {
        DeviceInfoUtil.getInstance().setCustomCommond(device.getDeviceId(), Constant.CustomBigBallCommond.SET_DETECATION_AREA);
    }

    private void pick(String type, int index, int requestCode) {
        startActivityForResult(new Intent(this, BaseSettingActivity.class).putExtra("type", type)
                .putExtra(Constant.SELECT_INDEX, index), requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        int index = data.getIntExtra(Constant.SELECT_INDEX, 0);
        if (requestCode == Constant.SET_ALARM_VOICE) {
            voiceIndex = index;
            cilTsy.setValueText(getResources().getStringArray(R.array.alarm_voice)[index]);
        } else if (requestCode == SET_SENSITIVITY) {
            sensitivityIndex = index;
            cilLmd.setValueText(getResources().getStringArray(R.array.show_sensitive)[index]);
        } else if (requestCode == Constant.SET_WEEK_SETTING) {
            weekDays = index;
            showWeek();
        }
    }

    private void showWeek() {
        String[] days = getResources().getStringArray(R.array.week_day);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < days.length; i++) {
            if ((weekDays & (1 << i)) != 0) text.append(text.length() == 0 ? "" : " ").append(days[i]);
        }
        tvWeek.setText(text);
    }
}
