// Stand-in for the vendor's camera platform SDK (its alarm policy loader): reads the policies the
// in-memory platform keeps for a device.
package a;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.AlarmPolicyBean;
import com.evlevio.smarthome.viewer.business.impl.NativeDevice;

import java.util.List;

public class AlarmPolicyInfoLoader {
    private final String deviceId;

    public AlarmPolicyInfoLoader(String deviceId) {
        this.deviceId = deviceId;
    }

    /** The device's stored policies; null for an unknown device. */
    public List<AlarmPolicyBean> getAlarmPolicyInfo() {
        NativeDevice device = ZJViewerSdk.getInstance().device(deviceId);
        return device.exists() ? device.policies : null;
    }
}
