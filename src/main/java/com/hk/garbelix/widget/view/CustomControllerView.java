/*
 * A View subclass that only forwards context and attributes, so it draws and handles touch as
 * View.
 */
package com.hk.garbelix.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CustomControllerView extends View {
    public CustomControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
