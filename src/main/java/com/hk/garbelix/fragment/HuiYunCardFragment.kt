/*
 * Fragment tied to a single device. getInstance puts deviceId into the arguments, and initView
 * reads it back after the base setup has run. initData then resolves it to mDevice through
 * DeviceListManager.
 */
package com.hk.garbelix.fragment

import android.os.Bundle
import com.hanhui.base.base.viewmodel.BaseViewModel
import com.hk.garbelix.bean.Device
import com.hk.garbelix.databinding.HuiyunCardFragmentLayoutBinding
import com.hk.garbelix.util.DeviceListManager

class HuiYunCardFragment : BaseFragment<BaseViewModel, HuiyunCardFragmentLayoutBinding>() {
    private lateinit var mDevice: Device
    private var deviceId: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        deviceId = arguments?.getString("deviceId")
    }

    companion object {
        fun getInstance(deviceId: String, startTime: String?): HuiYunCardFragment {
            val fragment = HuiYunCardFragment()
            val args = Bundle()
            args.putString("deviceId", deviceId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initData() {
        super.initData()
        // mDevice is lateinit, so reading it before this assignment throws.
        mDevice = DeviceListManager.getInstance().getDeviceById(deviceId)
    }
}
