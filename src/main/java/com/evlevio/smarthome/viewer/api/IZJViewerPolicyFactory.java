/*
 * Builds the motion alarm policy handle for one device id; the policy's data then comes from
 * getAlarmPolicyBean.
 */
package com.evlevio.smarthome.viewer.api;

public interface IZJViewerPolicyFactory {
    IZJViewerAlarmPolicy createMotionAlarmPolicy(String deviceId);
}
