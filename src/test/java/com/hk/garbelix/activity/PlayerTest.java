package com.hk.garbelix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.Collections;

/** Live view and playback as the device list opens them. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest extends com.hk.garbelix.CloudTestBase {
    private NativeDevice camera;
    private Device device;
    private MainActivity host;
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

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Shows the device in HomeFragment, taps the row view and returns what it started. */
    private Intent tapRow(int viewId) {
        host = launch("ann@example.com", "secret1").get();
        idle();
        HomeFragment home = null;
        for (androidx.fragment.app.Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        }
        // The list is laid out at once: the cloud's own list updates wait on the looper.
        home.observer(Collections.singletonList(device));
        list = home.getView().findViewById(R.id.video_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        row.findViewById(viewId).performClick();
        return shadowOf(host).getNextStartedActivity();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    @Test
    public void liveViewFromTheListDoesItsJobsAndReturnsTheSnapshot() throws Exception {
        Intent intent = tapRow(R.id.re_content);
        assertEquals(HiseexPlayerVideoActivity.class.getName(), intent.getComponent().getClassName());
        HiseexPlayerVideoActivity player = Robolectric.buildActivity(HiseexPlayerVideoActivity.class, intent).setup().get();

        click(player, R.id.rl_snapshot);
        File[] shots = new File(player.getFilesDir(), "snapshot").listFiles();
        assertEquals(1, shots.length);
        assertTrue(shots[0].length() > 0);

        View rocker = player.findViewById(R.id.rocker_controller);
        rocker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, -1, rocker.getHeight() / 2f, 0));
        assertEquals(3, camera.ptzDirection);
        assertTrue(camera.pan < 0);
        rocker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, -1, rocker.getHeight() / 2f, 0));
        assertEquals(0, camera.ptzDirection);

        click(player, R.id.ll_ico_speek);
        assertTrue(camera.talking);
        assertEquals(1, ((ViewSwitcher) player.findViewById(R.id.quick_menu_switcher)).getDisplayedChild());
        click(player, R.id.iv_speak_close);
        assertFalse(camera.talking);
        assertEquals(0, ((ViewSwitcher) player.findViewById(R.id.quick_menu_switcher)).getDisplayedChild());

        click(player, R.id.rl_scan);
        assertEquals(View.VISIBLE, player.findViewById(R.id.layout_scane).getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.rl_show_content).getVisibility());
        click(player, R.id.tv_start_scan);
        camera.ctrlPtz(4, 20);
        click(player, R.id.tv_end_scan);
        assertTrue(camera.cruising);
        assertEquals(View.VISIBLE, player.findViewById(R.id.ll_stop_cruise).getVisibility());
        assertEquals(View.VISIBLE, player.findViewById(R.id.rl_show_content).getVisibility());
        click(player, R.id.ll_stop_content);
        assertFalse(camera.cruising);

        click(player, R.id.right_ico_new);
        Intent settings = shadowOf(player).getNextStartedActivity();
        assertEquals(HiseexDeviceSettingActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals("D1", ((Device) settings.getSerializableExtra("CIDINFO")).getDeviceId());
        click(player, R.id.ll_ico_history);
        Intent history = shadowOf(player).getNextStartedActivity();
        assertEquals(HankKtPlayBackActivity.class.getName(), history.getComponent().getClassName());
        assertEquals("D1", history.getStringExtra(Constant.DEVICEID));

        click(player, R.id.ico_back_new);
        assertTrue(player.isFinishing());
        shadowOf(host).receiveResult(intent, Activity.RESULT_OK, shadowOf(player).getResultIntent());
        String cover = PathGetter.saveDevicePic(player, "D1", PreferenceUtil.getLoginAccount(player));
        assertTrue(new File(cover).length() > 0);
        NewSingleHomeAdapter adapter = (NewSingleHomeAdapter) list.getAdapter();
        Device shown = adapter.getList().get(0);
        assertEquals(cover, shown.getBitmap());
        ((SmartRefreshLayout) host.findViewById(R.id.srf_content)).autoRefresh(); // the cover survives a pull-down
        await(() -> adapter.getList().size() == 1 && adapter.getList().get(0) != shown);
        assertEquals(cover, adapter.getList().get(0).getBitmap());
    }

    @Test
    public void playbackOfAHankGunBallDeviceShowsTheCloudTimeLineForToday() {
        camera.type = DeviceTypeEnum.GUN_BALL;
        Intent intent = tapRow(R.id.ll_playback);
        assertEquals(HankKtPlayBackActivity.class.getName(), intent.getComponent().getClassName());
        HankKtPlayBackActivity playback = Robolectric.buildActivity(HankKtPlayBackActivity.class, intent).setup().get();
        idle();

        ViewPager pager = playback.findViewById(R.id.viewpager);
        assertEquals(2, pager.getAdapter().getCount());
        TimeLineView timeLine = playback.findViewById(R.id.time_line_view);
        assertNotNull(timeLine);
        assertEquals("D1", ReflectionHelpers.getField(timeLine, "deviceId"));
        assertEquals(DateUtil.parseTime(System.currentTimeMillis(), DateUtil.DATE_FOMAT_2), timeLine.getCurrentDay());
    }

    @Test
    public void playbackWithoutADeviceIdFinishes() {
        HankKtPlayBackActivity playback = Robolectric.buildActivity(HankKtPlayBackActivity.class, new Intent()).setup().get();
        assertTrue(playback.isFinishing());
        assertEquals("无此设备", ShadowToast.getTextOfLatestToast());
    }
}
