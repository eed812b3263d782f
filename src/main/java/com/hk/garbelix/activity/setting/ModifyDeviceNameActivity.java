/*
 * Pre-fills an edit field with the device's current name. On commit it trims the entry and either
 * shows an inline error for an empty one or sends the name to the SDK. Success posts the name
 * wrapped in an ObjectEvent tagged MODIFY_NAME and closes the screen. Failure shows a toast and
 * leaves the entry in place so it can be tried again.
 */
package com.hk.garbelix.activity.setting;

import android.os.Bundle;
import android.view.View;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.hk.garbelix.R;
import com.hk.garbelix.activity.BaseActivity;
import com.hk.garbelix.databinding.ActivityModifydevicenameBinding;
import com.hk.garbelix.message.NameEvent;
import com.hk.garbelix.message.ObjectEvent;
import com.hk.garbelix.util.Constant;
import com.hk.garbelix.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Renames the device under "CIDINFO" on the platform; the device list hears it through NameEvent.
 */
public class ModifyDeviceNameActivity extends BaseActivity {
    private ActivityModifydevicenameBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modifydevicename);
        setTitle(getString(R.string.DEVICE_NAME));
        // The layout sits below the common title, so its root is found from a view inside it.
        binding = ActivityModifydevicenameBinding.bind((View) findViewById(R.id.et_name).getParent().getParent());
        binding.etName.setText(device.getDeviceName());
        binding.tvCommit.setOnClickListener(v -> commit());
    }

    private void commit() {
        // Trimming makes a name of spaces alone count as empty, and outer spaces never reach the
        // SDK.
        String name = binding.etName.getText().toString().trim();
        if (name.isEmpty()) {
            binding.tvErrorName.setText(R.string.DEVICE_NAME_EMPTY);
            binding.tvErrorName.setVisibility(View.VISIBLE);
            return;
        }
        // Hidden again so that an error from an earlier empty attempt does not stay next to a
        // valid name.
        binding.tvErrorName.setVisibility(View.GONE);
        ZJViewerSdk.getInstance().newDeviceInstance(device.getDeviceId()).setDeviceName(name, new IResultCallback() {
            @Override
            public void onSuccess() {
                NameEvent event = new NameEvent();
                event.statu = 1;
                event.deviceId = device.getDeviceId();
                // name is the trimmed text captured at commit time, not whatever the field holds
                // when the SDK answers.
                event.name = name;
                EventBus.getDefault().post(new ObjectEvent<>(Constant.EventValue.MODIFY_NAME, event));
                finish();
            }

            @Override
            public void onError(int errorCode) {
                ToastUtil.showToast(ModifyDeviceNameActivity.this, getString(R.string.DEVICE_NAME_FAIL));
            }
        });
    }
}
