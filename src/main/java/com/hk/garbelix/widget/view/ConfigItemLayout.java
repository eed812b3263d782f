package com.hk.garbelix.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ConfigItemLayout extends RelativeLayout {
    public ConfigItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
