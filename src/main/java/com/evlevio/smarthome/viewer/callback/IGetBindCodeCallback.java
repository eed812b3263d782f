/*
 * Gets a bind code together with its lifeTime, or an error code when none is issued.
 */
package com.evlevio.smarthome.viewer.callback;

public interface IGetBindCodeCallback {
    void onSuccess(String code, int lifeTime);

    void onError(int errorCode);
}
