/*
 * Collects the Wi-Fi name and password a new device should join and passes them to the hosting
 * BindDeviceActivity. On attach the fragment keeps its context and activity. onCreate takes the
 * WifiManager and the device type from the host, and onCreateView wires the fields and watchers.
 * onViewCreated asks for location permission before a one-time scan, and onResume fills the fields
 * with the current connection and the password saved for it. The start button checks the 5 GHz
 * band, taken from a picked list entry or from the live connection, and may warn first. next() can
 * then require Bluetooth and hands the credentials to the activity.
 */
package com.hk.garbelix.fragment.adddevice;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.hk.garbelix.R;
import com.hk.garbelix.activity.RootActivity;
import com.hk.garbelix.activity.adddevice.BindDeviceActivity;
import com.hk.garbelix.bean.DevType;
import com.hk.garbelix.bean.MyScanResult;
import com.hk.garbelix.bean.WifiListBean;
import com.hk.garbelix.util.AndroidVersionUtils;
import com.hk.garbelix.util.CacheUtil;
import com.hk.garbelix.util.Constant;
import com.hk.garbelix.util.NetUtils;
import com.hk.garbelix.util.OEMConf;
import com.hk.garbelix.util.PreferencesUtils;
import com.hk.garbelix.util.Utils;
import com.hk.garbelix.util.ViewUtils;
import com.hk.garbelix.widget.dialog.ChooseWifiDialog;
import com.hk.garbelix.widget.dialog.NotifyDialog;
import com.hk.garbelix.widget.view.EditDelText;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubmitWifiInfoFragment extends Fragment implements View.OnClickListener {
    /**
     * Released and set to null by dispose() when the fragment is destroyed.
     */
    private Disposable disposable;
    /**
     * Set in onCreate; getScanList and getConnectWifiSSid depend on it, so they must not run
     * before onCreate.
     */
    WifiManager wifiManager = null;
    protected EditText mWifiName;
    protected TextView mChooseWifi;

    protected EditText mWifiPwd;
    protected EditDelText mDeviceName;
    protected TextView mStartBtn;
    /**
     * Request code that onRequestPermissionsResult matches to start the scan.
     */
    private static final int REQUEST_LOCATION = 0x0B;
    /**
     * Both are requested together when fine location is missing, but the result handler reads only
     * the first grant result, which is fine location.
     */
    private static final String[] PERMISSION_LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE};

    private static String deviceAlias;
    /**
     * Static, so the values next() writes are shared by every instance and outlive fragment
     * recreation.
     */
    private static String wifiName;
    private static String wifiPwd;

    short sendType;
    /**
     * Stays null until getScanList fills it; after that the first list is kept.
     */
    List<ScanResult> mScanList = null;
    private Context context;
    private boolean showPwd = false;
    protected ImageView mShowPasscheck;
    protected ImageView ivClear;
    /**
     * Rows for the SimpleAdapter, each holding an SSID under the key "Text"; getWifiList appends
     * to it without clearing.
     */
    private List<Map<String, String>> list = new ArrayList<>();
    protected Dialog mChooseWifiDialog;
    private Activity activity;
    protected LinearLayout mWifiNameLayout;
    /**
     * Cached networks loaded in initview; when null or empty, choose_wifi opens system settings
     * instead of the picker.
     */
    private List<WifiListBean> directList;
    /**
     * Set when a network is picked in ChooseWifiDialog and cleared in onResume; decides whether
     * start judges the band by is5GNet or by the live connection.
     */
    private boolean isChoose = false;
    /**
     * Band flag copied from the picked WifiListBean.
     */
    private boolean is5GNet;
    private TextView tvTitleTip;
    private TextView tvSubTip;
    private ImageView ivContent;
    private DevType devType;
    boolean isSend = false;
    int tmp = 0;

    /**
     * Keeps the activity that the dialogs use to show themselves and that iswBlueError finishes.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    public static SubmitWifiInfoFragment newInstance() {
        return new SubmitWifiInfoFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wifiManager = NetUtils.getWifiManager(getActivity());
        // The cast ties this fragment to BindDeviceActivity; any other host throws
        // ClassCastException here.
        devType = ((BindDeviceActivity) getActivity()).devType;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.hiseex_layout_search_edit_pwd, container, false);
        mWifiNameLayout = view.findViewById(R.id.layout_wifi_name);
        mWifiNameLayout.setOnClickListener(this);
        mWifiName = view.findViewById(R.id.wifi_name);

        mWifiPwd = view.findViewById(R.id.et_pwd);
        mDeviceName = view.findViewById(R.id.device_name);
        mStartBtn = view.findViewById(R.id.start);
        mStartBtn.setOnClickListener(this);
        mChooseWifi = view.findViewById(R.id.choose_wifi);
        mChooseWifi.setOnClickListener(this);
        mShowPasscheck = view.findViewById(R.id.iv_eye);
        ivClear = view.findViewById(R.id.iv_clear);
        tvTitleTip = view.findViewById(R.id.tv_title_tip);
        tvSubTip = view.findViewById(R.id.tv_tip1);
        ivContent = view.findViewById(R.id.iv_content);

        // Emptying the text triggers afterTextChanged below, which then hides this button and the
        // eye icon.
        ivClear.setOnClickListener(v -> mWifiPwd.setText(""));
        mWifiPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear and show-password icons appear only while the password has at least
                // one character.
                if (s.toString().length() == 0) {
                    ivClear.setVisibility(View.GONE);
                    mShowPasscheck.setVisibility(View.GONE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                    mShowPasscheck.setVisibility(View.VISIBLE);
                }
            }
        });
        mShowPasscheck.setOnClickListener(v -> {
            showOrHiddenPwd();
        });
        mWifiName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Start is enabled only while the Wi-Fi name field holds text.
                if (s.toString().length() == 0) {
                    mStartBtn.setEnabled(false);
                } else {
                    mStartBtn.setEnabled(true);
                }
            }

        });
        // Runs after all views are bound because it writes tvTitleTip, tvSubTip and ivContent.
        initview();
        return view;
    }


    /**
     * For device type 3 the title becomes the plain Wi-Fi input text, and the sub tip and
     * illustration are hidden.
     */
    private void initview() {
        directList = CacheUtil.getWifList(getContext());
        if (devType.getDeviceType() == 3) {
            tvTitleTip.setText(getString(R.string.ADD_INPUT_WIFI));
            tvSubTip.setVisibility(View.GONE);
            ivContent.setVisibility(View.GONE);
        }
    }

    /**
     * Nulling after dispose makes a second call do nothing.
     */
    private void dispose() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }


    /**
     * Toggles between plain text, shown with HideReturnsTransformationMethod, and masked text, and
     * swaps the eye icon to match the state.
     */
    private void showOrHiddenPwd() {
        if (!showPwd) {
            showPwd = true;
            mShowPasscheck.setImageResource(R.drawable.common_iconshowpassword_n);
            mWifiPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            showPwd = false;
            mShowPasscheck.setImageResource(R.drawable.common_icon_hidepassword_n);
            mWifiPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the context stored by onAttach(Context); without fine location the scan waits for
        // the permission result.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(PERMISSION_LOCATION,
                    REQUEST_LOCATION);
        } else {
            getScanList();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_LOCATION:
                // An empty result array, as from an interrupted request, counts as not granted, so
                // no scan runs.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getScanList();
                }
                break;
            default:
                break;
        }
    }

    private void getScanList() {
        if (mScanList == null) {
            // startScan only begins an asynchronous scan; getScanResults returns whatever results
            // the system already holds, which may come from an earlier scan.
            wifiManager.startScan();
            mScanList = wifiManager.getScanResults();
        }
    }

    private void dismissLoading() {
        // Only a RootActivity host has mProgressDialog, and the dismissal is posted to the UI
        // thread so callers on other threads can use it.
        if (getActivity() != null && getActivity() instanceof RootActivity) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((RootActivity) getActivity()).mProgressDialog.dismissDialog();
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mWifiName.setText(getConnectWifiSSid());
        // The saved password is looked up by the SSID just written into the name field, so a
        // remembered network gets its password back.
        mWifiPwd.setText(PreferencesUtils.getString(context, mWifiName.getText().toString()));
        // the fields hold the live connection again, so the band is judged by it
        isChoose = false;

    }

    /**
     * Android reports an SSID wrapped in double quotes; stripping every quote turns "Home" with
     * quotes into Home.
     */
    private String getConnectWifiSSid() {
        return wifiManager.getConnectionInfo().getSSID().replace("\"", "");
    }

    /**
     * Walks the scan list in order and returns the first SSID that is not 5 GHz, is not a device
     * hotspot and passes NetUtils.validWifi. For a list of a 5 GHz entry, then a 2.4 GHz device
     * hotspot, then a 2.4 GHz home network, the first two are skipped and the third SSID is
     * returned. If none qualifies, "" is returned.
     */
    private String getFirstNon5GSSid() {
        String wifiSSID = "";

        int wifiScanSize = mScanList == null ? 0 : mScanList.size();
        for (int i = 0; i < wifiScanSize; i++) {
            ScanResult result = mScanList.get(i);
            if (result == null) continue;

            if (!NetUtils.is5G(result.frequency)) {
                wifiSSID = NetUtils.removeDoubleQuotes(result.SSID);
                if (!isCylanDevice(result.SSID) && NetUtils.validWifi(wifiSSID)) {
                    break;
                }
            }
            // Reset after each rejected entry so a rejected name is never returned when the loop
            // ends.
            wifiSSID = "";
        }

        return wifiSSID;
    }

    /**
     * Returns true when the SSID starts with one of the device hotspot prefixes; null or empty
     * gives false. The last prefix is tested on the quoted SSID, the others on the unquoted one.
     */
    private boolean isCylanDevice(String ssid) {
        if (TextUtils.isEmpty(ssid)) {
            return false;
        }

        String unquoted = ssid.replace("\"", "");
        return unquoted.startsWith(OEMConf.getDefaultCamApPrefix()) || unquoted.startsWith(OEMConf.AI_CAM_AP_PREFIX) || unquoted.startsWith("TOSEE_")
                || unquoted.startsWith("Canink_") || unquoted.startsWith(OEMConf.ME100) || ssid.startsWith(OEMConf.GREEN_VIDEO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == Constant.FROM_WIFI_SETTING) {
            // Only logs the network name on return from Wi-Fi settings; the fields are refilled by
            // onResume, which runs afterward.
            ZJLog.e("info", "==========onConnectWiFi" + NetUtils.getCurrentWifiName(context));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // With no cached Wi-Fi list there is nothing to pick from, so system Wi-Fi settings
            // open directly under request code FROM_WIFI_SETTING.
            case R.id.choose_wifi:
                if (directList == null || directList.size() == 0) {
                    startActivityForResult(new Intent(Settings.ACTION_WIFI_SETTINGS), Constant.FROM_WIFI_SETTING);
                    return;
                }

                // Picking an entry fills both fields and sets isChoose, so start judges the band
                // by the entry's own flag.
                ChooseWifiDialog chooseWifiDialog = new ChooseWifiDialog(context);
                chooseWifiDialog.showBottomDialog(activity);
                chooseWifiDialog.setCallBack(new ChooseWifiDialog.CallBack() {
                    @Override
                    public void gotoSetting() {
                        startActivityForResult(new Intent(Settings.ACTION_WIFI_SETTINGS), Constant.FROM_WIFI_SETTING);
                        chooseWifiDialog.dismiss();
                    }

                    @Override
                    public void setWifiBean(WifiListBean wifiBean) {
                        is5GNet = wifiBean.getIsFive();
                        isChoose = true;
                        mWifiName.setText(wifiBean.getWifiName());
                        mWifiPwd.setText(wifiBean.getWifiPwd());
                    }
                });
                break;
            case R.id.start:
                // Either branch leads to the same outcome: a 5 GHz network shows the warning
                // dialog, whose carry-on button still reaches next(), and any other network goes
                // to next() at once.
                if (isChoose) {
                    if (is5GNet) {
                        iswifi5gDialog();
                    } else {
                        next();
                    }
                } else {
                    if (NetUtils.isWifi5G(context)) {
                        iswifi5gDialog();
                    } else {
                        next();
                    }
                }
                break;
        }
    }


    /**
     * The password is trimmed and the name is not. Add type 6 needs Bluetooth switched on before
     * anything is sent. A fast repeat click is dropped by ViewUtils.isClickFast, and the band flag
     * passed on is read from the live connection even when a network was picked from the list.
     */
    private void next() {
        wifiName = mWifiName.getText().toString();
        wifiPwd = mWifiPwd.getText().toString().trim();
        if (devType.getAddDeviceType() == 6) {
            BluetoothAdapter bluetoothAdapter = Utils.getBluetooth(context);
            if (!bluetoothAdapter.isEnabled()) {
                iswBlueError();
                return;
            }
        }
        if (!ViewUtils.isClickFast()) {
            ((BindDeviceActivity) getActivity()).setWifiState(wifiName, wifiPwd, NetUtils.isWifi5G(context));

        }
    }

    /**
     * Single OK button that restarts BindDeviceActivity with devType under "dev_serise" and
     * finishes the current activity, sending the user back to the start of the flow.
     */
    private void iswBlueError() {
        NotifyDialog dialog = new NotifyDialog(context);
        dialog.setButtonText(getString(R.string.OK), getString(R.string.OK));
        dialog.hideNegButton();
        dialog.setNegRedTheme(0, getResources().getColor(R.color.mian_color));
        dialog.show(getString(R.string.blue_ERRO), view -> {
            dialog.dismiss();
            startActivity(new Intent(activity, BindDeviceActivity.class).putExtra("dev_serise", devType));
            activity.finish();
        }, view -> {
            dialog.dismiss();
        });
    }

    /**
     * One button opens Wi-Fi settings under FROM_WIFI_SETTING; the other proceeds on the 5 GHz
     * network through next().
     */
    private void iswifi5gDialog() {
        NotifyDialog dialog = new NotifyDialog(context);
        dialog.setButtonText(getString(R.string.CHANGE_WIFI), getString(R.string.CARRY_ON));
        dialog.setNegRedTheme(0, getResources().getColor(R.color.color_999999));
        dialog.show(getString(R.string.WIFI_ERROR), view -> {
            startActivityForResult(new Intent(Settings.ACTION_WIFI_SETTINGS), Constant.FROM_WIFI_SETTING);
            dialog.dismiss();
        }, view -> {
            next();
            dialog.dismiss();
        });
    }

    /**
     * Gathers the missing permissions: coarse location in every case, fine location when
     * isOverAndroid10() is true, and CHANGE_WIFI_STATE when isOverAndroid9() is true. Because the
     * request goes through the activity with code 1100, its result reaches the activity, not this
     * fragment's onRequestPermissionsResult. Returns false when a request was made and true when
     * nothing is missing.
     */
    public boolean checkPermission() {
        List<String> permissions = new ArrayList<>();
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (AndroidVersionUtils.isOverAndroid10()) {
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
        }
        if (AndroidVersionUtils.isOverAndroid9()) {
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CHANGE_WIFI_STATE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CHANGE_WIFI_STATE);
            }
        }
        if (permissions.size() != 0) {
            ActivityCompat.requestPermissions(getActivity(), permissions.toArray(new String[permissions.size()]), 1100);
            return false;
        }
        return true;
    }

    /**
     * From Android Q on, a disabled GPS provider shows a dialog that can open location settings
     * under request code 1101, and the method returns false. Below Q it returns true without
     * checking.
     */
    private boolean checkGPSIsOpen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

            boolean isUseGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);//判断GPS是否正常启动
            if (!isUseGPS) {
                NotifyDialog dialog = new NotifyDialog(getActivity());
                dialog.show(getString(R.string.location),
                        v -> {
                            startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1101);//跳转到开启界面
                            dialog.dismiss();
                        }, v -> {
                            dialog.dismiss();
                        });
                return false;
            }
        }
        return true;
    }

    protected void showChooseWifiDialog() {
        // With no rows the dialog reference is dropped, so the next call with rows builds a fresh
        // one.
        if (list.size() == 0) {
            mChooseWifiDialog = null;
            return;
        }
        SimpleAdapter adapter = null;
        // The dialog is built once and reused; adapter is non-null only on the build call, so
        // notifyDataSetChanged runs only then. Exceptions thrown while showing are caught and
        // ignored.
        if (mChooseWifiDialog == null) {
            mChooseWifiDialog = new Dialog(getActivity(), R.style.func_dialog);
            View v = View.inflate(getActivity(), R.layout.dialog_selectwif, null);
            ImageView btn_close = v.findViewById(R.id.cancle);
            btn_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mChooseWifiDialog.dismiss();
                }
            });
            ListView list_wifi = v.findViewById(R.id.wifi_list);
            adapter = new SimpleAdapter(getActivity(), list, R.layout.layout_wifilist_item,
                    new String[]{"Text"}, new int[]{R.id.wifi_name});
            list_wifi.setAdapter(adapter);
            list_wifi.setOnItemClickListener((parent, view, position, id) -> {
                // Writes the tapped SSID into the name field, which also enables start through its
                // watcher.
                mWifiName.setText(list.get(position).get("Text"));
                mChooseWifiDialog.dismiss();
            });
            v.setOnClickListener(clickedView -> mChooseWifiDialog.dismiss());
            mChooseWifiDialog.setContentView(v);
            mChooseWifiDialog.setCanceledOnTouchOutside(true);
        }
        try {
            if (mChooseWifiDialog != null) {
                mChooseWifiDialog.show();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception exception) {

        }
    }

    /**
     * The first pass drops entries equal under MyScanResult.equals to one already kept, 5 GHz
     * entries and device hotspots. The second pass drops blank and quote-only SSIDs, "0x",
     * "<unknown ssid>", camera AP prefixes and one fixed firmware warning text. Survivors are
     * appended to the list field, and that same field is returned.
     */
    private List<Map<String, String>> getWifiList(List<ScanResult> scanResults) {
        List<MyScanResult> results = new ArrayList<>();
        for (int i = 0; i < scanResults.size(); i++) {
            MyScanResult candidate = new MyScanResult();
            candidate.scanResult = scanResults.get(i);
            if (results.contains(candidate) || NetUtils.is5G(candidate.scanResult.frequency) || isCylanDevice(candidate.scanResult.SSID)) {
                continue;
            }
            results.add(candidate);
        }

        for (int i = 0; i < results.size(); ++i) {
            if (("").equals(results.get(i).scanResult.SSID.replaceAll("\"", "")) ||
                    results.get(i).scanResult.SSID.isEmpty() || ((results.get(i)).scanResult.SSID.compareTo("0x") == 0) ||
                    (results.get(i)).scanResult.SSID.compareTo("<unknown ssid>") == 0 ||
                    (results.get(i)).scanResult.SSID.startsWith(OEMConf.getDefaultCamApPrefix()) ||
                    (results.get(i)).scanResult.SSID.startsWith(OEMConf.AI_CAM_AP_PREFIX)
                    || "NVRAM WARNING: Err = 0x10".equals(results.get(i).scanResult.SSID)) {
                continue;
            } else {
                Map<String, String> item = new HashMap<>(16);
                item.put("Text", results.get(i).scanResult.SSID);
                this.list.add(item);
            }
        }
        return this.list;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the subscription held in disposable when the fragment is destroyed.
        dispose();
    }

    /**
     * Stores the context used for permission checks, preferences, the band check and the dialogs.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    private void loading(int millis) {
    }
}
