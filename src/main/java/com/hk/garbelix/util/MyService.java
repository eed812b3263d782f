/*
 * Every start command, including restarts, asks SocketUtil to connect. START_STICKY asks the
 * system to recreate the service after it is killed and call onStartCommand again, possibly with a
 * null intent. Binding is not supported, so onBind returns null.
 */
package com.hk.garbelix.util;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Keeps the cloud websocket connected while the app runs.
 */
public class MyService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        SocketUtil.getInstance().connect();
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
