/*
 * Delivers a device's network type and signal strength as a NetworkBean, or an error code instead.
 */
package com.evlevio.smarthome.viewer.callback;

import com.evlevio.smarthome.viewer.bean.config.NetworkBean;

public interface IGetNetworkInfoCallback {
    void onSuccess(NetworkBean networkBean);

    void onError(int errorCode);
}
