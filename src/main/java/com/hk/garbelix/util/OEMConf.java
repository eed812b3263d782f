/*
 * Holds the camera hotspot prefixes as constants, except the default prefix, which callers get by
 * calling a method rather than reading a field.
 */
package com.hk.garbelix.util;

/**
 * Hotspot name prefixes of the cameras, which are not home networks.
 */
public class OEMConf {
    public static final String AI_CAM_AP_PREFIX = "AICAM_";
    public static final String ME100 = "ME100_";
    public static final String GREEN_VIDEO = "GreenVideo";

    public static String getDefaultCamApPrefix() {
        return "HIK-AP";
    }
}
