package com.hk.garbelix.activity.adddevice;

import android.os.Bundle;

import com.evlevio.smarthome.viewer.api.addDevice.BluetoothAddDevice;
import com.evlevio.smarthome.viewer.callback.IAddDeviceCallback;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;
import com.hk.garbelix.R;
import com.hk.garbelix.activity.BaseActivity;
import com.hk.garbelix.bean.DevType;
import com.hk.garbelix.fragment.adddevice.SubmitWifiInfoFragment;
import com.hk.garbelix.message.ObjectEvent;
import com.hk.garbelix.util.Constant;
import com.hk.garbelix.util.PreferencesUtils;
import com.hk.garbelix.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Adds a camera of the type under "dev_serise": the Wi-Fi step, then (add type 6) the first camera
 * found over Bluetooth is given the network and a bind code.
 */
public class BindDeviceActivity extends BaseActivity {
    public DevType devType;
    private BluetoothAddDevice bluetoothAddDevice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        devType = (DevType) getIntent().getSerializableExtra("dev_serise");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_device);
        setTitle(getString(R.string.ADD_DEVICE));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, SubmitWifiInfoFragment.newInstance()).commitNow();
        }
    }

    public void setWifiState(String ssid, String pwd, boolean is5G) {
        PreferencesUtils.putString(this, ssid, pwd);
        if (devType.getAddDeviceType() != 6) return;
        bluetoothAddDevice = new BluetoothAddDevice(this);
        bluetoothAddDevice.searchBluetoothDevice(1, 30, (result, list) -> {
            if (result == ErrorEnum.SUCCESS) {
                bluetoothAddDevice.stopSearchDevice();
                bluetoothAddDevice.addBluetoothDevice(list.get(0).getMacAddress(), ssid, pwd, 120, addCallback);
            } else {
                ToastUtil.showToast(this, getString(R.string.ADD_DEVICE_FAIL));
            }
        });
    }

    private final IAddDeviceCallback addCallback = new IAddDeviceCallback() {
        @Override
        public void onAddedProgress(int progress) {
            mProgressDialog.showDialog(getString(R.string.ADD_DEVICE_PROGRESS, progress));
        }

        @Override
        public void onError(String msg) {
            runOnUiThread(() -> {
                mProgressDialog.dismissDialog();
                ToastUtil.showToast(BindDeviceActivity.this, getString(R.string.ADD_DEVICE_FAIL));
            });
        }

        @Override
        public void onActiveSuccess(String deviceId) {
            mProgressDialog.dismissDialog();
            ToastUtil.showToast(BindDeviceActivity.this, getString(R.string.ADD_DEVICE_SUC));
            // The list reloads with the new camera, which then gets its SN inquiry and cloud bind.
            EventBus.getDefault().post(new ObjectEvent<>(Constant.EventValue.UPDATE_DEVICE_LIST, ""));
            EventBus.getDefault().post(new ObjectEvent<>(Constant.EventValue.UPDATE_DEVICE_PLATFORM, deviceId));
            finish();
        }

        @Override
        public void onAddedBySelf(String deviceId, String ownerId) {
            onError(deviceId);
        }

        @Override
        public void onAddedByOther(String deviceId, String ownerId) {
            onError(deviceId);
        }
    };

    @Override
    protected void onDestroy() {
        if (bluetoothAddDevice != null) bluetoothAddDevice.onDestroy();
        super.onDestroy();
    }
}
