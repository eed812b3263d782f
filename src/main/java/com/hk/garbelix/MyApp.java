package com.hk.garbelix;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.business.impl.NativeInternal;
import com.hk.garbelix.message.ObjectEvent;
import com.hk.garbelix.util.Constant;

import org.greenrobot.eventbus.EventBus;

public class MyApp extends Application {
    public static MyApp myApp;
    public static boolean isForeground;
    private int startedActivities;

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
                isForeground = ++startedActivities > 0;
            }

            public void onActivityStopped(Activity activity) {
                isForeground = --startedActivities > 0;
            }

            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            public void onActivityResumed(Activity activity) {
            }

            public void onActivityPaused(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
