/*
 * A ProgressDialog the user cannot dismiss. It is shown with a message string or resource and
 * hidden by dismissDialog.
 */
package com.hk.garbelix.widget.dialog;

import android.app.ProgressDialog;
import android.content.Context;

public class LoadingDialog extends ProgressDialog {

    public LoadingDialog(Context context) {
        super(context);
        setCancelable(false);
    }

    public void showDialog(String msg) {
        setMessage(msg);
        show();
    }

    public void showDialog(int msgRes) {
        showDialog(getContext().getString(msgRes));
    }

    public void dismissDialog() {
        // Calling it twice, or before showDialog, does nothing.
        if (isShowing()) {
            dismiss();
        }
    }
}
