// Stand-in for the vendor's camera platform SDK (its alarm policy loader): reads the policies the
// in-memory platform keeps for a device.
package a;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.AlarmPolicyBean;
import com.evlevio.smarthome.viewer.bean.config.PolicyEventBean;
import com.evlevio.smarthome.viewer.bean.output.OutputBean;
import com.evlevio.smarthome.viewer.business.impl.NativeDevice;

import java.util.ArrayList;
import java.util.List;

public class AlarmPolicyInfoLoader {
    private final String deviceId;

    public AlarmPolicyInfoLoader(String deviceId) {
        this.deviceId = deviceId;
    }

    /** Copies of the device's stored policies (only updateAlarmPolicy changes those); null for an unknown device. */
    public List<AlarmPolicyBean> getAlarmPolicyInfo() {
        NativeDevice device = ZJViewerSdk.getInstance().device(deviceId);
        if (!device.exists()) return null;
        List<AlarmPolicyBean> copies = new ArrayList<>();
        for (AlarmPolicyBean policy : device.policies) {
            AlarmPolicyBean copy = new AlarmPolicyBean(policy.getIoTType(), policy.getPolicyId(), policy.getProp());
            copy.setOpenFlag(policy.getOpenFlag());
            for (PolicyEventBean event : policy.getPolicyEventList()) {
                PolicyEventBean eventCopy = new PolicyEventBean();
                for (OutputBean output : event.getOutputList()) {
                    eventCopy.getOutputList().add(new OutputBean(output.getIoTType(), output.getParam()));
                }
                copy.getPolicyEventList().add(eventCopy);
            }
            copies.add(copy);
        }
        return copies;
    }
}
