/*
 * Declares how the home list reports a tapped banner and a device action.
 */
package com.hk.garbelix.adapter;

import com.hk.garbelix.bean.Device;
import com.hk.garbelix.bean.HHBannerImgsBean;

public class SingleHomeAdapter {
    public interface Callback {
        void onBannerCallBack(HHBannerImgsBean bean, int position);

        void oncallback(Device device, int action);
    }
}
