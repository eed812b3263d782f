package com.hk.garbelix;

import android.app.Application;

public class MyApp extends Application {
    public static MyApp myApp;
    public static boolean isForeground;

    @Override
    public void onCreate() {
        super.onCreate();
        myApp = this;
    }
}
