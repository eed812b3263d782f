/*
 * Detects rapid repeat taps with one static timestamp shared by every caller.
 */
package com.hk.garbelix.util;

import android.os.SystemClock;

public class ViewUtils {
    private static long lastClickTime = -1;

    /**
     * True for a second click within 500 ms of the one before.
     */
    public static boolean isClickFast() {
        long now = SystemClock.elapsedRealtime();
        // -1 means no earlier tap; taps at 1000 and 1300 ms give true.
        boolean fast = lastClickTime >= 0 && now >= lastClickTime && now - lastClickTime < 500;
        lastClickTime = now;
        return fast;
    }
}
