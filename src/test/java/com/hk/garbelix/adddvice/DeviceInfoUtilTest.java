package com.hk.garbelix.adddvice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.AlarmPolicyBean;
import com.evlevio.smarthome.viewer.bean.config.ChargePackageBean;
import com.evlevio.smarthome.viewer.bean.config.NetworkBean;
import com.evlevio.smarthome.viewer.bean.output.OutputBean;
import com.evlevio.smarthome.viewer.business.impl.NativeDevice;
import com.evlevio.smarthome.viewer.constant.ChargeStatusEnum;
import com.evlevio.smarthome.viewer.constant.DeviceStatusEnum;
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;
import com.evlevio.smarthome.viewer.constant.IRModeEnum;
import com.evlevio.smarthome.viewer.constant.WEBUrlTypeEnum;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoUtilTest {
    private final DeviceInfoUtil util = DeviceInfoUtil.getInstance();
    private final List<Object[]> answers = new ArrayList<>();
    private final AddDeviceCallBack record = (code, msg, obj) -> answers.add(new Object[]{code, obj});
    private ZJViewerSdk sdk;
    private NativeDevice battery;

    @Before
    public void setUp() {
        ZJViewerSdk.reset();
        sdk = ZJViewerSdk.getInstance();
        sdk.signIn("u1", "Ann", "13800000000", "ann@example.com");
        sdk.addGroup("g1", "u1", "Ann");
        sdk.addGroup("g2", "u2", "Bob");
        battery = sdk.addDevice("g1", "d1", "GYS0001", "Door", DeviceTypeEnum.BATTERY);
        battery.iccid = "8986001";
        sdk.addDevice("g2", "d2", "HK0002", "Yard", DeviceTypeEnum.GUN_BALL).setStatus(DeviceStatusEnum.OFFLINE);
    }

    @Test
    public void deviceInfoComesFromTheGroupsAndDevices() {
        assertEquals("Door", util.getDeviceName("d1"));
        assertTrue(util.isSupport4G("d1") && util.getIsGysLisence("d1") && util.isLowBatterDevice(null, "d1"));
        assertFalse(util.isSupport4G("d2") || util.getIsGysLisence("d2") || util.isLowBatterDevice(null, "d2"));
        assertTrue(util.isGunBallDevice("d2"));
        assertTrue(util.isOwer("d1"));
        assertFalse(util.isOwer("d2"));
        assertEquals("Bob", util.getShareName("u2"));
        assertEquals(DeviceStatusEnum.OFFLINE.intValue(), DeviceInfoUtil.getDeviceState(null, "d2"));
        assertEquals("", util.getDeviceLisence("nope"));
        assertNull(util.getDeviceBean("nope"));
        assertEquals(DeviceStatusEnum.OFFLINE.intValue(), DeviceInfoUtil.getDeviceState(null, "nope"));
    }

    @Test
    public void netInfoAndPackagesAnswerOrFail() {
        battery.packages.add(new ChargePackageBean(5, 11, ChargeStatusEnum.IN_EFFECT, "2024-01-01 00:00:00", "2024-01-04 00:00:00", 1L, 2L));
        util.getDeviceNetInfo("d1", record);
        util.getDeviceNetInfo("d2", record);
        util.getChargePackage("d1", record);
        util.getChargePackage("nope", record);
        assertEquals(1, answers.get(0)[0]);
        assertEquals(100, ((NetworkBean) answers.get(0)[1]).getSignalStrength());
        assertEquals(ErrorEnum.ERR.intValue(), answers.get(1)[1]);
        assertEquals(5, ((List<ChargePackageBean>) answers.get(2)[1]).get(0).getPackageId());
        assertNull(answers.get(3)[1]);
    }

    @Test
    public void settingsChangeTheDeviceAndASleepingDeviceMustWakeFirst() {
        battery.workLamp = true;
        battery.setStatus(DeviceStatusEnum.SLEEP);
        assertTrue(util.isLowBatterSleep(null, "d1"));
        util.setCameraOpenFlag("d1", false, record);
        assertEquals(0, answers.get(0)[0]);
        assertTrue(util.getCameraOpenFlag("d1"));

        util.wakeDevice("d1", record);
        util.setCameraOpenFlag("d1", false, record);
        util.setIndicatiorLight("d1", "{\"value\":\"1\"}", record);
        util.setIRMode(null, "d1", IRModeEnum.FULLCOLOR);
        util.setCameraRotate(null, "d1", 1);
        assertFalse(util.isLowBatterSleep(null, "d1"));
        assertFalse(util.getCameraOpenFlag("d1"));
        assertEquals(1, util.getWOrkLampState("d1"));
        assertEquals(IRModeEnum.FULLCOLOR, util.getIrMode("d1"));
        assertEquals(1, util.getInversionType("d1"));
        assertEquals(IRModeEnum.AUTO, util.getIrMode("nope"));
    }

    @Test
    public void alarmPushFollowsTheSavedMotionPolicy() {
        AlarmPolicyBean policy = util.getDevicePolice("d1");
        assertTrue(util.isDeviceNoticeOpen("d1"));
        OutputBean event = policy.getPolicyEventList().get(0).getOutputList().get(0);
        event.setParam("{\"interval\":300,\"pushFlag\":0,\"systemPushFlag\":\"0\"}");
        util.savePoliceData("d1", policy, record);
        util.savePoliceData("nope", policy, record);
        assertEquals(1, answers.get(0)[0]);
        assertEquals(ErrorEnum.DEVICE_NOT_EXIST.intValue(), answers.get(1)[1]);
        assertFalse(util.isDeviceNoticeOpen("d1"));
        assertFalse(util.isDeviceNoticeOpen("nope"));
    }

    @Test
    public void accountIsDeletedOnlyWithoutOwnDevices() {
        util.setCurrentUserNickName("Annie");
        assertEquals("Annie", util.getCurrentUserNickName());
        util.logOffUser(record);
        assertEquals(ErrorEnum.DEVICE_NOT_REMOVE.intValue(), answers.get(0)[1]);
        sdk.removeDevice("d1");
        util.logOffUser(record);
        assertEquals(1, answers.get(1)[0]);
        assertEquals("", sdk.getUserInstance().getUserId());
    }

    @Test
    public void webPagesComeFromThePlatformUrls() {
        sdk.setWebPageUrl(WEBUrlTypeEnum.CLOUD_SERVICE, "http://cloud.example/buy?did=%s");
        sdk.setWebPageUrl(WEBUrlTypeEnum.HANK_CLOUD, "http://hank.example/buy?sn=%s");
        assertEquals("http://cloud.example/buy?did=d1", util.getCloudByDevice("d1"));
        assertEquals("http://hank.example/buy?sn=HK0002", util.getCloudUrl("d2"));
    }
}
