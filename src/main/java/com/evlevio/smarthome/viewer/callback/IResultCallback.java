/*
 * Result of an action with no payload: onSuccess, or onError with a numeric code.
 */
package com.evlevio.smarthome.viewer.callback;

public interface IResultCallback {
    void onSuccess();

    void onError(int errorCode);
}
