/*
 * Loads the device's stored alarm policies and returns the motion entry that carries the default
 * motion policy ID, after marking it open. If no such entry exists, or it has a null prop, and a
 * device ID is given, a new motion policy from the SDK's policy factory is returned instead.
 */
package com.evlevio.smarthome.viewer.api.policy

import a.AlarmPolicyInfoLoader

import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.config.AlarmPolicyBean
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum
import com.evlevio.smarthome.viewer.constant.DefaultPolicyIDEnum

object GetDetectAlarmPolicyBean {
    fun getAlarmPolicy(deviceId: String?): AlarmPolicyBean? {
        var result: AlarmPolicyBean? = null
        var alarmPolicyInfo = AlarmPolicyInfoLoader(deviceId).getAlarmPolicyInfo()
        if (alarmPolicyInfo != null && !alarmPolicyInfo.isEmpty()) {
            search@ for (bean in alarmPolicyInfo) {
                if (bean.ioTType == AIIoTTypeEnum.MOTION.intValue() && bean.policyId == DefaultPolicyIDEnum.MOTION_ALARM.intValue()) {
                    // The flag is set on the object taken from the loaded list, not on a copy.
                    bean.openFlag = true
                    result = bean
                    break@search
                }
            }
        }
        // Fall back to a freshly created motion alarm policy when none is stored
        if (result?.prop == null && deviceId != null) {
            // This also replaces a matching entry whose prop is null; when deviceId is null, the
            // matched entry or null is returned unchanged.
            result = ZJViewerSdk.getInstance().policyFactoryInstance.createMotionAlarmPolicy(deviceId).alarmPolicyBean
        }
        return result
    }
}
