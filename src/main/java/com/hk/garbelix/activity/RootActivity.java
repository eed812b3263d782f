/*
 * Root of the activities: each one gets a loading dialog and is tracked by AppManager from
 * onCreate until onDestroy.
 */
package com.hk.garbelix.activity;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.hk.garbelix.util.AppManager;
import com.hk.garbelix.widget.dialog.LoadingDialog;

public class RootActivity extends AppCompatActivity {
    public LoadingDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One dialog per activity, ready before the subclasses' onCreate bodies run.
        mProgressDialog = new LoadingDialog(this);
        AppManager.getAppManager().addActivity(this);
    }

    protected void setTranslucentStatus() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    @Override
    protected void onDestroy() {
        // Dismissed before removal so the dialog is not left showing over a destroyed window.
        mProgressDialog.dismissDialog();
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }
}
