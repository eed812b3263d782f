/*
 * Shows toasts: showToast and showFailToast are both short, and showOrdinaryToast is long. None of
 * them returns the Toast, so a toast shown this way cannot be cancelled through this class.
 */
package com.hk.garbelix.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showOrdinaryToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    public static void showFailToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
