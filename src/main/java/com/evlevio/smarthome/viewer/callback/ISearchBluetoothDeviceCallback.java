/*
 * Gives the outcome of a Bluetooth search as an ErrorEnum, together with the BluetoothDeviceModel
 * entries that were found.
 */
package com.evlevio.smarthome.viewer.callback;

import com.evlevio.smarthome.viewer.bean.BluetoothDeviceModel;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;

import java.util.List;

public interface ISearchBluetoothDeviceCallback {
    void onSearchResult(ErrorEnum result, List<BluetoothDeviceModel> list);
}
