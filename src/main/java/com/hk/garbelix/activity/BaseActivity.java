/*
 * Base for the app's screens. onCreate reads the shared device extra, and setContentView wraps the
 * given layout under the common title bar in a vertical LinearLayout before ButterKnife binds the
 * views. The title and right-button helpers look up views in that bar, so they only find them when
 * useCommonTitle() stays true and setContentView has already run.
 */
package com.hk.garbelix.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.evlevio.smarthome.viewer.util.ZJUtil;
import com.hk.garbelix.R;
import com.hk.garbelix.bean.Device;
import com.hk.garbelix.util.Constant;

/**
 * Reads the device from "CIDINFO", puts the common title bar (back, title, right button and
 * image) above the content unless useCommonTitle() is false, and binds ButterKnife after
 * setContentView.
 */
public class BaseActivity extends RootActivity {
    /**
     * The device this screen works on. It is null when the intent has no "CIDINFO" extra, since
     * getSerializableExtra returns null then.
     */
    protected Device device;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        device = (Device) getIntent().getSerializableExtra("CIDINFO");
    }

    protected boolean useCommonTitle() {
        return true;
    }

    @Override
    public void setContentView(int layoutResID) {
        if (useCommonTitle()) {
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            // The title is inflated before the page, so the bar sits at the top of the vertical
            // root.
            getLayoutInflater().inflate(R.layout.layout_common_title, root);
            getLayoutInflater().inflate(layoutResID, root);
            super.setContentView(root);
            // The back icon only exists inside the common title, so it is wired only in this
            // branch.
            findViewById(R.id.backIcon).setOnClickListener(v -> onBackPressed());
        } else {
            super.setContentView(layoutResID);
        }
        // Binding comes last in both branches so ButterKnife finds the views of the layout just
        // set; bound fields are unusable before setContentView.
        ButterKnife.bind(this);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        TextView tvTitle = findViewById(R.id.common_title);
        // The title view is absent when a subclass turns the common title off, and this check
        // keeps setTitle usable there.
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    public void setRightImageViewVisibility(boolean visible) {
        findViewById(R.id.common_right_image).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setRightBtn(int textRes, View.OnClickListener listener) {
        TextView right = findViewById(R.id.common_right_text);
        right.setText(textRes);
        right.setVisibility(View.VISIBLE);
        right.setOnClickListener(listener);
    }

    public void setRightBtn(int textRes, int color, View.OnClickListener listener) {
        // The shared overload sets text, visibility and listener first; only the colour is added
        // on the same view.
        setRightBtn(textRes, listener);
        ((TextView) findViewById(R.id.common_right_text)).setTextColor(color);
    }

    public boolean checkStoragePermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public void requirStorgePermisson(int requestCode) {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
    }

    /**
     * 4G 充值: the data top-up page, with the device.
     */
    public void chargeJump(Device d) {
        startActivity(new Intent(this, WebViewActivity.class)
                .putExtra("web_url", String.format(Constant.UrL.FOUR_CHARGE, ZJUtil.getCurLanguage()))
                .putExtra("page_title", getString(R.string.SETTING_FLOWCARD_INFO))
                .putExtra("CIDINFO", d));
    }
}
