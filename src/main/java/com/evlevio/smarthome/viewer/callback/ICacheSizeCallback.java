/*
 * Answers a local cache size query in kilobytes, or with an error code.
 */
package com.evlevio.smarthome.viewer.callback;

public interface ICacheSizeCallback {
    void onGetDiskCacheSize(int sizeKB);

    void onError(int errorCode);
}
