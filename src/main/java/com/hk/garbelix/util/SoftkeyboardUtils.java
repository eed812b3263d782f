/*
 * Hides the soft keyboard for an activity by asking InputMethodManager to hide input for the
 * window token of the activity's decor view.
 */
package com.hk.garbelix.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SoftkeyboardUtils {
    /**
     * 隐藏软键盘
     */
    public static void closeInoutDecorView(Activity activity) {
        // peekDecorView does not create the decor view, so this call needs a window that has
        // already been set up.
        View view = activity.getWindow().peekDecorView();
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);

    }

}
