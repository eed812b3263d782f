/*
 * Adds a value TextView and a hidden Switch after the inflated children, both pinned to the end
 * and vertically centred. The switch relays its changes to a listener held in a field.
 * setSwitchState empties that field while it sets the state, so programmatic changes stay silent
 * unless asked for.
 */
package com.hk.garbelix.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

/**
 * A settings row: the layout's children (the label) and a value text at the end, or a switch
 * there once its state is set.
 */
public class ConfigItemLayout extends RelativeLayout {
    private final TextView value;
    private final Switch switchView;
    private CompoundButton.OnCheckedChangeListener listener;

    public ConfigItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        value = new TextView(context);
        // Both views share these params, so a shown switch sits in the value text's spot.
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_END);
        lp.addRule(CENTER_VERTICAL);
        addView(value, lp);
        switchView = new Switch(context);
        switchView.setVisibility(GONE);
        // Reads the field at each change, so a later setOnCheckedChangeListener takes effect
        // without rewiring.
        switchView.setOnCheckedChangeListener((b, checked) -> {
            if (listener != null) listener.onCheckedChanged(b, checked);
        });
        addView(switchView, lp);
    }

    public TextView getValue() {
        return value;
    }

    public String getTextValue() {
        return value.getText().toString();
    }

    public void setValueText(String text) {
        value.setText(text);
    }

    /**
     * Shows the switch in that state; the listener hears it only if notify.
     */
    public void setSwitchState(boolean checked, boolean notify) {
        CompoundButton.OnCheckedChangeListener l = listener;
        listener = null;
        switchView.setVisibility(VISIBLE);
        switchView.setChecked(checked);
        listener = l;
        // Called directly because the muted setChecked never reaches the listener; with notify, it
        // fires even when the state did not change.
        if (notify && l != null) l.onCheckedChanged(switchView, checked);
    }

    public boolean isChecked() {
        return switchView.isChecked();
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        this.listener = listener;
    }
}
