/*
 * Checks that DeviceInfoUtil answers per-device questions from the groups and devices held by the
 * ZJViewerSdk singleton. It seeds a group owned by the signed-in u1 and a group of u2 shared with
 * u1, and adds one device to each. It then queries name, 4G, license, battery, gun-ball,
 * ownership, sharer name and state, including for an unknown id.
 */
package com.hk.garbelix.adddvice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.constant.DeviceStatusEnum;
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoUtilTest {
    @Test
    public void deviceInfoComesFromTheGroupsAndDevices() {
        ZJViewerSdk sdk = ZJViewerSdk.getInstance();
        sdk.signIn("u1", "Ann", "13800000000", "ann@example.com");
        sdk.addGroup("g1", "u1", "Ann");
        sdk.addGroup("g2", "u2", "Bob");
        sdk.shareGroup("g2", "u1");
        // d1 carries an iccid, a license starting with GYS and the BATTERY type, the three traits
        // the first combined assertion expects to be true for it.
        sdk.addDevice("g1", "d1", "GYS0001", "Door", DeviceTypeEnum.BATTERY).iccid = "8986001";
        sdk.addDevice("g2", "d2", "HK0002", "Yard", DeviceTypeEnum.GUN_BALL).setStatus(DeviceStatusEnum.OFFLINE);
        DeviceInfoUtil util = DeviceInfoUtil.getInstance();

        assertEquals("Door", util.getDeviceName("d1"));
        assertTrue(util.isSupport4G("d1") && util.getIsGysLisence("d1") && util.isLowBatterDevice(null, "d1"));
        assertFalse(util.isSupport4G("d2") || util.getIsGysLisence("d2") || util.isLowBatterDevice(null, "d2"));
        assertTrue(util.isGunBallDevice("d2"));
        // Ownership follows the group's owner: g1 belongs to the signed-in u1, while g2 belongs to
        // u2 and is only shared with u1.
        assertTrue(util.isOwer("d1"));
        assertFalse(util.isOwer("d2"));
        assertEquals("Bob", util.getShareName("u2"));
        assertEquals(DeviceStatusEnum.OFFLINE.intValue(), DeviceInfoUtil.getDeviceState(null, "d2"));
        // An unknown id gives an empty license, a null bean and the OFFLINE state rather than an
        // exception.
        assertEquals("", util.getDeviceLisence("nope"));
        assertNull(util.getDeviceBean("nope"));
        assertEquals(DeviceStatusEnum.OFFLINE.intValue(), DeviceInfoUtil.getDeviceState(null, "nope"));
    }
}
