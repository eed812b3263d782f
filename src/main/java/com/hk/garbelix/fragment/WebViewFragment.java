/*
 * onCreateView builds a bare WebView with JavaScript on and an interceptor for links. setDevicData
 * then picks the page and remembers the device that the interceptor passes on, so it must run
 * after onCreateView has created webView.
 */
package com.hk.garbelix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evlevio.smarthome.viewer.util.ZJUtil;
import com.hk.garbelix.activity.WebViewActivity;
import com.hk.garbelix.adddvice.DeviceInfoUtil;
import com.hk.garbelix.bean.Device;
import com.hk.garbelix.util.Constant;

import java.util.List;

/**
 * The cloud-service tab: the package page of the one online device, or the store when there are
 * several or none. A link the page follows opens in WebViewActivity, which answers the bridge and pays.
 */
public class WebViewFragment extends Fragment {
    private WebView webView;
    private Device device;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        webView = new WebView(inflater.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation the page starts goes to WebViewActivity with the device stored
                // last, which is null unless exactly one device was online; returning true keeps
                // this WebView on its own page.
                startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra(WebViewActivity.URL, url).putExtra("CIDINFO", device));
                return true;
            }
        });
        return webView;
    }

    public void setDevicData(List<Device> onlineList) {
        String url = String.format(Constant.UrL.CLOUD_STRING, ZJUtil.getCurLanguage());
        // Reset on each call so that a later list of several devices does not send the previous
        // single device.
        device = null;
        if (onlineList != null && onlineList.size() == 1) {
            Device d = device = onlineList.get(0);
            // The platform match ignores case, so "HANK" also takes getCloudUrl; any other
            // platform takes getCloudByDevice.
            url = d.getPlatform().equalsIgnoreCase("hank") ? DeviceInfoUtil.getInstance().getCloudUrl(d.getDeviceId())
                    : DeviceInfoUtil.getInstance().getCloudByDevice(d.getDeviceId());
        }
        webView.loadUrl(url);
    }
}
