/*
 * Lists the devices passed in the intent by their cached names and, on a tap, asks LogHelper to
 * upload that device's log by its licence, with this activity as the listener. The progress dialog
 * opens on the tap and is dismissed in whichever of onSuccess or onError follows.
 */
package com.hk.garbelix.activity.account;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.hk.garbelix.R;
import com.hk.garbelix.activity.BaseActivity;
import com.hk.garbelix.adddvice.DeviceInfoUtil;
import com.hk.garbelix.bean.DeviceStatuBean;
import com.hk.garbelix.http.IHttpCallListener;
import com.hk.garbelix.util.Constant;
import com.hk.garbelix.util.DeviceListManager;
import com.hk.garbelix.util.LogHelper;
import com.hk.garbelix.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends device logs, started with the device list under Constant.DEVICE_LIST: a tap uploads that
 * device's log.
 */
public class SendLogActivity extends BaseActivity implements IHttpCallListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list);
        setTitle(getString(R.string.SEND_LOG));
        // Null when the extra is absent; the loop's null check then adds nothing and the list
        // stays empty, so there is nothing to tap.
        List<DeviceStatuBean> list = getIntent().getParcelableArrayListExtra(Constant.DEVICE_LIST);
        List<String> names = new ArrayList<>();
        for (int i = 0; list != null && i < list.size(); i++) {
            String name = DeviceListManager.getInstance().getDeviceById(list.get(i).getDeviceId()).getDeviceName();
            // Falls back to the device id when the cached device has no name, so names stays
            // index-aligned with list, which the click handler relies on through position.
            names.add(name != null ? name : list.get(i).getDeviceId());
        }
        ListView lvContent = findViewById(R.id.lv_content);
        lvContent.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        lvContent.setOnItemClickListener((parent, view, position, id) -> {
            mProgressDialog.showDialog(R.string.LOADING);
            // The licence is looked up by device id through DeviceInfoUtil; the result comes back
            // to onSuccess or onError below.
            LogHelper.INSTANCE.updateLogByLicense(DeviceInfoUtil.getInstance().getDeviceLisence(list.get(position).getDeviceId()), true, "log", this);
        });
    }

    @Override
    public void onSuccess(String key, JSONObject data) {
        mProgressDialog.dismissDialog();
        ToastUtil.showToast(this, getString(R.string.SEND_LOG_SUC));
    }

    @Override
    public void onError() {
        mProgressDialog.dismissDialog();
        ToastUtil.showToast(this, getString(R.string.SEND_LOG_FAIL));
    }
}
