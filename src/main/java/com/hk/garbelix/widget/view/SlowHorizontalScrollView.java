/*
 * A HorizontalScrollView subclass that only forwards context and attributes, so it scrolls as
 * HorizontalScrollView.
 */
package com.hk.garbelix.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class SlowHorizontalScrollView extends HorizontalScrollView {
    public SlowHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
