/*
 * Hosts the app's four bottom tabs (device home, alarm messages, a web service page and account)
 * and swaps their fragments inside one container. changeFragment does the swap and setTabStyle
 * recolours the radio buttons to match. On creation the activity starts MyService and may forward
 * a notification tap to a call or video screen. It then registers with the push SDK that matches
 * the device brand, subscribes to EventBus and asks the server for update info, which comes back
 * through onSuccess. Tab clicks hand the home fragment's online device list to the target fragment
 * after a delay, so they rely on initFragment having created mHomeFragment in onStart. The
 * activity also shows the first-run guide dialogs and reacts to socket events by sending login or
 * device data.
 */
package com.hk.garbelix.activity;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.bean.config.EventBean;
import com.evlevio.smarthome.viewer.constant.PushPlatformEnum;
import com.hanhui.base.ext.util.LogExtKt;
import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.hk.garbelix.MyApp;
import com.hk.garbelix.R;
import com.hk.garbelix.activity.cloud.NewAlarmFragment;
import com.hk.garbelix.adapter.MyPagerAdapter;
import com.hk.garbelix.adddvice.DeviceInfoUtil;
import com.hk.garbelix.bean.Device;
import com.hk.garbelix.bean.HHAppUpdateBean;
import com.hk.garbelix.bean.LogEventBean;
import com.hk.garbelix.config.TaskExcutor;
import com.hk.garbelix.fragment.AccountFragment;
import com.hk.garbelix.fragment.HomeFragment;
import com.hk.garbelix.fragment.MessageFragment;
import com.hk.garbelix.fragment.ServiceFragment;
import com.hk.garbelix.fragment.WebViewFragment;
import com.hk.garbelix.http.HttpManger;
import com.hk.garbelix.http.IHttpCallListener;
import com.hk.garbelix.message.ObjectEvent;
import com.hk.garbelix.push.AppParam;
import com.hk.garbelix.push.PushServerUtils;
import com.hk.garbelix.util.BeanUtil;
import com.hk.garbelix.util.Constant;
import com.hk.garbelix.util.DateUtil;
import com.hk.garbelix.util.DeviceUtil;
import com.hk.garbelix.util.GsonUtil;
import com.hk.garbelix.util.MD5Util;
import com.hk.garbelix.util.MyService;
import com.hk.garbelix.util.OssUtil;
import com.hk.garbelix.util.PreferenceUtil;
import com.hk.garbelix.util.ScreenUtils;
import com.hk.garbelix.util.SocketUtil;
import com.hk.garbelix.util.ToastUtil;
import com.hk.garbelix.util.Utils;
import com.hk.garbelix.widget.dialog.AppUpdateDialog;
import com.hk.garbelix.widget.view.NoScrollViewPager;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements IHttpCallListener  {
    /**
     * How the activity was opened, read from the NOTICE_CLICK extra: 1 forwards to the voice call
     * screen, 2 forwards to a video player, and 0 (the default when the extra is absent) opens the
     * tabs only.
     */
    private int clickType;
    private Device device;
    private EventBean eventBean;

    @BindView(R.id.main_layout)
    public View HomeView;

    @BindView(R.id.tab_rb_1)
    RadioButton homeRb;

    @BindView(R.id.tab_rb_2)
    RadioButton messageRb;

    @BindView(R.id.tab_rb_3)
    RadioButton cloudRb;

    @BindView(R.id.tab_rb_4)
    RadioButton accountRb;

    @BindView(R.id.msg_remind)
    ImageView mMsgRemind;

    @BindView(R.id.tv_msg_cont)
    public TextView tvMsgCount;

    /**
     * The fragment shown last. changeFragment hides it before showing the next one, and
     * initFragment shows it again on every onStart.
     */
    private Fragment current;
    private HomeFragment mHomeFragment;
    private MessageFragment mMessageFragment;
    private ServiceFragment serviceFragment;
    private AccountFragment mAccountFragment;
    private FragmentManager supportFragmentManager;
    private WebViewFragment webViewFragment;
    Bundle bundle;
    @BindView(R.id.tab_rg_menu)
    RadioGroup tabGroup;

    private LayoutInflater layoutInflater;
    /**
     * Screen width in pixels, read once in onCreate. The guide dialog uses it to place its tip
     * boxes.
     */
    private int screenWidth;
    private NewAlarmFragment newAlarmFragment;

    @BindView(R.id.vp_content_has_device)
    NoScrollViewPager nsvpContentHasDevice;

    /**
     * Pages handed to MyPagerAdapter for the no-device guide pager. getNoDeviceList appends to
     * this list.
     */
    private List<View> mList = new ArrayList<>();

    /**
     * Order matters here: the layout is set before ButterKnife.bind, and bind runs before any
     * bound view such as HomeView or tvMsgCount is touched. The notification forwarding is started
     * before the tabs exist, so the forwarded screen opens on top of this activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        //启动服务
        startService();

        clickType = getIntent().getIntExtra("NOTICE_CLICK", 0);
        device = (Device) getIntent().getSerializableExtra("CIDINFO");
        eventBean = getIntent().getParcelableExtra("EVNET_BEAN");
        // Case 1 passes both the device and the event bean on to VoiceCallActivity. Case 2 needs
        // only the device.
        if (1 == clickType) {
            startActivity(new Intent(MainActivity.this, VoiceCallActivity.class)
                    .putExtra("CIDINFO", device)
                    .putExtra("EVNET_BEAN", eventBean));
        } else if (2 == clickType) {
            // A device that DeviceInfoUtil reports as a gun-ball device gets its own player
            // activity. Every other device goes to HiseexPlayerVideoActivity.
            if (DeviceInfoUtil.getInstance().isGunBallDevice(device.getDeviceId())) {
                startActivity(new Intent(this, GunHiseexPlayerVideoActivity.class)
                        .putExtra("CIDINFO", device));
            } else {
                 startActivity(new Intent(this, HiseexPlayerVideoActivity.class)
                         .putExtra("CIDINFO", device));
            }
        }

        supportFragmentManager = getSupportFragmentManager();
        ButterKnife.bind(this);


        ZJLog.d("HWPushLog", "================setPushToken brand get " + android.os.Build.MANUFACTURER);
        // Registers the device with a push service. The resulting token is sent on through
        // PushServerUtils.setupToken.
        setPush();

        super.setTranslucentStatus();
        layoutInflater = LayoutInflater.from(this);
        // Read once here. Later rotations do not refresh it, so the guide margins use this first
        // value.
        screenWidth = ScreenUtils.getScreenWidthNew(this);
        //注册eventbus
        EventBus.getDefault().register(this);
        TaskExcutor.INSTANCE.getOSSData();
        // The reply arrives through the IHttpCallListener callbacks. onSuccess acts only on the
        // tag REQ_APP_UPDATA.
        new HttpManger(this).getAppUpdata(OssUtil.getAppUpdataSign());
        String md5_test = MD5Util.upperCaseMD5("138000000001706612020AOKEK2P9K8J70M7B");
        LogExtKt.loge("md5_test: " + md5_test, "hanhui_LOG");
    }

    /**
     * Starts MyService with an explicit intent that carries no extras.
     */
    private void startService() {
        Intent intent = new Intent(this, MyService.class);
        startService(intent);
    }

    /**
     * Picks one push SDK by an exact, case-sensitive match of the brand string against "OPPO",
     * "Huawei", "VIVO" and "xiaomi". An empty brand or any other value registers nothing.
     */
    private void setPush(){
        if (!TextUtils.isEmpty(DeviceUtil.getBrand())) {
            if (DeviceUtil.getBrand().equals("OPPO")) {
                //OPPO推送
                ICallBackResultService mPushCallback  = new ICallBackResultService() {
                    @Override
                    public void onRegister(int code, String regId) {
                        // Reports the OPPO registration id together with the Heytap SDK's own
                        // version name and code.
                        PushServerUtils.setupToken(MainActivity.this, PushPlatformEnum.OPPO, regId,
                                HeytapPushManager.getSDKVersionName(), HeytapPushManager.getSDKVersionCode());
                    }

                    @Override
                    public void onUnRegister(int code) {

                    }

                    @Override
                    public void onSetPushTime(int code, String time) {

                    }

                    @Override
                    public void onGetPushStatus(int code, int status) {

                    }

                    @Override
                    public void onGetNotificationStatus(int code, int status) {

                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                };
                // Registration is asynchronous; the token arrives later in
                // mPushCallback.onRegister.
                HeytapPushManager.register(MainActivity.this, AppParam.appKey, AppParam.appSecret, mPushCallback);
            } else if (DeviceUtil.getBrand().equals("Huawei")) {
                //华为推送
                getHuaweiToken();
            } else if (DeviceUtil.getBrand().equals("VIVO")) {
                //vivo推送
                PushClient.getInstance(getApplicationContext()).turnOnPush(new IPushActionListener() {
                    // Fires when the turnOnPush request completes. The registration id and the SDK
                    // version are then reported with a version code of 10.
                    @Override
                    public void onStateChanged(int state) {
                        // The registration id is read whatever code state holds.
                        String regId = PushClient.getInstance(MainActivity.this).getRegId();
                        PushServerUtils.setupToken(MainActivity.this, PushPlatformEnum.VIVO, regId,
                                PushClient.getInstance(MainActivity.this).getVersion(), 10);
                    }
                });
            } else if (DeviceUtil.getBrand().equals("xiaomi")) {
                //小米推送
                if (shouldInit()) {
                    // Runs only in the main process, because shouldInit returns false in any other
                    // process of the app.
                    MiPushClient.registerPush(this, AppParam.xiaomiAppid,  AppParam.xiaomiAppAppKey);
                }
            }
        }
    }

    /**
     * 判断当前是否运行在应用的主进程中
     */
    private boolean shouldInit() {
        // Compares this process's pid and name with the running process list. It returns true only
        // when an entry has our pid and a name equal to the application's main process name; a
        // secondary process such as ":push" finds no matching name and gets false.
        ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = getApplicationInfo().processName;
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }
    /**
     * 申请华为Push Token
     */
    private void getHuaweiToken() {
        // getToken blocks while HMS is contacted, so the request runs on its own thread rather
        // than the UI thread.
        new Thread() {
            @Override
            public void run() {
                try {
                    // read from agconnect-services.json
                    String appId = AGConnectServicesConfig.fromContext(MainActivity.this).getString("client/app_id");
                    // The app id comes from the AGConnect config file, and "HCM" is the scope
                    // string that HMS expects for push tokens.
                    String token = HmsInstanceId.getInstance(MainActivity.this).getToken(appId, "HCM");

                    // An empty token is neither saved nor reported. An ApiException skips both
                    // steps and is only printed.
                    if(!TextUtils.isEmpty(token)) {
                        // Saved so that the WB_OPEN handler in onEventMainThread can put this
                        // token into the socket login message.
                        PreferenceUtil.setHuaweiToken(MainActivity.this, token);
                        PushServerUtils.setupToken(MainActivity.this,PushPlatformEnum.HUAWEI,token,
                                "6.6.0.300", 60600300);
                    }
                } catch (ApiException e) {
                    e.printStackTrace();
                }
            }
        }.start();

    }
    /**
     * The message tab and the unread badge both open the new alarm fragment with no device
     * preselected.
     */
    @OnClick({R.id.tab_rb_2, R.id.tv_msg_cont})
    public void msgClick() {
        goToMsgNew(null);
    }
    /**
     * Shares the tag "message" with goToMsgNew. changeFragment shows whichever fragment was first
     * added under that tag, so the two are not interchangeable once one has been added.
     */
    public void goToMsg(Device d){
        if (mMessageFragment == null) {
            mMessageFragment = new MessageFragment();
        }
        changeFragment("message", mMessageFragment, null);
        setTabStyle(2);
        super.setTranslucentStatus();
        HomeView.setBackgroundColor(getResources().getColor(R.color.white));
        // The data is handed over 200 ms later, after the transaction committed by changeFragment
        // has had time to run. The device may be null when nothing was preselected.
        HomeView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mMessageFragment.setDevicData(d, mHomeFragment.deviceOnLineList, DateUtil.getDay());
            }
        }, 200);
        ClearMsg();
    }

    /**
     * Same flow as goToMsg, but for NewAlarmFragment. The tab click path reaches this method with
     * a null device.
     */
    public void goToMsgNew(Device d){
        if (newAlarmFragment == null) {
            newAlarmFragment = new NewAlarmFragment();
        }
        changeFragment("message", newAlarmFragment, null);
        setTabStyle(2);
        super.setTranslucentStatus();
        HomeView.setBackgroundColor(getResources().getColor(R.color.white));
        HomeView.postDelayed(new Runnable() {
            @Override
            public void run() {
                newAlarmFragment.setDevicData(d, mHomeFragment.deviceOnLineList, DateUtil.getDay());
            }
        }, 200);
        ClearMsg();
    }

    /**
     * Does nothing until the home fragment exists. After that it clears the home fragment's count
     * and hides the badge, showing the text "0".
     */
    public void ClearMsg() {
        if (mHomeFragment != null) {
            mHomeFragment.clearMsgCount();
            tvMsgCount.setText("0");
            tvMsgCount.setVisibility(View.GONE);
        }

    }
    @OnClick(R.id.tab_rb_1)
    public void homeClick() {
        mProgressDialog.dismissDialog();
        if (mHomeFragment == null) {
            mHomeFragment = new HomeFragment();
        }
        changeFragment("home", mHomeFragment, null);
        setTabStyle(1);
        super.setTranslucentStatus();

        // A null or empty device list counts as no devices. For example, 3 devices give the
        // hiseex_bg_light image, while 0 devices give the flat bg_f0 colour.
        boolean hasDevice = mHomeFragment.deviceList != null && mHomeFragment.deviceList.size() != 0;
        HomeView.setBackgroundResource(hasDevice ? R.drawable.hiseex_bg_light : R.color.bg_f0);
    }

    /**
     * Passes the bundle field as the web fragment's arguments. The online device list follows 200
     * ms later, as in the other tabs.
     */
    @OnClick(R.id.tab_rb_3)
    public void ossClick() {
        mProgressDialog.dismissDialog();
        if (webViewFragment == null) {
            webViewFragment = new WebViewFragment();
        }
        changeFragment("oss", webViewFragment, bundle);
        HomeView.setBackgroundColor(getResources().getColor(R.color.white));
        setTabStyle(3);
        HomeView.postDelayed(new Runnable() {
            @Override
            public void run() {
                webViewFragment.setDevicData(mHomeFragment.deviceOnLineList);
            }
        }, 200);
    }

    /**
     * Shows the account fragment on a white background. The online device list is handed over
     * after the same 200 ms delay.
     */
    @OnClick(R.id.tab_rb_4)
    public void accountClick()
    {
        mProgressDialog.dismissDialog();
        if (mAccountFragment == null) {
            mAccountFragment = new AccountFragment();
        }
        changeFragment("account",mAccountFragment,null);
        setTabStyle(4);
        super.setTranslucentStatus();
        HomeView.setBackgroundColor(getResources().getColor(R.color.white));

        HomeView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mAccountFragment.setDevicData(mHomeFragment.deviceOnLineList);
            }
        }, 200);
    }

    /**
     * Puts the icon in the top slot of the relative compound drawables, so it sits above the
     * label.
     */
    private void setRbStyle(RadioButton rb, int color, int drawableId) {
        rb.setTextColor(getResources().getColor(color));
        rb.setCompoundDrawablesRelativeWithIntrinsicBounds(null, getResources().getDrawable(drawableId), null, null);
    }

    /**
     * Positions 1 to 4 match home, message, service and account. The chosen tab gets common_blue
     * and its _sel icon, the others get bg_b2 and the _nw icon, and any other position changes
     * nothing.
     */
    private void setTabStyle(int position) {
        switch (position) {
            case 1:
                setRbStyle(homeRb, R.color.common_blue, R.drawable.bottom_icon_devicelist_sel);
                setRbStyle(messageRb, R.color.bg_b2, R.drawable.bottom_icon_alarm_nw);
                setRbStyle(cloudRb, R.color.bg_b2, R.drawable.bottom_icon_serve_nw);
                setRbStyle(accountRb, R.color.bg_b2, R.drawable.bottom_icon_me_nw);
                break;
            case 2:
                setRbStyle(homeRb, R.color.bg_b2, R.drawable.bottom_icon_devicelist_nw);
                setRbStyle(messageRb, R.color.common_blue, R.drawable.bottom_icon_alarm_sel);
                setRbStyle(cloudRb, R.color.bg_b2, R.drawable.bottom_icon_serve_nw);
                setRbStyle(accountRb, R.color.bg_b2, R.drawable.bottom_icon_me_nw);
                break;
            case 3:
                setRbStyle(homeRb, R.color.bg_b2, R.drawable.bottom_icon_devicelist_nw);
                setRbStyle(messageRb, R.color.bg_b2, R.drawable.bottom_icon_alarm_nw);
                setRbStyle(cloudRb, R.color.common_blue, R.drawable.bottom_icon_serve_sel);
                setRbStyle(accountRb, R.color.bg_b2, R.drawable.bottom_icon_me_nw);
                break;
            case 4:
                setRbStyle(homeRb, R.color.bg_b2, R.drawable.bottom_icon_devicelist_nw);
                setRbStyle(messageRb, R.color.bg_b2, R.drawable.bottom_icon_alarm_nw);
                setRbStyle(cloudRb, R.color.bg_b2, R.drawable.bottom_icon_serve_nw);
                setRbStyle(accountRb, R.color.common_blue, R.drawable.bottom_icon_me_sel);
                break;
        }
    }
    /**
     * 切换fragment
     *
     * @param tag 唯一标识
     * @param f   变化的fragment
     */
    public void changeFragment(String tag, Fragment f, Bundle bundle) {

        // The fragment manager's tagged fragment wins over f. f is added and shown only when no
        // fragment is yet registered under the tag, which keeps each tab to one instance across
        // calls.
        Fragment fragment = supportFragmentManager.findFragmentByTag(tag);
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();

        if (fragment == null) {
            transaction.add(R.id.main_frameLayout, f, tag);
            fragment = f;
        }

        // Hide and show avoid rebuilding fragments, so each tab keeps its view state. When the
        // target is the current fragment itself, it is hidden and shown again in the same
        // transaction.
        if (current != null)
            transaction.hide(current);



        // The arguments go to f. That is the shown fragment only when it was just added, because
        // an existing tagged fragment keeps its own arguments.
        if (bundle != null) {
            f.setArguments(bundle);

        }
        transaction.show(fragment);
        // Unlike commit, this does not throw after onSaveInstanceState. The change may then be
        // lost if the activity is recreated. It also runs asynchronously, which is why callers
        // wait before touching the fragment.
        transaction.commitAllowingStateLoss();
        // Updated straight away even though the transaction has not yet run. The next call
        // therefore hides the fragment that was requested last.
        current = fragment;
    }

    /**
     * Runs on every start, including a return from another screen, so the tab shown last is
     * restored.
     */
    @Override
    protected void onStart() {
        super.onStart();
        initFragment();
    }

    /**
     * Creates the home, alarm and account fragments ahead of time. This lets the delayed runnables
     * in the tab handlers read mHomeFragment.deviceOnLineList.
     */
    private void initFragment(){
        if (mHomeFragment == null) {
            mHomeFragment = new HomeFragment();
        }
        if (newAlarmFragment == null) {
            newAlarmFragment = new NewAlarmFragment();
        }
        if (mAccountFragment == null) {
            mAccountFragment = new AccountFragment();
        }
        // On a later start the current fragment is re-shown under its own tag. Only on the first
        // start, when current is still null, does it fall back to home and restyle tab 1.
        if (current != null) {
            changeFragment(current.getTag(), current, bundle);
        } else {
            changeFragment("home", mHomeFragment, null);
            setTabStyle(1);
        }
    }

    /**
     * Time in milliseconds of the last back press that showed the exit hint. It starts at 0, so
     * the first press always shows the hint.
     */
    private long currentTime = 0;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Two back presses within 1500 ms close the activity. With a hint at t = 10000, a
            // press at 11000 (gap 1000) finishes, while a press at 12000 (gap 2000) shows the hint
            // again and restarts the window.
            if ((System.currentTimeMillis() - currentTime) > 1500) {
                currentTime = System.currentTimeMillis();
                String content = String.format(getString(R.string.click_back_again_exit), getString(R.string.app_name));
                ToastUtil.showOrdinaryToast(this, content);
            } else {
                finish();
            }
            // The back key is consumed in both branches, so the default back handling never runs
            // here.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * A four-step overlay for users who have devices. Each Next click reads tvTip1's current text
     * to decide which step comes next, so renaming those string resources changes the flow.
     */
    public void showDeviceGuide() {
        AlertDialog mAlertDialog = new AlertDialog.Builder(this).create();
        // Must come before the dialog gets its content. Window features cannot be requested once
        // content has been added.
        mAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touches outside the overlay do not close it. Only Skip, the final button or the back key
        // dismiss it.
        mAlertDialog.setCanceledOnTouchOutside(false);
        mAlertDialog.show();

        Window window = mAlertDialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.CENTER);
        View view = LayoutInflater.from(this).inflate(R.layout.view_show_device, null);

        RelativeLayout rlContent = view.findViewById(R.id.ll_tip1);
        RelativeLayout rlContentAlarm = view.findViewById(R.id.ll_tip2);

        View viewHistory = view.findViewById(R.id.view_history);
        View viewCloud = view.findViewById(R.id.view_cloud);
        View viewAlarm = view.findViewById(R.id.view_alarm);

        TextView tvCloud = view.findViewById(R.id.tv_cloud);
        ImageView ivCloud = view.findViewById(R.id.iv_cloud);

        ImageView ivStatus = view.findViewById(R.id.iv_4g_status);

        TextView tvNext1 = view.findViewById(R.id.tv_next_1);
        TextView tvTip1 = view.findViewById(R.id.tv_tip_1);
        TextView tvTip2 = view.findViewById(R.id.tv_tip_2);

        TextView tvSkip1 = view.findViewById(R.id.tv_skip_1);
        TextView tvNext11 = view.findViewById(R.id.tv_next_1_1);
        // tree_geture_tip_3 on the final button is filled with 4 and 4. tree_geture_tip_2 on Next
        // starts with 1 and 4 and becomes 2 and 3 over 4 on later clicks.
        tvNext11.setText(String.format(getString(R.string.tree_geture_tip_3), 4, 4));
        tvNext1.setText(String.format(getString(R.string.tree_geture_tip_2), 1, 4));

        tvNext1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This step runs only while tvTip1 still shows ACCOUNT_CLOUD_TITLE, which must be
                // its starting text for the sequence to begin.
                if (tvTip1.getText().toString().equals(getString(R.string.ACCOUNT_CLOUD_TITLE))) {
                     tvNext1.setText(String.valueOf(getString(R.string.tree_geture_tip_2, 2, 4)));
                     tvTip1.setText(getString(R.string.CAMERA_TRAFFIC));
                     tvTip2.setText(getString(R.string.see_charge_service));

                    ivStatus.setImageDrawable(getResources().getDrawable(R.drawable.devicelist_icon_signal4g04_n));
                    ivCloud.setImageDrawable(getResources().getDrawable(R.drawable.devicelist_icon_flow_n));
                    tvCloud.setText(getResources().getText(R.string.charge));

                     RelativeLayout.LayoutParams rlContentParams = (RelativeLayout.LayoutParams) rlContent.getLayoutParams();
                     view.post(() -> {
                         // The margin is posted so getWidth is read after layout. It centres the
                         // tip box at 5/8 of the screen; with a width of 1080 and a box of 400 it
                         // gives 675 - 200 = 475.
                         rlContentParams.setMargins(screenWidth * 5 / 8 - rlContent.getWidth() / 2, 0, 0, 0);
                         rlContent.setLayoutParams(rlContentParams);
                     });
                } else if (tvTip1.getText().toString().equals(getString(R.string.CAMERA_TRAFFIC))) {

                     tvNext1.setText(String.valueOf(getString(R.string.tree_geture_tip_2, 3, 4)));
                     tvTip1.setText(getString(R.string.VIDEO_PLAYBACK));
                     tvTip2.setText(getString(R.string.see_sdcard_service));

                    ivStatus.setImageDrawable(getResources().getDrawable(R.drawable.devicelist_icon_signal4g04_n));

                    viewCloud.setVisibility(View.VISIBLE);
                    viewHistory.setVisibility(View.GONE);

                     RelativeLayout.LayoutParams rlContentParams = (RelativeLayout.LayoutParams) rlContent.getLayoutParams();
                     view.post(() -> {
                         // The box is centred at 3/8 of the screen instead; with 1080 and 400 that
                         // is 405 - 200 = 205.
                         rlContentParams.setMargins(screenWidth * 3 / 8 - rlContent.getWidth() / 2, 0, 0, 0);
                         rlContent.setLayoutParams(rlContentParams);
                     });

                } else if (tvTip1.getText().toString().equals(getString(R.string.VIDEO_PLAYBACK))) {
                     // The last step swaps the cloud tip box for the alarm tip box. It changes no
                     // text, so a further Next click matches no branch and does nothing.
                     rlContentAlarm.setVisibility(View.VISIBLE);
                     rlContent.setVisibility(View.GONE);

                     viewCloud.setVisibility(View.VISIBLE);
                     viewHistory.setVisibility(View.VISIBLE);
                     viewAlarm.setVisibility(View.GONE);

                     RelativeLayout.LayoutParams rlContentAlarmParams = (RelativeLayout.LayoutParams) rlContentAlarm.getLayoutParams();
                     view.post(() -> {
                         // A negative left margin of half the screen width, for example -540 on a
                         // 1080 pixel screen.
                         rlContentAlarmParams.setMargins(-screenWidth * 2 / 4, 0, 0, 0);
                         rlContentAlarm.setLayoutParams(rlContentAlarmParams);
                     });
                }
            }
        });

        tvSkip1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAlertDialog != null && mAlertDialog.isShowing()) {
                    mAlertDialog.dismiss();
                }
            }
        });
        tvNext11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAlertDialog != null && mAlertDialog.isShowing()) {
                    mAlertDialog.dismiss();
                }
            }
        });

        // Replaces the dialog's default content with the guide view. Stretching the window to
        // MATCH_PARENT makes the overlay cover the whole screen.
        window.setContentView(view);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);


        // Runs on every kind of dismissal, whether Skip, the final button or back, so the guide
        // flag is always cleared once the dialog closes.
        mAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                PreferenceUtil.hasDeviceGuide(MainActivity.this, false);
            }
        });

        RelativeLayout.LayoutParams rlContentParams = (RelativeLayout.LayoutParams) rlContent.getLayoutParams();
        // Places the first tip box at 5/8 of the screen once the view has been measured. This is
        // the same formula as the second step.
        view.post(() -> {
            rlContentParams.setMargins(screenWidth * 5 / 8 - rlContent.getWidth() / 2, 0, 0, 0);
            rlContent.setLayoutParams(rlContentParams);
        });
    }

    /**
     * The guide for users without devices. It uses the same full-screen, no-title dialog set-up as
     * showDeviceGuide, with pages supplied by getNoDeviceList.
     */
    public void showNoDeviceGuide() {
        AlertDialog mAlertDialog = new AlertDialog.Builder(this).create();
        mAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mAlertDialog.setCanceledOnTouchOutside(false);
        mAlertDialog.show();

        Window window = mAlertDialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.CENTER);
        View view = LayoutInflater.from(this).inflate(R.layout.view_show_empty, null);

        window.setContentView(view);

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        mAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clears the no-device guide flag on any dismissal.
                PreferenceUtil.addShowGuide(MainActivity.this, false);
            }
        });

        getNoDeviceList(view, mAlertDialog);
    }

    /**
     * Builds a two-page pager: Next on page one moves to page two, and the button on page two
     * closes the dialog.
     */
    private void getNoDeviceList(View view, AlertDialog mAlertDialog) {
        NoScrollViewPager nsvpContentNoDevice = view.findViewById(R.id.vp_content_no_device);
        View page1 = layoutInflater.inflate(R.layout.layout_nodevice_1, null);
        View page2 = layoutInflater.inflate(R.layout.layout_nodevice_2, null);

        TextView tvNext1 = page1.findViewById(R.id.tv_next);
        TextView tvNext2 = page2.findViewById(R.id.tv_next_new);

        tvNext1.setText(String.format(getString(R.string.tree_geture_tip_2), 1, 2));
        tvNext2.setText(String.format(getString(R.string.tree_geture_tip_3), 2, 2));

        tvNext1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 1 is page2, because the pages are appended to mList in order. The adapter
                // sees page1 at index 0 only while mList holds nothing else.
                nsvpContentNoDevice.setCurrentItem(1);
            }
        });
        tvNext2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAlertDialog != null && mAlertDialog.isShowing()) {
                    mAlertDialog.dismiss();
                }
            }
        });

        mList.add(page1);
        mList.add(page2);

        // Turns off swiping, so the buttons are the only way to move between pages.
        nsvpContentNoDevice.setNoScroll(true);

        nsvpContentNoDevice.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        MyPagerAdapter mAdapter = new MyPagerAdapter(mList);

        nsvpContentNoDevice.setVisibility(View.VISIBLE);
        nsvpContentNoDevice.setAdapter(mAdapter);
        nsvpContentNoDevice.setCurrentItem(0);
    }


    /**
     * Only the update-check reply is handled. Any other request tag is ignored.
     */
    @Override
    public void onSuccess(String requestTag, JSONObject jsonObject) {
        if(requestTag.equals("REQ_APP_UPDATA")){
            HHAppUpdateBean bean = GsonUtil.GsonToBean(jsonObject.toString(), HHAppUpdateBean.class);
            // A reply with no data or no name is dropped without showing anything.
            if(bean!=null && bean.getData()!= null && bean.getData().getName()!=null){
                // A dialog appears only when the server's number is greater than the local version
                // code. For example, 25 against 24 shows it, while 24 against 24 does not.
                if(bean.getData().getNumber() > Utils.getVersionCode(this)){
                    // is_force 1 always shows a forced dialog. 0 shows an optional dialog only
                    // when PreferenceUtil.isAppUpdata approves the current version name, and any
                    // other value shows nothing.
                    if(bean.getData().getIs_force() == 1){
                        new AppUpdateDialog(this,bean.getData().getTitle(),bean.getData().getContent(),
                                bean.getData().getIs_force() == 1).showUpdataDialog();
                    }else if(bean.getData().getIs_force() == 0){
                        if(PreferenceUtil.isAppUpdata(Utils.getAppVersionName(this))){
                            //弹窗更新
                            new AppUpdateDialog(this,bean.getData().getTitle(),bean.getData().getContent(),
                                    bean.getData().getIs_force() == 1).showUpdataDialog();
                        }
                    }

                }
            }

        }
    }

    /**
     * A failed request shows nothing and schedules no retry.
     */
    @Override
    public void onError() {

    }

    /**
     * Without a threadMode, EventBus uses POSTING, so this runs on the poster's thread. The socket
     * work is moved onto the UI thread by posting it to tabGroup.
     */
    @Subscribe
    public void onEventMainThread(ObjectEvent objectEvent){
        switch (objectEvent.getType()) {
            case Constant.EventValue.WB_LOGIN_SUC:
                // After a socket login succeeds, the full device info list is sent 400 ms later.
                tabGroup.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SocketUtil.getInstance().sendMsg(BeanUtil.getAllDevicInfo());
                    }
                }, 400);
                break;
            case Constant.EventValue.WB_OPEN:
                tabGroup.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // When the socket opens, a login message is sent 200 ms later, but only if
                        // not yet logged in. It carries the saved Huawei token and the login
                        // account.
                        if (!SocketUtil.isLogin) {
                            SocketUtil.getInstance().sendMsg(
                                    BeanUtil.loginBean(MyApp.myApp.getApplicationContext(),
                                            PreferenceUtil.getHuaweiToken(MyApp.myApp.getApplicationContext()),
                                            PreferenceUtil.getLoginAccount(MyApp.myApp.getApplicationContext())));
                        }
                    }
                }, 200);


                break;
        }
    }

    /**
     * Runs on the main thread and passes the event's license and log URL to TaskExcutor.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThread(LogEventBean bean) {
        LogExtKt.loge("设备信息： " + bean.toString(), "hanhui_LOG");
        LogExtKt.loge("当前的线程： " + Thread.currentThread().getName(), "hanhui_LOG");
        TaskExcutor.INSTANCE.getOSSStSUpdateData(bean.getLicense(), bean.getLog_url());


    }

    @Override
    protected void onDestroy() {
        // Unregistering stops EventBus from holding and calling this activity after it is
        // destroyed.
        super.onDestroy();
        // Unregister to receive messages.
        EventBus.getDefault().unregister(this);
    }
    @Override
    protected boolean useCommonTitle() {
        return false;
    }

}
