/*
 * Screen for a device's alarm notifications: one switch turns pushes on or off, and a row picks
 * how many minutes apart they come. On start it loads the device's stored alarm policy, reads the
 * push flag and interval from the event-type output of the first policy event, and shows them.
 * Each later change rewrites the event output of every policy event in the shared alarmPolicyBean
 * and eventProp, so the policy must be loaded before any handler fires. Saving stores the policy,
 * sends extra on/off and interval messages on the "hank" platform, and returns eventProp to the
 * caller.
 */
package com.hk.garbelix.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evlevio.smarthome.viewer.bean.config.AlarmPolicyBean;
import com.evlevio.smarthome.viewer.bean.config.PolicyEventBean;
import com.evlevio.smarthome.viewer.bean.output.OutputBean;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.constant.PushTypeEnum;
import com.hk.garbelix.R;
import com.hk.garbelix.adddvice.DeviceInfoUtil;
import com.hk.garbelix.bean.AlarmNoticeBean;
import com.hk.garbelix.bean.AlarmNoticePar;
import com.hk.garbelix.bean.EventPropBean;
import com.hk.garbelix.bean.UserTransmissionBodyBean;
import com.hk.garbelix.manager.TransmissionMessageManager;
import com.hk.garbelix.util.Constant;
import com.hk.garbelix.util.JsonSerializer;
import com.hk.garbelix.util.PreferenceUtil;
import com.hk.garbelix.widget.view.ConfigItemLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AlarmNoticeActiivty extends com.hk.garbelix.activity.BaseActivity {

    @BindView(R.id.motion_system_notice)
    public ConfigItemLayout cilSystem;

    @BindView(R.id.motion_force_notice)
    public ConfigItemLayout cilForceNotice;

    @BindView(R.id.tv_content)
    public TextView tvNoticeDistance;

    @BindView(R.id.ll_content)
    public LinearLayout llContent;

    /**
     * Derived in getInitData from pushType, then kept in step with the switch; stays false when
     * the policy has no events.
     */
    private boolean pushFlag = false;

    /**
     * Replaced by the event output's push flag when one is read; otherwise this default is what
     * pushFlag is derived from.
     */
    private int pushType = PushTypeEnum.PUSH_TXT.intValue();
    /**
     * Whole minutes, while the policy stores seconds; stored values under one minute become 1.
     */
    private int pushInterval = 1;

    private AlarmPolicyBean alarmPolicyBean;
    private EventPropBean eventProp;
    /**
     * Index into intervalDatas; initData maps 1, 5, 10 and 30 minutes to 0 through 3, and the
     * picker returns a new one.
     */
    private int intervalIndex;
    /**
     * Each entry must parse as a whole number of minutes, since setNoticeInterval and
     * onActivityResult parse it as an integer.
     */
    private String[] intervalDatas;
    /**
     * Request bodies for the "hank" platform; created in initData and filled by setNoticeInterval
     * and saveHank.
     */
    private AlarmNoticePar alarmNoticePar;
    private UserTransmissionBodyBean userTransmissionBodyBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_notice);
        setTitle(getString(R.string.SETTING_ALARM_NOTIFICATIONS));
        // Save first stores alarmPolicyBean; whatever resultCode the callback receives, it then
        // sends the platform messages and closes the screen.
        setRightBtn(R.string.NEW_SAVE, getResources().getColor(R.color.select_black), view -> {
            DeviceInfoUtil.getInstance().savePoliceData(device.getDeviceId(), alarmPolicyBean, (resultCode, message, o) -> {
                // With no event output ever read or built, a default goes back: interval 60
                // seconds, which is one minute, and push flag 7, the same value the switch writes
                // when on.
                if (eventProp == null) {
                    eventProp = new EventPropBean();
                    eventProp.setInterval(60);
                    eventProp.setPushFlag(7);
                }
                saveHank();
                // The caller reads the updated event properties from extra "eventPropNew" under
                // result code 1.
                setResult(1, new Intent().putExtra("eventPropNew", eventProp));
                finish();
            });
        });
        initData();
    }

    /**
     * Runs only for a platform equal to "hank", ignoring case. It sends the device a
     * capacity_set_req carrying the switch as "on" or "off" plus the interval stored by
     * setNoticeInterval, and sends the user config with the login account as phone.
     */
    private void saveHank() {
        if (device.getPlatform().equalsIgnoreCase("hank")) {
            alarmNoticePar.setAlarm_nofify(cilSystem.isChecked() ? "on" : "off");
            userTransmissionBodyBean.setConfigs(cilSystem.isChecked() ? "on" : "off");
            userTransmissionBodyBean.setPhone(PreferenceUtil.getLoginAccount(this));
            List<AlarmNoticePar> alarmNoticeParList = new ArrayList<>();
            alarmNoticeParList.add(alarmNoticePar);
            AlarmNoticeBean alarmNoticeBean = new AlarmNoticeBean("capacity_set_req", alarmNoticeParList, "109388");
            TransmissionMessageManager.INSTANCE.transmissionMessage("app_dev_transfer", device.getLicense(), alarmNoticeBean);
            TransmissionMessageManager.INSTANCE.transmissionUserMessage("app_set_conf_req", userTransmissionBodyBean);
        }
    }

    private void initData() {
        // Both bodies must exist before setNoticeInterval runs at the end of initData, because it
        // writes the interval into them.
        alarmNoticePar = new AlarmNoticePar(null, null);
        userTransmissionBodyBean = new UserTransmissionBodyBean(null, null, null, null, null);
        intervalDatas = getResources().getStringArray(R.array.alarm_notice_interval);
        // Turning the switch on shows the interval row and writes push flag 7 into the policy;
        // turning it off hides the row and writes 0.
        cilSystem.setOnCheckedChangeListener((buttonView, isChecked) -> {
            llContent.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            pushFlag = isChecked;
            changeIoTInfo("pushFlag", isChecked ? 7 : 0);
        });
        // Must run before the switch state and interval index are set, because it fills pushFlag
        // and pushInterval from the stored policy.
        getInitData();
        cilSystem.setSwitchState(pushFlag, true);
        // Maps the stored minutes to a picker index, and any other value falls back to index 0.
        // Example: a stored interval of 300 seconds gives pushInterval 5 and index 1.
        if (pushInterval == 1) {
            intervalIndex = 0;
        } else if (pushInterval == 5) {
            intervalIndex = 1;
        } else if (pushInterval == 10) {
            intervalIndex = 2;
        } else if (pushInterval == 30) {
            intervalIndex = 3;
        } else {
            intervalIndex = 0;
        }
        setNoticeInterval();
    }

    /**
     * Shows the chosen entry in the label and copies it to both request bodies, as a number for
     * the device and as text for the user config; intervalIndex must lie within intervalDatas.
     */
    private void setNoticeInterval() {
        tvNoticeDistance.setText(String.format(getString(R.string.SETTING_ALARM_NOTIFICATIONS_MIN), intervalDatas[intervalIndex]));
        String num = String.format("%s", intervalDatas[intervalIndex]);
        alarmNoticePar.setAlarm_interval(Integer.valueOf(num));
        userTransmissionBodyBean.setAlarm_interval(num);
    }

    /**
     * For each policy event, it removes every event-type output and keeps the last one. It reads
     * that output's JSON into eventProp, or starts a new one, sets the push flag when type is
     * "pushFlag" and the interval for any other type, then writes the JSON back and appends the
     * output. Each event therefore ends with one event output, placed last in its list.
     */
    private void changeIoTInfo(String type, int value) {
        List<PolicyEventBean> eventBeanList = alarmPolicyBean.getPolicyEventList();
        // With no policy events nothing changes, and eventProp keeps its previous value.
        if (eventBeanList == null || eventBeanList.size() == 0) return;
        for (PolicyEventBean eventBean : eventBeanList) {
            List<OutputBean> outputList = eventBean.getOutputList();
            OutputBean outputBean = null;
            Iterator<OutputBean> iterator = outputList.iterator();
            while (iterator.hasNext()) {
                OutputBean eventProp = iterator.next();
                if (eventProp.getIoTType() == AIIoTTypeEnum.EVENT.intValue()) {
                    outputBean = eventProp;
                    iterator.remove();
                }
            }
            if (outputBean == null) {
                outputBean = new OutputBean();
                this.eventProp = new EventPropBean();
            } else {
                this.eventProp = JsonSerializer.deSerialize(outputBean.getParam(), EventPropBean.class);
            }
            // A param that deserializes to null leaves eventProp null, so the value is not
            // applied.
            if (eventProp != null) {
                if (type.equals("pushFlag")) {
                    this.eventProp.setPushFlag(value);
                } else {
                    this.eventProp.setInterval(value);
                }
            }
            // If serialization throws, the error is only printed, and the output is appended
            // without a new param.
            try {
                String param = JsonSerializer.serialize(this.eventProp);
                outputBean.setParam(param);
            } catch (Exception e) {
                e.printStackTrace();
            }

            outputList.add(outputBean);
        }
    }

    /**
     * Reads only the first policy event and stops at its first event-type output. The stored
     * interval is in seconds and becomes whole minutes: 600 gives 10, while 0 or anything under 60
     * gives 1.
     */
    private void getInitData() {
        alarmPolicyBean = DeviceInfoUtil.getInstance().getDevicePolice(device.getDeviceId());
        List<PolicyEventBean> eventBeanList = alarmPolicyBean.getPolicyEventList();

        // Returning here skips the pushFlag step below, so the switch starts off.
        if (eventBeanList == null || eventBeanList.size() <= 0) return;
        List<OutputBean> outputList = eventBeanList.get(0).getOutputList();
        for (OutputBean outputBean : outputList) {
            if (outputBean.getIoTType() == AIIoTTypeEnum.EVENT.intValue()) {
                EventPropBean eventProp = JsonSerializer.deSerialize(outputBean.getParam(), EventPropBean.class);
                this.eventProp = eventProp;
                if (null != eventProp) {
                    pushType = eventProp.getPushFlag();
                    if (eventProp.getInterval() == 0 || eventProp.getInterval() / 60 == 0) {
                        pushInterval = 1;
                    } else {
                        pushInterval = eventProp.getInterval() / 60;
                    }
                }
                break;
            }
        }
        // Notifications count as on for any push type other than CLOSE.
        pushFlag = pushType == PushTypeEnum.CLOSE.intValue() ? false : true;
    }

    /**
     * Opens the single-choice picker at the current index; the choice comes back through
     * onActivityResult.
     */
    @OnClick(R.id.ll_content)
    public void settingNoticeInterval() {
        // Request code SET_ALARM_INTERVAL must match the check in onActivityResult.
        startActivityForResult(new Intent(this, BaseSettingActivity.class).putExtra(Constant.SELECT_INDEX, intervalIndex)
                .putExtra(Constant.IS_MULTI, false).putExtra("type", Constant.ALARM_INTERVAL), Constant.SET_ALARM_INTERVAL);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an intent is ignored, and the interval stays as it was.
        if (data == null) return;
        if (requestCode == Constant.SET_ALARM_INTERVAL) {
            intervalIndex = data.getIntExtra(Constant.SELECT_INDEX, 0);
            setNoticeInterval();
            // The picked entry is in minutes and the policy takes seconds, so "5" is stored as
            // 300.
            changeIoTInfo("interval", Integer.parseInt(intervalDatas[intervalIndex]) * 60);
        }
    }
}
