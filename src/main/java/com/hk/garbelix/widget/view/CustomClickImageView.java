/*
 * An ImageView subclass whose constructor only forwards context and XML attributes, so it behaves
 * as ImageView.
 */
package com.hk.garbelix.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CustomClickImageView extends ImageView {
    public CustomClickImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
