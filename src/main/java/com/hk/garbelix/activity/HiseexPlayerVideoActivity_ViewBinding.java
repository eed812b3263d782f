/*
 * Binds the player activity's widgets and click and toggle handlers by resource id from one view
 * hierarchy, and later releases them. The constructor looks up each required view, stores it in
 * the activity's fields, and attaches a listener that forwards the event to an activity method.
 * Each view that gets a listener is also kept in a private field here, because unbind must reach
 * it again to detach the listener. The activity's layout must already be in place before
 * construction, and unbind may run only once per binding.
 */
package com.hk.garbelix.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hk.garbelix.R;
import com.hk.garbelix.widget.view.CustomClickImageView;
import com.hk.garbelix.widget.view.CustomControllerView;
import com.hk.garbelix.widget.view.CustomVoiceView;
import com.hk.garbelix.widget.view.HiseexVideoContainer;
import com.hk.garbelix.widget.view.ProgressImageView;
import com.hk.garbelix.widget.view.RockerControllerView;
import com.hk.garbelix.widget.view.SlowHorizontalScrollView;
import com.hk.garbelix.widget.view.SwitchButton;

/**
 * Holds the activity for the lifetime of one binding. Several views forward to the same activity
 * method, so one handler may be reached from a portrait control, a landscape control and a panel
 * control alike.
 */
public class HiseexPlayerVideoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind runs. unbind uses the null value as its marker that
     * the bindings were already cleared.
     */
    private HiseexPlayerVideoActivity target;

    /**
     * Each of these fields holds one view that had a click or checked-change listener attached.
     * They are kept only so unbind can remove those listeners. Views that were only stored on the
     * activity, with no listener, are not kept here.
     */
    private View screenshotView;
    private View hsaveSnapShotView;
    private View fullscreenView;
    private View ivVoiceView;
    /**
     * Holds a toggle whose listener is a checked-change listener rather than a click listener, so
     * unbind must cast it back to CompoundButton to clear it.
     */
    private View htbVoiceView;
    private View hdsdTextView;
    private View hdsdTextLandView;
    private View ivLandVideoView;
    /**
     * Like htbVoiceView, this holds a toggle bound through a checked-change listener, which unbind
     * removes through a CompoundButton cast.
     */
    private View sbRocketView;
    private View ll3DCtrlView;
    private View ivLandSettingView;
    private View ivScreenModelView;
    private View tvRestFourView;
    private View tvResetView;
    private View speekClickView;
    private View snapShotkClickView;
    private View videoClickView;
    private View historyClickView;
    private View tvCollectThreeView;
    private View tvCollectFourView;
    private View ivAddPtzView;
    private View llScanView;
    private View tvScanLeftView;
    private View tvScanRightView;
    private View tvBigBallYdzzView;
    private View scanSpeedAddView;
    private View scanSpeedRedcueView;
    private View llAlarmVideoView;
    private View rightIcoNewView;
    private View icoBackNewView;
    /**
     * The portrait back icon and this landscape back icon both reach the same activity method.
     * They are kept apart because each has its own listener to remove.
     */
    private View icoLandBackView;
    private View flHorizontalVoiceView;
    private View flLandIcoHistoryView;
    private View flTbHorizontalMicView;
    private View rockerPanelCloseView;
    private View landHdView;
    private View landSdView;
    private View ivSpeakCloseView;
    private View ivSpeakCloseSingleView;
    private View ivSingleCloseHorizontalView;
    private View landSpeakCloseNewView;
    private View tvBigBallCollectView;
    private View tvLookView;
    private View tvLookLandView;
    private View tvCloseView;
    private View tvCloseLandView;
    private View tvSharedView;
    private View tvSharedLandView;
    private View tvRechargeCloseView;
    private View llStopContentView;
    private View ivCloseScaneView;

    /**
     * Binds against the whole window. The content view must already be set, or the first required
     * lookup fails and construction throws.
     */
    public HiseexPlayerVideoActivity_ViewBinding(HiseexPlayerVideoActivity target) {
        // The decor view is the root of the window, so every id below is searched across the full
        // window hierarchy, including the title bar and the landscape panels.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Does all lookups and listener wiring in one pass. If any required id is absent or has the
     * wrong type, construction stops with an exception, and the views bound before that point keep
     * their listeners.
     */
    public HiseexPlayerVideoActivity_ViewBinding(final HiseexPlayerVideoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException naming the field if the id is not
        // found, and it also throws if the view is not a TextView. A layout change that drops or
        // retypes this id fails at bind time, not at first use.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_video, "field 'tvTitle'", TextView.class);
        target.tvLandTitle = Utils.findRequiredViewAsType(source, R.id.ico_land_title, "field 'tvLandTitle'", TextView.class);
        target.slowHorizontalScrollView = Utils.findRequiredViewAsType(source, R.id.progress_hs, "field 'slowHorizontalScrollView'", SlowHorizontalScrollView.class);
        target.llScrollView = Utils.findRequiredViewAsType(source, R.id.ll_scroll_bar, "field 'llScrollView'", LinearLayout.class);
        // This field is stored as a plain View, so the lookup only checks that the id is present
        // and makes no type check.
        target.viewBar = Utils.findRequiredView(source, R.id.view_scroll, "field 'viewBar'");
        target.hiseexVideoContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'hiseexVideoContainer'", HiseexVideoContainer.class);
        // One local variable is reused for every view that needs both a field and a listener. Its
        // value is copied into the matching private field before it is overwritten by the next
        // lookup.
        View view;
        // The description string names both the field and the handler method. It is only used in
        // the exception message when the id is missing.
        view = Utils.findRequiredView(source, R.id.screenshot, "field 'saveSnapShot' and method 'screenshot'");
        // castView reuses the view just found instead of searching again, and fails if that view
        // is not an ImageView.
        target.saveSnapShot = Utils.castView(view, R.id.screenshot, "field 'saveSnapShot'", ImageView.class);
        // The same view is kept here for unbind. Without this reference the listener, which
        // captures the activity, could not be detached.
        screenshotView = view;
        // Debounced click listeners share one enabled flag across all instances. A click on any
        // debounced view disables the rest until the main thread re-enables them, so two quick
        // taps on different buttons reach only the first handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is passed through, which lets screenshot tell apart its three
                // sources: this portrait icon, the landscape shot icon and the snapshot row.
                target.screenshot(clickedView);
            }
        });
        target.ivSpeek = Utils.findRequiredViewAsType(source, R.id.ico_speek, "field 'ivSpeek'", ImageView.class);
        // Second path into screenshot. It is bound to its own field, hsaveSnapShot, so the
        // activity can show or style it apart from saveSnapShot.
        view = Utils.findRequiredView(source, R.id.ico_land_shot, "field 'hsaveSnapShot' and method 'screenshot'");
        target.hsaveSnapShot = Utils.castView(view, R.id.ico_land_shot, "field 'hsaveSnapShot'", ImageView.class);
        hsaveSnapShotView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.screenshot(clickedView);
            }
        });
        // The description names the handler onFullscreen, and the click listener below forwards to
        // it with the clicked view.
        view = Utils.findRequiredView(source, R.id.fullscreen, "field 'fullscreen' and method 'onFullscreen'");
        target.fullscreen = Utils.castView(view, R.id.fullscreen, "field 'fullscreen'", ImageView.class);
        fullscreenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onFullscreen(clickedView);
            }
        });
        target.zoomScreen = Utils.findRequiredViewAsType(source, R.id.iv_zoom, "field 'zoomScreen'", ImageView.class);
        // This icon calls the no-argument changeVoice. The horizontal toggle further down calls
        // the two-argument overload, so both methods must stay on the activity.
        view = Utils.findRequiredView(source, R.id.ico_voice, "field 'ivVoice' and method 'changeVoice'");
        target.ivVoice = Utils.castView(view, R.id.ico_voice, "field 'ivVoice'", ImageView.class);
        ivVoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.changeVoice();
            }
        });
        target.htbMic = Utils.findRequiredViewAsType(source, R.id.tb_horizontal_mic, "field 'htbMic'", ImageView.class);
        // Unlike the icon above, this control is bound for its checked state rather than for
        // clicks.
        view = Utils.findRequiredView(source, R.id.tb_horizontal_voice, "field 'htbVoice' and method 'changeVoice'");
        // The cast to SwitchButton, and the CompoundButton cast just after it, both require
        // SwitchButton to be a CompoundButton subclass. Otherwise binding throws.
        target.htbVoice = Utils.castView(view, R.id.tb_horizontal_voice, "field 'htbVoice'", SwitchButton.class);
        htbVoiceView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // This listener is not debounced. It fires on every checked change, including ones the
            // activity makes itself through setChecked, so changeVoice(p0, p1) can run without a
            // user tap.
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                // p0 is the toggle and p1 its new checked state. With checked set to true, the
                // call is changeVoice(htbVoice, true).
                target.changeVoice(p0, p1);
            }
        });
        target.horizontalSpeakPanel = Utils.findRequiredViewAsType(source, R.id.horizontal_speak_panel, "field 'horizontalSpeakPanel'", RelativeLayout.class);
        target.horizontalSpeakPanelSingle = Utils.findRequiredViewAsType(source, R.id.horizontal_speak_panel_single, "field 'horizontalSpeakPanelSingle'", RelativeLayout.class);
        target.mQuickMenuSwitcher = Utils.findRequiredViewAsType(source, R.id.quick_menu_switcher, "field 'mQuickMenuSwitcher'", ViewSwitcher.class);
        target.landHdSdFliper = Utils.findRequiredViewAsType(source, R.id.land_hd_sd, "field 'landHdSdFliper'", ViewFlipper.class);
        // This portrait label is one of four views that call changeHdSd, along with the landscape
        // label and the two landscape land_hd and land_sd items. The handler takes no view, so it
        // cannot tell which of them was tapped.
        view = Utils.findRequiredView(source, R.id.hd_sd_tv, "field 'hdsdText' and method 'changeHdSd'");
        target.hdsdText = Utils.castView(view, R.id.hd_sd_tv, "field 'hdsdText'", TextView.class);
        hdsdTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.changeHdSd();
            }
        });
        // Landscape counterpart of hdsdText, with the same handler and no argument.
        view = Utils.findRequiredView(source, R.id.hd_sd_tv_land, "field 'hdsdTextLand' and method 'changeHdSd'");
        target.hdsdTextLand = Utils.castView(view, R.id.hd_sd_tv_land, "field 'hdsdTextLand'", TextView.class);
        hdsdTextLandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.changeHdSd();
            }
        });
        target.customControllerView = Utils.findRequiredViewAsType(source, R.id.ccv_content, "field 'customControllerView'", CustomControllerView.class);
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
        target.vsSpeak = Utils.findRequiredViewAsType(source, R.id.sw_speak, "field 'vsSpeak'", ViewSwitcher.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.speak_tips_count, "field 'tvCount'", TextView.class);
        target.tvCountLand = Utils.findRequiredViewAsType(source, R.id.speak_tips_count_land, "field 'tvCountLand'", TextView.class);
        target.rlTitleContent = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'rlTitleContent'", RelativeLayout.class);
        target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
        target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
        // This landscape icon and the rl_vedio row both call screenVedio with no argument, so
        // recording starts or stops the same way from either place.
        view = Utils.findRequiredView(source, R.id.ico_land_video, "field 'ivLandVideo' and method 'screenVedio'");
        target.ivLandVideo = Utils.castView(view, R.id.ico_land_video, "field 'ivLandVideo'", ImageView.class);
        ivLandVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.screenVedio();
            }
        });
        target.iv4GstatusLand = Utils.findRequiredViewAsType(source, R.id.iv_4g_status_land, "field 'iv4GstatusLand'", ImageView.class);
        target.cvvContent = Utils.findRequiredViewAsType(source, R.id.cuv_content, "field 'cvvContent'", CustomVoiceView.class);
        target.cvvContentLand = Utils.findRequiredViewAsType(source, R.id.cuv_content_land, "field 'cvvContentLand'", CustomVoiceView.class);
        target.llTip = Utils.findRequiredViewAsType(source, R.id.view_tip, "field 'llTip'", LinearLayout.class);
        target.llLandTip = Utils.findRequiredViewAsType(source, R.id.view_tip_land, "field 'llLandTip'", LinearLayout.class);
        target.customControllerViewLand = Utils.findRequiredViewAsType(source, R.id.ccv_content_land, "field 'customControllerViewLand'", CustomControllerView.class);
        target.tvWakeup = Utils.findRequiredViewAsType(source, R.id.tv_load, "field 'tvWakeup'", TextView.class);
        // Stored as a plain View with no type check, so the layout may use any view class under
        // this id.
        target.noZoom = Utils.findRequiredView(source, R.id.re_content_three, "field 'noZoom'");
        target.zoomView = Utils.findRequiredView(source, R.id.re_content_four, "field 'zoomView'");
        target.tvZoomInN = Utils.findRequiredViewAsType(source, R.id.tv_zoom_in_n, "field 'tvZoomInN'", TextView.class);
        target.tvZoomIn = Utils.findRequiredViewAsType(source, R.id.tv_zoom_in, "field 'tvZoomIn'", TextView.class);
        target.tvZoomOutN = Utils.findRequiredViewAsType(source, R.id.tv_zoom_out_n, "field 'tvZoomOutN'", TextView.class);
        target.tvZoomOut = Utils.findRequiredViewAsType(source, R.id.tv_zoom_out, "field 'tvZoomOut'", TextView.class);
        // Despite the field name, this view is a SwitchButton and only its checked state is bound.
        // Clicks on it reach no handler from this class.
        view = Utils.findRequiredView(source, R.id.ico_land_remote_3d, "field 'sbRocket' and method 'set3DClick'");
        target.sbRocket = Utils.castView(view, R.id.ico_land_remote_3d, "field 'sbRocket'", SwitchButton.class);
        sbRocketView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                // Not debounced. set3DClick gets the toggle and its new state on every change,
                // including programmatic ones.
                target.set3DClick(p0, p1);
            }
        });
        // The surrounding container gets a separate click handler, modelChangeLand. A tap on the
        // container and a toggle of sbRocket are two distinct events.
        view = Utils.findRequiredView(source, R.id.fl_ico_land_remote_3d, "field 'll3DCtrl' and method 'modelChangeLand'");
        // Assigned without castView, because the activity field holds the container as a plain
        // View.
        target.ll3DCtrl = view;
        ll3DCtrlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.modelChangeLand();
            }
        });
        target.viewRecharge = Utils.findRequiredView(source, R.id.ll_recharge, "field 'viewRecharge'");
        target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tv_show_recharge, "field 'tvRecharge'", TextView.class);
        target.customImageView = Utils.findRequiredViewAsType(source, R.id.iv_speak_single, "field 'customImageView'", CustomClickImageView.class);
        target.cameraSwithc = Utils.findRequiredView(source, R.id.view_camera_switch, "field 'cameraSwithc'");
        target.cvvVoiceSingle = Utils.findRequiredViewAsType(source, R.id.cuv_content_single, "field 'cvvVoiceSingle'", CustomVoiceView.class);
        target.cvvVoiceSingleHorizontal = Utils.findRequiredViewAsType(source, R.id.cuv_content_land_horizontal, "field 'cvvVoiceSingleHorizontal'", CustomVoiceView.class);
        target.civSpeekHorizontal = Utils.findRequiredViewAsType(source, R.id.iv_speak_single_horizontal, "field 'civSpeekHorizontal'", CustomClickImageView.class);
        target.tvSpeek = Utils.findRequiredViewAsType(source, R.id.tv_speek, "field 'tvSpeek'", TextView.class);
        target.stopCruise = Utils.findRequiredView(source, R.id.ll_stop_cruise, "field 'stopCruise'");
        // toSettings is reached from this landscape icon and from right_ico_new. Only this one is
        // stored on the activity.
        view = Utils.findRequiredView(source, R.id.ico_land_set, "field 'ivLandSetting' and method 'toSettings'");
        target.ivLandSetting = Utils.castView(view, R.id.ico_land_set, "field 'ivLandSetting'", ImageView.class);
        ivLandSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.toSettings();
            }
        });
        target.viewLandRocket = Utils.findRequiredView(source, R.id.horizontal_rocker_panel, "field 'viewLandRocket'");
        target.tvZoomBig = Utils.findRequiredViewAsType(source, R.id.iv_scale_big, "field 'tvZoomBig'", TextView.class);
        target.tvZoomSmall = Utils.findRequiredViewAsType(source, R.id.iv_scale_small, "field 'tvZoomSmall'", TextView.class);
        // The click opens showScreenMode. The field keeps the icon so the activity can change its
        // image or visibility.
        view = Utils.findRequiredView(source, R.id.right_ico_set, "field 'ivScreenModel' and method 'showScreenMode'");
        target.ivScreenModel = Utils.castView(view, R.id.right_ico_set, "field 'ivScreenModel'", ImageView.class);
        ivScreenModelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.showScreenMode();
            }
        });
        target.sbCamraFlagGun = Utils.findRequiredViewAsType(source, R.id.sb_content_gun, "field 'sbCamraFlagGun'", SwitchButton.class);
        target.tvCameraTitleGun = Utils.findRequiredView(source, R.id.tv_camera_title_gun, "field 'tvCameraTitleGun'");
        target.viewTemplate = Utils.findRequiredView(source, R.id.layout_template, "field 'viewTemplate'");
        target.viewTemplateLand = Utils.findRequiredView(source, R.id.layout_template_land, "field 'viewTemplateLand'");
        target.tvTemplate = Utils.findRequiredViewAsType(source, R.id.tv_template, "field 'tvTemplate'", TextView.class);
        target.tvTemplateLand = Utils.findRequiredViewAsType(source, R.id.tv_template_land, "field 'tvTemplateLand'", TextView.class);
        target.tvHumiditye = Utils.findRequiredViewAsType(source, R.id.tv_humidity, "field 'tvHumiditye'", TextView.class);
        target.tvHumidityeLand = Utils.findRequiredViewAsType(source, R.id.tv_humidity_land, "field 'tvHumidityeLand'", TextView.class);
        // The field is called tvRestFour but the id is tv_track_move_three. Maintainers should
        // match by the id, which is what the lookup uses.
        view = Utils.findRequiredView(source, R.id.tv_track_move_three, "field 'tvRestFour' and method 'showTrackMove'");
        target.tvRestFour = Utils.castView(view, R.id.tv_track_move_three, "field 'tvRestFour'", TextView.class);
        tvRestFourView = view;
        // showTrackMove is wired to three views: this one, tv_track_move and
        // tv_big_ball_track_move. It takes no view, so all three act alike.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.showTrackMove();
            }
        });
        // The field name tvReset does not match its id, tv_track_move. Like the view above, it
        // calls showTrackMove.
        view = Utils.findRequiredView(source, R.id.tv_track_move, "field 'tvReset' and method 'showTrackMove'");
        target.tvReset = Utils.castView(view, R.id.tv_track_move, "field 'tvReset'", TextView.class);
        tvResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.showTrackMove();
            }
        });
        target.tvHistory = Utils.findRequiredViewAsType(source, R.id.ico_history, "field 'tvHistory'", ImageView.class);
        target.ivBatter = Utils.findRequiredViewAsType(source, R.id.iv_batter_new, "field 'ivBatter'", ProgressImageView.class);
        target.rePowerContent = Utils.findRequiredViewAsType(source, R.id.re_power_content, "field 'rePowerContent'", RelativeLayout.class);
        target.ivPowerOn = Utils.findRequiredViewAsType(source, R.id.iv_power_on, "field 'ivPowerOn'", ImageView.class);
        target.ivBatterLand = Utils.findRequiredViewAsType(source, R.id.iv_batter_new_land, "field 'ivBatterLand'", ProgressImageView.class);
        target.rePowerContentLand = Utils.findRequiredViewAsType(source, R.id.re_power_content_land, "field 'rePowerContentLand'", RelativeLayout.class);
        target.ivPowerOnLand = Utils.findRequiredViewAsType(source, R.id.iv_power_on_land, "field 'ivPowerOnLand'", ImageView.class);
        // The portrait speak row is stored as a plain View. Its handler, onStartSpeak, is also
        // reached from the landscape fl_tb_horizontal_mic container.
        view = Utils.findRequiredView(source, R.id.ll_ico_speek, "field 'speekView' and method 'onStartSpeak'");
        target.speekView = view;
        // Kept under a name unlike the activity's field, speekView. Only this private copy is used
        // by unbind.
        speekClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onStartSpeak();
            }
        });
        // Third path into screenshot. Here the clicked view passed on is the rl_snapshot row, not
        // an icon.
        view = Utils.findRequiredView(source, R.id.rl_snapshot, "field 'snapShotkView' and method 'screenshot'");
        target.snapShotkView = view;
        snapShotkClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.screenshot(clickedView);
            }
        });
        // The rl_vedio row forwards to screenVedio, the same as the landscape video icon above.
        view = Utils.findRequiredView(source, R.id.rl_vedio, "field 'videoView' and method 'screenVedio'");
        target.videoView = view;
        videoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.screenVedio();
            }
        });
        // playHistory is reached from this portrait row and from the landscape fl_land_ico_history
        // container, which is bound by method only.
        view = Utils.findRequiredView(source, R.id.ll_ico_history, "field 'historyView' and method 'playHistory'");
        target.historyView = view;
        historyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.playHistory();
            }
        });
        target.tvhistoryView = Utils.findRequiredView(source, R.id.tv_history, "field 'tvhistoryView'");
        target.tvScreenShot = Utils.findRequiredView(source, R.id.tv_screenshot, "field 'tvScreenShot'");
        target.rockerControllerViewLand = Utils.findRequiredViewAsType(source, R.id.rocker_controller_land, "field 'rockerControllerViewLand'", RockerControllerView.class);
        target.rockerControllerView = Utils.findRequiredViewAsType(source, R.id.rocker_controller, "field 'rockerControllerView'", RockerControllerView.class);
        // rockerCollect is reached from tv_collect_three, tv_collect and tv_big_ball_collect. Only
        // the first two are stored on the activity.
        view = Utils.findRequiredView(source, R.id.tv_collect_three, "field 'tvCollectThree' and method 'rockerCollect'");
        target.tvCollectThree = Utils.castView(view, R.id.tv_collect_three, "field 'tvCollectThree'", TextView.class);
        tvCollectThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.rockerCollect();
            }
        });
        // The field tvCollectFour is bound to the id tv_collect, and it calls the same handler as
        // tvCollectThree.
        view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollectFour' and method 'rockerCollect'");
        target.tvCollectFour = Utils.castView(view, R.id.tv_collect, "field 'tvCollectFour'", TextView.class);
        tvCollectFourView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.rockerCollect();
            }
        });
        target.rvPtzSpeed = Utils.findRequiredView(source, R.id.lv_ptz_speed, "field 'rvPtzSpeed'");
        // addPtz takes no argument. Read from the code alone, it is the only handler bound to this
        // icon.
        view = Utils.findRequiredView(source, R.id.iv_add_ptz, "field 'ivAddPtz' and method 'addPtz'");
        target.ivAddPtz = Utils.castView(view, R.id.iv_add_ptz, "field 'ivAddPtz'", ImageView.class);
        ivAddPtzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.addPtz();
            }
        });
        target.tvPtzSpeed = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvPtzSpeed'", TextView.class);
        // The row is cast to LinearLayout, so the layout must keep a LinearLayout or subclass
        // under rl_scan, whatever its id suggests.
        view = Utils.findRequiredView(source, R.id.rl_scan, "field 'llScan' and method 'showScan'");
        target.llScan = Utils.castView(view, R.id.rl_scan, "field 'llScan'", LinearLayout.class);
        llScanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.showScan();
            }
        });
        target.tvScan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'tvScan'", TextView.class);
        target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scane, "field 'ivScan'", ImageView.class);
        target.rlBottomContent = Utils.findRequiredView(source, R.id.rl_show_content, "field 'rlBottomContent'");
        target.viewScan = Utils.findRequiredView(source, R.id.layout_scane, "field 'viewScan'");
        target.tvScanTitle = Utils.findRequiredViewAsType(source, R.id.tv_scan_title, "field 'tvScanTitle'", TextView.class);
        // setLeftBound and setRightBound are separate handlers on two separate views. Each may be
        // tapped without the other in any order, and no order is enforced here.
        view = Utils.findRequiredView(source, R.id.tv_start_scan, "field 'tvScanLeft' and method 'setLeftBound'");
        target.tvScanLeft = Utils.castView(view, R.id.tv_start_scan, "field 'tvScanLeft'", TextView.class);
        tvScanLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.setLeftBound();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_scan, "field 'tvScanRight' and method 'setRightBound'");
        target.tvScanRight = Utils.castView(view, R.id.tv_end_scan, "field 'tvScanRight'", TextView.class);
        tvScanRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.setRightBound();
            }
        });
        // The rocker in the scan panel is a third RockerControllerView, stored apart from the
        // portrait, landscape and big-ball rockers.
        target.rcVScan = Utils.findRequiredViewAsType(source, R.id.rocker_controller_scan, "field 'rcVScan'", RockerControllerView.class);
        target.scanSpeed = Utils.findRequiredView(source, R.id.ll_scan_speed, "field 'scanSpeed'");
        target.tvScanSpeed = Utils.findRequiredViewAsType(source, R.id.tv_scan_speed, "field 'tvScanSpeed'", TextView.class);
        target.acsbContent = Utils.findRequiredViewAsType(source, R.id.acsb_content, "field 'acsbContent'", AppCompatSeekBar.class);
        target.bigBallView = Utils.findRequiredView(source, R.id.layout_big_ball_ptz, "field 'bigBallView'");
        target.rockerControllerViewBigBall = Utils.findRequiredViewAsType(source, R.id.rocker_controller_big_ball, "field 'rockerControllerViewBigBall'", RockerControllerView.class);
        // Third path into showTrackMove, from the big-ball panel. The handler does not learn which
        // panel was used.
        view = Utils.findRequiredView(source, R.id.tv_big_ball_track_move, "field 'tvBigBallYdzz' and method 'showTrackMove'");
        target.tvBigBallYdzz = Utils.castView(view, R.id.tv_big_ball_track_move, "field 'tvBigBallYdzz'", TextView.class);
        tvBigBallYdzzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.showTrackMove();
            }
        });
        target.ivBigZoomIn = Utils.findRequiredViewAsType(source, R.id.tv_zoom_in_big_ball, "field 'ivBigZoomIn'", ImageView.class);
        target.ivBigZoomOut = Utils.findRequiredViewAsType(source, R.id.tv_zoom_out_big_ball, "field 'ivBigZoomOut'", ImageView.class);
        target.ivBigFocusIn = Utils.findRequiredViewAsType(source, R.id.tv_focus_in, "field 'ivBigFocusIn'", ImageView.class);
        target.ivBigFocusOut = Utils.findRequiredViewAsType(source, R.id.tv_focus_out, "field 'ivBigFocusOut'", ImageView.class);
        // Add and reduce go to two separate handlers, addScanSpeed and reduceScanSpeed, with no
        // bound or limit applied here.
        view = Utils.findRequiredView(source, R.id.iv_scan_speed, "field 'scanSpeedAdd' and method 'addScanSpeed'");
        target.scanSpeedAdd = Utils.castView(view, R.id.iv_scan_speed, "field 'scanSpeedAdd'", ImageView.class);
        scanSpeedAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.addScanSpeed();
            }
        });
        // The field and the description spell it scanSpeedRedcue. That spelling must match the
        // activity's field name for this assignment to compile.
        view = Utils.findRequiredView(source, R.id.iv_scan_reduce, "field 'scanSpeedRedcue' and method 'reduceScanSpeed'");
        target.scanSpeedRedcue = Utils.castView(view, R.id.iv_scan_reduce, "field 'scanSpeedRedcue'", ImageView.class);
        scanSpeedRedcueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.reduceScanSpeed();
            }
        });
        // The field is cast to LinearLayout, and the click calls alarmVideo with no argument.
        view = Utils.findRequiredView(source, R.id.ll_alarm_video, "field 'llAlarmVideo' and method 'alarmVideo'");
        target.llAlarmVideo = Utils.castView(view, R.id.ll_alarm_video, "field 'llAlarmVideo'", LinearLayout.class);
        llAlarmVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.alarmVideo();
            }
        });
        // Method-only binding: the activity gets no field for this view, so the description names
        // only the method. The view is still kept here so its listener can be removed.
        view = Utils.findRequiredView(source, R.id.right_ico_new, "method 'toSettings'");
        rightIcoNewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.toSettings();
            }
        });
        // onBack receives the clicked view, so it can tell this portrait back icon from the
        // landscape one.
        view = Utils.findRequiredView(source, R.id.ico_back_new, "method 'onBack'");
        icoBackNewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBack(clickedView);
            }
        });
        // Landscape back icon. It shares onBack with the portrait one, and the view argument is
        // the only thing that tells them apart.
        view = Utils.findRequiredView(source, R.id.ico_land_back, "method 'onBack'");
        icoLandBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBack(clickedView);
            }
        });
        // voiceClickLand is a third voice entry point, separate from both changeVoice overloads.
        view = Utils.findRequiredView(source, R.id.fl_horizontal_voice, "method 'voiceClickLand'");
        flHorizontalVoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.voiceClickLand();
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_land_ico_history, "method 'playHistory'");
        flLandIcoHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.playHistory();
            }
        });
        // Landscape mic container. It calls onStartSpeak just like the portrait speak row.
        view = Utils.findRequiredView(source, R.id.fl_tb_horizontal_mic, "method 'onStartSpeak'");
        flTbHorizontalMicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onStartSpeak();
            }
        });
        // Method-only binding: tapping the panel's close control calls onCloseRockerPanelClicked,
        // and the activity gets no field for it.
        view = Utils.findRequiredView(source, R.id.rocker_panel_close, "method 'onCloseRockerPanelClicked'");
        rockerPanelCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCloseRockerPanelClicked();
            }
        });
        // land_hd and land_sd both call changeHdSd with no argument, so the handler must read the
        // current state itself instead of relying on which item was tapped.
        view = Utils.findRequiredView(source, R.id.land_hd, "method 'changeHdSd'");
        landHdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.changeHdSd();
            }
        });
        view = Utils.findRequiredView(source, R.id.land_sd, "method 'changeHdSd'");
        landSdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.changeHdSd();
            }
        });
        // speakClose is bound once. speakSingleClose below is bound twice, to the portrait single
        // panel and to the horizontal single panel.
        view = Utils.findRequiredView(source, R.id.iv_speak_close, "method 'speakClose'");
        ivSpeakCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.speakClose();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_speak_close_single, "method 'speakSingleClose'");
        ivSpeakCloseSingleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.speakSingleClose();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_single_close_horizontal, "method 'speakSingleClose'");
        ivSingleCloseHorizontalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.speakSingleClose();
            }
        });
        // onLandSpeakClose is a separate handler from speakClose and speakSingleClose.
        view = Utils.findRequiredView(source, R.id.land_speak_close_new, "method 'onLandSpeakClose'");
        landSpeakCloseNewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onLandSpeakClose();
            }
        });
        // Method-only third entry to rockerCollect, from the big-ball panel.
        view = Utils.findRequiredView(source, R.id.tv_big_ball_collect, "method 'rockerCollect'");
        tvBigBallCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.rockerCollect();
            }
        });
        // look, closeTip and shared are each bound to a portrait view and a _land view. The
        // handlers take no argument and behave the same for both.
        view = Utils.findRequiredView(source, R.id.tv_look, "method 'look'");
        tvLookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.look();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_look_land, "method 'look'");
        tvLookLandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.look();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_close, "method 'closeTip'");
        tvCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.closeTip();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_close_land, "method 'closeTip'");
        tvCloseLandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.closeTip();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shared, "method 'shared'");
        tvSharedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.shared();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shared_land, "method 'shared'");
        tvSharedLandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.shared();
            }
        });
        // closeReCharge is bound by method only. The recharge view it belongs to is stored
        // separately as viewRecharge.
        view = Utils.findRequiredView(source, R.id.tv_recharge_close, "method 'closeReCharge'");
        tvRechargeCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.closeReCharge();
            }
        });
        // The handler is called stopCriseView, as written on the activity. It is bound to
        // ll_stop_content, not to the ll_stop_cruise view stored as stopCruise.
        view = Utils.findRequiredView(source, R.id.ll_stop_content, "method 'stopCriseView'");
        llStopContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.stopCriseView();
            }
        });
        // hideScan pairs with showScan on rl_scan. The two are bound to separate views, and
        // nothing here tracks whether the scan panel is showing.
        view = Utils.findRequiredView(source, R.id.iv_close_scane, "method 'hideScan'");
        ivCloseScaneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.hideScan();
            }
        });
    }

    /**
     * Releases every view reference and listener that the constructor set up. This should be
     * called once, as the activity is torn down, so the views no longer hold the activity through
     * their listeners.
     */
    @Override
    public void unbind() {
        // The activity is copied to a local variable so the field can be cleared before the views
        // are released.
        HiseexPlayerVideoActivity target = this.target;
        // A second call finds target already null and throws. It does not silently do nothing, so
        // a double unbind shows up at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field first makes any later call fail at the check above, even if a step
        // below throws.
        this.target = null;

        // Each activity field set in the constructor is reset to null. Any activity code that
        // touches these views after unbind gets a NullPointerException.
        target.tvTitle = null;
        target.tvLandTitle = null;
        target.slowHorizontalScrollView = null;
        target.llScrollView = null;
        target.viewBar = null;
        target.hiseexVideoContainer = null;
        target.saveSnapShot = null;
        target.ivSpeek = null;
        target.hsaveSnapShot = null;
        target.fullscreen = null;
        target.zoomScreen = null;
        target.ivVoice = null;
        target.htbMic = null;
        target.htbVoice = null;
        target.horizontalSpeakPanel = null;
        target.horizontalSpeakPanelSingle = null;
        target.mQuickMenuSwitcher = null;
        target.landHdSdFliper = null;
        target.hdsdText = null;
        target.hdsdTextLand = null;
        target.customControllerView = null;
        target.root = null;
        target.vsSpeak = null;
        target.tvCount = null;
        target.tvCountLand = null;
        target.rlTitleContent = null;
        target.ivVideo = null;
        target.tvVideo = null;
        target.ivLandVideo = null;
        target.iv4GstatusLand = null;
        target.cvvContent = null;
        target.cvvContentLand = null;
        target.llTip = null;
        target.llLandTip = null;
        target.customControllerViewLand = null;
        target.tvWakeup = null;
        target.noZoom = null;
        target.zoomView = null;
        target.tvZoomInN = null;
        target.tvZoomIn = null;
        target.tvZoomOutN = null;
        target.tvZoomOut = null;
        target.sbRocket = null;
        target.ll3DCtrl = null;
        target.viewRecharge = null;
        target.tvRecharge = null;
        target.customImageView = null;
        target.cameraSwithc = null;
        target.cvvVoiceSingle = null;
        target.cvvVoiceSingleHorizontal = null;
        target.civSpeekHorizontal = null;
        target.tvSpeek = null;
        target.stopCruise = null;
        target.ivLandSetting = null;
        target.viewLandRocket = null;
        target.tvZoomBig = null;
        target.tvZoomSmall = null;
        target.ivScreenModel = null;
        target.sbCamraFlagGun = null;
        target.tvCameraTitleGun = null;
        target.viewTemplate = null;
        target.viewTemplateLand = null;
        target.tvTemplate = null;
        target.tvTemplateLand = null;
        target.tvHumiditye = null;
        target.tvHumidityeLand = null;
        target.tvRestFour = null;
        target.tvReset = null;
        target.tvHistory = null;
        target.ivBatter = null;
        target.rePowerContent = null;
        target.ivPowerOn = null;
        target.ivBatterLand = null;
        target.rePowerContentLand = null;
        target.ivPowerOnLand = null;
        target.speekView = null;
        target.snapShotkView = null;
        target.videoView = null;
        target.historyView = null;
        target.tvhistoryView = null;
        target.tvScreenShot = null;
        target.rockerControllerViewLand = null;
        target.rockerControllerView = null;
        target.tvCollectThree = null;
        target.tvCollectFour = null;
        target.rvPtzSpeed = null;
        target.ivAddPtz = null;
        target.tvPtzSpeed = null;
        target.llScan = null;
        target.tvScan = null;
        target.ivScan = null;
        target.rlBottomContent = null;
        target.viewScan = null;
        target.tvScanTitle = null;
        target.tvScanLeft = null;
        target.tvScanRight = null;
        target.rcVScan = null;
        target.scanSpeed = null;
        target.tvScanSpeed = null;
        target.acsbContent = null;
        target.bigBallView = null;
        target.rockerControllerViewBigBall = null;
        target.tvBigBallYdzz = null;
        target.ivBigZoomIn = null;
        target.ivBigZoomOut = null;
        target.ivBigFocusIn = null;
        target.ivBigFocusOut = null;
        target.scanSpeedAdd = null;
        target.scanSpeedRedcue = null;
        target.llAlarmVideo = null;

        // Listeners are removed before each reference is dropped, because each anonymous listener
        // captures the activity. Each toggle goes through a CompoundButton cast to clear its
        // checked-change listener, since that listener was never set through setOnClickListener.
        screenshotView.setOnClickListener(null);
        screenshotView = null;
        hsaveSnapShotView.setOnClickListener(null);
        hsaveSnapShotView = null;
        fullscreenView.setOnClickListener(null);
        fullscreenView = null;
        ivVoiceView.setOnClickListener(null);
        ivVoiceView = null;
        ((CompoundButton) htbVoiceView).setOnCheckedChangeListener(null);
        htbVoiceView = null;
        hdsdTextView.setOnClickListener(null);
        hdsdTextView = null;
        hdsdTextLandView.setOnClickListener(null);
        hdsdTextLandView = null;
        ivLandVideoView.setOnClickListener(null);
        ivLandVideoView = null;
        ((CompoundButton) sbRocketView).setOnCheckedChangeListener(null);
        sbRocketView = null;
        ll3DCtrlView.setOnClickListener(null);
        ll3DCtrlView = null;
        ivLandSettingView.setOnClickListener(null);
        ivLandSettingView = null;
        ivScreenModelView.setOnClickListener(null);
        ivScreenModelView = null;
        tvRestFourView.setOnClickListener(null);
        tvRestFourView = null;
        tvResetView.setOnClickListener(null);
        tvResetView = null;
        speekClickView.setOnClickListener(null);
        speekClickView = null;
        snapShotkClickView.setOnClickListener(null);
        snapShotkClickView = null;
        videoClickView.setOnClickListener(null);
        videoClickView = null;
        historyClickView.setOnClickListener(null);
        historyClickView = null;
        tvCollectThreeView.setOnClickListener(null);
        tvCollectThreeView = null;
        tvCollectFourView.setOnClickListener(null);
        tvCollectFourView = null;
        ivAddPtzView.setOnClickListener(null);
        ivAddPtzView = null;
        llScanView.setOnClickListener(null);
        llScanView = null;
        tvScanLeftView.setOnClickListener(null);
        tvScanLeftView = null;
        tvScanRightView.setOnClickListener(null);
        tvScanRightView = null;
        tvBigBallYdzzView.setOnClickListener(null);
        tvBigBallYdzzView = null;
        scanSpeedAddView.setOnClickListener(null);
        scanSpeedAddView = null;
        scanSpeedRedcueView.setOnClickListener(null);
        scanSpeedRedcueView = null;
        llAlarmVideoView.setOnClickListener(null);
        llAlarmVideoView = null;
        // Method-only views are detached here too. The activity has no field for them, so this
        // private reference is the only way to reach them.
        rightIcoNewView.setOnClickListener(null);
        rightIcoNewView = null;
        icoBackNewView.setOnClickListener(null);
        icoBackNewView = null;
        icoLandBackView.setOnClickListener(null);
        icoLandBackView = null;
        flHorizontalVoiceView.setOnClickListener(null);
        flHorizontalVoiceView = null;
        flLandIcoHistoryView.setOnClickListener(null);
        flLandIcoHistoryView = null;
        flTbHorizontalMicView.setOnClickListener(null);
        flTbHorizontalMicView = null;
        rockerPanelCloseView.setOnClickListener(null);
        rockerPanelCloseView = null;
        landHdView.setOnClickListener(null);
        landHdView = null;
        landSdView.setOnClickListener(null);
        landSdView = null;
        ivSpeakCloseView.setOnClickListener(null);
        ivSpeakCloseView = null;
        ivSpeakCloseSingleView.setOnClickListener(null);
        ivSpeakCloseSingleView = null;
        ivSingleCloseHorizontalView.setOnClickListener(null);
        ivSingleCloseHorizontalView = null;
        landSpeakCloseNewView.setOnClickListener(null);
        landSpeakCloseNewView = null;
        tvBigBallCollectView.setOnClickListener(null);
        tvBigBallCollectView = null;
        tvLookView.setOnClickListener(null);
        tvLookView = null;
        tvLookLandView.setOnClickListener(null);
        tvLookLandView = null;
        tvCloseView.setOnClickListener(null);
        tvCloseView = null;
        tvCloseLandView.setOnClickListener(null);
        tvCloseLandView = null;
        tvSharedView.setOnClickListener(null);
        tvSharedView = null;
        tvSharedLandView.setOnClickListener(null);
        tvSharedLandView = null;
        tvRechargeCloseView.setOnClickListener(null);
        tvRechargeCloseView = null;
        llStopContentView.setOnClickListener(null);
        llStopContentView = null;
        // Last listener removed. After this every private view field is null, and the binding
        // keeps no references to the activity or its views.
        ivCloseScaneView.setOnClickListener(null);
        ivCloseScaneView = null;
    }
}
