// Stand-in for the vivo push SDK: turning push on registers nothing, so there is no reg id.
package com.vivo.push;

import android.content.Context;

public class PushClient {
    public static PushClient getInstance(Context context) {
        return new PushClient();
    }

    /**
     * The listener is never called here, whereas the vivo SDK reports the outcome through
     * onStateChanged.
     */
    public void turnOnPush(IPushActionListener listener) {
    }

    public String getRegId() {
        return null;
    }

    public String getVersion() {
        return "3.0.0.4";
    }
}
