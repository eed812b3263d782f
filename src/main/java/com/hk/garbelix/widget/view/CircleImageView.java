/*
 * An ImageView subclass that adds nothing; its constructor only hands context and XML attributes
 * to ImageView.
 */
package com.hk.garbelix.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CircleImageView extends ImageView {
    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
