/*
 * Receives the result of a bind: the bind code, owner, device id and an error code.
 */
package com.evlevio.smarthome.viewer.callback;

public interface IBindDeviceListener {
    void onBindDeviceResult(String bindCode, String ownerId, String deviceId, int errorCode);
}
