/*
 * Tests two singleton lookups on the SDK: the detect-alarm policy of a device and the web page URL
 * of a given type. setUp rebuilds the SDK with one signed-in user, one group and camera D1, whose
 * policies list each test then edits directly. The policy test shows how the lookup picks among
 * stored policies, and that it hands back a copy opened for editing rather than the device's own
 * object. The URL test reads back a URL the platform was given, then asks for one it never set.
 */
package com.evlevio.smarthome.viewer.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evlevio.smarthome.viewer.api.policy.GetDetectAlarmPolicyBean;
import com.evlevio.smarthome.viewer.api.webUrl.WEBUrlEntity;
import com.evlevio.smarthome.viewer.bean.config.AlarmPolicyBean;
import com.evlevio.smarthome.viewer.business.impl.NativeDevice;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.constant.DefaultPolicyIDEnum;
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum;
import com.evlevio.smarthome.viewer.constant.WEBUrlTypeEnum;

import org.junit.Before;
import org.junit.Test;

public class PolicyAndWebUrlTest {
    private NativeDevice device;

    @Before
    public void setUp() {
        // reset comes before getInstance, so every test builds its user, group and device on the
        // instance it then checks.
        ZJViewerSdk.reset();
        ZJViewerSdk.getInstance().signIn("u1", "Ann", "", "");
        ZJViewerSdk.getInstance().addGroup("g1", "u1", "Ann");
        device = ZJViewerSdk.getInstance().addDevice("g1", "D1", "LIC1", "Door", DeviceTypeEnum.CAMERA);
    }

    @Test
    public void alarmPolicyIsTheStoredMotionPolicyOpenedElseANewOne() {
        // D1 has no stored policies yet, so the lookup creates one: opened, with the MOTION IoT
        // type.
        AlarmPolicyBean created = GetDetectAlarmPolicyBean.INSTANCE.getAlarmPolicy("D1");
        assertTrue(created.getOpenFlag());
        assertEquals(AIIoTTypeEnum.MOTION.intValue(), created.getIoTType());

        // This policy carries the motion-alarm policy ID but the EVENT IoT type, and it is added
        // first, so the lookup must also match the IoT type to reach the next one.
        AlarmPolicyBean other = new AlarmPolicyBean(AIIoTTypeEnum.EVENT.intValue(), DefaultPolicyIDEnum.MOTION_ALARM.intValue(), "{}");
        AlarmPolicyBean stored = new AlarmPolicyBean(AIIoTTypeEnum.MOTION.intValue(), DefaultPolicyIDEnum.MOTION_ALARM.intValue(), "{\"stored\":1}");
        device.policies.add(other);
        device.policies.add(stored);
        // The returned policy has the stored prop and is opened, while the stored object stays
        // unopened, so the result is not the device's own instance.
        AlarmPolicyBean copy = GetDetectAlarmPolicyBean.INSTANCE.getAlarmPolicy("D1");
        assertEquals("{\"stored\":1}", copy.getProp());
        assertTrue(copy.getOpenFlag());
        assertFalse(stored.getOpenFlag()); // the device's own changes only through updateAlarmPolicy

        // A stored motion policy with a null prop is returned with "{}" as its prop.
        AlarmPolicyBean noProp = new AlarmPolicyBean(AIIoTTypeEnum.MOTION.intValue(), DefaultPolicyIDEnum.MOTION_ALARM.intValue(), null);
        device.policies.remove(stored);
        device.policies.add(noProp);
        assertEquals("{}", GetDetectAlarmPolicyBean.INSTANCE.getAlarmPolicy("D1").getProp());
        // A null device ID gives null instead of a policy.
        assertNull(GetDetectAlarmPolicyBean.INSTANCE.getAlarmPolicy(null));
    }

    /**
     * The whole test passes only if a NullPointerException escapes; the first two lines must pass
     * before the lookup of the URL that was never set throws it.
     */
    @Test(expected = NullPointerException.class)
    public void webUrlIsThePlatformsAndAMissingOneThrows() {
        ZJViewerSdk.getInstance().setWebPageUrl(WEBUrlTypeEnum.ORDER_LIST, "http://orders.example/");
        assertEquals("http://orders.example/", WEBUrlEntity.INSTANCE.getWebUrl(WEBUrlTypeEnum.ORDER_LIST));
        WEBUrlEntity.INSTANCE.getWebUrl(WEBUrlTypeEnum.CLOUD_SERVICE);
    }
}
