package com.hk.garbelix.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

/**
 * A setting row: its label (android:text), a value text and a switch.
 */
public class ConfigItemLayout extends RelativeLayout {
    private final TextView tvValue;
    private final Switch switchView;
    private CompoundButton.OnCheckedChangeListener listener;

    public ConfigItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        TextView tvLabel = new TextView(context);
        tvLabel.setText(attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", 0) == 0 ? ""
                : context.getString(attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", 0)));
        row.addView(tvLabel, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        tvValue = new TextView(context);
        row.addView(tvValue);
        switchView = new Switch(context);
        switchView.setOnCheckedChangeListener((b, checked) -> {
            if (listener != null) listener.onCheckedChanged(b, checked);
        });
        row.addView(switchView);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Sets the switch without telling the listener, which hears the state afterwards only if notify.
     */
    public void setSwitchState(boolean checked, boolean notify) {
        CompoundButton.OnCheckedChangeListener l = listener;
        listener = null;
        switchView.setChecked(checked);
        listener = l;
        if (notify && l != null) l.onCheckedChanged(switchView, checked);
    }

    public boolean isChecked() {
        return switchView.isChecked();
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public void setValueText(String text) {
        tvValue.setText(text);
    }
}
