/*
 * Hosts a web page in a WebView and acts as a bridge between that page and native payment and
 * device code. onCreate builds the WebView and a Play Billing client, and onStart loads the page.
 * The page calls back through prompt() and console messages, which are matched by substring and
 * answered by running huiyun.success(id, json) in the page. Payment branches create orders through
 * HttpUtil and then launch Google Play billing, Alipay or WeChat. payValidBean is the shared
 * record that each step fills and that sendSucToServe finally posts. Play product details must be
 * queried before billing can launch, and Alipay results return from a worker thread through the
 * handler.
 */
package com.hk.garbelix.activity;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JsPromptResult;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.constant.DeviceStatusEnum;
import com.evlevio.smarthome.viewer.util.ZJUtil;
import com.hanhui.base.ext.util.LogExtKt;
import com.hk.garbelix.MyApp;
import com.hk.garbelix.R;
import com.hk.garbelix.adddvice.DeviceInfoUtil;
import com.hk.garbelix.bean.AliPayBean;
import com.hk.garbelix.bean.CloudServiceByOrderReq;
import com.hk.garbelix.bean.DeviceStatuBean;
import com.hk.garbelix.bean.FourOrderDetailBean;
import com.hk.garbelix.bean.GPRSQueryBean;
import com.hk.garbelix.bean.GoogleBean;
import com.hk.garbelix.bean.NewSuborderReqesBean;
import com.hk.garbelix.bean.PayInfoBean;
import com.hk.garbelix.bean.SuborderReqBean;
import com.hk.garbelix.bean.SuborderReqesBean;
import com.hk.garbelix.bean.UserLoginInfo;
import com.hk.garbelix.bean.oss.HHH5RspBean;
import com.hk.garbelix.fragment.NewWebViewFragment;
import com.hk.garbelix.http.HttpUtil;
import com.hk.garbelix.http.IHttpCallListener;
import com.hk.garbelix.manager.PayManager;
import com.hk.garbelix.util.BeanUtil;
import com.hk.garbelix.util.CloudChargePackage;
import com.hk.garbelix.util.Constant;
import com.hk.garbelix.util.DeviceListManager;
import com.hk.garbelix.util.GsonUtil;
import com.hk.garbelix.util.OssUtil;
import com.hk.garbelix.util.PathGetter;
import com.hk.garbelix.util.PreferenceUtil;
import com.hk.garbelix.util.ToastUtil;
import com.hk.garbelix.util.Utils;
import com.hk.garbelix.widget.dialog.NotifyDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

public class WebViewActivity extends BaseActivity {

    //主要用于截获订单页面的请求
    public static final String INTERCEPT_CREATE_ORDER="https://jsbridge/HK/buyCloudServiceByskuId";
    /**
     * Console messages containing either of these prefixes are routed by dealHankGOrder into a
     * signed order request for the current device.
     */
    public static final String INTERCEPT_HAS_ORDER="https://jsbridge/HK/buyCloudServiceByNo";

    /**
     * Intent extra keys. URL also keys the saved instance state, so a recreated activity reopens
     * the last finished page rather than the one the intent named.
     */
    public static final String URL = "web_url";
    public static final String TITLE = "page_title";
    public static final String SESSION_STR= "session_str";
    public static final String LOAD_CACHE= "load_from_cache";

    private static final String TAG = "supportweb";
    /**
     * Request code that ties onActivityResult back to the chooser started in onShowFileChooser.
     */
    public static final int REQUEST_SELECT_FILE = 100;
    private FrameLayout webViewContainer;
    private ProgressBar pbLoading;
    private WebView webView;
    private String currentUrl;
    private String pageTitle;
    /**
     * Pending callback from the page's file input. It must receive exactly one value, null
     * included, or the page keeps waiting, so it is cleared after each delivery.
     */
    private ValueCallback<Uri[]> uploadMessage;
    private AlertDialog alertDialog;

    /**
     * Set when the page asks to pay an existing order. The next product query that returns the
     * matching product launches billing once and clears the flag.
     */
    private boolean isPayAgain;
    /**
     * One record shared by all payment paths. Order number and platform come from server replies,
     * purchase fields come from Play, and sendSucToServe posts the record as it stands.
     */
    private GoogleBean payValidBean;
    private BillingClient billingClient;
    /**
     * True after a successful billing setup. While it is false, onQuerySkuDetailsAsync reconnects
     * through googlPlay instead of querying.
     */
    private boolean isConnection;
    /**
     * Product details from the latest Play query. Each query replaces the list, and
     * getBuyProdcueId searches only this list.
     */
    private List<ProductDetails> productDetailsList;
    /**
     * Devices passed in the intent. They feed the 4G list and set the target count for handler
     * message 296; the field can be null.
     */
    private ArrayList<DeviceStatuBean> listDevice;
    private GPRSQueryBean gprsQueryBean;
    /**
     * Entries built for the 4G page. toFlowDetails looks up the tapped card here, so it only has
     * entries after get4GDeviceListInfo has run.
     */
    private ArrayList<GPRSQueryBean.Data> list;
    private int size;
    private final String PAYPLATFORM_PAYPAL = "paypal";
    private final String PAYPLATFORM_ALIPAY = "alipay";
    private final String PAYPLATFORM_GOOGLE = "google";
    private final String PAYPLATFORM_WEIXIN = "weixin";

    // 标记网页是否要加载缓存
    private boolean needLoadCache = false;

    /**
     * Registered in initWebView and used by hhwxPay to send payment requests.
     */
    private IWXAPI iwxapi;

    /**
     * Consumes a Play purchase so the same product can be bought again. payValidBean is posted to
     * the server only after Play reports the consumption as OK, so a failed consumption sends
     * nothing.
     */
    public void onConsumeAsync(Purchase purchase) {
        ConsumeParams consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();
        ConsumeResponseListener listener = new ConsumeResponseListener() {

            @Override
            public void onConsumeResponse(BillingResult billingResult, String s) {
                ZJLog.e("TAG", "onConsumeAsync" + billingResult.getResponseCode() + " msg " + billingResult.getDebugMessage());
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    sendSucToServe();
                }
            }
        };

        billingClient.consumeAsync(consumeParams, listener);

    }

    /**
     * Product ids to query from Play. It starts empty and only grows, so each query repeats every
     * id seen before, and the same id may appear more than once.
     */
    private List<String> listProduce = new ArrayList<String>() {
    };

    /**
     * Play purchase callback. With an OK result and purchases, each purchase's fields are copied
     * into the single payValidBean and the purchase is consumed. With several purchases, later
     * ones overwrite the bean before the consumption replies arrive. With no purchases, only a
     * user cancel shows the retry dialog; other codes do nothing visible.
     */
    private PurchasesUpdatedListener purchasesUpdatedListener = (billingResult, purchases) -> {
        Log.e("TAG", "========purchasesUpdatedListener" + billingResult.getResponseCode() + " ");
        if (purchases != null && purchases.size() > 0) {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                for (Purchase purchase : purchases) {
                    Log.e("info", "-==========" + purchase.toString());
                    payValidBean.getPayedId().setOrderId(purchase.getOrderId());
                    payValidBean.getPayedId().setPackageName(purchase.getPackageName());
                    payValidBean.getPayedId().setPurchaseToken(purchase.getPurchaseToken());
                    payValidBean.getPayedId().setDeveloperPayload(purchase.getDeveloperPayload());
                    payValidBean.getPayedId().setPurchaseTime(purchase.getPurchaseTime());
                    payValidBean.getPayedId().setQuantity(purchase.getQuantity());
                    payValidBean.getPayedId().setAcknowledged(purchase.isAcknowledged());
                    // The state is set to 0 for every purchase handled here, whatever the purchase
                    // object reports.
                    payValidBean.getPayedId().setPurchaseState(0);
                    onConsumeAsync(purchase);
                }
            }
        } else {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                showPayError();
                ToastUtil.showToast(WebViewActivity.this, getString(R.string.PAY_FAILD));
            }

        }
    };

    /**
     * Created during construction on the main thread, so handleMessage runs there and may touch
     * views.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // The message object is the Alipay result string. From the first Constant.PAY_URL
                // match, the text between its first opening brace and its last character is taken
                // as the status. For a match such as x={9000}, that gives 9000, which shows the
                // success dialog. The other listed values pick their own toast, and anything else
                // shows the generic failure.
                case 295:
                    String result = (String) msg.obj;
                    Matcher matcher = Constant.PAY_URL.matcher(result);
                    if (matcher.find()) {
                        String group = matcher.group();
                        if (!TextUtils.isEmpty(group)) {
                            String content = group.substring(group.indexOf("{") + 1, group.length() - 1);
                            if (TextUtils.equals(content, "9000")) {
                                showPaySuc();
                                ToastUtil.showToast(WebViewActivity.this, getString(R.string.PAY_SUC));
                            } else if (TextUtils.equals(content, "8000")) {
                                ToastUtil.showToast(WebViewActivity.this, getString(R.string.PAY_USER_RESULT));
                            } else if (TextUtils.equals(content, "6001")) {
                                ToastUtil.showToast(WebViewActivity.this, getString(R.string.PAY_USER_CANCEL));
                            } else if (TextUtils.equals(content, "6002")) {
                                ToastUtil.showToast(WebViewActivity.this, getString(R.string.PAY_NET_ERROR));
                            } else if (TextUtils.equals(content, "5000")) {
                                ToastUtil.showToast(WebViewActivity.this, getString(R.string.PAY_DUPLICATE_REQUEST));
                            } else {
                                ToastUtil.showToast(WebViewActivity.this, getString(R.string.PAY_FAILD));
                            }
                        }
                    }
                    break;
                // Counts one message per device. size only grows, so the 4G list is sent once,
                // when the count first equals listDevice's size.
                case 296:
                    size++;
                    if (size == listDevice.size()) {
                        showFourList();
                    }
                    break;
            }
        }
    };

    /**
     * Sends the 4G list to the page. list becomes the bean's data, the bean is serialized with
     * Gson and passed to huiyun.success under the fixed id 10000. The JSON sits between single
     * quotes, so the page receives it as a string argument.
     */
    private void showFourList() {
        gprsQueryBean.data = list;
        String gprsJson = GsonUtil.GsonString(gprsQueryBean);
        String jsCallBack = "javascript:huiyun.success(" + 10000 + ", '" + gprsJson + "');";
        // evaluateJavascript is used above API 19. At 19 and below, the script is run by loading
        // it as a javascript: URL. The same pattern repeats in the other replies.
        if (Build.VERSION.SDK_INT > 19) {
            webView.evaluateJavascript(jsCallBack, null);
        } else {
            webView.loadUrl(jsCallBack);
        }
    }

    /**
     * Order matters. needLoadCache must be read before initWebView, which applies it to the cache
     * mode. billingClient is built in initWebView, so googlPlay must come after it. handleIntent
     * fills currentUrl for the order-list check. The page itself loads in onStart.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //handle state restore
        if (savedInstanceState != null) {
            currentUrl = savedInstanceState.getString(URL);
        }
        listDevice = getIntent().getParcelableArrayListExtra(Constant.DEVICE_LIST_DATA);
        setContentView(R.layout.support_web_view_activity_layout);
        webViewContainer = findViewById(R.id.fl_webview_container);
        pbLoading = findViewById(R.id.pb_loadweb);
        payValidBean = new GoogleBean();
        // 是否加载h5缓存
        needLoadCache = getIntent().getBooleanExtra(LOAD_CACHE, false);
        initWebView();
        handleIntent();
        // The order-list page is replaced by the address DeviceInfoUtil supplies, before onStart
        // loads it.
        if (currentUrl.contains("wap/careProcloud/orderList.html")) {
            currentUrl = DeviceInfoUtil.getInstance().getOrderList();
        }
        // Connects billing with the product list, which is still empty here. Ids are added later
        // when the page sends them.
        googlPlay("inapp", listProduce);
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Loads only while the WebView has no URL, so returning from a payment app or the file
        // chooser keeps the current page instead of reloading it.
        if (!TextUtils.isEmpty(currentUrl) && URLUtil.isValidUrl(currentUrl) && TextUtils.isEmpty(webView.getUrl())) {
            webView.loadUrl(currentUrl);
        }

        // For the 4G charge page (formatted with the current language), the service-selection page
        // and bundled asset pages, the inherited progress dialog closes two seconds later rather
        // than on a page callback.
        if (currentUrl.equals(String.format(Constant.UrL.FOUR_CHARGE, ZJUtil.getCurLanguage())) || currentUrl.contains("/careProcloud/#/selectService") || currentUrl.startsWith("file:///android_asset")) {
            webViewContainer.postDelayed(new Runnable() {//2秒后dismissDialog
                @Override
                public void run() {
                    mProgressDialog.dismissDialog();
                }
            }, 2000);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * The session cookie is set for the host of currentUrl here, before onStart loads the page, so
     * the first request already carries it.
     */
    private void handleIntent() {
        // a page restored after recreation stays; else the page the intent asks for
        if (currentUrl == null) currentUrl = getIntent().getStringExtra(URL);
        pageTitle = getIntent().getStringExtra(TITLE);
        String sessionStr = getIntent().getStringExtra(SESSION_STR);
        if (!TextUtils.isEmpty(sessionStr)) {
            // 同步cookie
            asyncCookie(getHost(currentUrl), sessionStr);
        }

        setTitle(pageTitle);
    }


    /**
     * Returns the host part only, so the cookie applies to every path on that host. A URL without
     * a host gives null.
     */
    private String getHost(String url) {
        return Uri.parse(url).getHost();
    }

    /**
     * 同步cookie
     */
    private void asyncCookie(String url, String cookie) {
        // Below API 21, CookieSyncManager must be created before getInstance and sync can be used
        // on it.
        if (Build.VERSION.SDK_INT < 21) {
            CookieSyncManager.createInstance(this);
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(url, cookie);
        CookieSyncManager.getInstance().sync();
    }


    /**
     * The WebView is created on the application context and added to fill the container. Settings
     * and both clients are attached before any load. The billing client is built here with the
     * purchase listener and pending purchases enabled, and googlPlay connects it later.
     */
    private void initWebView() {

        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");

        webView = new WebView(getApplicationContext());
        webViewContainer.removeAllViews();
        webViewContainer.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        WebSettings webSettings = webView.getSettings();

        initWebSetting(webSettings);

        initWebClient();
        initWebChromeClient();

        billingClient = BillingClient.newBuilder(this).
                setListener(purchasesUpdatedListener).
                enablePendingPurchases().build();
    }

    /**
     * Answers getUserLoginInfo. It builds the user record from the SDK user id, the app version
     * and the current nickname, serializes it, and passes it to huiyun.success under the callback
     * id taken from the prompt message.
     */
    private void interceptOrder(String url,String methodName){
        UserLoginInfo userLoginInfo = new UserLoginInfo();
        userLoginInfo.setCompany_id("YOUR_COMPANY_ID");
        userLoginInfo.setApp_id("YOUR_APP_ID");
        userLoginInfo.setUid(ZJViewerSdk.getInstance().getUserInstance().getUserId());
        userLoginInfo.setAppVersion(Utils.getAppVersionName(this));
        userLoginInfo.setName(DeviceInfoUtil.getInstance().getCurrentUserNickName());
        userLoginInfo.setFace("");

        String jsCallBack = "javascript:huiyun.success(" + methodName + ", '" + GsonUtil.GsonString(userLoginInfo) + "');";

        Log.d("info","============onJsPrompt interceptOrder " +jsCallBack);
        if (Build.VERSION.SDK_INT > 19) {
            webView.evaluateJavascript(jsCallBack, null);
        } else {
            webView.loadUrl(jsCallBack);
        }
    }

    /**
     * Starts the billing connection. Only an OK setup sets isConnection and queries the given
     * products. A disconnect only logs, and isConnection keeps its value.
     */
    private void googlPlay(String inapp,List<String> list) {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
                Log.e("info", "========onBillingServiceDisconnected");
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                Log.e("info", "========onBillingSetupFinished" + billingResult.getResponseCode());
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    isConnection = true;
                    onQuerySkuDetailsAsync(inapp, list);
                }
            }
        });
    }

    /**
     * Builds the server request for a new order from the page's payment data. The page's phoneNo
     * becomes the iccid, and the uid comes from the SDK user rather than from the page.
     */
    public SuborderReqBean createSuborderReq(PayInfoBean payInfoBean) {
        SuborderReqBean bean = new SuborderReqBean();
        bean.setDid(payInfoBean.getDid());
        bean.setUid(ZJViewerSdk.getInstance().getUserInstance().getUserId());
        bean.setPoid(payInfoBean.getPoid());
        bean.setApp_id("YOUR_APP_ID");
        bean.setCompany_id("YOUR_COMPANY_ID");
        bean.setLanguage(String.valueOf(ZJUtil.getCurLanguage()));
        bean.setPlatform(payInfoBean.getPlatform());
        bean.setIccid(payInfoBean.getPhoneNo());
        return bean;
    }

    /**
     * JavaScript and DOM storage carry the page's bridge scripts. File URLs may read other files
     * and any origin, and https pages may load http resources. Cache mode follows needLoadCache:
     * cached copies first when it is true, default caching otherwise.
     */
    private void initWebSetting(WebSettings webSettings) {
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(needLoadCache ? WebSettings.LOAD_CACHE_ELSE_NETWORK : WebSettings.LOAD_DEFAULT);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setAllowFileAccess(true);// 设置可以访问文件
        webSettings.setTextZoom(100);//字体大小不随系统缩放
        webSettings.setDisplayZoomControls(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSavePassword(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setSupportZoom(true);//支持缩放

        webSettings.setBuiltInZoomControls(true);// 设置支持缩放
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        // Each setter replaces the earlier value, so of the two viewport calls, false is the one
        // that applies.
        webSettings.setUseWideViewPort(false);
        webSettings.setPluginState(WebSettings.PluginState.ON);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webSettings.setSafeBrowsingEnabled(false);
        }

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            webSettings.setAllowFileAccessFromFileURLs(true);
            webSettings.setAllowUniversalAccessFromFileURLs(true);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);//允许https页面加载http资源
        }
    }

    /**
     * Only weixin: links leave the WebView; they open in whichever app handles that scheme, and
     * everything else loads in place. Page start and finish drive the progress bar. A finished
     * page becomes currentUrl, which onSaveInstanceState stores.
     */
    private void initWebClient() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("weixin://")) {// 如果是微信Scheme协议
                    Intent weChatIntent = new Intent();
                    weChatIntent.setAction(Intent.ACTION_VIEW);
                    weChatIntent.setData(Uri.parse(url));
                    startActivity(weChatIntent);
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                pbLoading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                pbLoading.setVisibility(View.GONE);
                currentUrl = url;
                Log.d("info", "===onPageFinished: errorCode " + url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The base implementation decides what happens to the load; this override adds
                // only logging.
                super.onReceivedSslError(view, handler, error);
                Log.d("info", "===onReceivedSslError: errorCode " + error);

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                Log.d("info", "===onReceivedError: errorCode :" + errorCode + " description:" + description);
            }
        });
    }

    /**
     * Adds one id and re-queries every collected id. That query result is what lets the isPayAgain
     * path launch billing.
     */
    private void queryProduceId(String produceId) {
        listProduce.add(produceId);
        onQuerySkuDetailsAsync("inapp", listProduce);
    }


    /**
     * Progress and title callbacks keep the bar and title in step. onJsPrompt and onConsoleMessage
     * form the page bridge, and onShowFileChooser serves file inputs.
     */
    private void initWebChromeClient() {
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                pbLoading.setProgress(newProgress);
            }


            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The WebView's own title is used only under the rules in setTitleFromWebview, not
                // blindly.
                setTitleFromWebview();
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                Log.d("info", "============onJsPrompt" + url +" message "+message);

                // Paying an existing order again. The order number and product id are stored, and
                // the id is queried so its details arrive while isPayAgain is set. The server
                // reply replaces the order number. Billing is launched from the query callback,
                // not from this reply.
                if (message.contains("buyCloudServiceByOrderNo")){
                    String substring = message.substring(message.indexOf("?") + 1);
                    CloudServiceByOrderReq cloudServiceByOrderReq = GsonUtil.GsonToBean(substring, CloudServiceByOrderReq.class);
                    cloudServiceByOrderReq.setUid(ZJViewerSdk.getInstance().getUserInstance().getUserId());
                    isPayAgain = true;
                    payValidBean.setOrderno(cloudServiceByOrderReq.getOrderno());
                    payValidBean.getPayedId().setProductId(cloudServiceByOrderReq.getGoogle_key());
                    queryProduceId(cloudServiceByOrderReq.getGoogle_key());
                    showLoadDialog();
                    HttpUtil.payAgain(cloudServiceByOrderReq, new IHttpCallListener() {
                        @Override
                        public void onSuccess(String key, JSONObject data) {
                            Log.e("info", "========" + data.toString());
                            dialogDismiss();
                            SuborderReqesBean bean = GsonUtil.GsonToBean(data.toString(), SuborderReqesBean.class);
                            payValidBean.setOrderno(bean.getDate().getOrderno());
                            payValidBean.setPlatform(PAYPLATFORM_GOOGLE);

                        }

                        @Override
                        public void onError() {

                        }
                    });

                }else if (message.contains("buyCloudServiceByMoney")) {//web js 跳转
                    // New order. On success, only the google platform acts: the product details
                    // must already be known from an earlier obtainAppStorePrice query, otherwise
                    // openGooglePlay receives null and shows the error toast.
                    showLoadDialog();
                    String substring = message.substring(message.indexOf("?") + 1);
                    PayInfoBean payInfoBean = GsonUtil.GsonToBean(substring, PayInfoBean.class);
                    SuborderReqBean bean = createSuborderReq(payInfoBean);
                    HttpUtil.payInfo(bean, new IHttpCallListener() {
                        @Override
                        public void onSuccess(String key, JSONObject data) {
                            dialogDismiss();
                            if (payInfoBean.getPlatform().equals(PAYPLATFORM_GOOGLE)) {
                                SuborderReqesBean bean = GsonUtil.GsonToBean(data.toString(), SuborderReqesBean.class);
                                payValidBean.setOrderno(bean.getDate().getOrderno());
                                payValidBean.setPlatform(PAYPLATFORM_GOOGLE);
                                payValidBean.getPayedId().setProductId(payInfoBean.getGoogle_key());
                                ProductDetails buyProdcueId = getBuyProdcueId(payInfoBean.getGoogle_key());
                                openGooglePlay(buyProdcueId);
                            }
                        }

                        @Override
                        public void onError() {

                        }
                    });
                } else if (message.endsWith("getUserLoginInfo?{}")) {
                    // Without an intent title, the progress dialog closes as soon as the page asks
                    // for login info.
                    if (TextUtils.isEmpty(pageTitle))
                        mProgressDialog.dismissDialog();//描述为空是订单列表界面，4G流量界面需要进行处理
                    String[] segments = message.split("/");
                    interceptOrder(url,segments[3]);
                }else if (message.endsWith("getDeviceList?{}")) {//转给cloudpackage处理

                    // Device data for the inherited device, or for an empty id when none is set.
                    // CloudChargePackage builds it, and it is returned under the message's
                    // callback id.
                    String[] segments = message.split("/");

                    CloudChargePackage instance = CloudChargePackage.getInstance();
                    String deviceId="";
                    if (device!=null){
                        deviceId = device.getDeviceId();
                    }
                    String deviceList = instance.getDeviceList(WebViewActivity.this, deviceId);

                    String jsCallBack = "javascript:huiyun.success(" + segments[3] + ", '" + deviceList + "');";
                    if (Build.VERSION.SDK_INT > 19) {
                        webView.evaluateJavascript(jsCallBack, null);
                    } else {
                        webView.loadUrl(jsCallBack);
                    }
                }else if (message.endsWith("get4GDeviceListInfo?{}")) {
                    // Builds the 4G list from the intent's devices and sends it at once with code
                    // 10000. Only devices with SIM info are included. The thumbnail is base64 from
                    // the photo path, or from a built-in drawable when the path is empty. isOnline
                    // is 0 only when net equals OFFLINE. A missing or empty device list still
                    // sends the bean with an empty list.
                    mProgressDialog.dismissDialog();
                    gprsQueryBean = new GPRSQueryBean();
                    gprsQueryBean.code = "10000";
                    list = new ArrayList<>();
                    if (listDevice != null && listDevice.size() != 0) {
                        for (DeviceStatuBean bean : listDevice) {
                            GPRSQueryBean.Data data =new GPRSQueryBean.Data();
                            data.did = bean.getDeviceId();
                            String base64;
                            if (TextUtils.isEmpty(bean.getPhotoPic())) {
                                base64 = PathGetter.getBase64byDrawable(getResources(), R.drawable.demo_video_thumbnail);

                            } else {
                                base64 = PathGetter.getBase64ByPath(bean.getPhotoPic());
                            }
                            data.imgurl=base64;
                            data.isOnline=bean.getNet() == DeviceStatusEnum.OFFLINE.intValue() ? 0 : 1;
                            data.deviceName=DeviceInfoUtil.getInstance().getDeviceName(bean.getDeviceId());
                            if (!TextUtils.isEmpty(bean.getSimCardInfo())){
                                data.phoneNo=bean.getSimCardInfo();
                                data.simCard=bean.getSimCardInfo();
                                data.license=DeviceInfoUtil.getInstance().getDeviceLisence(bean.getDeviceId());
                                list.add(data);
                            }
                        }
                    }
                    showFourList();
                } else if (message.endsWith("getCurrentDeviceInfo?{}")) {
                    // Same reply as getDeviceList, for the inherited device or an empty id.
                    CloudChargePackage instance = CloudChargePackage.getInstance();
                    String deviceId = "";
                    if (device!=null){
                        deviceId = device.getDeviceId();
                    }
                    String deviceList = instance.getDeviceList(WebViewActivity.this, deviceId);

                    String[] segments = message.split("/");
                    String jsCallBack = "javascript:huiyun.success(" + segments[3] + ", '" + deviceList + "');";
                    if (Build.VERSION.SDK_INT > 19) {
                        webView.evaluateJavascript(jsCallBack, null);
                    } else {
                        webView.loadUrl(jsCallBack);
                    }
                }else if (message.startsWith("https://jsbridge/999999/skipToOhterPages")) {
                    // The target is cut out by fixed offsets. For a payload of the form
                    // ?{"url":"X"}, adding 9 skips the question mark and the eight characters up
                    // to the opening quote of X, and length minus 2 drops the closing quote and
                    // brace, leaving X.
                    String substring = message.substring(message.indexOf("?") + 9, message.length() - 2);
                    // Only network URLs, and asset URLs without a ".." path segment, are loaded.
                    // Anything else is logged and dropped.
                    if (isLoadableUrl(substring)) {
                        webView.loadUrl(substring);
                    } else {
                        Log.d("info", "============onJsPrompt skipToOhterPages ignored " + substring);
                    }
                } else if (message.contains("obtainAppStorePrice")) {
                    // Each entry's google key is added to the product list and queried. The page's
                    // own JSON is echoed back unchanged under its callback id, without waiting for
                    // Play's prices.
                    mProgressDialog.dismissDialog();//获取支付谷歌id，不显示dialog
                    String[] segments = message.split("/");
                    String substring = message.substring(message.indexOf("?") + 1);
                    ArrayList<PayInfoBean> payInfoBeans = GsonUtil.jsonToArrayList(substring, PayInfoBean.class);
                    updateQueryProuceId(payInfoBeans);
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                        webView.evaluateJavascript("javascript:huiyun.success(" + segments[3] + ", '" + substring + "');", null);
                    } else {
                        webView.loadUrl("javascript:huiyun.success(" + segments[3] + ", '" + substring + "');");
                    }
                } else if (message.contains("buyCloudServiceWebscr")) {//web js 跳转
                    // The server reply is read as an AliPayBean. With a non-empty package value, a
                    // dialog offers to open it in this WebView; otherwise the create-order-fail
                    // toast shows.
                    showLoadDialog();
                    String substring = message.substring(message.indexOf("?") + 1);
                    PayInfoBean payInfoBean = GsonUtil.GsonToBean(substring, PayInfoBean.class);
                    SuborderReqBean bean = createSuborderReq(payInfoBean);
                    HttpUtil.payInfo(bean, new IHttpCallListener() {
                        @Override
                        public void onSuccess(String key, JSONObject data) {
                            dialogDismiss();
                            AliPayBean aliPayBean1 = GsonUtil.GsonToBean(data.toString(), AliPayBean.class);
                            if (aliPayBean1 != null && aliPayBean1.getData() != null && !TextUtils.isEmpty(aliPayBean1.getData().getPackageValue())) {
                                showPayPalDialog(aliPayBean1);
                            } else
                                ToastUtil.showToast(WebViewActivity.this, getString(R.string.create_order_fail));
                        }

                        @Override
                        public void onError() {

                        }
                    });

                } else if (message.startsWith("https://jsbridge/10004/toFlowDetails")) {
                    // phoneNo is read from the page URL parameter, not from the message, and
                    // matched against simCard in list. The matched device becomes the inherited
                    // device, so later order messages use its license. A license starting with XS
                    // or JD picks the page to load; any other prefix leaves the page as it is.
                    String phoneNo = Utils.readValueFromUrlStrByParamName(url, "phoneNo");
                    GPRSQueryBean.Data deviceData = null;
                    if (!TextUtils.isEmpty(phoneNo)) {
                        if (list != null && list.size() != 0) {
                            for (GPRSQueryBean.Data data : list) {
                                if (data.simCard.equals(phoneNo)) {
                                    deviceData = data;
                                    break;
                                }
                            }
                            if (deviceData != null) {
                                // the chosen card's device is the one its page orders for
                                device = DeviceListManager.getInstance().getDeviceById(deviceData.did);
                                if (deviceData.license.startsWith("XS")) {
                                    webView.loadUrl(String.format(Constant.XS_URL, deviceData.simCard));
                                } else if (deviceData.license.startsWith("JD")) {
                                    webView.loadUrl(String.format(Constant.HBYX_URL, deviceData.simCard));
                                }
                            }
                        }
                    }
                }
                // After any branch, the base implementation's result is returned; no value is
                // confirmed to the prompt here.
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                LogExtKt.loge("onConsoleMessage: " + consoleMessage.message(), "hanhui_LOG");
                // Console output is a second bridge: every message is logged, then checked for
                // order requests.
                dealHankGOrder(consoleMessage);
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // A callback from an earlier chooser is answered with null first, so that request
                // ends before the new one is stored.
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }

                uploadMessage = filePathCallback;

                // The chooser intent is built from the page's accept parameters, and the result
                // comes back in onActivityResult. Returning true tells the WebView the callback
                // will be called.
                Intent intent = fileChooserParams.createIntent();
                startActivityForResult(Intent.createChooser(intent, "选择文件"), REQUEST_SELECT_FILE);
                return true;
            }
        });
    }

    /**
     * Accepts http and https URLs. Asset URLs pass only when no path segment is "..", so a path of
     * android_asset then ".." then x is refused. Every other scheme is refused.
     */
    private boolean isLoadableUrl(String url) {
        if (URLUtil.isNetworkUrl(url)) {
            return true;
        }
        return URLUtil.isAssetUrl(url) && !Uri.parse(url).getPathSegments().contains("..");
    }

    /**
     * Checks whether any activity resolves an ACTION_VIEW intent for the alipays scheme; null
     * means none does.
     */
    private boolean isAliPayInstalled() {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(getPackageManager());
        return componentName != null;
    }
    /**
     * Everything after the first "?" is parsed as JSON. indexOf gives -1 when there is no "?", so
     * the whole message is used. Both order branches read the inherited device's license, so a
     * device must be set before they run.
     */
    private void dealHankGOrder(ConsoleMessage consoleMessage) {
        String message = consoleMessage.message();
        String substring = message.substring(message.indexOf("?") + 1);

        if (message.contains(INTERCEPT_HAS_ORDER) || message.contains(INTERCEPT_CREATE_ORDER)) {
            HHH5RspBean bean = new HHH5RspBean();
            HHH5RspBean hhh5RspBean = GsonUtil.GsonToBean(substring, HHH5RspBean.class);

            // The AES value is built from the device license and a password BeanUtil derives from
            // that same license.
            String s = OssUtil.getAesString(DeviceInfoUtil.getInstance().getDeviceBean(device.getDeviceId()).getLicense(), BeanUtil.getNewPwd(DeviceInfoUtil.getInstance().getDeviceBean(device.getDeviceId()).getLicense()));
            bean.setAesResult(s);
            bean.setApp_user_id(PreferenceUtil.getLoginAccount(MyApp.myApp.getApplicationContext()));

            bean.setSku_id(hhh5RspBean.getSku_id());
            bean.setOperate(1);
            // Seconds since the epoch: 1700000000123 milliseconds becomes "1700000000".
            bean.setTimestamp(String.valueOf(System.currentTimeMillis() / 1000));
            // The sign is computed from the bean, so it has to stay after every other field is
            // set.
            bean.setSign(OssUtil.getSign(bean));
            // paid_type 2 takes the Alipay route. With automatic renewal, the URL in the server
            // reply opens in an external app. Otherwise the order string goes to aliPay. paid_type
            // 1 takes the WeChat route, and any other value sends no request.
            if (hhh5RspBean.getPaid_type() == 2) {
                if (hhh5RspBean.isAutomatic_renewal()){
                    HttpUtil.creatAliAuto(bean, new IHttpCallListener() {
                        @Override
                        public void onSuccess(String key, JSONObject data) {
                            if (!isAliPayInstalled()) {
                                ToastUtil.showToast(WebViewActivity.this, getString(R.string.INSTALL_ALIPAY));
                            } else {
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                Uri content_url = Uri.parse(data.getString("data"));
                                intent.setData(content_url);
                                startActivity(intent);
                            }
                        }

                        @Override
                        public void onError() {
                        }
                    });

                }else {
                    HttpUtil.createHhOrder(bean, new IHttpCallListener() {
                        @Override
                        public void onSuccess(String key, JSONObject data) {
                            Log.e("info", "===========================" + data.getString("data"));
                            String aliData = (data.getString("data"));
                            aliPay(aliData);

                        }

                        @Override
                        public void onError() {
                            Log.e("info", "===========================onError");
                        }
                    });
                }
            } else if (hhh5RspBean.getPaid_type() == 1) {//微信支付
                HttpUtil.createWxOrder(bean, new IHttpCallListener() {
                    @Override
                    public void onSuccess(String key, JSONObject data) {
                        Log.e("info", "===========================" + data.toString());
                        NewSuborderReqesBean wxBean = GsonUtil.GsonToBean(data.getString("data"), NewSuborderReqesBean.class);
                        hhwxPay(wxBean);
                    }

                    @Override
                    public void onError() {
                        Log.e("info", "===========================onError");
                    }
                });
            }

        } else if (message.contains("buyTrafficComboByPkgId")) {
            // Traffic package order. The page's JSON becomes a FourOrderDetailBean, the AES value
            // is added to its params, and PayManager places the order. The reply goes to
            // dealBackstage, which picks the payment app.
            FourOrderDetailBean bean = GsonUtil.GsonToBean(substring, FourOrderDetailBean.class);
            String s = OssUtil.getAesString(DeviceInfoUtil.getInstance().getDeviceBean(device.getDeviceId()).getLicense(), BeanUtil.getNewPwd(DeviceInfoUtil.getInstance().getDeviceBean(device.getDeviceId()).getLicense()));
            bean.getParams().setAesResult(s);
            PayManager.INSTANCE.deal4GOrder(bean, new IHttpCallListener() {
                @Override
                public void onSuccess(String key, JSONObject data) {
                    LogExtKt.loge("key: " + key + "JSONObject: " + data.toString(), "hanhui_LOG");
                    dealBackstage(data);
                }

                @Override
                public void onError() {

                }
            });
        }
    }

    /**
     * Appends every google key from the page to listProduce and queries the whole list. It queries
     * even when no beans were given.
     */
    private void updateQueryProuceId(List<PayInfoBean> payInfoBeans) {
        if (payInfoBeans != null && payInfoBeans.size() != 0) {
            for (int i = 0; i < payInfoBeans.size(); i++) {
                PayInfoBean payInfoBean = payInfoBeans.get(i);
                listProduce.add(payInfoBean.getGoogle_key());
            }
        }
        onQuerySkuDetailsAsync("inapp", listProduce);
    }

    /**
     * Returns null when no query has finished or the id is not in the latest result. productID
     * must not be null.
     */
    private ProductDetails getBuyProdcueId(String productID) {
        if (productDetailsList != null) {
            for (ProductDetails productDetails : productDetailsList) {
                if (productID.equals(productDetails.getProductId())) {
                    return productDetails;
                }
            }
        }
        return null;
    }

    /**
     * Replaces any visible loading dialog with a new one. It can be dismissed by touching outside,
     * and the payment replies close it through dialogDismiss.
     */
    private void showLoadDialog() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
            alertDialog = null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);
        builder.setView(LayoutInflater.from(this).inflate(R.layout.dialog_load_view, null));
        alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        alertDialog.show();
    }

    /**
     * Hides the dialog but keeps the reference; the next showLoadDialog replaces it.
     */
    private void dialogDismiss() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }


    /**
     * Confirming opens the order's package value inside this WebView; there is no cancel button.
     */
    private void showPayPalDialog(AliPayBean aliPayBean) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);
        builder.setTitle(getString(R.string.TIPS));
        builder.setMessage(getString(R.string.CREAT_ORDER));
        builder.setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                webView.loadUrl(aliPayBean.getData().getPackageValue());
                dialog.dismiss();
            }
        });
        builder.create().show();
    }


    /**
     * The intent title is used while the page is at its first history entry. Once the page has
     * navigated, or no intent title was given, the current history item's title is used. The right
     * button shows only when that title equals a fixed string.
     */
    private void setTitleFromWebview() {
        if (TextUtils.isEmpty(pageTitle) || webView.canGoBack()) {
            WebHistoryItem currentItem = webView.copyBackForwardList().getCurrentItem();
            if (currentItem != null) {
                setTitle(currentItem.getTitle());

                boolean showRecordBtn = currentItem.getTitle().equals("流量卡信息");
                setRightImageViewVisibility(showRecordBtn);
            }

        } else {
            setTitle(pageTitle);
        }
    }


    @Override
    public void onBackPressed() {
        // Back moves through the page's history first and refreshes the title. The activity closes
        // only when there is no history left.
        if (webView.canGoBack()) {
            webView.goBack();
            setTitleFromWebview();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The WebView is removed from its container before destroy, and the billing connection is
     * ended so Play callbacks stop.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        //release resource
        webView.clearCache(true);
        webView.clearFormData();
        webView.clearHistory();
        webViewContainer.removeAllViews();
        webView.destroy();
        Log.d(TAG, "support release");
        if (billingClient != null) {
            billingClient.endConnection();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // the file picked for the page's upload field goes to the page's callback
        if (requestCode == REQUEST_SELECT_FILE && uploadMessage != null) {
            // Only data.getData() is delivered, so at most one file is passed. A cancel or empty
            // result sends null, which ends the page's request.
            uploadMessage.onReceiveValue(resultCode == RESULT_OK && data != null && data.getData() != null ? new Uri[]{data.getData()} : null);
            uploadMessage = null;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // currentUrl is the last finished page, set in onPageFinished, and onCreate restores it.
        outState.putString(URL, currentUrl);
        super.onSaveInstanceState(outState);
    }

    /**
     * The retry button launches billing again for the product id stored in payValidBean. Retry
     * works only if that product is in the latest query result; otherwise the error toast shows.
     */
    private void showPayError() {

        NotifyDialog notifyDialog = new NotifyDialog(this);
        notifyDialog.setButtonText(R.string.PAY_AGAIN, R.string.CANCEL);

        notifyDialog.show(R.string.PAY_FAILD,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openGooglePlay(getBuyProdcueId(payValidBean.getPayedId().getProductId()));
                        if (notifyDialog.isShowing()) {
                            notifyDialog.dismiss();
                        }

                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (notifyDialog.isShowing()) {
                            notifyDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * payValidBean is posted before the dialog appears. Yes closes this activity; No only closes
     * the dialog.
     */
    private void showPaySuc() {
        sendSucToServe();
        NotifyDialog notifyDialog = new NotifyDialog(this);

        notifyDialog.setButtonText(R.string.Button_Yes, R.string.Button_No);

        notifyDialog.show(R.string.COMPLETED_PAYMENT_POP,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                        notifyDialog.dismiss();
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        notifyDialog.dismiss();
                    }
                });
    }

    /**
     * Posts payValidBean as it stands when the runnable runs on the main thread. The reply is only
     * logged, and errors are ignored.
     */
    private void sendSucToServe() {
        WebViewActivity.this.runOnUiThread(() -> {
            HttpUtil.payInvalid(payValidBean, new IHttpCallListener() {
                @Override
                public void onSuccess(String key, JSONObject data) {
                    Log.e("info", "========" + data.toString());

                }

                @Override
                public void onError() {

                }
            });
        });
    }

    /**
     * Without a connection, it reconnects, and googlPlay repeats this query on success. Every id
     * is queried with the same product type. The reply replaces productDetailsList.
     */
    private void onQuerySkuDetailsAsync(String produceType, List<String> listProduce) {
        if (!isConnection) {
            googlPlay(produceType, listProduce);
            return;
        }
        List<QueryProductDetailsParams.Product> productDetailsList = new ArrayList<>();

        for (String produce : listProduce) {
            productDetailsList.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(produce)
                    .setProductType(produceType)
                    .build());
        }

        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(productDetailsList)
                .build();

        billingClient.queryProductDetailsAsync(
                params,
                new ProductDetailsResponseListener() {
                    public void onProductDetailsResponse(BillingResult billingResult,
                                                         List<ProductDetails> productDetailsList) {
                        WebViewActivity.this.productDetailsList = productDetailsList;
                        ZJLog.d("GooglePayManage", "size =" + productDetailsList.size() + " billingResult =" + billingResult.getDebugMessage());
                        for (ProductDetails productDetails : productDetailsList) {
                            ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails =
                                    productDetails.getOneTimePurchaseOfferDetails();
                            // Offer details are read for every returned product with no null
                            // check, so only one-time products should be in the query.
                            String price = oneTimePurchaseOfferDetails.getFormattedPrice();
                            String CurrencyCode = oneTimePurchaseOfferDetails.getPriceCurrencyCode();
                            String productId = productDetails.getProductId();
                            String title = productDetails.getName();
                            String productType = productDetails.getProductType();
                            // Launches billing only for the product awaiting a repeat payment, and
                            // clears the flag so later queries do not launch it again.
                            if (isPayAgain && productId.equals(payValidBean.getPayedId().getProductId())) {
                                isPayAgain = false;
                                openGooglePlay(productDetails);
                            }
                        }
                    }
                });
    }

    //拉起谷歌支付
    private void openGooglePlay(ProductDetails productDetails) {
        // A null means the product is not in the latest query result; the user sees an error toast
        // and nothing launches.
        if (productDetails == null) {
            ToastUtil.showToast(this, getString(R.string.PAY_ERROR));
            return;
        }
        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();

        productDetailsParamsList.add(BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .build()
        );

        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build();

        // Launch the billing flow
        BillingResult billingResult = billingClient.launchBillingFlow(this, billingFlowParams);
        // Only the launch result is logged here; the purchase outcome arrives in
        // purchasesUpdatedListener.
        ZJLog.e("TAG", "openGooglePlay" + billingResult.getResponseCode() + " msg " + billingResult.getDebugMessage());
    }


    /**
     * Stops with a toast when WeChat is not installed. Otherwise it marks the platform and sends a
     * PayReq built field by field from the server reply; any exception is only printed.
     */
    private void hhwxPay(NewSuborderReqesBean wxBean) {
        if (!NewWebViewFragment.isWxInstall(this)) {
            ToastUtil.showToast(this, getString(R.string.INSTALL_WeChat));
            return;
        }
        try {
            if (payValidBean != null) {
                payValidBean.setPlatform(PAYPLATFORM_WEIXIN);
            }
            PayReq req = new PayReq();//组装微信支付请求
            req.appId = "YOUR_WECHAT_APP_ID";
            req.partnerId = wxBean.getPartner_id();
            req.prepayId = wxBean.getPrepay_id();
            req.nonceStr = wxBean.getNonce_str();
            req.timeStamp = wxBean.getTime_stamp();
            req.packageValue = wxBean.getSignPackage();
            req.sign = wxBean.getSign();
            iwxapi.sendReq(req);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The server reply decides the app. If it contains partner_id, it is read as a WeChat order
     * and passed to hhwxPay. Anything else is passed whole to aliPay as the order string.
     */
    private void dealBackstage(JSONObject data) {
        String orderResult = data.getString("data");
        if (orderResult.contains("partner_id")) {
            NewSuborderReqesBean wxBean = GsonUtil.GsonToBean(orderResult, NewSuborderReqesBean.class);
            hhwxPay(wxBean);
        } else {
            aliPay(orderResult);
        }
    }

    //支付宝支付：PayTask 会阻塞，放到子线程，结果交给 handler 的 295
    private void aliPay(String orderInfo) {
        // The platform is set before the thread starts, so the bean already names Alipay when the
        // result is handled.
        payValidBean.setPlatform(PAYPLATFORM_ALIPAY);
        new Thread(() -> handler.obtainMessage(295, new PayTask(WebViewActivity.this).pay(orderInfo, true)).sendToTarget()).start();
    }
}
