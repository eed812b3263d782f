// Stand-in for the vendor's camera platform SDK (native client): nothing reads its log file back,
// so the stand-in keeps none.
package com.evlevio.smarthome.viewer.business.impl;

public class NativeClient {
    public static void writeLog(String line) {
    }
}
