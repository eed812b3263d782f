/*
 * Builds a bottom dialog from dialog_home_setting. Two of its entries each close it and open
 * another screen, passing the Device under the extra CIDINFO; the third entry only closes it.
 */
package com.hk.garbelix.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;

import com.hk.garbelix.R;
import com.hk.garbelix.activity.setting.HiseexDeviceSettingActivity;
import com.hk.garbelix.activity.setting.NearSharedActivity;
import com.hk.garbelix.bean.Device;

/**
 * The owner's "more" sheet for one device: its settings or sharing it.
 */
public class HomeSettingDialog {
    private final Context context;
    private final Device device;

    public HomeSettingDialog(Context context, Device device) {
        this.context = context;
        this.device = device;
    }

    public void showBottomDialog(Activity activity) {
        // The dialog is attached to the given activity, while the screens it opens start from the
        // context passed to the constructor.
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_home_setting);
        dialog.findViewById(R.id.tv_home_setting).setOnClickListener(v -> {
            dialog.dismiss();
            // The opened screen has to read the Device under the same CIDINFO key.
            context.startActivity(new Intent(context, HiseexDeviceSettingActivity.class).putExtra("CIDINFO", device));
        });
        dialog.findViewById(R.id.tv_home_share).setOnClickListener(v -> {
            dialog.dismiss();
            context.startActivity(new Intent(context, NearSharedActivity.class).putExtra("CIDINFO", device));
        });
        dialog.findViewById(R.id.tv_home_cancel).setOnClickListener(v -> dialog.dismiss());
        // Bottom gravity, full width and wrapped height make it a sheet along the screen's lower
        // edge.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }
}
