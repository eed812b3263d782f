/*
 * A RelativeLayout subclass whose constructor only forwards context and attributes, adding no
 * behaviour.
 */
package com.hk.garbelix.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class NewConfigItemLayout extends RelativeLayout {
    public NewConfigItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
