/*
 * Application entry point that sets up app-wide state each time the process starts. It stores
 * itself in myApp, resets the camera platform, and turns platform listener events into EventBus
 * posts. It also follows activity lifecycles to know whether the app is in front and which
 * activity is resumed. A receiver then shows each incoming alarm as a dialog on that resumed
 * activity.
 */
package com.hk.garbelix;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.business.impl.NativeInternal;
import com.hk.garbelix.message.ObjectEvent;
import com.hk.garbelix.util.Constant;
import com.hk.garbelix.widget.dialog.NotifyDialog;

import org.greenrobot.eventbus.EventBus;

public class MyApp extends Application {
    /**
     * Set first in onCreate so that getAppContext and the later steps can use it.
     */
    public static MyApp myApp;
    public static boolean isForeground;
    /**
     * Count of started activities; the foreground flag is worked out from it on every start and
     * stop.
     */
    private int startedActivities;
    /** The app's activity in front, which shows an alarm that comes while the app is open. */
    private Activity resumed;

    @Override
    public void onCreate() {
        super.onCreate();
        myApp = this;
        // A fresh camera platform (the SDK stand-in) for each start of the app.
        ZJViewerSdk.reset();
        // The platform tells of a device's status change (the list reloads) and of the account
        // signing in on another phone.
        NativeInternal.getInstance().addDeviceStatusListener((deviceId, status) ->
                EventBus.getDefault().post(new ObjectEvent<>(Constant.EventValue.DEVICESTATUSCHANGE, deviceId)));
        NativeInternal.getInstance().addUserStatusListener(() ->
                EventBus.getDefault().post(new ObjectEvent<>(Constant.EventValue.LOGIN_BY_OTHER, "")));
        // In the foreground while any of its activities is started.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            public void onActivityStarted(Activity activity) {
                // Example of moving between two activities: B starts (count 2) before A stops
                // (count 1), so the flag stays true the whole time.
                isForeground = ++startedActivities > 0;
            }

            public void onActivityStopped(Activity activity) {
                isForeground = --startedActivities > 0;
            }

            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            public void onActivityResumed(Activity activity) {
                resumed = activity;
            }

            public void onActivityPaused(Activity activity) {
                // Cleared only if the paused activity is the one stored, so a pause never wipes
                // out a different activity that is now stored as resumed.
                if (resumed == activity) resumed = null;
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            public void onActivityDestroyed(Activity activity) {
            }
        });
        // An alarm while the app is open (SocketUtil's foreground broadcast): its text on the
        // screen in front, and "view" opens its screen.
        IntentFilter filter = new IntentFilter(getPackageName() + ".sdk.event.broadcast.MyReceiver");
        // A sender must hold this permission for the broadcast to be delivered.
        String permission = getPackageName() + ".sdk.event.MyReceiver";
        BroadcastReceiver alarmReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Read once into a local so the click handler uses the same activity even if
                // another one resumes meanwhile; when none is resumed, the alarm is dropped.
                Activity front = resumed;
                if (front == null) return;
                NotifyDialog dialog = new NotifyDialog(front);
                dialog.setButtonText(R.string.alarm_view, R.string.CANCEL);
                dialog.show(intent.getStringExtra(Intent.EXTRA_TEXT), v -> {
                    dialog.dismiss();
                    front.startActivity(intent.getParcelableExtra(Intent.EXTRA_INTENT));
                }, null);
            }
        };
        // From API 33 the receiver is also marked not exported, so only broadcasts from within the
        // app reach it; before that, only the permission limits senders.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(alarmReceiver, filter, permission, null, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(alarmReceiver, filter, permission, null);
        }
    }
}
