/*
 * Returns the new group id and gToken once a group is created, or an error code.
 */
package com.evlevio.smarthome.viewer.callback;

public interface ICreateGroupCallback {
    void onSuccess(String groupId, String gToken);

    void onError(int errorCode);
}
