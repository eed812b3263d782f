/*
 * Keeps the alarm settings screen in step with the device over the cloud. On open it sends an
 * ability query, and the event 14 answer sets the switch rows, sensitivity and alarm days. Switch
 * toggles and picker results each send one ability change at once, and event 15 shows a saved
 * toast. Sensitivity, alarm voice and days are picked in BaseSettingActivity by index; the
 * returned index is mapped through SENSITIVITIES or kept as the day bitmask, while the voice
 * choice is only shown.
 */
package com.hk.garbelix.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.hk.garbelix.R;
import com.hk.garbelix.adddvice.DeviceInfoUtil;
import com.hk.garbelix.bean.wb.AlarmSettingBean;
import com.hk.garbelix.manager.TransmissionMessageManager;
import com.hk.garbelix.message.ObjectEvent;
import com.hk.garbelix.util.Constant;
import com.hk.garbelix.util.GsonUtil;
import com.hk.garbelix.util.ToastUtil;
import com.hk.garbelix.widget.view.ConfigItemLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

/**
 * Alarm settings of the device under "CIDINFO": alarm sound, sensitivity, alarm days and the
 * detection area. The device's abilities (switches, sensitivity, alarm days) are asked for over the
 * cloud on open (event 14 answers), and each change is sent at once (event 15 confirms).
 */
public class AlarmSettingActivity extends com.hk.garbelix.activity.BaseActivity {
    /**
     * Request code that tells the sensitivity picker's result apart in onActivityResult.
     */
    private static final int SET_SENSITIVITY = 0x124;
    /** The abilities of the switch rows, in the order of switchRows(). */
    private static final String[] SWITCHES = {Constant.AlarmType.ALARMTYPE_BUZZER, Constant.AlarmType.ALARMTYPE_MOVE,
            Constant.AlarmType.ALARMTYPE_HUMAN, Constant.AlarmType.ALARMTYPE_TRACE, Constant.AlarmType.ALARMTYPE_LIGHT};
    /** In the order of show_sensitive. */
    private static final String[] SENSITIVITIES = {Constant.ALARM_SENSITIVITY.SENSITIVITY_LOW,
            Constant.ALARM_SENSITIVITY.SENSITIVITY_MIDDLE, Constant.ALARM_SENSITIVITY.SENSITIVITY_HIGH};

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
    /**
     * Bitmask of alarm days, bit i for entry i of week_day; 127 sets bits 0 to 6, so the first
     * seven days are on until the device reports its own value.
     */
    private int weekDays = 127;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarmsetting);
        setTitle(getString(R.string.SETTING_ALARM));
        showWeek();
        // Registered before the query is sent, so that the event 14 answer can be received.
        EventBus.getDefault().register(this);
        ConfigItemLayout[] rows = switchRows();
        for (int i = 0; i < rows.length; i++) {
            // Copied into a local so each listener captures its own ability name; SWITCHES and
            // switchRows must stay in the same order.
            String ability = SWITCHES[i];
            rows[i].setOnCheckedChangeListener((button, on) -> setAbility(ability, on ? Constant.ALARM_SET_STATU.ON : Constant.ALARM_SET_STATU.OFF));
        }
        send(Constant.TranalteType.ABILITY_TYPE, Constant.sessionId.SESSION_ID_ABILITY, null);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private ConfigItemLayout[] switchRows() {
        return new ConfigItemLayout[]{cilFmq, cilMove, cilHuman, cilHumanFollow, cilLight};
    }

    private void setAbility(String ability, String value) {
        // Each change goes out alone as a one-entry map, such as ALARMTYPE_SENSITIVITY mapped to
        // SENSITIVITY_LOW.
        send(Constant.TranalteType.ABILITY_SET, Constant.sessionId.SET_ID_ABILITY, Collections.singletonMap(ability, value));
    }

    private void send(String cmd, String sessionId, Map<String, String> par) {
        // Addressed by the device's licence; par, when present, is wrapped in a one-element list,
        // and a null par stays null.
        TransmissionMessageManager.INSTANCE.transmissionMessage(Constant.Wb.ID_TRANSFER, device.getLicense(),
                new AlarmSettingBean(cmd, par == null ? null : Collections.singletonList(par), sessionId));
    }

    /** 14: the device's abilities; 15: a change was set. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAbilityEvent(ObjectEvent<?> event) {
        if (event.getType() == 14) {
            // The message is JSON text, parsed into the same bean type that send builds.
            AlarmSettingBean bean = GsonUtil.GsonToBean((String) event.getMessage(), AlarmSettingBean.class);
            if (bean.getPar() != null) {
                for (Map<String, String> abilities : bean.getPar()) showAbilities(abilities);
            }
        } else if (event.getType() == 15) {
            ToastUtil.showToast(this, getString(R.string.ALARM_SETTING_SAVED));
        }
    }

    private void showAbilities(Map<String, String> abilities) {
        ConfigItemLayout[] rows = switchRows();
        for (int i = 0; i < rows.length; i++) {
            if (abilities.containsKey(SWITCHES[i])) {
                // Only rows whose ability appears in the answer are updated; the others keep their
                // current state.
                rows[i].setSwitchState(Constant.ALARM_SET_STATU.ON.equals(abilities.get(SWITCHES[i])), false);
            }
        }
        // indexOf gives -1 when the value is absent or not one of SENSITIVITIES, and the
        // sensitivity row is then left as it was.
        int sensitivity = Arrays.asList(SENSITIVITIES).indexOf(abilities.get(Constant.AlarmType.ALARMTYPE_SENSITIVITY));
        if (sensitivity >= 0) {
            sensitivityIndex = sensitivity;
            cilLmd.setValueText(getResources().getStringArray(R.array.show_sensitive)[sensitivity]);
        }
        if (abilities.containsKey(Constant.AlarmType.ALARMTYPE_ALARM_TIME)) {
            // The bitmask arrives as decimal text; "62" sets bits 1 to 5.
            weekDays = Integer.parseInt(abilities.get(Constant.AlarmType.ALARMTYPE_ALARM_TIME));
            showWeek();
        }
    }

    void settingAlarmVoice() {
        pick(Constant.ALARM_VOICE, voiceIndex, Constant.SET_ALARM_VOICE);
    }

    void settingLmd() {
        // Picked by index into show_sensitive, whose order matches SENSITIVITIES.
        pick("decibel_sensitivity", sensitivityIndex, SET_SENSITIVITY);
    }

    void settingMotionTime() {
        // The week picker gets the whole bitmask as its selected index and returns the new mask
        // the same way.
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
        // A null intent, as when the picker closes without a result, changes nothing.
        if (data == null) return;
        int index = data.getIntExtra(Constant.SELECT_INDEX, 0);
        if (requestCode == Constant.SET_ALARM_VOICE) {
            // The voice choice is only stored and shown; no ability is sent for it.
            voiceIndex = index;
            cilTsy.setValueText(getResources().getStringArray(R.array.alarm_voice)[index]);
        } else if (requestCode == SET_SENSITIVITY) {
            sensitivityIndex = index;
            cilLmd.setValueText(getResources().getStringArray(R.array.show_sensitive)[index]);
            // The index maps back to the protocol value; 2 becomes SENSITIVITY_HIGH.
            setAbility(Constant.AlarmType.ALARMTYPE_SENSITIVITY, SENSITIVITIES[index]);
        } else if (requestCode == Constant.SET_WEEK_SETTING) {
            weekDays = index;
            showWeek();
            setAbility(Constant.AlarmType.ALARMTYPE_ALARM_TIME, String.valueOf(index));
        }
    }

    private void showWeek() {
        String[] days = getResources().getStringArray(R.array.week_day);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < days.length; i++) {
            // Appends day i when bit i is set, with spaces between; weekDays 5 (bits 0 and 2)
            // gives days[0] and days[2].
            if ((weekDays & (1 << i)) != 0) text.append(text.length() == 0 ? "" : " ").append(days[i]);
        }
        tvWeek.setText(text);
    }
}
