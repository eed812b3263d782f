/*
 * Two navigation helpers: one resets the app to login, and the other opens WebViewActivity with
 * the "web_url" and "page_title" extras that AccountFragment also uses.
 */
package com.hk.garbelix.util;

import android.content.Context;
import android.content.Intent;

import com.hk.garbelix.activity.WebViewActivity;
import com.hk.garbelix.activity.login.LoginActivity;

public class ActivityUtils {
    /**
     * Back to the login entry as a new task, closing every screen above it and the cloud socket,
     * so that the next account signs in on a socket of its own.
     */
    public static void startActivityToSmartCall(Context context) {
        // The socket closes before the new task starts; CLEAR_TASK only takes effect together with
        // NEW_TASK, which also lets a non-activity context start the screen.
        SocketUtil.getInstance().close();
        context.startActivity(new Intent(context, LoginActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    /**
     * Opens a web page with its title.
     */
    public static void startIntent(Context context, String title, String url) {
        context.startActivity(new Intent(context, WebViewActivity.class)
                .putExtra("web_url", url)
                .putExtra("page_title", title));
    }
}
