/*
 * Wraps a NotifyDialog with the update title and notes and UPDATE_NOW and CANCEL buttons, and
 * opens the app's own store page on confirm.
 */
package com.hk.garbelix.widget.dialog;

import android.content.Context;

import com.hk.garbelix.R;
import com.hk.garbelix.util.Utils;

/**
 * The new version's title and notes; "update" opens the store. A forced update has no cancel
 * and cannot be dismissed.
 */
public class AppUpdateDialog {
    private final Context context;
    private final String title, content;
    private final boolean force;

    public AppUpdateDialog(Context context, String title, String content, boolean force) {
        this.context = context;
        this.title = title;
        this.content = content;
        this.force = force;
    }

    public void showUpdataDialog() {
        NotifyDialog dialog = new NotifyDialog(context);
        dialog.setTitle(title);
        dialog.setButtonText(R.string.UPDATE_NOW, R.string.CANCEL);
        // Hiding cancel alone would still let back or an outside tap close it, hence
        // setCancelable(false).
        if (force) {
            dialog.hideNegButton();
            dialog.setCancelable(false);
        }
        // Confirm does not dismiss, so the dialog stays up after the store opens; the null cancel
        // listener just dismisses.
        dialog.show(content, v -> Utils.openWebmarket(context, context.getPackageName()), null);
    }
}
