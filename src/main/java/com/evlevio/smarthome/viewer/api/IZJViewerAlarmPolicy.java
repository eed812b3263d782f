/*
 * One alarm policy handle that hands out its settings as an AlarmPolicyBean, which
 * IZJViewerIoT.updateAlarmPolicy accepts back once changed.
 */
package com.evlevio.smarthome.viewer.api;

import com.evlevio.smarthome.viewer.bean.config.AlarmPolicyBean;

public interface IZJViewerAlarmPolicy {
    AlarmPolicyBean getAlarmPolicyBean();
}
