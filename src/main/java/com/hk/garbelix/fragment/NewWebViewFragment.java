/*
 * Adds a static check that asks the WeChat SDK, with no app id, whether WeChat is installed.
 */
package com.hk.garbelix.fragment;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class NewWebViewFragment extends WebViewFragment {
    public static boolean isWxInstall(Context context) {
        return WXAPIFactory.createWXAPI(context, null).isWXAppInstalled();
    }
}
