/*
 * Drives adding a camera for the DevType from the intent: the first fragment is CaptureFragment
 * for add type 2 and SubmitWifiInfoFragment otherwise, and those steps call back into
 * setDeviceCode and setWifiState. Add type 6 searches over Bluetooth and gives the network to the
 * first camera found. Add type 2 reuses or creates an empty group owned by the user, fetches its
 * bind code and sends it with the network to the camera whose code was captured. Every route
 * reports through the shared addCallback, which shows progress and a closing toast, and on success
 * posts refresh events and finishes.
 */
package com.hk.garbelix.activity.adddevice;

import android.os.Bundle;

import com.evlevio.smarthome.viewer.api.IZJViewerGroupManager;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.addDevice.BluetoothAddDevice;
import com.evlevio.smarthome.viewer.bean.config.GroupBean;
import com.evlevio.smarthome.viewer.business.impl.NativeInternal;
import com.evlevio.smarthome.viewer.business.impl.NativeUser;
import com.evlevio.smarthome.viewer.callback.IAddDeviceCallback;
import com.evlevio.smarthome.viewer.callback.IBindDeviceListener;
import com.evlevio.smarthome.viewer.callback.ICreateGroupCallback;
import com.evlevio.smarthome.viewer.callback.IGetBindCodeCallback;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;
import com.hk.garbelix.R;
import com.hk.garbelix.activity.BaseActivity;
import com.hk.garbelix.bean.DevType;
import com.hk.garbelix.fragment.adddevice.CaptureFragment;
import com.hk.garbelix.fragment.adddevice.SubmitWifiInfoFragment;
import com.hk.garbelix.message.ObjectEvent;
import com.hk.garbelix.util.Constant;
import com.hk.garbelix.util.PreferencesUtils;
import com.hk.garbelix.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Adds a camera of the type under "dev_serise": the Wi-Fi step, then (add type 6) the first camera
 * found over Bluetooth is given the network and a bind code. Add type 2 first reads the camera's
 * code; that camera then gets the network and a bind code through the platform.
 */
public class BindDeviceActivity extends BaseActivity {
    public DevType devType;
    private BluetoothAddDevice bluetoothAddDevice;
    /**
     * Set only on the add type 2 route by the capture step, and read later in sendBindCode.
     */
    private String deviceCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so devType is already set while the base class's onCreate
        // runs.
        devType = (DevType) getIntent().getSerializableExtra("dev_serise");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_device);
        setTitle(getString(R.string.ADD_DEVICE));
        // Only on a fresh start; after recreation the fragment manager restores the current
        // fragment, and adding again would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, devType.getAddDeviceType() == 2 ? new CaptureFragment() : SubmitWifiInfoFragment.newInstance()).commitNow();
        }
    }

    /** The code step's result: the Wi-Fi step follows. */
    public void setDeviceCode(String code) {
        deviceCode = code;
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, SubmitWifiInfoFragment.newInstance()).commitNow();
    }

    public void setWifiState(String ssid, String pwd, boolean is5G) {
        // Stores the password with the SSID as key, one entry per network.
        PreferencesUtils.putString(this, ssid, pwd);
        if (devType.getAddDeviceType() == 2) {
            addByCode(ssid, pwd);
            return;
        }
        // Types other than 2 and 6 stop here with nothing sent.
        if (devType.getAddDeviceType() != 6) return;
        bluetoothAddDevice = new BluetoothAddDevice(this);
        // On success the search is stopped and only list.get(0), the first reported camera, gets
        // the network; any other result ends in the fail toast.
        bluetoothAddDevice.searchBluetoothDevice(1, 30, (result, list) -> {
            if (result == ErrorEnum.SUCCESS) {
                bluetoothAddDevice.stopSearchDevice();
                bluetoothAddDevice.addBluetoothDevice(list.get(0).getMacAddress(), ssid, pwd, 120, addCallback);
            } else {
                ToastUtil.showToast(this, getString(R.string.ADD_DEVICE_FAIL));
            }
        });
    }

    /** Like the Bluetooth route: a bind code of an empty group of the user's, made if there is none. */
    private void addByCode(String ssid, String pwd) {
        // Reports 10 through the shared callback, which shows the progress dialog before any group
        // or network work starts.
        addCallback.onAddedProgress(10);
        // The final bind result arrives through bindListener; it stays registered until onDestroy.
        NativeInternal.getInstance().addBindDeviceListener(bindListener);
        IZJViewerGroupManager groupManager = ZJViewerSdk.getInstance().getGroupManagerInstance();
        for (GroupBean group : groupManager.getGroupList()) {
            // A group qualifies only if it holds no devices and is owned by the current user; the
            // first such group is reused and no new one is made.
            if (group.getDeviceList().isEmpty() && group.getOwnerId().equals(ZJViewerSdk.getInstance().getUserInstance().getUserId())) {
                sendBindCode(group.getGroupId(), ssid, pwd);
                return;
            }
        }
        // Reached only when no group qualified; the new group's id then takes the same path as a
        // reused one.
        groupManager.createGroup("", null, new ICreateGroupCallback() {
            @Override
            public void onSuccess(String groupId, String gToken) {
                sendBindCode(groupId, ssid, pwd);
            }

            @Override
            public void onError(int errorCode) {
                addCallback.onError("create group " + errorCode);
            }
        });
    }

    private void sendBindCode(String groupId, String ssid, String pwd) {
        // A bind code for the group is fetched first; only on success is startAddNewDevice called
        // for the group and the code sent together with deviceCode and the network.
        ZJViewerSdk.getInstance().getUserInstance().getBindCode(groupId, new IGetBindCodeCallback() {
            @Override
            public void onSuccess(String code, int lifeTime) {
                NativeUser.a().startAddNewDevice(groupId);
                NativeUser.a().sendBindCode(deviceCode, ssid, pwd, code, new IResultCallback() {
                    // Sending succeeded, but the outcome comes later through bindListener, so
                    // nothing is done here.
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(int errorCode) {
                        addCallback.onError("send bind code " + errorCode);
                    }
                });
            }

            @Override
            public void onError(int errorCode) {
                addCallback.onError("get bind code " + errorCode);
            }
        });
    }

    /**
     * One sink for both routes: the Bluetooth SDK calls it directly, and the code route reaches it
     * from sendBindCode's errors and from bindListener.
     */
    private final IAddDeviceCallback addCallback = new IAddDeviceCallback() {
        @Override
        public void onAddedProgress(int progress) {
            mProgressDialog.showDialog(getString(R.string.ADD_DEVICE_PROGRESS, progress));
        }

        @Override
        public void onError(String msg) {
            // Wrapped in runOnUiThread, so a call from any thread can still dismiss the dialog and
            // show the toast.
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
            // A camera already bound, to this user or to another, counts as a failure; the device
            // id is passed on as the message.
            onError(deviceId);
        }

        @Override
        public void onAddedByOther(String deviceId, String ownerId) {
            onError(deviceId);
        }
    };

    /** The camera named by the code reports its bind result. */
    private final IBindDeviceListener bindListener = (bindCode, ownerId, deviceId, errorCode) -> {
        if (errorCode == ErrorEnum.SUCCESS.intValue()) {
            addCallback.onActiveSuccess(deviceId);
        } else {
            addCallback.onError(deviceId);
        }
    };

    @Override
    protected void onDestroy() {
        if (bluetoothAddDevice != null) bluetoothAddDevice.onDestroy();
        // Removed whichever route ran, so the listener added in addByCode never outlives the
        // screen.
        NativeInternal.getInstance().removeBindDeviceListener(bindListener);
        super.onDestroy();
    }
}
