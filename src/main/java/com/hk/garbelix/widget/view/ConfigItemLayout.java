package com.hk.garbelix.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A settings row: the layout's children (the label) and a value text at the end.
 */
public class ConfigItemLayout extends RelativeLayout {
    private final TextView value;

    public ConfigItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        value = new TextView(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_END);
        lp.addRule(CENTER_VERTICAL);
        addView(value, lp);
    }

    public TextView getValue() {
        return value;
    }

    public String getTextValue() {
        return value.getText().toString();
    }
}
