/*
 * A FrameLayout subclass whose constructor only forwards context and attributes, so it lays out as
 * FrameLayout.
 */
package com.hk.garbelix.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class HiseexVideoContainer extends FrameLayout {
    public HiseexVideoContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
