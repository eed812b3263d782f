/*
 * Reports on adding a device: progress, an error text, activation, and whether the device ended up
 * owned by the user or by another owner.
 */
package com.evlevio.smarthome.viewer.callback;

public interface IAddDeviceCallback {
    void onAddedProgress(int progress);

    void onError(String msg);

    void onActiveSuccess(String deviceId);

    void onAddedBySelf(String deviceId, String ownerId);

    void onAddedByOther(String deviceId, String ownerId);
}
