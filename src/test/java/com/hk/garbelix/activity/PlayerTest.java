/*
 * Drives the camera screens end to end under Robolectric. setUp registers one account, group and
 * camera with the viewer SDK and builds the matching list Device. tapRow launches MainActivity
 * once per test, taps a laid-out row of the home list and captures the activity that tap would
 * start. Each test then builds that activity from the captured intent. The live-view test reads
 * the SDK camera's fields to check what each control sent, then hands the player's result back to
 * the host to check the list cover; the playback helper waits for the cloud requests before
 * drawing the time line into a canvas it inspects.
 */
package com.hk.garbelix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ViewSwitcher;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.business.impl.NativeDevice;
import com.evlevio.smarthome.viewer.constant.DeviceStatusEnum;
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum;
import com.hk.garbelix.R;
import com.hk.garbelix.activity.player.HankKtPlayBackActivity;
import com.hk.garbelix.activity.setting.HiseexDeviceSettingActivity;
import com.hk.garbelix.adapter.NewSingleHomeAdapter;
import com.hk.garbelix.bean.Device;
import com.hk.garbelix.fragment.HomeFragment;
import com.hk.garbelix.util.Constant;
import com.hk.garbelix.util.DateUtil;
import com.hk.garbelix.util.PathGetter;
import com.hk.garbelix.util.PreferenceUtil;
import com.hk.garbelix.widget.view.TimeLineView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/** Live view and playback as the device list opens them. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest extends com.hk.garbelix.CloudTestBase {
    /**
     * SDK-side camera that the player's controls act on; the tests read its ptzDirection, pan,
     * presets, motionTrack, talking and cruising fields to see what was sent.
     */
    private NativeDevice camera;
    /**
     * List entry for the same camera; its id D1 must match the SDK device for the player and
     * playback screens to find it, and it is marked online with a platform card.
     */
    private Device device;
    /**
     * Created lazily by the first tapRow call and then reused, so later calls in the same test tap
     * rows of the same home list and receive results there.
     */
    private MainActivity host;
    /**
     * Set by each tapRow so the live-view test can reach the list adapter after the player
     * returns.
     */
    private RecyclerView list;

    @Before
    public void setUp() {
        ZJViewerSdk.getInstance().addAccount("ann@example.com", "secret1", "u1", "Ann");
        ZJViewerSdk.getInstance().addGroup("G1", "u1", "Ann");
        camera = ZJViewerSdk.getInstance().addDevice("G1", "D1", "LIC1", "Door", DeviceTypeEnum.CAMERA);
        device = new Device();
        device.setDeviceId("D1");
        device.setDeviceName("Door");
        device.setPlatform("hank");
        device.setPlatCard(true);
        device.setNet(DeviceStatusEnum.ONLINE.intValue());
    }

    /**
     * Advances the main looper's clock by one second and runs every task due by then, so work
     * posted with a delay of up to a second after a click takes effect before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Taps viewId in the first row while the list shows only the setUp device.
     */
    private Intent tapRow(int viewId) {
        return tapRow(0, viewId, device);
    }

    /** Shows the devices in HomeFragment (after the start), taps the view of row index and returns what it started. */
    private Intent tapRow(int index, int viewId, Device... shown) {
        // Signs in and starts the home screen only on the first call, idling once so its fragments
        // attach.
        if (host == null) {
            host = launch("ann@example.com", "secret1").get();
            idle();
        }
        // Keeps the last HomeFragment found among the host's fragments; if none is attached, home
        // stays null and the next call throws.
        HomeFragment home = null;
        for (androidx.fragment.app.Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        }
        // The list is laid out at once: the cloud's own list updates wait on the looper.
        home.observer(Arrays.asList(shown));
        list = home.getView().findViewById(R.id.video_list);
        // Measures and lays out the list by hand at a fixed 1080 by 1920 size, because no frame
        // pass has run; without it the list has no child views to tap.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // index must fall within the rows that fit in that size, otherwise getChildAt returns
        // null.
        View row = list.getChildAt(index);
        row.findViewById(viewId).performClick();
        // Robolectric queues started intents; this takes the one the click produced, or null if
        // the click started nothing.
        return shadowOf(host).getNextStartedActivity();
    }

    /**
     * Clicks a view of the given activity, then runs one second of main-looper work.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    @Test
    public void liveViewFromTheListDoesItsJobsAndReturnsTheSnapshot() throws Exception {
        // Tapping the row content must open the live player; its intent is then used to build the
        // player directly, since Robolectric does not start activities on its own.
        Intent intent = tapRow(R.id.re_content);
        assertEquals(HiseexPlayerVideoActivity.class.getName(), intent.getComponent().getClassName());
        HiseexPlayerVideoActivity player = Robolectric.buildActivity(HiseexPlayerVideoActivity.class, intent).setup().get();

        // A snapshot is expected to write exactly one non-empty file under the app's snapshot
        // directory.
        click(player, R.id.rl_snapshot);
        File[] shots = new File(player.getFilesDir(), "snapshot").listFiles();
        assertEquals(1, shots.length);
        assertTrue(shots[0].length() > 0);

        View rocker = player.findViewById(R.id.rocker_controller);
        // Presses the rocker just left of its left edge at mid height; while held the camera is
        // expected to report ptzDirection 3 and a negative pan, and 0 once the touch is released.
        rocker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, -1, rocker.getHeight() / 2f, 0));
        assertEquals(3, camera.ptzDirection);
        assertTrue(camera.pan < 0);
        rocker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, -1, rocker.getHeight() / 2f, 0));
        assertEquals(0, camera.ptzDirection);
        // Saving a preset is expected to store the camera's current pan under preset 1.
        click(player, R.id.tv_collect);
        assertEquals(Integer.valueOf(camera.pan), camera.presets.get(1));
        click(player, R.id.tv_track_move);
        assertTrue(camera.motionTrack);

        // Starting talk flips the quick menu to its second child; closing it flips back to the
        // first and stops talking.
        click(player, R.id.ll_ico_speek);
        assertTrue(camera.talking);
        assertEquals(1, ((ViewSwitcher) player.findViewById(R.id.quick_menu_switcher)).getDisplayedChild());
        click(player, R.id.iv_speak_close);
        assertFalse(camera.talking);
        assertEquals(0, ((ViewSwitcher) player.findViewById(R.id.quick_menu_switcher)).getDisplayedChild());

        // Scan mode swaps the content panel for the scan layout until the end of the scan is set.
        click(player, R.id.rl_scan);
        assertEquals(View.VISIBLE, player.findViewById(R.id.layout_scane).getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.rl_show_content).getVisibility());
        click(player, R.id.tv_start_scan);
        // Moves the camera directly through the SDK between the start and end marks so the two
        // scan points differ.
        camera.ctrlPtz(4, 20);
        click(player, R.id.tv_end_scan);
        assertTrue(camera.cruising);
        assertEquals(View.VISIBLE, player.findViewById(R.id.ll_stop_cruise).getVisibility());
        assertEquals(View.VISIBLE, player.findViewById(R.id.rl_show_content).getVisibility());
        click(player, R.id.ll_stop_content);
        assertFalse(camera.cruising);

        // Both buttons must pass the device on: settings as the serialized Device under CIDINFO,
        // history as the id under Constant.DEVICEID.
        click(player, R.id.right_ico_new);
        Intent settings = shadowOf(player).getNextStartedActivity();
        assertEquals(HiseexDeviceSettingActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals("D1", ((Device) settings.getSerializableExtra("CIDINFO")).getDeviceId());
        click(player, R.id.ll_ico_history);
        Intent history = shadowOf(player).getNextStartedActivity();
        assertEquals(HankKtPlayBackActivity.class.getName(), history.getComponent().getClassName());
        assertEquals("D1", history.getStringExtra(Constant.DEVICEID));

        // Closing must finish the player; its result intent is then delivered to the host as the
        // reply to the original row-tap intent, which is what lets the list pick up the new cover.
        click(player, R.id.ico_back_new);
        assertTrue(player.isFinishing());
        shadowOf(host).receiveResult(intent, Activity.RESULT_OK, shadowOf(player).getResultIntent());
        // The cover path is computed again from the device id and logged-in account so it can be
        // compared with what the list row now holds.
        String cover = PathGetter.saveDevicePic(player, "D1", PreferenceUtil.getLoginAccount(player));
        assertTrue(new File(cover).length() > 0);
        NewSingleHomeAdapter adapter = (NewSingleHomeAdapter) list.getAdapter();
        Device shown = adapter.getList().get(0);
        assertEquals(cover, shown.getBitmap());
        ((SmartRefreshLayout) host.findViewById(R.id.srf_content)).autoRefresh(); // the cover survives a pull-down
        // Waits until the refresh has replaced the row's Device object, compared by identity, so
        // the next check reads the reloaded entry rather than the old one.
        await(() -> adapter.getList().size() == 1 && adapter.getList().get(0) != shown);
        assertEquals(cover, adapter.getList().get(0).getBitmap());
    }

    /**
     * Builds one recording entry in the shape the server serves, with times in epoch seconds.
     */
    private static Map<String, Long> span(long from, long to) {
        return Map.of("startTime", from, "endTime", to);
    }

    /** Opens the playback of the device in row index and draws its cloud time line once the cloud has answered. */
    private ShadowCanvas playback(int index, Device... shown) throws InterruptedException {
        // Counts the date requests already made and adds one, so a second playback in the same
        // test waits for its own pair of requests instead of returning at once.
        int asked = server.received("/api/cloudstorage/dates").size() + 1;
        Intent intent = tapRow(index, R.id.ll_playback, shown);
        assertEquals(HankKtPlayBackActivity.class.getName(), intent.getComponent().getClassName());
        HankKtPlayBackActivity playback = Robolectric.buildActivity(HankKtPlayBackActivity.class, intent).setup().get();
        await(() -> server.received("/api/cloudstorage/video/list").size() == asked && server.received("/api/cloudstorage/dates").size() == asked);
        // Waits one more second of wall time so the replies are processed before the time line is
        // read; the request counts only show that the requests were sent.
        long answered = System.currentTimeMillis() + 1000;
        await(() -> System.currentTimeMillis() > answered);
        TimeLineView timeLine = playback.findViewById(R.id.time_line_view);
        // The time line must open on the current day, formatted with DATE_FOMAT_2.
        assertEquals(DateUtil.parseTime(System.currentTimeMillis(), DateUtil.DATE_FOMAT_2), timeLine.getCurrentDay());
        // Lays the view out at the same 240 by 80 size as the bitmap; the width fixes the scale
        // the assertions rely on, and the ShadowCanvas records each rectangle and text drawn.
        Canvas canvas = new Canvas(Bitmap.createBitmap(240, 80, Bitmap.Config.ARGB_8888));
        timeLine.layout(0, 0, 240, 80);
        timeLine.draw(canvas);
        return shadowOf(canvas);
    }

    @Test
    public void playbackDrawsEachDevicesCloudRecordingsOfTheDay() throws Exception {
        camera.type = DeviceTypeEnum.GUN_BALL;
        ZJViewerSdk.getInstance().addDevice("G1", "D2", "LIC2", "Yard", DeviceTypeEnum.GUN_BALL);
        Device yard = new Device();
        yard.setDeviceId("D2");
        yard.setPlatform("hank");
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        // today is local midnight in epoch seconds, the same unit span uses.
        long today = midnight.getTimeInMillis() / 1000, hour = 3600;
        // Door: one span from yesterday into today, one at noon, one tomorrow; Yard: only yesterday.
        server.put("recording", "LIC1", List.of(span(today - hour, today + 2 * hour), span(today + 12 * hour, today + 13 * hour),
                span(today + 30 * hour, today + 31 * hour)));
        server.put("recording", "LIC2", List.of(span(today - 5 * hour, today - 4 * hour)));

        // Door row: the span starting an hour before midnight is clipped at midnight, so it covers
        // hours 0 to 2, which is 0 to 20 px; the noon hour gives 120 to 130 px; tomorrow's span
        // draws nothing, leaving two rectangles.
        ShadowCanvas door = playback(0, device, yard);
        assertEquals(2, door.getRectPaintHistoryCount());
        assertEquals(0, door.getDrawnRect(0).left, 0.01);
        assertEquals(20, door.getDrawnRect(0).right, 0.01); // 240 px a day: 10 an hour
        assertEquals(120, door.getDrawnRect(1).left, 0.01);
        assertEquals(130, door.getDrawnRect(1).right, 0.01);
        // The first drawn text takes the recorded-day colour only when the day has recordings.
        int recorded = ContextCompat.getColor(host, R.color.mian_color);
        assertEquals(recorded, door.getDrawnTextEvent(0).paint.getColor()); // today is a recorded day

        // Yard row: its only span ends four hours before midnight, so nothing is drawn for today
        // and the day text keeps a different colour.
        ShadowCanvas yardLine = playback(1, device, yard);
        assertEquals(0, yardLine.getRectPaintHistoryCount());
        assertNotEquals(recorded, yardLine.getDrawnTextEvent(0).paint.getColor());
    }

    @Test
    public void playbackWithoutADeviceIdFinishes() {
        // An intent with no device id must make the playback screen finish at once and show the
        // asserted toast.
        HankKtPlayBackActivity playback = Robolectric.buildActivity(HankKtPlayBackActivity.class, new Intent()).setup().get();
        assertTrue(playback.isFinishing());
        assertEquals("无此设备", ShadowToast.getTextOfLatestToast());
    }
}
