/*
 * An end-to-end Robolectric test of the alarm settings. It seeds the fake cloud with one account,
 * two cameras and each camera's ability values, logs in through the main screen, and starts
 * MyService so the socket signs in. alarmSettings then walks the same path a user does, from the
 * device row to the device settings to the alarm screen, and waits until the abilities are shown.
 * The test changes Door's settings, reopens Door to see them come back, and opens Yard to see its
 * own values. main, server, launch, idle and await are inherited from CloudTestBase.
 */
package com.hk.garbelix.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum;
import com.hk.garbelix.CloudTestBase;
import com.hk.garbelix.R;
import com.hk.garbelix.util.Constant;
import com.hk.garbelix.util.MyService;
import com.hk.garbelix.util.SocketUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Alarm settings as the device list opens them, kept by each device through the cloud. */
@RunWith(RobolectricTestRunner.class)
public class AlarmSettingTest extends CloudTestBase {
    /**
     * Holds the alarm screen opened last; the next alarmSettings call destroys it before opening
     * another, so only one is alive at a time.
     */
    private ActivityController<AlarmSettingActivity> open;

    /** The device row's settings, then its alarm settings, once the device's abilities are shown. */
    private AlarmSettingActivity alarmSettings(String device) throws InterruptedException {
        if (open != null) open.pause().stop().destroy();
        RecyclerView list = main.findViewById(R.id.video_list);
        // Clicks the settings of every row whose name matches; the device names here are unique,
        // so exactly one row is opened.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (device.contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.tv_device_name)).getText())) {
                list.getChildAt(i).findViewById(R.id.ll_setting).performClick();
            }
        }
        // Runs the main looper for 600 ms before the intent started by the click is read.
        idle(600);
        // The settings screen is built from the intent the main screen started, so it gets the
        // extras the row click put in.
        Activity settings = Robolectric.buildActivity(HiseexDeviceSettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        settings.findViewById(R.id.tv_alarm_setting).performClick();
        open = Robolectric.buildActivity(AlarmSettingActivity.class, shadowOf(settings).getNextStartedActivity()).setup();
        AlarmSettingActivity alarm = open.get();
        // The move switch becomes visible once the device's abilities are applied, so checked
        // states read after this reflect the cloud values.
        await(() -> alarm.cilMove.getChildAt(1).getVisibility() == View.VISIBLE);
        return alarm;
    }

    @Test
    public void alarmSettingsChangedAreShownAgainAndEachDeviceKeepsItsOwn() throws Exception {
        ZJViewerSdk sdk = ZJViewerSdk.getInstance();
        sdk.addAccount("13800000000", "secret1", "u1", "Ann");
        sdk.addGroup("G1", "u1", "Ann");
        sdk.addDevice("G1", "D1", "LS0001", "Door", DeviceTypeEnum.CAMERA);
        sdk.addDevice("G1", "D2", "LS0002", "Yard", DeviceTypeEnum.CAMERA);
        // alarm_time is a day mask: 127 is 0b1111111, all seven days, and 31 is 0b11111, Monday to
        // Friday, as the week texts below show.
        server.put("ability", "LS0001", Map.of("buzzer", "off", "move", "on", "sensitivity", "middle", "alarm_time", "127"));
        server.put("ability", "LS0002", Map.of("buzzer", "on", "move", "on", "sensitivity", "low", "alarm_time", "31"));
        main = launch("13800000000", "secret1").get();
        // Robolectric records a started service without running it, so the test creates and starts
        // MyService from the recorded intent.
        Robolectric.buildService(MyService.class, shadowOf(main).getNextStartedService()).create().startCommand(0, 1);
        await(() -> {
            idle(100); // the login goes 200 ms after the socket opens
            return SocketUtil.isLogin;
        });
        idle(3000); // the list is fetched 2 s after start

        AlarmSettingActivity door = alarmSettings("Door");
        assertFalse(door.cilFmq.isChecked());
        assertTrue(door.cilMove.isChecked());
        // The cloud value "middle" is shown as "Medium".
        assertEquals("Medium", door.cilLmd.getTextValue());
        // Door has no light ability, so the light switch stays hidden.
        assertEquals(View.GONE, door.cilLight.getChildAt(1).getVisibility()); // no such ability
        door.cilMove.getChildAt(1).performClick();
        await(() -> "Setting saved".equals(ShadowToast.getTextOfLatestToast()));
        door.cilLmd.performClick();
        idle(100);
        Intent pick = shadowOf(door).getNextStartedActivityForResult().intent;
        // Index 2 of the sensitivity picker maps to "High".
        shadowOf(door).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra(Constant.SELECT_INDEX, 2));
        assertEquals("High", door.cilLmd.getTextValue());

        AlarmSettingActivity again = alarmSettings("Door");
        // The reopened screen reloads from the cloud, so the move change and the new sensitivity
        // come back, while the week mask is still 127.
        assertFalse(again.cilMove.isChecked());
        assertEquals("High", again.cilLmd.getTextValue());
        assertEquals("Mon Tue Wed Thu Fri Sat Sun", again.tvWeek.getText().toString());
        AlarmSettingActivity yard = alarmSettings("Yard");
        // Yard's buzzer "on" and sensitivity "low" are shown untouched by Door's changes.
        assertTrue(yard.cilFmq.isChecked());
        assertTrue(yard.cilMove.isChecked());
        assertEquals("Low", yard.cilLmd.getTextValue());
        assertEquals("Mon Tue Wed Thu Fri", yard.tvWeek.getText().toString());
    }
}
