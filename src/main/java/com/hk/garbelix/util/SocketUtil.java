/*
 * Keeps one WebSocket connection to the host from ApiService, sends outgoing objects as JSON, and
 * routes each incoming JSON text message by its headers.id into EventBus events, stored
 * preferences, device managers and OSS setup. getInstance builds the instance and subscribes the
 * socket handlers, but the socket only opens when connect() is called. The static flags isConnect
 * and isLogin follow the open event and the login response, and close, failure and closed events
 * clear them. Both sendMsg overloads store the message in lastMessage, so a not-logged-in reply
 * can send the login again and then repeat the stored message. Alert reports pass through
 * setToastView and alarmEventLocalNotification, which show either a notification or an in-app
 * broadcast.
 */
package com.hk.garbelix.util;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.bean.config.EventBean;
import com.hanhui.base.ext.util.LogExtKt;
import com.hk.garbelix.MyApp;
import com.hk.garbelix.R;
import com.hk.garbelix.activity.GunHiseexPlayerVideoActivity;
import com.hk.garbelix.activity.HiseexPlayerVideoActivity;
import com.hk.garbelix.activity.VoiceCallActivity;
import com.hk.garbelix.adddvice.DeviceInfoUtil;
import com.hk.garbelix.bean.Device;
import com.hk.garbelix.bean.LogSendBean;
import com.hk.garbelix.bean.LogUpdateMessageBean;
import com.hk.garbelix.bean.wb.AlarmSettingBean;
import com.hk.garbelix.bean.wb.HhAlaramRspBean;
import com.hk.garbelix.bean.wb.HhAllDeviceSNRspBean;
import com.hk.garbelix.bean.wb.HhOssStsRspBean;
import com.hk.garbelix.bean.wb.HhTransferRsp;
import com.hk.garbelix.message.ObjectEvent;
import com.hk.garbelix.network.ApiService;
import com.hk.garbelix.util.oss.OssHelper;
import com.hk.garbelix.widget.rxwebsocket.RxWebSocket;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class SocketUtil {

    /**
     * Evaluated once when the class loads, so every RxWebSocket that init builds uses this same
     * address.
     */
    public static final String WB_ADDRESS = ApiService.Companion.getOSS_SOCKET_HOST();

    /**
     * Both statics are set to null together by the closed handler; init checks whether webSocket
     * is non-null so it never subscribes to the same socket twice.
     */
    private static SocketUtil socketUtil;
    private static RxWebSocket webSocket;

    /**
     * Set to true only by the app_login_rsp branch; the close, closed and failure handlers set it
     * back to false.
     */
    public static boolean isLogin;
    public static boolean isConnect;

    private SocketUtil() {
    }

    /**
     * If socketUtil is null, this makes a new instance and calls init, which returns early while
     * the old webSocket still exists. It does not connect; callers must call connect() themselves.
     * After a closed event both statics are null, so the next call builds a fresh socket with
     * fresh subscriptions.
     */
    public static SocketUtil getInstance() {
        if (socketUtil == null) {
            synchronized (SocketUtil.class) {
                socketUtil = new SocketUtil();
                init();
            }
        }
        return socketUtil;
    }

    /**
     * Subscribes to five socket streams: open, closed, closing, text and failure. Every handler
     * runs on the main thread, so the static flags and EventBus posts are always touched from that
     * thread.
     */
    private static void init() {
        if (webSocket != null) {
            return;
        }
        webSocket = new RxWebSocket(WB_ADDRESS);

        // socket open
        webSocket.onOpen().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(socketOpenEvent -> {
                    isConnect = true;
                    Log.e("info", "=======================WebSocket opened");
                    // Subscribers learn of the open through WB_OPEN, which has an empty payload;
                    // login state is left unchanged here.
                    EventBus.getDefault().post(new ObjectEvent<>(Constant.EventValue.WB_OPEN, ""));
                }, Throwable::printStackTrace);

        // socket closed
        webSocket.onClosed().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(socketClosedEvent -> {
                    // Clearing both fields lets the next getInstance() run init again with a fresh
                    // RxWebSocket.
                    socketUtil = null;
                    webSocket = null;
                    isConnect = false;
                    isLogin = false;
                    Log.e("info", "=======================WebSocket onClosed");
                }, Throwable::printStackTrace);

        // socket is closing
        webSocket.onClosing().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(socketClosingEvent -> ZJLog.e("info", "=======================WebSocket is closing."),
                        Throwable::printStackTrace);

        // socket onTextMessage
        webSocket.onTextMessage().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(socketMessageEvent -> {
            // A message that fails to parse or lacks a field is dropped here, so the
            // subscription stays and the messages after it are still handled.
            try {
                ZJLog.e("info", "=======================WebSocket socketMessageEvent getText " + socketMessageEvent.getText());
                LogExtKt.loge("=======================WebSocket socketMessageEvent getText " + socketMessageEvent.getText(), "hanhui_LOG");
                // Empty text is ignored. Otherwise the whole text is parsed, and "headers" is read
                // as a string that holds its own JSON object, which is parsed again below to get
                // the id.
                if (socketMessageEvent != null && !TextUtils.isEmpty(socketMessageEvent.getText())) {
                    JSONObject json = JSONObject.parseObject(socketMessageEvent.getText());
                    String headers = json.getString("headers");
                    // The not-logged-in text is matched on the raw message before headers are read, so
                    // it takes priority over any id. The login request is sent again, then the message
                    // sendMsg stored before it.
                    if (socketMessageEvent.getText().contains("未登录，需要登录才能进行此操作")) {
                        // The stored message is copied before the login send, because sendMsg
                        // overwrites lastMessage with the login bean; without this copy the resend
                        // would only repeat the login.
                        Object last = SocketUtil.lastMessage;
                        // The login bean is built from a stored token and the saved login account,
                        // both read through PreferenceUtil.
                        getInstance().sendMsg(BeanUtil.loginBean(MyApp.myApp.getApplicationContext(), PreferenceUtil.getHuaweiToken(MyApp.myApp.getApplicationContext()), PreferenceUtil.getLoginAccount(MyApp.myApp.getApplicationContext())));
                        if (last != null) {
                            getInstance().sendMsg(last);
                        }
                    } else if (!TextUtils.isEmpty(headers)) {
                        // The id chooses the branch; an id that none of the branches checks is
                        // dropped without any effect.
                        String id = JSONObject.parseObject(headers).getString("id");
                        if (!TextUtils.isEmpty(id)) {
                            if (id.equals("app_get_alert_pics_req_rsp")) {
                                HhAlaramRspBean hhAlaramRspBean = GsonUtil.GsonToBean(socketMessageEvent.getText(), HhAlaramRspBean.class);
                                EventBus.getDefault().post(new ObjectEvent<>(Constant.EventValue.ALERT_PIC, hhAlaramRspBean));
                            } else if (id.equals("app_login_rsp")) {
                                // accesstoken
                                PreferenceUtil.setToken(json.getString("token"));
                                // This is the only place where isLogin becomes true, and it
                                // happens after the top-level "token" field has been saved.
                                isLogin = true;
                                EventBus.getDefault().post(new ObjectEvent<>(Constant.EventValue.WB_LOGIN_SUC, ""));
                            } else if (id.equals("dev_app_transfer")) {
                                // Branches for this id are chosen by substring search over the
                                // whole raw text, and the checks run in order: alert report, then
                                // capacity inquiry, then capacity set. A text that matches none of
                                // them does nothing.
                                if (socketMessageEvent.getText().contains("dev_alert_events_report")) {
                                    HhTransferRsp hhTransferRsp = GsonUtil.GsonToBean(socketMessageEvent.getText(), HhTransferRsp.class);
                                    // The body's msg is itself a JSON string, so it is parsed a
                                    // second time into HHTransferMsg.
                                    HhTransferRsp.HHTransferMsg hhTransferMsg = GsonUtil.GsonToBean(hhTransferRsp.getBody().getMsg(), HhTransferRsp.HHTransferMsg.class);
                                    LogExtKt.loge("后台服务发送了相关消息： " + hhTransferMsg.toString(), "hanhui_LOG");
                                    setToastView(hhTransferMsg);
                                } else if (socketMessageEvent.getText().contains("capacity_inquire_rsp")) {
                                    HhTransferRsp hhTransferRsp = GsonUtil.GsonToBean(socketMessageEvent.getText(), HhTransferRsp.class);
                                    Log.e("info", "=================list " + hhTransferRsp.getBody().getMsg());
                                    LogExtKt.loge("能力集查询结果： " + hhTransferRsp.getBody().getMsg(), "hanhui_LOG");
                                    AlarmSettingBean alarmSettingBean = GsonUtil.GsonToBean(hhTransferRsp.getBody().getMsg(), AlarmSettingBean.class);
                                    // The event carries the raw msg JSON string rather than a
                                    // parsed bean, so subscribers must parse it themselves.
                                    EventBus.getDefault().post(new ObjectEvent<>(Constant.EventValue.ALARM_SETTING, hhTransferRsp.getBody().getMsg()));
                                } else if (socketMessageEvent.getText().contains("capacity_set_rsp")) {
                                    // Only an acknowledgement; the payload is an empty string.
                                    EventBus.getDefault().post(new ObjectEvent<>(Constant.EventValue.ALARM_SET_RSP, ""));
                                }
                            } else if (id.equals("app_inquery_sn_rsp")) {
                                //服务器推送平台数据
                                HhAllDeviceSNRspBean snRsp = GsonUtil.GsonToBean(socketMessageEvent.getText(), HhAllDeviceSNRspBean.class);
                                HhAllDeviceSNRspBean.AllDeviceSNBodyRspBean allDeviceSNBodyRspBean = snRsp.getBody();
                                Log.e("info", "=================WebSocket Platform is RSP_SN_INQUERY list size " + allDeviceSNBodyRspBean.getDevices().size());
                                LogExtKt.loge("更新平台数据：" + snRsp.toString(), "hanhui_LOG");
                                List<HhAllDeviceSNRspBean.DeviceInfoBean> infoBeanList = allDeviceSNBodyRspBean.getDevices();
                                // Every device's platform is updated by its sn. A device on the
                                // hank platform with a non-empty passback also sends a bind that
                                // uses the passback as the device id. A device with a null
                                // platform or passback throws, and the outer catch then skips the
                                // remaining devices.
                                for (HhAllDeviceSNRspBean.DeviceInfoBean deviceInfo : infoBeanList) {
                                    Log.e("info", "WebSocket DeviceInfoBean sn: " + deviceInfo.getSn() + " Platform: " + deviceInfo.getPlatform() + " passback :" + deviceInfo.getPassback());
                                    //向云对讲推送下云对讲的设备ID
                                    if (deviceInfo.getPlatform().equalsIgnoreCase("hank")) {
                                        if (!deviceInfo.getPassback().isEmpty()) {
                                            String theDeviceId = deviceInfo.getPassback();
                                            DeviceListManager.getInstance().sendHKKCloudAllBind(theDeviceId);
                                            Log.e("info", "WebSocket sendHKKCloudAllBind hank Platform theDeviceId: " + deviceInfo.getPassback());
                                        }

                                    }
                                    DeviceListManager.getInstance().updateDevicePlatformByLicense(deviceInfo.getSn(), deviceInfo.getPlatform());
                                }
                            } else if (id.equals("app_oss_sts_req_rsp")) {
                                HhOssStsRspBean hhOssStsRspBean = GsonUtil.GsonToBean(socketMessageEvent.getText(), HhOssStsRspBean.class);
                                // With a null body, the credentials are not set up and OSS_STS_SUC
                                // is not posted, but the response is still logged below.
                                if (hhOssStsRspBean != null && hhOssStsRspBean.getBody() != null) {
                                    // The same body fields go to three places: OssHelper for the
                                    // client, APPConfig for in-memory use, and preferences for the
                                    // bucket name and expiry only.
                                    OssHelper.getInstance().initBucketSts(MyApp.myApp.getApplicationContext(), hhOssStsRspBean.getBody().getEnpoint(), hhOssStsRspBean.getBody().getAccessKeyId()
                                            , hhOssStsRspBean.getBody().getAccessKey(), hhOssStsRspBean.getBody().getSecurityToken(), hhOssStsRspBean.getBody().getExpire());
                                    APPConfig.INSTANCE.setOssStsBean(hhOssStsRspBean.getBody().getAccessKey(), hhOssStsRspBean.getBody().getAccessKeyId(), hhOssStsRspBean.getBody().getBucket(), hhOssStsRspBean.getBody().getEnpoint(), hhOssStsRspBean.getBody().getExpire(), hhOssStsRspBean.getBody().getSecurityToken());
                                    PreferenceUtil.setBucketName(hhOssStsRspBean.getBody().getBucket());
                                    PreferenceUtil.setExpireation(hhOssStsRspBean.getBody().getExpire());
                                    EventBus.getDefault().post(new ObjectEvent<>(Constant.EventValue.OSS_STS_SUC, ""));
                                }
                                ZJLog.e("info", "=======================WebSocketRSP_OSS_STS " + socketMessageEvent.getText());
                            } else if (id.equals("app_log_send_by_license")) {
                                // The body supplies the sn and directory that LogHelper uses; a
                                // null body skips the update.
                                LogUpdateMessageBean logUpdateMessageBean = GsonUtil.GsonToBean(socketMessageEvent.getText(), LogSendBean.class).getBody();
                                if (logUpdateMessageBean != null) {
                                    LogHelper.INSTANCE.updateLogByLicense(logUpdateMessageBean.getSn(), true, logUpdateMessageBean.getDir());
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any parse or field error in one message ends up here, so later messages are
                // still handled.
                e.printStackTrace();
            }
        }, Throwable::printStackTrace);

        // socket failure
        webSocket.onFailure().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(socketFailureEvent -> {
                    // Unlike the closed handler, this keeps socketUtil and webSocket, so
                    // getInstance returns the same socket and connect() reuses it.
                    isConnect = false;
                    isLogin = false;
                    //连接失败
                    LogExtKt.loge("Websocket Failure " + socketFailureEvent.getException().getMessage(), "hanhui_LOG");
                }, Throwable::printStackTrace);
    }

    /**
     * Finds the device id from the message's sn and maps the event name to an event id. For
     * example, "human" gives eventId 100001. Only move, human and touchcall go further. Then, if
     * the global message setting is on, UPDATE_DEVICE_MSG is posted with the device id and 1. A
     * notification or broadcast follows only when that device's own notice setting is also on.
     */
    private static void setToastView(HhTransferRsp.HHTransferMsg msg) {
        String deviceId = DeviceListManager.getInstance().getDeviceIdByLicence(msg.getSn());
        EventBean eventBean = new EventBean();
        eventBean.setDeviceId(deviceId);
        if (msg.getEvent().equals("move")) {
            eventBean.setEventId(100000);//移动侦测
        } else if (msg.getEvent().equals("human")) {
            eventBean.setEventId(100001);
        }else if (msg.getEvent().equals("touchcall")){
            eventBean.setEventId(103700);//触摸门铃通话
        }


        // Any other event leaves eventBean without an event id and returns without posting
        // anything.
        if (msg.getEvent().equals("move") || msg.getEvent().equals("human") || msg.getEvent().equals("touchcall")) {
            if (!PreferenceUtil.isMsgSetting()) {
                // 消息开关没有打开
                return;
            }else{
                // 判断下某个设备的单独的开关是否打开，打开的话才发送通知
                LogExtKt.loge("eventBus "+"马上要发消息", "hanhui_LOG");
                EventBus.getDefault().post(new ObjectEvent<>(Constant.EventValue.UPDATE_DEVICE_MSG, deviceId, 1));
                if (DeviceInfoUtil.getInstance().isDeviceNoticeOpen(deviceId)){
                    alarmEventLocalNotification(msg, deviceId, eventBean);
                }

            }
        }

    }

    /**
     * A gun-ball device always opens its own player, even for touchcall. Otherwise touchcall opens
     * VoiceCallActivity with the alert, and everything else opens the normal player. In the
     * background this is a notification; in the foreground the same text and screen go in a
     * broadcast that the running activity shows.
     */
    private static void alarmEventLocalNotification(HhTransferRsp.HHTransferMsg msg, String deviceId, EventBean eventBean) {
        LogExtKt.loge("APP 在后台消息推送转Notification", "hanhui_LOG");
        // This Device travels as the "CIDINFO" extra and carries the name, network state and owner
        // flag that the target screen receives.
        Device device = new Device();
        device.setDeviceId(deviceId);
        device.setDeviceName(DeviceInfoUtil.getInstance().getDeviceName(deviceId));
        device.setNet(DeviceInfoUtil.getDeviceState(MyApp.myApp.getApplicationContext(), deviceId));
        device.setOwner(DeviceInfoUtil.getInstance().isOwer(deviceId));

        String alarmMsg = String.format(MyApp.myApp.getResources().getString(R.string.ADD_DEVICE_METHOD_PUSH), DeviceInfoUtil.getInstance().getDeviceName(deviceId));
        Intent intent;
        if (DeviceInfoUtil.getInstance().isGunBallDevice(deviceId)) {
            intent = new Intent(MyApp.myApp, GunHiseexPlayerVideoActivity.class).putExtra("CIDINFO", device);
        } else if (msg.getEvent().equals("touchcall")) {
            // For touchcall the default text is replaced: the call-content string is formatted
            // with the device name, run through Html.fromHtml and turned into plain text so no
            // markup shows.
            alarmMsg = Html.fromHtml(String.format(MyApp.myApp.getResources().getString(R.string.VOVICE_CALL_CONTENT),DeviceInfoUtil.getInstance().getDeviceName(deviceId))).toString();
            intent = new Intent(MyApp.myApp, VoiceCallActivity.class);
            intent.putExtra("CIDINFO", device);
            intent.putExtra("EVNET_BEAN", eventBean);
        } else {
            intent = new Intent(MyApp.myApp, HiseexPlayerVideoActivity.class).putExtra("CIDINFO", device);
        }
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // With CLEAR_TOP and SINGLE_TOP, an instance of the target activity already in the task
        // has the activities above it cleared and gets the intent delivered to it, rather than
        // having a second copy stacked on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        if (!MyApp.isForeground) {
            NotificationUtil.notifycation(MyApp.myApp.getApplicationContext(), 1, R.drawable.ic_launcher, Utils.getApplicationName(MyApp.myApp), alarmMsg, true, intent);
        } else {
            Intent broadcast = new Intent();
            // The action and the receiver permission are both built from the package name.
            // sendBroadcast delivers only to receivers that hold that permission, and the activity
            // intent travels inside as EXTRA_INTENT.
            broadcast.setAction(MyApp.myApp.getApplicationContext().getPackageName() + ".sdk.event.broadcast.MyReceiver");
            broadcast.putExtra(Constant.EVENT_BEAN, eventBean).putExtra(Intent.EXTRA_TEXT, alarmMsg).putExtra(Intent.EXTRA_INTENT, intent);
            MyApp.myApp.getApplicationContext().sendBroadcast(broadcast, MyApp.myApp.getApplicationContext().getPackageName() + ".sdk.event.MyReceiver");
        }
    }

    /**
     * Does nothing while webSocket is null, which is the case after a closed event until
     * getInstance runs init again.
     */
    public void connect() {
        if (webSocket != null) {
            webSocket.connect();
        }
    }

    @SuppressLint("CheckResult")
    public void close() {
        if (webSocket != null) {
            // The flags are cleared only after the close completes; the statics are reset by the
            // closed handler if it fires. Errors from the close are swallowed.
            webSocket.close().subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
                ZJLog.e("info", "====================close ");
                isConnect = false;
                isLogin = false;
            }, throwable -> {

            });
        }
    }

    /**
     * Each sendMsg overwrites this before sending, even when webSocket is null, so it always holds
     * the latest outgoing message for the not-logged-in resend path.
     */
    public static Object lastMessage;

    /**
     * 发送消息
     */
    public void sendMsg(Object message) {
        // The message is turned into JSON with Gson twice: once for the log and once for the send.
        LogExtKt.loge("Android 向后台发送消息：" + GsonUtil.GsonString(message), "hanhui_LOG");
        this.lastMessage = message;
        if (webSocket != null) {
            // The send's result and any error are discarded. A message sent while webSocket is
            // null is not queued; it is only remembered in lastMessage.
            webSocket.sendMessage(GsonUtil.GsonString(message)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean b) throws Exception {
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                        }
                    });
        }
    }

    /**
     * 发送原生信息
     */
    public void sendMsg(String message) {
        // This overload sends the string exactly as given, with no Gson conversion and no log
        // line.
        this.lastMessage = message;
        if (webSocket != null) {
            webSocket.sendMessage(message).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean b) throws Exception {
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                        }
                    });
        }
    }

    /*过滤掉不需要打印的log*/
    private boolean fitterMessage(String msg) {
        // Returns false when the text contains any of the five request ids and true otherwise, so
        // only other messages count as loggable.
        if (msg.contains("app_register_req")
                || msg.contains("app_unregister_req")
                || msg.contains("app_devinfo_notify")
                || msg.contains("app_devinfo_add_req")
                || msg.contains("app_devinfo_del_req")
        ) {
            return false;
        }
        return true;
    }
}
