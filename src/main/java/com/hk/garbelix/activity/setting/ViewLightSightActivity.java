/*
 * Shows and saves a camera device's picture settings: image flip, camera on/off, night-vision mode
 * and an optional work lamp. onCreate reads the Device from the "CIDINFO" intent extra. initData
 * then fills each ConfigItemLayout from DeviceInfoUtil's stored values and picks the night-mode
 * option list from the device's low-power, white-lamp and IR-LED flags. Picking a night mode opens
 * BaseSettingActivity, and onActivityResult maps the returned index back to irModeEnum and
 * night_vision. The save button first wakes a sleeping low-power device, then saveData sends the
 * indicator-light, lens, rotate, camera-flag and IR-mode requests, and the screen finishes once
 * two callbacks report code 1.
 */
package com.hk.garbelix.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.bean.output.CommonOutputParam;
import com.evlevio.smarthome.viewer.constant.IRModeEnum;
import com.hk.garbelix.MyApp;
import com.hk.garbelix.R;
import com.hk.garbelix.activity.BaseActivity;
import com.hk.garbelix.adddvice.AddDeviceCallBack;
import com.hk.garbelix.adddvice.DeviceInfoUtil;
import com.hk.garbelix.bean.Device;
import com.hk.garbelix.bean.OpenNightFlagBean;
import com.hk.garbelix.bean.Par;
import com.hk.garbelix.manager.TransmissionMessageManager;
import com.hk.garbelix.util.Constant;
import com.hk.garbelix.util.JsonSerializer;
import com.hk.garbelix.util.NetUtil;
import com.hk.garbelix.util.ToastUtil;
import com.hk.garbelix.widget.view.ConfigItemLayout;

import java.util.ArrayList;

/**
 * @describe 显示夜景调节
 */
public class ViewLightSightActivity extends BaseActivity {

    @BindView(R.id.view_rotate)
    ConfigItemLayout rotateView;
    @BindView(R.id.night_sight)
    ConfigItemLayout nightSight;
    @BindView(R.id.view_camera_switch)
    ConfigItemLayout cameraSwitch;
    @BindView(R.id.protect_work)
    ConfigItemLayout cilWork;
    /**
     * Set once in onCreate; every DeviceInfoUtil call here is keyed by its device id.
     */
    private Device device;
    /**
     * Stored inversion type; any nonzero value shows the flip switch as on, and the
     * SET_VIEW_ROTATE result also uses it as an index into video_direction.
     */
    private int rotate = 0;
    /**
     * Mirrors the work-lamp switch; saveData sends it as "1" or "0".
     */
    private boolean workingStatuOpen;
    /**
     * Index of the current mode in nightSightOptions; passed out as SELECT_INDEX and compared with
     * the returned index to skip an unchanged pick.
     */
    private int nightSightValue = 0;

    /**
     * Shared by the indicator-light and camera-flag callbacks: the first success sets it, and the
     * second success finishes the activity.
     */
    private boolean isCanSave = false;

    /**
     * Sent as the second Par value in saveHank; the code uses only "atuo", "on" and "off", paired
     * with nightSightValue 0, 1 and 2 in every option list.
     */
    private String night_vision = "atuo";
    private String[] nightSightOptions;
    /**
     * Starts as AUTO, is replaced by the stored mode in initData and by the user's pick in
     * onActivityResult, and is sent by setIRMode after the camera-flag callback.
     */
    IRModeEnum irModeEnum = IRModeEnum.AUTO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initData and setTitle, which both read the device id.
        device = (Device) getIntent().getSerializableExtra("CIDINFO");
        setContentView(R.layout.activity_view_light);
        ButterKnife.bind(this);
        // The same isHideBuzzer flag also hides the night-sight row in initData.
        setTitle(getString(DeviceInfoUtil.getInstance().isHideBuzzer(device.getDeviceId()) ? R.string.HM_TITLE : R.string.SETTIG_PICTURE));
        initData();
    }

    private void initData() {
        rotate = DeviceInfoUtil.getInstance().getInversionType(device.getDeviceId());
        rotateView.setSwitchState(rotate != 0, true);
        // The rotate value that is saved comes from rotateView.isChecked() in saveData, not from
        // this listener.
        rotateView.setOnCheckedChangeListener((buttonView, isChecked) -> {

        });
        // Both the checked and the selected state start from the stored flag; deviceCameraSwitch
        // sends the selected state, which the listener below keeps equal to the checked one.
        cameraSwitch.setSwitchState(DeviceInfoUtil.getInstance().getCameraOpenFlag(device.getDeviceId()), false);
        cameraSwitch.setSelected(DeviceInfoUtil.getInstance().getCameraOpenFlag(device.getDeviceId()));

        irModeEnum = DeviceInfoUtil.getInstance().getIrMode(device.getDeviceId());

        if (DeviceInfoUtil.getInstance().isHideBuzzer(device.getDeviceId())) {
            nightSight.setVisibility(View.GONE);
        } else {
            ZJLog.e("info", "===================ViewLightSightActivity " + device.getDeviceId() + " " + DeviceInfoUtil.getInstance().supportWhiteLamp(device.getDeviceId()) + " " + DeviceInfoUtil.getInstance().supportIrLed(device.getDeviceId()));
            // Low-power devices map modes to list indices in a different order from the other
            // devices below.
            if (DeviceInfoUtil.getInstance().isLowBatterDevice(this, device.getDeviceId())) {
                if (DeviceInfoUtil.getInstance().supportWhiteLamp(device.getDeviceId())) {
                    //低功耗设备 支持白光灯
                    if (DeviceInfoUtil.getInstance().supportIrLed(device.getDeviceId())) {
                        //支持红外
                        nightSightOptions = getResources().getStringArray(R.array.show_night_sight_new);
                        // With white lamp and IR on a low-power device, AUTO and AUTO_NOLAMP both
                        // show index 1 and FULLCOLOR shows index 0; any other mode keeps the
                        // defaults, index 0 and "atuo".
                        if (irModeEnum.intValue() == IRModeEnum.AUTO_NOLAMP.intValue() || irModeEnum.intValue() == IRModeEnum.AUTO.intValue()) {
                            nightSight.setValueText(getString(R.string.NIGHT_2));
                            nightSightValue = 1;
                            night_vision = "on";
                        } else if (irModeEnum.intValue() == IRModeEnum.FULLCOLOR.intValue()) {
                            nightSight.setValueText(getString(R.string.NIGHT_1));
                            nightSightValue = 0;
                            night_vision = "atuo";
                        }
                    } else {
                        // White lamp without IR: AUTO is index 0 and FULLCOLOR is index 1.
                        nightSightOptions = getResources().getStringArray(R.array.show_black_sight);
                        if (irModeEnum.intValue() == IRModeEnum.AUTO.intValue()) {
                            nightSight.setValueText(getString(R.string.VIEW_ADD_COLOR));
                            nightSightValue = 0;
                            night_vision = "atuo";
                        } else if (irModeEnum.intValue() == IRModeEnum.FULLCOLOR.intValue()) {
                            nightSight.setValueText(getString(R.string.VIEW_BLACK_COLOR));
                            nightSightValue = 1;
                            night_vision = "on";
                        }
                    }
                } else {
                    if (DeviceInfoUtil.getInstance().supportIrLed(device.getDeviceId())) {
                        // IR without white lamp: AUTO, IR and FULLCOLOR become indices 0, 1 and 2,
                        // and the label is read from the array by that index, so IR shows
                        // show_night_sight_other[1].
                        nightSightOptions = getResources().getStringArray(R.array.show_night_sight_other);
                        if (irModeEnum.intValue() == IRModeEnum.AUTO.intValue()) {
                            nightSightValue = 0;
                            night_vision = "atuo";
                        } else if (irModeEnum.intValue() == IRModeEnum.IR.intValue()) {
                            nightSightValue = 1;
                            night_vision = "on";
                        } else if (irModeEnum.intValue() == IRModeEnum.FULLCOLOR.intValue()) {
                            nightSightValue = 2;
                            night_vision = "off";
                        }
                        nightSight.setValueText(nightSightOptions[nightSightValue]);
                    } else {
                        nightSight.setVisibility(View.GONE);
                    }
                }
            } else {
                // Here white lamp with IR orders AUTO, FULLCOLOR, AUTO_NOLAMP as 0, 1, 2, unlike
                // the low-power list above.
                if (DeviceInfoUtil.getInstance().supportWhiteLamp(device.getDeviceId())) {
                    if (DeviceInfoUtil.getInstance().supportIrLed(device.getDeviceId())) {
                        nightSightOptions = getResources().getStringArray(R.array.show_night_sight);
                        if (irModeEnum.intValue() == IRModeEnum.AUTO.intValue()) {
                            nightSight.setValueText(getString(R.string.NIGHT_0));
                            nightSightValue = 0;
                            night_vision = "atuo";
                        } else if (irModeEnum.intValue() == IRModeEnum.AUTO_NOLAMP.intValue()) {
                            nightSight.setValueText(getString(R.string.NIGHT_2));
                            nightSightValue = 2;
                            night_vision = "off";
                        } else if (irModeEnum.intValue() == IRModeEnum.FULLCOLOR.intValue()) {
                            nightSight.setValueText(getString(R.string.NIGHT_1));
                            nightSightValue = 1;
                            night_vision = "on";
                        }
                    } else {
                        nightSightOptions = getResources().getStringArray(R.array.show_black_sight);
                        if (irModeEnum.intValue() == IRModeEnum.AUTO.intValue()) {
                            nightSight.setValueText(getString(R.string.VIEW_ADD_COLOR));
                            nightSightValue = 0;
                            night_vision = "atuo";
                        } else if (irModeEnum.intValue() == IRModeEnum.FULLCOLOR.intValue()) {
                            nightSight.setValueText(getString(R.string.VIEW_BLACK_COLOR));
                            nightSightValue = 1;
                            night_vision = "on";
                        }
                    }
                } else {
                    // Same IR-only mapping as the low-power branch.
                    if (DeviceInfoUtil.getInstance().supportIrLed(device.getDeviceId())) {
                        nightSightOptions = getResources().getStringArray(R.array.show_night_sight_other);
                        if (irModeEnum.intValue() == IRModeEnum.AUTO.intValue()) {
                            nightSightValue = 0;
                            night_vision = "atuo";
                        } else if (irModeEnum.intValue() == IRModeEnum.IR.intValue()) {
                            nightSightValue = 1;
                            night_vision = "on";
                        } else if (irModeEnum.intValue() == IRModeEnum.FULLCOLOR.intValue()) {
                            nightSightValue = 2;
                            night_vision = "off";
                        }
                        nightSight.setValueText(nightSightOptions[nightSightValue]);
                    } else {
                        nightSight.setVisibility(View.GONE);
                    }
                }
            }
        }

        // Copies the checked state into the selected state, which deviceCameraSwitch reads when
        // saving.
        cameraSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            ToastUtil.showToast(this, isChecked ? getString(R.string.CAMERA_OPEN) : getString(R.string.CAMERA_CLOSE));
            cameraSwitch.setSelected(isChecked);
        });
        setRightBtn(R.string.NEW_SAVE, view -> {
            // A sleeping low-power device is woken first; saveData then runs inside the wake
            // callback whatever code it reports.
            if (DeviceInfoUtil.getInstance().isLowBatterSleep(MyApp.myApp.getApplicationContext(), device.getDeviceId())) {
                mProgressDialog.showDialog(ViewLightSightActivity.this.getString(R.string.MSG_WAKEUP_DEVICE));
                DeviceInfoUtil.getInstance().wakeDevice(device.getDeviceId(), new AddDeviceCallBack() {
                    @Override
                    public void callBack(int code, String msg, Object obj) {
                        mProgressDialog.dismissDialog();
                        saveData();
                    }
                });
            } else {
                saveData();
            }
        });
        // The work-lamp row shows only when the device has one; otherwise workingStatuOpen stays
        // false and saveData sends "0".
        if (DeviceInfoUtil.getInstance().hasWorkLamp(device.getDeviceId())) {
            cilWork.setVisibility(View.VISIBLE);
            cilWork.setSwitchState(DeviceInfoUtil.getInstance().getWOrkLampState(device.getDeviceId()) == 1, false);
            // A stored state of 1 means on.
            workingStatuOpen = (DeviceInfoUtil.getInstance().getWOrkLampState(device.getDeviceId()) == 1);
            cilWork.setOnCheckedChangeListener((buttonView, isOpen) -> workingStatuOpen = isOpen);
        } else {
            cilWork.setVisibility(View.GONE);
        }
    }

    /**
     * The extras carry the capability flags, so BaseSettingActivity can show the same option list
     * that initData chose.
     */
    @OnClick(R.id.night_sight)
    public void nightSight() {
        // The request code SET_NIGHT_SETTING must match the night-mode case in onActivityResult.
        startActivityForResult(new Intent(this, BaseSettingActivity.class).
                putExtra(Constant.SELECT_INDEX, nightSightValue).
                putExtra("devicetype", DeviceInfoUtil.getInstance().supportWhiteLamp(device.getDeviceId())).
                putExtra("battertype", DeviceInfoUtil.getInstance().isLowBatterDevice(this, device.getDeviceId())).
                putExtra("isSupportRed", DeviceInfoUtil.getInstance().supportIrLed(device.getDeviceId()))
                .putExtra("type", "night_sight"), Constant.SET_NIGHT_SETTING);
    }

    /**
     * Wraps one Par of (status, night_vision) in an OpenNightFlagBean and sends it through
     * TransmissionMessageManager to the device's license; no result comes back here, so it takes
     * no part in isCanSave.
     */
    private void saveHank(String status) {
        ArrayList<Par> mPars = new ArrayList<>();
        Par mPar = new Par(status, night_vision);
        mPars.add(mPar);
        OpenNightFlagBean mBean = new OpenNightFlagBean("ipcamera_lens_set_req", mPars, "109388");
        TransmissionMessageManager.INSTANCE.transmissionMessage("app_dev_transfer", device.getLicense(), mBean);
    }

    /**
     * 保存数据
     */
    private void saveData() {
        // Without a network only a toast is shown and nothing is sent.
        if (NetUtil.isNetworkAvailable(this)) {
            // Each save counts its own two results.
            isCanSave = false;
            // The camera-flag request is chained from this callback whatever the code, so it
            // always starts after the indicator-light result.
            DeviceInfoUtil.getInstance().setIndicatiorLight(device.getDeviceId(), JsonSerializer.serialize(new CommonOutputParam(workingStatuOpen ? "1" : "0")), new AddDeviceCallBack() {
                @Override
                public void callBack(int code, String msg, Object obj) {
                    // Code 1 counts as success; any other code leaves isCanSave unchanged.
                    if (code == 1) {
                        if (isCanSave) {
                            finish();
                        } else {
                            isCanSave = true;
                        }
                    }
                    deviceCameraSwitch();
                }
            });
            // Lens and rotate requests go out right after the indicator request without waiting
            // for it; the lens status is "on" or "off" from the camera switch.
            saveHank(cameraSwitch.isChecked() ? "on" : "off");
            // The rotate switch is saved as 1 when checked and 0 otherwise.
            DeviceInfoUtil.getInstance().setCameraRotate(this, device.getDeviceId(), rotateView.isChecked() ? 1 : 0);
        } else ToastUtil.showToast(this, getString(R.string.GLOBAL_NO_NETWORK));
    }

    /**
     * 设置摄像头
     */
    private void deviceCameraSwitch() {
        // Sends the selected state, which the camera switch listener keeps equal to the checked
        // state.
        DeviceInfoUtil.getInstance().setCameraOpenFlag(device.getDeviceId(), cameraSwitch.isSelected(), new AddDeviceCallBack() {
            @Override
            public void callBack(int code, String msg, Object obj) {
                if (code == 1) {
                    if (isCanSave) {
                        finish();
                    } else {
                        isCanSave = true;
                    }
                } else {
                    // On failure the switch is shown as the opposite of the requested state.
                    cameraSwitch.setSwitchState(!cameraSwitch.isSelected(), false);
                }
                // The IR mode is sent only when the night-sight row is on screen, after the
                // camera-flag result whatever its code.
                if (nightSight.isShown()) {
                    DeviceInfoUtil.getInstance().setIRMode(ViewLightSightActivity.this, device.getDeviceId(), irModeEnum);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case Constant.SET_VIEW_ROTATE://翻转
                if (data == null) return;
                int select = data.getIntExtra("rotate", 0);
                // Picking the current rotation changes nothing.
                if (select == rotate) return;
                rotate = select;
                String[] rotates = getResources().getStringArray(R.array.video_direction);
                rotateView.setValueText(rotates[select]);
                break;
            case Constant.SET_NIGHT_SETTING://设置夜视模式
                if (data == null) {
                    return;
                }
                // Without a network the pick is dropped and nightSightValue keeps its old index.
                if (NetUtil.isNetworkAvailable(this)) {
                    int index = data.getIntExtra(Constant.SELECT_INDEX, 0);
                    Log.e("info", "===========" + index);
                    // Picking the current index sends nothing and changes no state.
                    if (index == nightSightValue) return;
                    // Reset first so that an index no branch below handles stays AUTO; for
                    // example, index 0 in the non-low-power white-lamp list stays AUTO.
                    irModeEnum = IRModeEnum.AUTO;
                    nightSight.setValueText(nightSightOptions[index]);
                    nightSightValue = index;
                    // Without a white lamp the list is show_night_sight_other, so index 2 gives
                    // "off" and FULLCOLOR, the reverse of initData's mapping.
                    if (!DeviceInfoUtil.getInstance().supportWhiteLamp(device.getDeviceId())) {
                        if (index == 0) {
                            irModeEnum = IRModeEnum.AUTO;
                            night_vision = "atuo";
                        } else if (index == 1) {
                            night_vision = "on";
                            irModeEnum = IRModeEnum.IR;
                        } else if (index == 2) {
                            night_vision = "off";
                            irModeEnum = IRModeEnum.FULLCOLOR;
                        }
                    } else {
                        // night_vision follows the index as initData pairs them in every
                        // white-lamp list. Low-power white-lamp plus IR maps index 0 to FULLCOLOR
                        // and any other index to AUTO_NOLAMP. Otherwise 1 maps to FULLCOLOR and 2
                        // to AUTO_NOLAMP.
                        night_vision = index == 0 ? "atuo" : index == 1 ? "on" : "off";
                        if (DeviceInfoUtil.getInstance().isLowBatterDevice(this, device.getDeviceId()) && DeviceInfoUtil.getInstance().supportIrLed(device.getDeviceId())) {
                            if (index == 0) {
                                irModeEnum = IRModeEnum.FULLCOLOR;
                            } else {
                                irModeEnum = IRModeEnum.AUTO_NOLAMP;
                            }
                        } else {
                            if (index == 1) {
                                irModeEnum = IRModeEnum.FULLCOLOR;
                            } else if (index == 2) {
                                irModeEnum = IRModeEnum.AUTO_NOLAMP;
                            }
                        }
                    }
                    Log.i("ViewLightSightActivity", "SET_NIGHT_SETTING type is:" + irModeEnum.intValue());
                }
                break;
        }
    }

}
