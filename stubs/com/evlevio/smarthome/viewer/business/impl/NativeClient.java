// Stand-in for the vendor's camera platform SDK (native client): its log file is kept in memory.
package com.evlevio.smarthome.viewer.business.impl;

import java.util.ArrayList;
import java.util.List;

public class NativeClient {
    public static final List<String> LOG = new ArrayList<>();

    public static synchronized void writeLog(String line) {
        LOG.add(line);
    }
}
