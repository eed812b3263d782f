/*
 * Takes the current Wi-Fi name, with its surrounding quotes removed, as the camera's id and name
 * and shows it in the success text. Unless an entry with that id is already cached, the camera is
 * added to the direct-device list, the list is saved, and event 4 is posted.
 */
package com.hk.garbelix.activity.adddevice;

import android.os.Bundle;
import android.widget.TextView;

import com.hk.garbelix.R;
import com.hk.garbelix.activity.BaseActivity;
import com.hk.garbelix.bean.Device;
import com.hk.garbelix.message.ObjectEvent;
import com.hk.garbelix.util.CacheUtil;
import com.hk.garbelix.util.NetUtils;
import com.hk.garbelix.util.PreferenceUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Connected to a camera's hotspot: the camera becomes a direct device named as the hotspot, kept in
 * the direct-device list that the home list shows.
 */
public class DirectLinkSucActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_direct_link_suc);
        setTitle(getString(R.string.DIRECT_LINK));
        String name = NetUtils.removeDoubleQuotes(NetUtils.getCurrentWifiName(this));
        ((TextView) findViewById(R.id.tv_direct_name)).setText(getString(R.string.DIRECT_LINK_SUC, name));
        List<Device> direcetDeviceList = CacheUtil.getDirecetDeviceList(this);
        for (Device item : direcetDeviceList) {
            // Matching is by id, which is the hotspot name, so rejoining the same hotspot saves
            // nothing and posts no event.
            if (item.getDeviceId().equals(name)) {
                return;
            }
        }
        Device device = new Device();
        device.setDeviceId(name);
        device.setDeviceName(name);
        // The add type is fixed at save time by care mode: 3 in care mode, 1 otherwise.
        device.setAddType(PreferenceUtil.isCareMode() ? 3 : 1);
        direcetDeviceList.add(device);
        CacheUtil.saveDirectDeviceList(this, direcetDeviceList);
        // Type 4 reloads the home list, which adds the direct devices.
        EventBus.getDefault().post(new ObjectEvent<>(4, ""));
    }
}
