/*
 * Single callback through which DeviceInfoUtil hands SDK outcomes back to screens.
 */
package com.hk.garbelix.adddvice;

/**
 * code 1 is success, with the result in obj; any other code is a failure, with the SDK error code
 * (an Integer) in obj.
 */
public interface AddDeviceCallBack {
    void callBack(int code, String msg, Object obj);
}
