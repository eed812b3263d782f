/*
 * Subclasses supply layoutRes and initView, and initView can look views up directly because
 * setContentView runs before it. The back, title and right-text helpers find their views again on
 * every call, so any of them can be called from initView onward. initRightText also sets the
 * right-hand text to VISIBLE.
 */
package com.hk.garbelix.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.hk.garbelix.R;

/**
 * The setting screens' template on the app's BaseActivity: onCreate shows layoutRes() under the
 * common title, then calls initView().
 */
public class BaseActivity extends com.hk.garbelix.activity.BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutRes());
        initView();
    }

    protected int layoutRes() {
        return 0;
    }

    protected void initView() {
    }

    public void setBackBtnOnClickListener(View.OnClickListener listener) {
        findViewById(R.id.backIcon).setOnClickListener(listener);
    }

    public void initTilte(String title) {
        setTitle(title);
    }

    public void initRightText(String text, View.OnClickListener listener) {
        TextView right = getRightText();
        right.setText(text);
        right.setVisibility(View.VISIBLE);
        right.setOnClickListener(listener);
    }

    public TextView getRightText() {
        return findViewById(R.id.common_right_text);
    }
}
