/*
 * An EditText subclass that only forwards context and attributes, so it behaves as EditText.
 */
package com.hk.garbelix.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class EditDelText extends EditText {
    public EditDelText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
