/*
 * Delivers a device's cloud packages as a list of ChargePackageBean, or an error code instead.
 */
package com.evlevio.smarthome.viewer.callback;

import com.evlevio.smarthome.viewer.bean.config.ChargePackageBean;

import java.util.List;

public interface IGetChargePackageCallback {
    void onSuccess(List<ChargePackageBean> list);

    void onError(int errorCode);
}
