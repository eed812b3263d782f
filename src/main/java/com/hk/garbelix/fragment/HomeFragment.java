/*
 * Runs the home screen's device list: devices reported by DeviceListManager through observer() are
 * shown in NewSingleHomeAdapter as a list or a two-column grid. Row and banner taps become screens
 * for live view, playback, settings, cloud or 4G web pages, sharing and deletion. Adding a device
 * passes through location, camera or Bluetooth permission prompts before the add popup or the bind
 * screen. Hotspot mode compares the current Wi-Fi name with a device name and detours through
 * system Wi-Fi settings, resuming in onActivityResult through selectDevice and selectType.
 * EventBus events refresh the list, rename devices, add to message counts and switch care mode,
 * and the message totals drive the launcher badge and MainActivity's counter.
 */
package com.hk.garbelix.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.constant.DeviceStatusEnum;
import com.hk.garbelix.MyApp;
import com.hk.garbelix.R;
import com.hk.garbelix.activity.BaseActivity;
import com.hk.garbelix.activity.CloudDeviceActivity;
import com.hk.garbelix.activity.FourDeviceActivity;
import com.hk.garbelix.activity.GunHiseexPlayerVideoActivity;
import com.hk.garbelix.activity.HiseexPlayerVideoActivity;
import com.hk.garbelix.activity.MainActivity;
import com.hk.garbelix.activity.WebViewActivity;
import com.hk.garbelix.activity.account.ContackUsActivity;
import com.hk.garbelix.activity.account.HelpDetailActivity;
import com.hk.garbelix.activity.adddevice.BindDeviceActivity;
import com.hk.garbelix.activity.adddevice.DirectLinkActivity;
import com.hk.garbelix.activity.adddevice.DirectLinkSucActivity;
import com.hk.garbelix.activity.player.HankKtPlayBackActivity;
import com.hk.garbelix.activity.setting.HiseexDeviceSettingActivity;
import com.hk.garbelix.activity.setting.NearSharedActivity;
import com.hk.garbelix.adapter.NewSingleHomeAdapter;
import com.hk.garbelix.adapter.SingleHomeAdapter;
import com.hk.garbelix.adddvice.DeviceInfoUtil;
import com.hk.garbelix.bean.DevType;
import com.hk.garbelix.bean.Device;
import com.hk.garbelix.bean.DeviceStatuBean;
import com.hk.garbelix.bean.HHBannerBean;
import com.hk.garbelix.bean.HHBannerImgsBean;
import com.hk.garbelix.bean.HiseexCameraSeries;
import com.hk.garbelix.ext.DeviceExtKt;
import com.hk.garbelix.http.HttpManger;
import com.hk.garbelix.http.IHttpCallListener;
import com.hk.garbelix.message.NameEvent;
import com.hk.garbelix.message.ObjectEvent;
import com.hk.garbelix.util.ActivityUtils;
import com.hk.garbelix.util.AppManager;
import com.hk.garbelix.util.CacheUtil;
import com.hk.garbelix.util.Constant;
import com.hk.garbelix.util.DeviceListManager;
import com.hk.garbelix.util.GsonUtil;
import com.hk.garbelix.util.HankPlatformURL;
import com.hk.garbelix.util.NetUtils;
import com.hk.garbelix.util.NotificationPUtils;
import com.hk.garbelix.util.OssUtil;
import com.hk.garbelix.util.PreferenceUtil;
import com.hk.garbelix.util.PreferencesUtils;
import com.hk.garbelix.util.ScreenUtils;
import com.hk.garbelix.util.ToastUtil;
import com.hk.garbelix.util.Utils;
import com.hk.garbelix.util.ViewUtils;
import com.hk.garbelix.widget.HomeSettingDialog;
import com.hk.garbelix.widget.dialog.GridSettingDialog;
import com.hk.garbelix.widget.dialog.NotifyDialog;
import com.hk.garbelix.widget.dialog.RechargeDialog;
import com.hk.garbelix.widget.shortcutbadger.ShortcutBadger;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeFragment extends Fragment implements DeviceListManager.DeviceObserver {

    /**
     * Request code for both live-view screens; their result carries a device id and snapshot path
     * that onActivityResult writes back onto the matching row.
     */
    private static final int HILINK_DEVICE_REQUEST = 260;
    @BindView(R.id.re_warining)
    public View wramView;        // 连接设备热点时的警告栏
    @BindView(R.id.change_view)
    public CheckBox mChangeView; //list或者Grid切换

    @BindView(R.id.no_video_layout)
    public View mNoVideoLayout; //提示是否无数据

    @BindView(R.id.video_list)
    public RecyclerView rvContent; //视频列表

    @BindView(R.id.iv_adddevice)
    public ImageView ivAdd;

    /**
     * Every device from the last observer() call, in manager order; it is the list handed to the
     * adapter and is changed in place (clear/addAll), never reassigned.
     */
    public List<Device> deviceList = new ArrayList<>();

    /**
     * Subset of deviceList whose addType is neither 1 nor 4; banner routing, the cloud/4G list
     * screens and the recharge prompts read only this list.
     */
    public List<Device> deviceOnLineList = new ArrayList<>();

    /**
     * Current layout choice, persisted under "show_linear_tabs" by ChangeOrientation and restored
     * in initData; true means the vertical list.
     */
    private boolean isLinearLayout = true;
    private boolean isShowPopu = false;

    private NewSingleHomeAdapter singleHomeAdapter;

    private MyWifiReceiver myWifiReceiver;

    private RechargeDialog rechargeDialog;

    @BindView(R.id.srf_content)
    public SmartRefreshLayout srlContent;

    private Context ctx;

    private PopupWindow popupWindow;

    private Activity activity;

    /**
     * Device and action (12, 14 or 15) remembered when directView has to send the user to Wi-Fi
     * settings, so onActivityResult can reopen the same local screen afterwards.
     */
    private Device selectDevice;
    private int selectType;

    /**
     * Used only to delay the first getData call in initData.
     */
    private Handler handler = new Handler();


    /**
     * 记录本次已弹出充值提示的设备
     */
    private Map<String, Boolean> rechargeMapDevice = new HashMap<>();

    /**
     * Keeps the host as an Activity for receiver registration, dialogs and casts to MainActivity
     * or BaseActivity.
     */
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    /**
     * AndroidX's onAttach(Context) forwards to onAttach(Activity) when the host has an activity,
     * so by the time this returns both ctx and activity are set.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.ctx = context;
    }

    /**
     * ButterKnife must bind before initData, because initData immediately uses mChangeView,
     * rvContent and srlContent; EventBus registration here is balanced by the unregister in
     * onDestroy.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.hiseex_fragment_home_layout, container, false);
        ButterKnife.bind(this, view);
        initData();
        EventBus.getDefault().register(this);

        hasOpenNotice();
        return view;
    }

    /**
     * Offers to open the system notification settings whenever notifications are off for the app;
     * it runs on every view creation, so recreating the view can show the prompt again.
     */
    private void hasOpenNotice() {
        if (!NotificationPUtils.isNotificationEnabled(ctx)) {
            NotifyDialog dialog = new NotifyDialog(ctx);
            dialog.setButtonText(R.string.Tap1_Tosetup, R.string.CANCEL);
            dialog.setTitle(ctx.getString(R.string.SYSTEM_NOTICE));
            dialog.show(ctx.getString(R.string.SYSTEM_NOTICE_TIP), v -> {
                dialog.dismiss();
                NotificationPUtils.gotoSetting(ctx);
            }, v -> dialog.dismiss());
        }
    }


    /**
     * Registering as an observer first means any list the manager delivers during readFromFile or
     * the delayed fetch reaches observer(), which needs singleHomeAdapter already built.
     */
    private void initData() {
        DeviceListManager.getInstance().addObserver(this);
        singleHomeAdapter = new NewSingleHomeAdapter(getActivity(), deviceList);
        singleHomeAdapter.setCareModel(PreferenceUtil.isCareMode());
        singleHomeAdapter.setcallback(new SingleHomeAdapter.Callback() {
            @Override
            public void onBannerCallBack(HHBannerImgsBean hhBannerBean, int action) {
                // Banner types 1 and 2 go to cloud service, type 3 to the 4G list; any other type
                // only reaches the log line below.
                if (hhBannerBean.getType() == 1 || hhBannerBean.getType() == 2) {
                    ArrayList<DeviceStatuBean> statusList = new ArrayList<>();
                    // Collects non-4G devices; each DeviceStatuBean gets 0 for an owned device and
                    // 1 for a shared one. Example: three devices with one 4G camera give a list of
                    // two.
                    if (deviceOnLineList != null && deviceOnLineList.size() != 0) {
                        for (Device d : deviceOnLineList) {
                            if (!DeviceInfoUtil.getInstance().isSupport4G(d.getDeviceId())) {
                                statusList.add(new DeviceStatuBean(d.getDeviceId(), d.getNet(), d.isOwner() ? 0 : 1, d.getOwnerId(), d.getBitmap(), d.getSimCardInfo()));
                            }
                        }
                    }

                    // With exactly one device in deviceOnLineList, its cloud page opens directly
                    // instead of the chooser, even if that device is 4G; its platform string picks
                    // which DeviceInfoUtil URL lookup is used.
                    if (deviceOnLineList != null && 1 == deviceOnLineList.size()) {
                        Intent intent2 = new Intent(ctx, WebViewActivity.class);
                        String cloudUrl = "";
                        if (deviceOnLineList.get(0).getPlatform().equalsIgnoreCase("hank")) {
                            cloudUrl = DeviceInfoUtil.getInstance().getCloudUrl(deviceOnLineList.get(0).getDeviceId());
                        } else {
                            cloudUrl = DeviceInfoUtil.getInstance().getCloudByDevice(deviceOnLineList.get(0).getDeviceId());
                        }
                        intent2.putExtra("web_url", cloudUrl).putExtra("page_title", getString(R.string.CLOUD_SERVICE_OLD)).putExtra("CIDINFO", deviceOnLineList.get(0));
                        startActivity(intent2);
                    } else {
                        startActivity(new Intent(activity, CloudDeviceActivity.class).putParcelableArrayListExtra(Constant.DEVICE_LIST_DATA, statusList));
                    }


                } else if (hhBannerBean.getType() == 3) {
                    ArrayList<DeviceStatuBean> statusList = new ArrayList<>();
                    if (deviceOnLineList != null && deviceOnLineList.size() != 0) {
                        for (Device d : deviceOnLineList) {
                            if (DeviceInfoUtil.getInstance().isSupport4G(d.getDeviceId())) {
                                statusList.add(new DeviceStatuBean(d.getDeviceId(), d.getNet(), d.isOwner() ? 0 : 1, d.getOwnerId(), d.getBitmap(), d.getSimCardInfo()));
                            }
                        }
                    }
                    startActivity(new Intent(ctx, FourDeviceActivity.class).putParcelableArrayListExtra(Constant.DEVICE_LIST_DATA, statusList));
                }


                Log.e("info", "==============onBannerCallBack" + hhBannerBean.getType());
            }

            @Override
            public void oncallback(Device mTheDevice, int action) {
                switch (action) {
                    case 3://设置
                        if (!ViewUtils.isClickFast()) {
                            startActivity(new Intent(ctx, HiseexDeviceSettingActivity.class).putExtra("CIDINFO", mTheDevice)
                            );
                        }
                        break;
                    case 2://消息
                        if (mTheDevice.isPlatCard()) {
                            ((MainActivity) (getActivity())).goToMsgNew(mTheDevice);
                        } else {
                            ToastUtil.showToast(ctx, HomeFragment.this.getString(R.string.IMEI_INVALID));
                        }
                        break;
                    case 1://播放
                        // A device whose isPlatCard is false gets a toast and never reaches the
                        // player.
                        if (!mTheDevice.isPlatCard()) {
                            ToastUtil.showToast(ctx, HomeFragment.this.getString(R.string.IMEI_INVALID));
                            return;
                        }

                        if (!ViewUtils.isClickFast()) {
                            // Only net states ONLINE, CANUSE, SLEEP or the raw value 0 may open
                            // live view; any other state returns without feedback.
                            if (!(mTheDevice.getNet() == DeviceStatusEnum.ONLINE.intValue()
                                    || mTheDevice.getNet() == DeviceStatusEnum.CANUSE.intValue() || mTheDevice.getNet() == 0
                                    || DeviceStatusEnum.SLEEP.intValue() == mTheDevice.getNet())) {
                                return;
                            }

                            // Both players use startActivityForResult with HILINK_DEVICE_REQUEST
                            // so the returned snapshot path can update the row.
                            if (DeviceInfoUtil.getInstance().isGunBallDevice(mTheDevice.getDeviceId())) {
                                //枪球
                                startActivityForResult(new Intent(ctx, GunHiseexPlayerVideoActivity.class).putExtra("CIDINFO", mTheDevice), HILINK_DEVICE_REQUEST);
                            } else { //家庭
                                startActivityForResult(new Intent(ctx, HiseexPlayerVideoActivity.class).putExtra("CIDINFO", mTheDevice), HILINK_DEVICE_REQUEST);
                            }

                        }
                        break;
                    case 4://回放
                        // On the "hank" platform, a device with isHyPackage opens playback with
                        // only its id and a debounce; other devices on that platform open it with
                        // the full Device attached and no debounce. Other platforms need
                        // isPlatCard first.
                        if (mTheDevice.getPlatform().equalsIgnoreCase("hank")) {
                            if (mTheDevice.isHyPackage()) {
                                if (!ViewUtils.isClickFast()) {
                                    startActivity(new Intent(ctx, HankKtPlayBackActivity.class).putExtra(Constant.DEVICEID, mTheDevice.getDeviceId()));
                                }
                            } else {
                                if (DeviceInfoUtil.getInstance().isGunBallDevice(mTheDevice.getDeviceId())) {
                                    //枪球
                                    startActivity(new Intent(ctx, HankKtPlayBackActivity.class).putExtra("CIDINFO", mTheDevice).putExtra(Constant.DEVICEID, mTheDevice.getDeviceId()));

                                } else {

                                    //家庭
                                    startActivity(new Intent(ctx, HankKtPlayBackActivity.class).putExtra("CIDINFO", mTheDevice).putExtra(Constant.DEVICEID, mTheDevice.getDeviceId()));
                                }

                            }
                        } else {
                            if (mTheDevice.isPlatCard()) {
                                if (!ViewUtils.isClickFast()) {
                                    startActivity(new Intent(ctx, HankKtPlayBackActivity.class).putExtra(Constant.DEVICEID, mTheDevice.getDeviceId()));
                                }
                            } else {
                                ToastUtil.showToast(ctx, HomeFragment.this.getString(R.string.IMEI_INVALID));
                            }


                        }


                        break;
                    case 5:
                        if (mTheDevice.isPlatCard()) {
                            startActivity(new Intent(ctx, NearSharedActivity.class).putExtra("CIDINFO", mTheDevice));
                        } else {
                            ToastUtil.showToast(ctx, HomeFragment.this.getString(R.string.IMEI_INVALID));
                        }

                        break;
                    case 6://意见反馈
                        if (!ViewUtils.isClickFast()) {
                            startActivity(new Intent(ctx, HelpDetailActivity.class).putExtra(Constant.HELP_TYPE, 6));
                        }
                        break;
                    case 7://4G
                        if (!mTheDevice.isPlatCard()) {
                            ToastUtil.showToast(ctx, HomeFragment.this.getString(R.string.IMEI_INVALID));
                            return;
                        }
                        // URL comes from get4GByDevice and is opened in the in-app web view titled
                        // as flow-card info.
                        String tianChen4GUrl = DeviceInfoUtil.getInstance()
                                .get4GByDevice(mTheDevice);
                        startActivity(
                                (new Intent(ctx, WebViewActivity.class)).putExtra("web_url", tianChen4GUrl)
                                        .putExtra("page_title", ctx.getResources().getString(R.string.SETTING_FLOWCARD_INFO)));
                        break;
                    case 9://置顶操作
                        new HomeSettingDialog(ctx, mTheDevice).showBottomDialog(getActivity());
                        break;
                    case 10://在线客服
                        // "hank" devices build the support URL from service start/end and pass
                        // true; others whose license starts with JD, HD or LS get the contact
                        // screen, the rest a URL built from purchase/expiry timestamps with false.
                        if (mTheDevice.getPlatform().equalsIgnoreCase("hank")) {
                            String cloudCustomServiceUrl = HankPlatformURL.INSTANCE
                                    .getCloudCustomServiceUrl(mTheDevice.getLicense(), mTheDevice.getSimCardInfo(),
                                            mTheDevice.getServiceStart(), mTheDevice.getServiceEnd(), true);
                            startActivity(new Intent(ctx, WebViewActivity.class).putExtra("load_from_cache", true)
                                    .putExtra("web_url", cloudCustomServiceUrl));
                        } else {
                            String lisence = DeviceInfoUtil.getInstance().getDeviceLisence(mTheDevice.getDeviceId());
                            if (lisence.startsWith("JD") || lisence.startsWith("HD") || lisence.startsWith("LS")) {
                                startActivity(new Intent(ctx, ContackUsActivity.class).putExtra("CIDINFO", mTheDevice));
                            } else {
                                String cloudCustomServiceUrl = HankPlatformURL.INSTANCE
                                        .getCloudCustomServiceUrl(mTheDevice.getLicense(), mTheDevice.getSimCardInfo(),
                                                mTheDevice.getBuyTimeStamp(), mTheDevice.getExpireTimeStamp(), false);
                                startActivity(new Intent(ctx, WebViewActivity.class).putExtra("load_from_cache", true)
                                        .putExtra("web_url", cloudCustomServiceUrl));
                            }
                        }

                        break;
                    case 11://4G流量
                        // 4G-capable devices get the flow-card page, picked by platform, then
                        // franchise "CC", then get4GByDevice; anything else falls through to the
                        // cloud-service page as in the banner case.
                        if (DeviceInfoUtil.getInstance().isSupport4G(mTheDevice.getDeviceId())) {
                            // The SIM text is non-empty here, so dropping its last character
                            // cannot go out of range; a 20-character value puts its first 19
                            // characters on the clipboard.
                            if (DeviceInfoUtil.getInstance().getIsGysLisence(mTheDevice.getDeviceId()) && !TextUtils.isEmpty(mTheDevice.getSimCardInfo())) {
                                ClipboardManager clipboard = (ClipboardManager) (ctx.getSystemService(Context.CLIPBOARD_SERVICE));
                                // 将文本内容放到系统剪贴板里。
                                clipboard.setPrimaryClip(ClipData.newPlainText("", mTheDevice.getSimCardInfo().substring(0, mTheDevice.getSimCardInfo().length() - 1)));
                                ToastUtil.showToast(ctx, HomeFragment.this.getString(R.string.SCARD_HAS_FZ));
                            }
                            if (mTheDevice.getPlatform().equalsIgnoreCase("hank")) {

                                startActivity(
                                        (new Intent(requireContext(), WebViewActivity.class)).putExtra("web_url", HankPlatformURL.INSTANCE.getFourCompleteURL(mTheDevice))
                                                .putExtra("CIDINFO", mTheDevice).putExtra("page_title", (getResources().getString(R.string.SETTING_FLOWCARD_INFO))));

                            } else if (DeviceExtKt.getFranchise(mTheDevice).equalsIgnoreCase("CC")) {
                                startActivity(
                                        (new Intent(ctx, WebViewActivity.class)).putExtra("web_url", HankPlatformURL.INSTANCE.getTianChen4GURl(mTheDevice.getSimCardInfo()))

                                                .putExtra("page_title", ctx.getResources().getString(R.string.SETTING_FLOWCARD_INFO)));
                            } else {
                                String tianChen4GByDevice = DeviceInfoUtil.getInstance().get4GByDevice(mTheDevice);
                                startActivity((new Intent(ctx, WebViewActivity.class)).putExtra("web_url", tianChen4GByDevice).putExtra("page_title", ctx.getResources().getString(R.string.SETTING_FLOWCARD_INFO)));
                            }


                        } else {
                            String cloudByDevice;
                            if (mTheDevice.getPlatform().equalsIgnoreCase("hank")) {
                                cloudByDevice = DeviceInfoUtil.getInstance().getCloudUrl(mTheDevice.getDeviceId());
                            } else {
                                cloudByDevice = DeviceInfoUtil.getInstance().getCloudByDevice(mTheDevice.getDeviceId());
                            }

                            startActivity(
                                    (new Intent(ctx, WebViewActivity.class)).putExtra("web_url", cloudByDevice)
                                            .putExtra("page_title", getString(R.string.CLOUD_SERVICE_OLD)).putExtra("CIDINFO", mTheDevice));

                        }
                        break;
                    case 12://设备直连
                        // selectDevice is stored before directView so a detour through Wi-Fi
                        // settings can resume with this device.
                        selectDevice = mTheDevice;
                        directView(mTheDevice.getDeviceName(), mTheDevice, 12);
                        break;
                    case 13:
                        // Button order is cancel then delete, so the second listener performs the
                        // removal; the first is null and only the dialog's own handling applies.
                        NotifyDialog dialog = new NotifyDialog(activity);
                        dialog.setButtonText(R.string.CANCEL, R.string.DELETE);
                        dialog.setNegRedTheme(R.drawable.ic_launcher, getResources().getColor(R.color.mycount_not_set));
                        dialog.setTitleOther(getString(R.string.DELETE_CID));
                        dialog.show(getString(R.string.SETTING_DELETE_DEVICE_TIP), null, view -> {
                            dialog.dismiss();
                            // Sends "DV_resetDevice" to the device through the SDK, then drops
                            // every entry with this id from the cached direct-link list.
                            ZJViewerSdk.getInstance().newDeviceInstance(mTheDevice.getDeviceId()).sendCustomData("DV_resetDevice");

                            List<Device> directDeviceList = CacheUtil.getDirecetDeviceList(MyApp.myApp.getApplicationContext());
                            if (directDeviceList != null && directDeviceList.size() != 0) {
                                Iterator<Device> iterator = directDeviceList.iterator();
                                while (iterator.hasNext()) {
                                    Device item = iterator.next();
                                    if (item.getDeviceId().equals(mTheDevice.getDeviceId())) {
                                        iterator.remove();
                                    }

                                }
                            }
                            CacheUtil.saveDirectDeviceList(activity, directDeviceList);

                            // Posting UPDATE_DEVICE_LIST comes back to onEventMainThread, which
                            // calls getData to reload from the manager.
                            EventBus.getDefault().post(new ObjectEvent(Constant.EventValue.UPDATE_DEVICE_LIST, ""));


                        });
                        break;
                    case 14: //本地设置
                        selectDevice = mTheDevice;
                        directView(mTheDevice.getDeviceName(), mTheDevice, 14);
                        break;
                    case 15://本地回放
                        selectDevice = mTheDevice;
                        directView(mTheDevice.getDeviceName(), mTheDevice, 15);
                        break;
                    case 16://云台设备
                        // Same non-4G selection as banner types 1/2, but always opens the
                        // CloudDeviceActivity list, even for a single device.
                        ArrayList<DeviceStatuBean> statusList = new ArrayList<>();
                        if (deviceOnLineList != null && deviceOnLineList.size() != 0) {
                            for (Device d : deviceOnLineList) {
                                if (!DeviceInfoUtil.getInstance().isSupport4G(d.getDeviceId())) {
                                    statusList.add(new DeviceStatuBean(d.getDeviceId(), d.getNet(), d.isOwner() ? 0 : 1, d.getOwnerId(), d.getBitmap(), d.getSimCardInfo()));
                                }
                            }
                        }
                        startActivity(new Intent(activity, CloudDeviceActivity.class).putParcelableArrayListExtra(Constant.DEVICE_LIST_DATA, statusList));
                        break;
                    case 17://4G设备
                        ArrayList<DeviceStatuBean> fourGStatusList = new ArrayList<>();
                        if (deviceOnLineList != null && deviceOnLineList.size() != 0) {
                            for (Device d : deviceOnLineList) {
                                if (DeviceInfoUtil.getInstance().isSupport4G(d.getDeviceId())) {
                                    fourGStatusList.add(new DeviceStatuBean(d.getDeviceId(), d.getNet(), d.isOwner() ? 0 : 1, d.getOwnerId(), d.getBitmap(), d.getSimCardInfo()));
                                }
                            }
                        }
                        startActivity(new Intent(ctx, FourDeviceActivity.class).putParcelableArrayListExtra(Constant.DEVICE_LIST_DATA, fourGStatusList));
                        break;
                    default:
                        break;
                }
            }
        });

        // Defaults to the list layout on first run; the checkbox is checked when the grid is
        // active, matching ChangeOrientation's toggle.
        isLinearLayout = PreferencesUtils.getBoolean(ctx, "show_linear_tabs", true);
        mChangeView.setChecked(!isLinearLayout);
        if (isLinearLayout) {
            setLinearView();
        } else {
            setGridView();
        }
        // readFromFile runs right away, while the network fetch waits 2000 ms on the handler.
        DeviceListManager.getInstance().readFromFile();
        handler.postDelayed(this::getData, 2000);
        // Pull-to-refresh reloads banners and devices; the spinner is closed at once rather than
        // when the requests finish.
        srlContent.setOnRefreshListener(refreshLayout -> {
            getBannerData();
            refreshLayout.finishRefresh();
            getData();
        });
        addIntentFilter();
    }

    /**
     * Banner results replace the manager's banner list only when the response parses, has code 200
     * and at least one image; errors and empty responses leave the old banners in place.
     */
    private void getBannerData() {
        new HttpManger(new IHttpCallListener() {
            @Override
            public void onSuccess(String url, JSONObject obj) {
                HHBannerBean bannerBean = GsonUtil.GsonToBean(obj.toString(), HHBannerBean.class);
                if (bannerBean != null && bannerBean.getCode() == 200 && bannerBean.getData().getImage() != null && bannerBean.getData().getImage().size() != 0) {
                    DeviceListManager.getInstance().setBannerList(bannerBean.getData().getImage());
                }
            }

            @Override
            public void onError() {

            }
        }).getBannberData(OssUtil.getBannerSign(1), 1);
    }

    /**
     * Listens for Wi-Fi connection, Wi-Fi on/off and connectivity broadcasts so the hotspot
     * warning bar tracks network changes.
     */
    private void addIntentFilter() {
        myWifiReceiver = new MyWifiReceiver();
        IntentFilter filter_wifi = new IntentFilter();
        filter_wifi.addAction("android.net.wifi.STATE_CHANGE");//wifi连接上与否
        filter_wifi.addAction("android.net.wifi.WIFI_STATE_CHANGED");//wifi打开与否
        filter_wifi.addAction("android.net.conn.CONNECTIVITY_CHANGE");//网络状态改变
        // Registered on the host activity, so onDestroy must unregister from the same activity.
        // Skipped when it is already destroyed.
        if (!activity.isDestroyed()) {
            activity.registerReceiver(myWifiReceiver, filter_wifi);
        }
    }


    /**
     * Asks the manager for the device list and every device's serial info; results come back
     * through observer(), registered in initData.
     */
    private void getData() {
        DeviceListManager.getInstance().getDeviceList();
        DeviceListManager.getInstance().getAllDeviceSnInfo();
    }

    /**
     * Undoes the registrations made in onCreateView and initData so the bus, the manager and the
     * activity stop holding this fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
        DeviceListManager.getInstance().removeObeserver(this);
        // The host activity already counts as destroyed while it destroys this fragment, so the
        // receiver is unregistered whenever addIntentFilter made it.
        if (myWifiReceiver != null) {
            activity.unregisterReceiver(myWifiReceiver);
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Opens the local screen asked for (settings, playback or live view) only when a device
            // was chosen and the current network, with quotes stripped, is that device's "-AP"
            // hotspot. The result of changeWifi only continues if selectDevice was set earlier.
            case Constant.FROM_WIFI_SETTING: //从WiFi设置返回
                String wifiName = NetUtils.getCurrentWifiName(ctx);
                if (selectDevice != null && wifiName.contains("-AP") && NetUtils.removeDoubleQuotes(wifiName).equals(selectDevice.getDeviceName())) {
                    directView(selectDevice.getDeviceName(), selectDevice, selectType);
                }
                break;
            // Example: the player returns device id "X" with a new snapshot path; the first
            // adapter row with id "X" gets that path and only that row is redrawn. A missing
            // intent or empty id returns early.
            case HILINK_DEVICE_REQUEST:
                if (data == null) {
                    return;
                }
                String deviceId = data.getStringExtra(Constant.DEVICEID);
                String bitmapPath = data.getStringExtra(Constant.DEVICE_PATH);
                if (singleHomeAdapter == null || TextUtils.isEmpty(deviceId))
                    return;
                List<Device> list = singleHomeAdapter.getList();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getDeviceId().equals(deviceId)) {
                        list.get(i).setBitmap(bitmapPath);
                        singleHomeAdapter.notifyItemChanged(i);
                        break;
                    }
                }
                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Request codes: 256 is the camera check before the QR add flow and needs exactly one
        // granted result. 11 is location before the add popup, 12 is location before the
        // empty-state bind, and 14 is Bluetooth before the Bluetooth route.
        if (requestCode == Constant.PERMISSON_CODE) {
            if (grantResults != null && 1 == grantResults.length && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                goToAddDevice();
            } else {
                ToastUtil.showToast(ctx, getString(R.string.OPEN_CAMERA_PERMISSON));
            }

        } else if (requestCode == Constant.REQUEST_LOCATION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showPopuWindow();
            } else {
                ToastUtil.showToast(activity, getString(R.string.PERMISSION_LOCATION_ERROR));

            }
        } else if (requestCode == 12) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startBindDevice();
            } else {
                ToastUtil.showToast(activity, getString(R.string.PERMISSION_LOCATION_ERROR));

            }
        } else if (requestCode == Constant.REQUEST_BLUE_TOOTH) {
            // Bluetooth asks for several permissions, so the current grant state is checked
            // directly instead of reading grantResults.
            if (Utils.hasPermissions(activity, Constant.PERMISSION_BLUETOOTH)) {
                startBindDevice();
            } else {
                ToastUtil.showToast(activity, getString(R.string.PERMISSION_BLUETOOTH_ERROR));
            }
        }
    }

    /**
     * Both layouts reuse the same adapter; only the layout manager changes.
     */
    private void setLinearView() {
        rvContent.setLayoutManager(new LinearLayoutManager(ctx));
        rvContent.setAdapter(singleHomeAdapter);
    }

    private void setGridView() {
        rvContent.setLayoutManager(new GridLayoutManager(ctx, 2));
        rvContent.setAdapter(singleHomeAdapter);
    }

    /**
     * An empty adapter hides the refresh layout and shows the empty-state view, and MainActivity's
     * home background switches to the plain color; otherwise the list and the light background
     * image return.
     */
    private void resetView() {
        srlContent.setVisibility(singleHomeAdapter.isEmpty() ? View.GONE : View.VISIBLE);

        mNoVideoLayout.setVisibility(singleHomeAdapter.isEmpty() ? View.VISIBLE : View.GONE);

        if (((MainActivity) getActivity()) != null) {
            ((MainActivity) (getActivity())).HomeView.setBackgroundResource(singleHomeAdapter.isEmpty() ? R.color.bg_f0 : R.drawable.hiseex_bg_light);
        }
    }


    /**
     * Location is needed before the add popup; without it the rationale dialog requests it with
     * REQUEST_LOCATION, and a grant arrives back at showPopuWindow.
     */
    @OnClick(R.id.cust_indicator_title_add)
    public void startAddDevice() {
        //检查定位权限
        if (!Utils.hasPermissions(activity, Constant.PERMISSION_LOCATION_NEW)) {
            requirlocationPermisson(Constant.REQUEST_LOCATION);
        } else {
            showPopuWindow();
        }

    }

    /**
     * A visible popup is dismissed, otherwise a fresh one is built; each call also asks
     * MainActivity for a first-time guide, the no-device guide for an empty list or the device
     * guide for a non-empty one, depending on the stored flags.
     */
    private void showPopuWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            chooseAddType();
        }

        isShowPopu = !isShowPopu;

        if (singleHomeAdapter.getList() != null) {
            if (singleHomeAdapter.getList().size() == 0 && PreferenceUtil.addShowGuide(ctx)) {
                ((MainActivity) (getActivity())).showNoDeviceGuide();
            } else {
                if (singleHomeAdapter.getList().size() != 0 && PreferenceUtil.hasDeviceGuide(ctx)) {
                    ((MainActivity) (getActivity())).showDeviceGuide();
                }
            }
        }


    }

    @OnClick(R.id.re_empty_add)
    public void startEmptyAddDevice() {
        //检查定位权限
        if (!Utils.hasPermissions(activity, Constant.PERMISSION_LOCATION_NEW)) {
            requirlocationPermisson(12);
        } else {
            startBindDevice();
        }


    }

    /**
     * Builds the Wi-Fi camera DevType with add type 6 for BindDeviceActivity; without Bluetooth
     * permission on Android 12+ it requests it and returns, and a grant calls this method again.
     */
    private void startBindDevice() {
        // The Bluetooth route also needs to scan and connect (runtime permissions from Android 12).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !Utils.hasPermissions(activity, Constant.PERMISSION_BLUETOOTH)) {
            requestPermissions(Constant.PERMISSION_BLUETOOTH, Constant.REQUEST_BLUE_TOOTH);
            return;
        }
        DevType model = new DevType(R.drawable.adddevice_icon_wificamera_n, R.string.Camera_Standard,
                R.string.DOG_CAMERA_NAME, R.drawable.adddevice_icon_wificamera_n,
                R.raw.wifi_camera, R.string.BINDING_SCAN_AP_ADD_TIPS, R.string.NEXT,
                R.string.BINDING_SCAN_NET_ADD_TIPS, R.string.NEXT, R.raw.wire_link, 0,
                R.string.WIFI_CAMERA_ADD, 3, 1);

        model.setAddDeviceType(6);
        startActivity(new Intent(ctx, BindDeviceActivity.class)
                .putExtra("dev_serise", model)
        );
    }

    @SuppressLint("InflateParams")
    private void chooseAddType() {
        // A new PopupWindow is built on every open; the field always holds the latest so the item
        // handlers and showPopuWindow can dismiss it.
        popupWindow = new PopupWindow(ctx);
        popupWindow.setAnimationStyle(R.style.tabPopAnim);

        View add_view = LayoutInflater.from(ctx).inflate(R.layout.view_add, null);

        TextView tv_scan = add_view.findViewById(R.id.tv_scan);
        ImageView iv_scan = add_view.findViewById(R.id.iv_scan);
        TextView tv_ap = add_view.findViewById(R.id.tv_ap);
        ImageView iv_ap = add_view.findViewById(R.id.iv_ap);


        //扫一扫
        add_view.findViewById(R.id.ll_scan_all).setOnClickListener((v) -> {
            HiseexCameraSeries series = new HiseexCameraSeries();
            startBindDevice();
            popupWindow.dismiss();
        });
        //二维码
        add_view.findViewById(R.id.ll_ap_qcode).setOnClickListener((v) -> {
            if (ContextCompat.checkSelfPermission(ctx, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requirCameraPermisson();

            } else {
                goToAddDevice();
            }
            popupWindow.dismiss();


        });

        // Direct link passes no device, so directView only checks for a hotspot name and picks
        // between the two direct-link screens.
        add_view.findViewById(R.id.ll_direct_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                directView("", null, 0);
                popupWindow.dismiss();
            }
        });

        popupWindow.setContentView(add_view);
        popupWindow.setWidth(ScreenUtils.dp2px(ctx, 190));
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(null);
        //点击外部区域可关闭PopupWindow
        popupWindow.setOutsideTouchable(true);
        // Focusable plus outside-touchable lets a tap outside or the back key close the popup.
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOnDismissListener(() -> {

        });

        // Anchored under the add icon and shifted 450 px left, with a fixed width of 190 dp.
        popupWindow.showAsDropDown(ivAdd, -450, 0);

    }

    /**
     * 相机权限申请提示
     */
    private void requirCameraPermisson() {
        // Confirming requests CAMERA_PERMISSON with PERMISSON_CODE; the result is handled in
        // onRequestPermissionsResult, and declining just closes the dialog.
        NotifyDialog dialog = new NotifyDialog(ctx);
        dialog.setButtonText(getResources().getString(R.string.PERMISSION_OK), getResources().getString(R.string.PERMISSION_No));
        dialog.show(getResources().getString(R.string.PERMISSION_CAMERA), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPermissions(Constant.CAMERA_PERMISSON, Constant.PERMISSON_CODE);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }


    /**
     * With a device, type selects the local screen: 14 settings, 15 playback, anything else live
     * view, each marked IS_LOCAL. Without a device, only whether a hotspot is joined matters.
     */
    private void directView(String deviceName, Device mDevice, int type) {
        //判断是否AP模式
        String wifiName = NetUtils.getCurrentWifiName(ctx);
        if (mDevice != null) {
            selectType = type;
            // Example: a device named "CAM-AP" matches a current Wi-Fi name of "\"CAM-AP\"" once
            // the quotes are removed, so the screen opens; on any other network the type is kept
            // in selectType and system Wi-Fi settings open instead.
            if (wifiName.contains("-AP") && NetUtils.removeDoubleQuotes(wifiName).equals(deviceName)) {
                if (type == 14) {//本地设置
                    startActivity(new Intent(ctx, HiseexDeviceSettingActivity.class).putExtra("CIDINFO", mDevice).putExtra("IS_LOCAL", true)
                    );
                } else if (type == 15) {//本地回放
                    startActivity(new Intent(ctx, HankKtPlayBackActivity.class).putExtra(Constant.DEVICEID, mDevice.getDeviceId()).putExtra("IS_LOCAL", true));

                } else {

                    startActivity(new Intent(ctx, HiseexPlayerVideoActivity.class).putExtra("CIDINFO", mDevice).putExtra("IS_LOCAL", true));
                }

                return;
            }
            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            // Request 258 resumes in onActivityResult, which then opens the type asked for.
            startActivityForResult(intent, Constant.FROM_WIFI_SETTING);
        } else {
            // Any network whose name contains "-AP" counts as connected for the device-less path,
            // sending the user to the success screen instead of the instructions.
            if (wifiName.contains("-AP")) {
                startActivity(new Intent(ctx, DirectLinkSucActivity.class));

            } else {
                startActivity(new Intent(ctx, DirectLinkActivity.class));
            }
        }
    }

    /**
     * Uses the second entry (index 1) of the camera series list, marked with add type 2 and the
     * remove-logo extra set to 1, for the QR-based bind flow.
     */
    private void goToAddDevice() {
        HiseexCameraSeries series = new HiseexCameraSeries();
        DevType manufacturerDeviceType = series.getDevTypeList().get(1);

        manufacturerDeviceType.setAddDeviceType(2);
        startActivity(new Intent(ctx, BindDeviceActivity.class)
                .putExtra("dev_serise", manufacturerDeviceType)
                .putExtra("dev_remove_logo", 1)
        );

    }

    /**
     * Flips between list and grid on each checkbox tap and stores the choice; the grid tip dialog
     * appears only while the "isFirstshowGridTip" flag is still true, and the flag is cleared
     * before showing it.
     */
    @OnClick(R.id.change_view)
    public void ChangeOrientation() {
        if (isLinearLayout) {
            isLinearLayout = false;
            setGridView();
            boolean isFirst = PreferencesUtils.getBooleanOther(ctx, "isFirstshowGridTip");
            if (isFirst) {
                PreferencesUtils.putBoolean(ctx, "isFirstshowGridTip", false);
                new GridSettingDialog(ctx).show();
            }
        } else {
            isLinearLayout = true;
            setLinearView();
        }
        PreferencesUtils.putBoolean(ctx, "show_linear_tabs", isLinearLayout);
    }

    @Subscribe
    public void onEventMainThread(ObjectEvent event) {
        if (event != null) {
            try {
                switch (event.getType()) {
                    case Constant.EventValue.MODIFY_NAME:
                        if (event.getMessage() == null) return;
                        NameEvent mEvent = (NameEvent) event.getMessage();
                        // Only a status of 1 applies the new name; every device with that id is
                        // renamed and the whole list redrawn.
                        if (mEvent != null && mEvent.statu == 1) {
                            if (deviceList == null || deviceList.size() == 0) {
                                return;
                            }
                            for (Device d : deviceList) {
                                if (d.getDeviceId().equals(mEvent.deviceId)) {
                                    d.setDeviceName(mEvent.name);
                                }
                            }
                            singleHomeAdapter.notifyDataSetChanged();
                        }
                        break;
                    case Constant.EventValue.DEVICESTATUSCHANGE:
                        getData();
                        break;
                    case Constant.EventValue.LOGIN_BY_OTHER:
                        showOtherLogin();
                        break;
                    case Constant.EventValue.UPDATE_DEVICE_LIST:
                        getData();
                        break;
                    case Constant.EventValue.UPDATE_DEVICE_MSG:
                        String id = (String) event.getMessage();
                        int addCount = event.getData();
                        if (!TextUtils.isEmpty(id)) {
                            // If no device matches, index stays 0 and the first row is redrawn;
                            // the badge and cached list are updated either way.
                            int index = 0;
                            for (int i = 0; i < deviceList.size(); i++) {
                                if (deviceList.get(i).getDeviceId().equals(id)) {
                                    // An incoming count of 0 is treated as one new message.
                                    // Example: current 4 with addCount 0 becomes 5, and with
                                    // addCount 3 becomes 7.
                                    int msgCount = deviceList.get(i).getMsgCount() + (addCount != 0 ? addCount : 1);
                                    deviceList.get(i).setMsgCont(msgCount);
                                    index = i;
                                    break;
                                }
                            }
                            singleHomeAdapter.notifyItemChanged(index);
                        }

                        setShortCutBadger();
                        CacheUtil.saveDeviceList(MyApp.myApp.getApplicationContext(), deviceList);
                        break;

                    // Care mode remaps addType in pairs: on turns 0 into 2 and 1 into 3, off turns
                    // them back; other values are left alone, and the list is cached afterwards.
                    case Constant.EventValue.CHANGE_CARE_MODEL:
                        boolean isCareModel = (boolean) event.getMessage();
                        if (singleHomeAdapter != null) {
                            singleHomeAdapter.setCareModel(isCareModel);

                            if (deviceList != null && deviceList.size() != 0) {
                                for (Device d : deviceList) {
                                    if (d.getAddType() == 0 || d.getAddType() == 2) {
                                        d.setAddType(isCareModel ? 2 : 0);
                                    } else if (d.getAddType() == 1 || d.getAddType() == 3) {
                                        d.setAddType(isCareModel ? 3 : 1);
                                    }
                                }
                            }

                            singleHomeAdapter.notifyDataSetChanged();
                        }
                        CacheUtil.saveDeviceList(MyApp.myApp.getApplicationContext(), deviceList);
                        break;
                    case Constant.EventValue.UPDATE_DEVICE_PLATFORM:
                        // Refreshes serial info for the device using its stored license, then
                        // sends the all-bind request when the manager still knows the id.
                        String theDeviceId = (String) event.getMessage();
                        DeviceListManager.getInstance().getADeviceSnInfo(theDeviceId, DeviceListManager.getInstance().getDeviceById(theDeviceId).getLicense());
                        Device theDevice = DeviceListManager.getInstance().getDeviceById(theDeviceId);
                        if (theDevice != null) {
                            DeviceListManager.getInstance().sendHKKCloudAllBind(theDeviceId);
                            Log.e("info", "sendHKKCloudAllBind  hank Platform theDeviceId:  " + theDeviceId);
                        } else {
                            Log.e("info", "unknown Platform theDeviceId:  " + theDeviceId);
                        }

                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Closes the top activity registered under the host's class name, then shows a single-button
     * dialog; pressing it clears the stored password, marks the account logged out, logs out of
     * the SDK and starts the entry screen.
     */
    private void showOtherLogin() {
        AppManager.getAppManager().finishTopActivity(ctx.getClass().getName());
        NotifyDialog dialog = new NotifyDialog(ctx);
        dialog.hideNegButton();
        dialog.setButtonText(getResources().getString(R.string.WELL_OK), getResources().getString(R.string.WELL_OK));
        dialog.show(String.format(ctx.getString(R.string.account_LOGIN_BY_OTHER), getString(R.string.app_name)), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferenceUtil.remove(ctx, "un_encode_pwd");
                PreferenceUtil.setIsLogout(ctx, true);

                ZJViewerSdk.getInstance().getUserInstance().logout();
                ActivityUtils.startActivityToSmartCall(ctx);
            }
        }, null);

    }


    /**
     * Zeroes every device's count, redraws, saves the list to cache and removes the launcher
     * badge, leaving MainActivity's counter text as it was.
     */
    public void clearMsgCount() {
        if (deviceList != null) {
            for (Device d : deviceList) {
                d.setMsgCont(0);
            }
        }
        if (singleHomeAdapter != null) {
            singleHomeAdapter.notifyDataSetChanged();
        }

        CacheUtil.saveDeviceList(MyApp.myApp.getApplicationContext(), deviceList);
        ShortcutBadger.removeCount(ctx);
    }

    /**
     * 设备列表更新回调
     *
     * @param devices
     */
    @Override
    public void observer(List<Device> devices) {
        // Rebuilds deviceOnLineList from the new devices minus addType 1 and 4, then replaces
        // deviceList's contents, refreshes the adapter, badge and recharge prompts, tells group
        // listeners through UPDATE_GROUP_CHANGE, and finally switches between list and empty
        // views.
        if (deviceOnLineList != null) {
            deviceOnLineList.clear();
            if (devices != null && devices.size() != 0) {
                for (Device d : devices) {
                    if (!(d.getAddType() == 1 || d.getAddType() == 4)) {
                        deviceOnLineList.add(d);
                    }
                }
            }
        }

        if (deviceList != null) {
            deviceList.clear();
            deviceList.addAll(devices);
            singleHomeAdapter.notifyDataSetChanged();
            setShortCutBadger();
            showRechageDialog();
        }

        EventBus.getDefault().post(new ObjectEvent(Constant.EventValue.UPDATE_GROUP_CHANGE, ""));
        resetView();

    }

    /**
     * 显示充值dialog
     */
    private void showRechageDialog() {
        // Walks devices whose payType is 6, 7, 10, 3 or 2 and skips any already prompted this
        // session. Only one shared RechargeDialog exists, so while it is showing the others wait.
        if (deviceOnLineList != null && deviceOnLineList.size() != 0) {
            for (Device d : deviceOnLineList) {

                if (d.getPayType() == 6 || d.getPayType() == 7 || d.getPayType() == 10 || d.getPayType() == 3 || d.getPayType() == 2) {
                    if (rechargeMapDevice.containsKey(d.getDeviceId()))
                        continue;

                    if (rechargeDialog == null) {
                        rechargeDialog = new RechargeDialog(ctx);
                    }

                    if (!rechargeDialog.isShow()) {
                        long lastRechageDate = PreferenceUtil.getSaveRechageDate(d.getDeviceId());
                        long nowDate = (System.currentTimeMillis()) / 1000;
                        // Prompts only when the stored value and the current time in seconds
                        // differ by more than 86400. Example: stored 1000, now 90000 gives 89000,
                        // so the dialog shows and the device is recorded.
                        if (Math.abs(lastRechageDate - nowDate) > 24 * 60 * 60) {
                            rechargeDialog.showUpdataDialog(d);
                            rechargeMapDevice.put(d.getDeviceId(), true);
                            PreferenceUtil.setSaveRechargeDate(d.getDeviceId());
                        }
                    }
                    // Dismissing re-runs this method, so the next qualifying device not yet in
                    // rechargeMapDevice is prompted; paying routes to buyService.
                    rechargeDialog.setCallBack(new RechargeDialog.CallBack() {
                        @Override
                        public void dialogMissCallBack() {

                            showRechageDialog();

                        }

                        @Override
                        public void payCallBack(Device mTheDevice) {
                            buyService(mTheDevice);
                        }
                    });
                }
            }
        }
    }

    /**
     * 4G-capable devices go to the host's chargeJump; others open the cloud-service web page
     * chosen by platform, as in the banner flow.
     */
    private void buyService(Device mTheDevice) {
        if (DeviceInfoUtil.getInstance().isSupport4G(mTheDevice.getDeviceId())) {
            ((BaseActivity) (activity)).chargeJump(mTheDevice);
        } else {
            Intent intent2 = new Intent(ctx, WebViewActivity.class);

            String cloudUrl = "";
            if (mTheDevice.getPlatform().equalsIgnoreCase("hank")) {
                cloudUrl = DeviceInfoUtil.getInstance().getCloudUrl(mTheDevice.getDeviceId());
            } else {
                cloudUrl = DeviceInfoUtil.getInstance().getCloudByDevice(mTheDevice.getDeviceId());
            }
            intent2.putExtra("web_url", cloudUrl).putExtra("page_title", getString(R.string.CLOUD_SERVICE_OLD)).putExtra("CIDINFO", mTheDevice);
            startActivity(intent2);
        }
    }

    /**
     * Mirrors the summed message count onto the launcher icon and MainActivity's counter. Example:
     * a total of 0 removes the badge and hides the counter; 120 sets the badge to 120 but shows
     * "99+".
     */
    private void setShortCutBadger() {
        if (getMsgCont() == 0) {
            ShortcutBadger.removeCount(ctx);
            if (getActivity() != null) {
                ((MainActivity) getActivity()).tvMsgCount.setText("0");
                ((MainActivity) getActivity()).tvMsgCount.setVisibility(View.GONE);
            }
        } else {
            ShortcutBadger.applyCount(ctx, getMsgCont());
            if (getActivity() != null) {
                ((MainActivity) getActivity()).tvMsgCount.setText(getMsgCont() > 99 ? "99+" : String.valueOf(getMsgCont()));
                ((MainActivity) getActivity()).tvMsgCount.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sums getMsgCount over deviceList on every call; an empty list gives 0.
     */
    public int getMsgCont() {
        int count = 0;
        for (Device d : deviceList) {
            count += d.getMsgCount();
        }
        return count;
    }


    /**
     * Shows the warning bar whenever the current Wi-Fi name contains "-AP", meaning the phone is
     * on a device hotspot rather than a normal network.
     */
    private void setWramView() {
        String wifiName = NetUtils.getCurrentWifiName(activity);
        Log.i("info", "===============onStart onReceive" + wifiName);
        if (wifiName.contains("-AP")) {
            wramView.setVisibility(View.VISIBLE);
        } else {
            wramView.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the user to system Wi-Fi settings from the warning bar; on return, onActivityResult
     * only resumes a local screen if selectDevice was set earlier.
     */
    @OnClick(R.id.input)
    public void changeWifi() {
        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        startActivityForResult(intent, Constant.FROM_WIFI_SETTING);

    }

    /**
     * Recomputes the warning bar on every Wi-Fi or connectivity broadcast it was registered for.
     */
    public class MyWifiReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            setWramView();
        }
    }


    /**
     * Refreshes the warning bar on each start, since network changes while stopped may not have
     * been seen.
     */
    @Override
    public void onStart() {
        super.onStart();
        setWramView();

    }

    /**
     * The caller's request code is passed straight to requestPermissions, so REQUEST_LOCATION
     * resumes at the add popup and 12 at startBindDevice; declining only closes the dialog.
     */
    public void requirlocationPermisson(int requestCode) {
        NotifyDialog dialog = new NotifyDialog(ctx);
        dialog.setButtonText(getResources().getString(R.string.PERMISSION_OK), getResources().getString(R.string.PERMISSION_No));
        dialog.show(getResources().getString(R.string.PERMISSION_LOCATION), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPermissions(Constant.PERMISSION_LOCATION_NEW, requestCode);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

}
