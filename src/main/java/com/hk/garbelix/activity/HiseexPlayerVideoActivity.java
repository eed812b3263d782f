/*
 * Live view screen for one device. onCreate sets the layout, opens an IZJViewerDevice for the
 * device id, and sends every rocker, talk, preset, cruise and tracking control to it. Snapshots
 * and recordings are rendered from the video container by frame(); recording is a Handler loop
 * gated by recordStream, and onDestroy ends it. Portrait and landscape share one state switched by
 * setLand, and finish() always reports the device id and cover path back to the caller.
 */
package com.hk.garbelix.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.evlevio.smarthome.viewer.api.IZJViewerDevice;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.hk.garbelix.R;
import com.hk.garbelix.activity.player.HankKtPlayBackActivity;
import com.hk.garbelix.activity.setting.HiseexDeviceSettingActivity;
import com.hk.garbelix.activity.setting.NearSharedActivity;
import com.hk.garbelix.adddvice.DeviceInfoUtil;
import com.hk.garbelix.util.Constant;
import com.hk.garbelix.util.PathGetter;
import com.hk.garbelix.util.PreferenceUtil;
import com.hk.garbelix.util.ToastUtil;
import com.hk.garbelix.widget.view.CustomClickImageView;
import com.hk.garbelix.widget.view.CustomControllerView;
import com.hk.garbelix.widget.view.CustomVoiceView;
import com.hk.garbelix.widget.view.HiseexVideoContainer;
import com.hk.garbelix.widget.view.ProgressImageView;
import com.hk.garbelix.widget.view.RockerControllerView;
import com.hk.garbelix.widget.view.SlowHorizontalScrollView;
import com.hk.garbelix.widget.view.SwitchButton;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Live view of the device under "CIDINFO" ("IS_LOCAL" true over its hotspot). Snapshots and
 * recordings (one JPEG frame a second) of the video container go to the app's files; the result
 * carries the device id and the last snapshot as its new cover.
 */
public class HiseexPlayerVideoActivity extends BaseActivity {
    /**
     * These views are read right after setContentView in onCreate, so they must be bound by then.
     */
    TextView tvTitle, tvLandTitle, hdsdText, hdsdTextLand, tvCount, tvCountLand, tvVideo, tvWakeup;
    TextView tvZoomInN, tvZoomIn, tvZoomOutN, tvZoomOut, tvRecharge, tvSpeek, tvZoomBig, tvZoomSmall;
    TextView tvTemplate, tvTemplateLand, tvHumiditye, tvHumidityeLand, tvRestFour, tvReset;
    TextView tvCollectThree, tvCollectFour, tvPtzSpeed, tvScan, tvScanTitle, tvScanLeft, tvScanRight;
    TextView tvScanSpeed, tvBigBallYdzz;
    SlowHorizontalScrollView slowHorizontalScrollView;
    LinearLayout llScrollView, llTip, llLandTip, llScan, llAlarmVideo;
    View viewBar, noZoom, zoomView, ll3DCtrl, viewRecharge, cameraSwithc, stopCruise, viewLandRocket;
    View tvCameraTitleGun, viewTemplate, viewTemplateLand, speekView, snapShotkView, videoView;
    View historyView, tvhistoryView, tvScreenShot, rvPtzSpeed, rlBottomContent, viewScan, scanSpeed;
    View bigBallView;
    HiseexVideoContainer hiseexVideoContainer;
    ImageView saveSnapShot, ivSpeek, hsaveSnapShot, fullscreen, zoomScreen, ivVoice, htbMic, ivVideo;
    ImageView ivLandVideo, iv4GstatusLand, ivLandSetting, ivScreenModel, tvHistory, ivPowerOn;
    ImageView ivPowerOnLand, ivAddPtz, ivScan, ivBigZoomIn, ivBigZoomOut, ivBigFocusIn, ivBigFocusOut;
    ImageView scanSpeedAdd, scanSpeedRedcue;
    SwitchButton htbVoice, sbRocket, sbCamraFlagGun;
    RelativeLayout horizontalSpeakPanel, horizontalSpeakPanelSingle, root, rlTitleContent;
    RelativeLayout rePowerContent, rePowerContentLand;
    ViewSwitcher mQuickMenuSwitcher, vsSpeak;
    ViewFlipper landHdSdFliper;
    CustomControllerView customControllerView, customControllerViewLand;
    CustomVoiceView cvvContent, cvvContentLand, cvvVoiceSingle, cvvVoiceSingleHorizontal;
    CustomClickImageView customImageView, civSpeekHorizontal;
    ProgressImageView ivBatter, ivBatterLand;
    RockerControllerView rockerControllerViewLand, rockerControllerView, rcVScan, rockerControllerViewBigBall;
    AppCompatSeekBar acsbContent;

    /**
     * Created in onCreate from the device id; every control method and onDestroy call into it.
     */
    private IZJViewerDevice camera;
    private boolean isLocal, isLand, isHd, tracking;
    /**
     * ptzSpeed cycles 1 to 10 through addPtz. scanSpeedValue is kept between 1 and the seek bar's
     * maximum. presetCount is the last preset number saved.
     */
    private int ptzSpeed = 5, scanSpeedValue = 5, presetCount;
    /**
     * Starts as the device's stored cover and is replaced only by a successful snapshot; finish()
     * returns it.
     */
    private String coverPath;
    /**
     * Set while recording; screenVedio opens it and sets it back to null after closing.
     */
    private FileOutputStream recordStream;
    /**
     * Created with the activity, so it posts to the main thread, where the views can be drawn.
     */
    private final Handler handler = new Handler();
    /**
     * Appends one JPEG of the container to the stream and reposts itself one second later. A
     * failed write is logged and the loop goes on, so only removeCallbacks stops it. The file is
     * these JPEGs back to back, with no header.
     */
    private final Runnable recordFrame = new Runnable() {
        @Override
        public void run() {
            try {
                recordStream.write(frame());
            } catch (IOException e) {
                Log.e("info", "record", e);
            }
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes first, since everything below reads bound views.
        setContentView(R.layout.activity_hiseex_player);
        isLocal = getIntent().getBooleanExtra(Constant.IS_LOCAL, false);
        camera = ZJViewerSdk.getInstance().newDeviceInstance(device.getDeviceId());
        coverPath = device.getBitmap();
        tvTitle.setText(device.getDeviceName());
        tvLandTitle.setText(device.getDeviceName());
        tvPtzSpeed.setText(String.valueOf(ptzSpeed));
        // Goes through setScanSpeed so the text and seek bar start at the clamped 5.
        setScanSpeed(scanSpeedValue);
        // One listener serves all four rockers. It reads ptzSpeed at each move, so addPtz changes
        // apply without registering again.
        RockerControllerView.OnDirectionListener ptz = direction -> camera.ctrlPtz(direction, ptzSpeed);
        for (RockerControllerView rocker : new RockerControllerView[]{rockerControllerView, rockerControllerViewLand, rcVScan, rockerControllerViewBigBall}) {
            rocker.setOnDirectionListener(ptz);
        }
        // New alarm videos are offered in the tip; alarms and sharing need the cloud.
        llTip.setVisibility(!isLocal && device.getMsgCount() > 0 ? View.VISIBLE : View.GONE);
        llAlarmVideo.setVisibility(isLocal ? View.GONE : View.VISIBLE);
        // Shown when less than a tenth of the total is left. With total 100, remain 9 gives 90 <
        // 100, so it is shown; remain 10 gives 100, so it is hidden. A total of 0 always hides it.
        viewRecharge.setVisibility(device.getTotal() > 0 && device.getRemain() * 10 < device.getTotal() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected boolean useCommonTitle() {
        // The layout carries its own portrait and landscape title bars.
        return false;
    }

    private byte[] frame() {
        // Width and height are kept at least 1 because Bitmap.createBitmap throws on zero, which
        // is what they read before the container is laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, hiseexVideoContainer.getWidth()), Math.max(1, hiseexVideoContainer.getHeight()), Bitmap.Config.ARGB_8888);
        hiseexVideoContainer.draw(new Canvas(bitmap));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 90; the same bytes serve both snapshots and recording frames.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    private File newFile(String dirName, String suffix) {
        File dir = new File(getFilesDir(), dirName);
        // The result is ignored; an existing folder is fine.
        dir.mkdirs();
        // Names look like <deviceId>_<millis>.jpg, so repeated captures of one device only collide
        // within the same millisecond.
        return new File(dir, device.getDeviceId() + "_" + System.currentTimeMillis() + suffix);
    }

    public void screenshot(View view) {
        File file = newFile("snapshot", ".jpg");
        // The snapshot is also the device's cover, where the list reads it.
        String cover = PathGetter.saveDevicePic(this, device.getDeviceId(), PreferenceUtil.getLoginAccount(this));
        // Both streams close on exit, even when a write throws.
        try (FileOutputStream out = new FileOutputStream(file); FileOutputStream coverOut = new FileOutputStream(cover)) {
            byte[] jpeg = frame();
            out.write(jpeg);
            coverOut.write(jpeg);
            // Only reached when both writes succeed, so a failed snapshot leaves the old cover.
            coverPath = cover;
            ToastUtil.showToast(this, getString(R.string.PLAYER_SAVED, file.getAbsolutePath()));
        } catch (IOException e) {
            Log.e("info", "screenshot", e);
        }
    }

    public void screenVedio() {
        try {
            // The first call starts recording: the stream opens and post writes the first frame at
            // once.
            if (recordStream == null) {
                recordStream = new FileOutputStream(newFile("record", ".mjpeg"));
                handler.post(recordFrame);
            } else {
                // Callbacks are removed before close so no frame is written to a closed stream.
                handler.removeCallbacks(recordFrame);
                recordStream.close();
                recordStream = null;
            }
        } catch (IOException e) {
            Log.e("info", "record", e);
        }
        // The buttons follow recordStream after the attempt, so a file that fails to open leaves
        // them showing not-recording.
        ivVideo.setSelected(recordStream != null);
        ivLandVideo.setSelected(recordStream != null);
        tvVideo.setText(recordStream != null ? R.string.PLAYER_RECORDING : R.string.PLAYER_RECORD);
    }

    public void onFullscreen(View view) {
        setLand(true);
    }

    private void setLand(boolean land) {
        isLand = land;
        setRequestedOrientation(land ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Each orientation shows its own control set and hides the other.
        int portrait = land ? View.GONE : View.VISIBLE;
        int landscape = land ? View.VISIBLE : View.GONE;
        rlTitleContent.setVisibility(portrait);
        findViewById(R.id.ll_ctrl_layout).setVisibility(portrait);
        rlBottomContent.setVisibility(portrait);
        findViewById(R.id.horizontal_titlebar).setVisibility(landscape);
        findViewById(R.id.horizontal_ctrl).setVisibility(landscape);
    }

    public void onBack(View view) {
        // In landscape, back returns to portrait; only portrait leaves the screen.
        if (isLand) {
            setLand(false);
        } else {
            finish();
        }
    }

    @Override
    public void finish() {
        // Set here so every exit, the back button or onBack, hands the caller the device id and
        // the cover path.
        setResult(RESULT_OK, new Intent().putExtra(Constant.DEVICEID, device.getDeviceId()).putExtra(Constant.DEVICE_PATH, coverPath));
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Going through screenVedio removes the frame loop and closes the file before the activity
        // is gone.
        if (recordStream != null) {
            screenVedio();
        }
        camera.stopTalk();
        super.onDestroy();
    }

    public void changeVoice() {
        htbVoice.toggle();
    }

    public void changeVoice(CompoundButton button, boolean isChecked) {
        ivVoice.setSelected(isChecked);
    }

    public void voiceClickLand() {
        changeVoice();
    }

    public void changeHdSd() {
        // isHd starts false, so the first tap switches to HD; the flipper shows child 0 for HD and
        // child 1 for SD.
        isHd = !isHd;
        hdsdText.setText(isHd ? R.string.PLAYER_HD : R.string.PLAYER_SD);
        hdsdTextLand.setText(isHd ? R.string.PLAYER_HD : R.string.PLAYER_SD);
        landHdSdFliper.setDisplayedChild(isHd ? 0 : 1);
    }

    public void set3DClick(CompoundButton button, boolean isChecked) {
        viewLandRocket.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    public void modelChangeLand() {
        sbRocket.toggle();
    }

    public void onCloseRockerPanelClicked() {
        sbRocket.setChecked(false);
    }

    public void toSettings() {
        startActivity(new Intent(this, HiseexDeviceSettingActivity.class).putExtra("CIDINFO", device).putExtra(Constant.IS_LOCAL, isLocal));
    }

    public void showScreenMode() {
        View scale = findViewById(R.id.view_camera_scale);
        // Each call flips the scale view between shown and hidden.
        scale.setVisibility(scale.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public void showTrackMove() {
        tracking = !tracking;
        // One flag drives the camera and all three tracking labels, so they stay in step.
        camera.setMotionTrack(tracking);
        tvReset.setSelected(tracking);
        tvRestFour.setSelected(tracking);
        tvBigBallYdzz.setSelected(tracking);
    }

    /** Battery cameras talk in turns (the single panel), the others both ways. */
    public void onStartSpeak() {
        camera.startTalk();
        // The low-battery check picks the panel: child 1 of vsSpeak in portrait, or the single
        // landscape panel.
        boolean single = DeviceInfoUtil.getInstance().isLowBatterDevice(this, device.getDeviceId());
        if (isLand) {
            (single ? horizontalSpeakPanelSingle : horizontalSpeakPanel).setVisibility(View.VISIBLE);
        } else {
            vsSpeak.setDisplayedChild(single ? 1 : 0);
            // Child 1 of the quick menu holds the speak panel; closeTalk returns it to child 0.
            mQuickMenuSwitcher.setDisplayedChild(1);
        }
    }

    private void closeTalk() {
        camera.stopTalk();
        mQuickMenuSwitcher.setDisplayedChild(0);
        // Both landscape panels are hidden whichever one was open, so all three close buttons can
        // share closeTalk.
        horizontalSpeakPanel.setVisibility(View.GONE);
        horizontalSpeakPanelSingle.setVisibility(View.GONE);
    }

    public void speakClose() {
        closeTalk();
    }

    public void speakSingleClose() {
        closeTalk();
    }

    public void onLandSpeakClose() {
        closeTalk();
    }

    public void playHistory() {
        startActivity(new Intent(this, HankKtPlayBackActivity.class).putExtra("CIDINFO", device)
                .putExtra(Constant.DEVICEID, device.getDeviceId()).putExtra(Constant.IS_LOCAL, isLocal));
    }

    public void rockerCollect() {
        // Numbers start at 1 for each new screen and rise by one per tap; for example, the third
        // tap saves preset 3.
        camera.setPreset(++presetCount);
        ToastUtil.showToast(this, getString(R.string.PLAYER_PRESET_SAVED, presetCount));
    }

    public void addPtz() {
        // Cycles 1 to 10: 5 becomes 6, and 10 becomes 1.
        ptzSpeed = ptzSpeed % 10 + 1;
        tvPtzSpeed.setText(String.valueOf(ptzSpeed));
    }

    public void showScan() {
        viewScan.setVisibility(View.VISIBLE);
        rlBottomContent.setVisibility(View.GONE);
    }

    public void hideScan() {
        viewScan.setVisibility(View.GONE);
        rlBottomContent.setVisibility(View.VISIBLE);
    }

    public void setLeftBound() {
        // true sets the left bound and false the right; each bound marks its label for
        // startCruise.
        camera.setScanBound(true);
        tvScanLeft.setSelected(true);
        startCruise();
    }

    public void setRightBound() {
        camera.setScanBound(false);
        tvScanRight.setSelected(true);
        startCruise();
    }

    /** Once both bounds are set the camera cruises between them. */
    private void startCruise() {
        if (tvScanLeft.isSelected() && tvScanRight.isSelected()) {
            camera.startCruise(scanSpeedValue);
            stopCruise.setVisibility(View.VISIBLE);
            hideScan();
        }
    }

    public void stopCriseView() {
        camera.stopCruise();
        stopCruise.setVisibility(View.GONE);
        // Clearing both marks means a new cruise needs both bounds set again.
        tvScanLeft.setSelected(false);
        tvScanRight.setSelected(false);
    }

    private void setScanSpeed(int speed) {
        // Clamped to 1 through the maximum: with a maximum of 10, 11 becomes 10 and 0 becomes 1,
        // so the buttons can't leave the range.
        scanSpeedValue = Math.max(1, Math.min(acsbContent.getMax(), speed));
        tvScanSpeed.setText(String.valueOf(scanSpeedValue));
        acsbContent.setProgress(scanSpeedValue);
    }

    public void addScanSpeed() {
        setScanSpeed(scanSpeedValue + 1);
    }

    public void reduceScanSpeed() {
        setScanSpeed(scanSpeedValue - 1);
    }

    /** The alarms tab of the main screen, for this device. */
    public void alarmVideo() {
        // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in the task, handing it this
        // intent, and finishes the screens above it, this one included.
        startActivity(new Intent(this, MainActivity.class).putExtra("CIDINFO", device)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    public void look() {
        // The tip's look action leads to the same alarms screen.
        alarmVideo();
    }

    public void closeTip() {
        // Hides the tip in both orientations.
        llTip.setVisibility(View.GONE);
        llLandTip.setVisibility(View.GONE);
    }

    public void shared() {
        startActivity(new Intent(this, NearSharedActivity.class).putExtra("CIDINFO", device));
    }

    public void closeReCharge() {
        // Hidden for this screen only; onCreate decides again the next time.
        viewRecharge.setVisibility(View.GONE);
    }
}
