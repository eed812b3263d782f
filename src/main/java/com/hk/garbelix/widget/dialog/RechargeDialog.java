/*
 * Builds a NotifyDialog with DEVICE_RECHARGE and CANCEL buttons and the device name filled into
 * RECHARGE_TIP, and relays pay and dismissal to one callback.
 */
package com.hk.garbelix.widget.dialog;

import android.content.Context;

import com.hk.garbelix.R;
import com.hk.garbelix.bean.Device;

/**
 * Asks to renew a device's cloud or data package. Pay reports the device; any close reports the
 * dismissal.
 */
public class RechargeDialog {
    private final Context context;
    /**
     * Replaced on every showUpdataDialog, so isShow reports only the latest.
     */
    private NotifyDialog dialog;
    private CallBack callBack;

    public interface CallBack {
        void dialogMissCallBack();

        void payCallBack(Device device);
    }

    public RechargeDialog(Context context) {
        this.context = context;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public void showUpdataDialog(Device device) {
        dialog = new NotifyDialog(context);
        dialog.setButtonText(R.string.DEVICE_RECHARGE, R.string.CANCEL);
        // Fires on every dismissal, cancel and pay included, so a pay yields payCallBack and then
        // dialogMissCallBack.
        dialog.setOnDismissListener(d -> {
            if (callBack != null) callBack.dialogMissCallBack();
        });
        // The name fills the first format specifier of RECHARGE_TIP.
        dialog.show(String.format(context.getString(R.string.RECHARGE_TIP), device.getDeviceName()), v -> {
            if (callBack != null) callBack.payCallBack(device);
            dialog.dismiss();
        }, null);
    }
}
