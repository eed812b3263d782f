/*
 * Shows the soft keyboard for an EditText in a Robolectric activity, calls
 * SoftkeyboardUtils.closeInoutDecorView, and checks through the InputMethodManager shadow that the
 * keyboard is hidden.
 */
package com.hk.garbelix.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SoftkeyboardUtilsTest {
    @Test
    public void hidesTheKeyboard() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText input = new EditText(activity);
        activity.setContentView(input);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Showing the keyboard first means the later false result comes from the call under test,
        // not from a keyboard that was never shown.
        imm.showSoftInput(input, 0);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        SoftkeyboardUtils.closeInoutDecorView(activity);
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }
}
