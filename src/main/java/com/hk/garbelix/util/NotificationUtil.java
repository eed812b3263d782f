/*
 * Posts a high-importance notification on the "alarm" channel that opens the given intent when
 * tapped. On API 26 and above the channel is created on every call; creating a channel that
 * already exists is allowed, and the system keeps the importance it first got. id is both the
 * notification id and the PendingIntent request code, so a later call with the same id replaces
 * the notification shown.
 */
package com.hk.garbelix.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

public class NotificationUtil {
    private static final String CHANNEL_ID = "alarm";

    public static void notifycation(Context context, int id, int iconRes, String title, String text, boolean autoCancel, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_HIGH));
        }
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing PendingIntent with the same
        // request code. FLAG_IMMUTABLE is required when targeting API 31 and above.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        manager.notify(id, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(iconRes)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(autoCancel)
                .setContentIntent(pendingIntent)
                .build());
    }
}
