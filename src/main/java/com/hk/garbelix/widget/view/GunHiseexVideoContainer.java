/*
 * A FrameLayout subclass with no behaviour of its own; it only passes context and attributes to
 * FrameLayout.
 */
package com.hk.garbelix.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GunHiseexVideoContainer extends FrameLayout {
    public GunHiseexVideoContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
