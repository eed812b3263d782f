/*
 * Two static calls passing straight through to the library's ShortcutBadger under the same names.
 */
package com.hk.garbelix.widget.shortcutbadger;

import android.content.Context;

/**
 * The launcher badge, handed on to me.leolin:ShortcutBadger.
 */
public class ShortcutBadger {
    public static boolean applyCount(Context context, int badgeCount) {
        // True when the launcher accepted the count.
        return me.leolin.shortcutbadger.ShortcutBadger.applyCount(context, badgeCount);
    }

    public static boolean removeCount(Context context) {
        return me.leolin.shortcutbadger.ShortcutBadger.removeCount(context);
    }
}
