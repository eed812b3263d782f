/*
 * Fragment for a device's cloud timeline. getInstance puts deviceId and startTime into the
 * arguments, and initView reads them back into fields. initData looks up the device and asks
 * OssHelper for a prefix built from its license, "00" and the current date. It then configures
 * timeLineView with the same deviceId and startTime. initData relies on deviceId having already
 * been read by initView.
 */
package com.hk.garbelix.fragment

import android.os.Bundle
import com.hanhui.base.base.viewmodel.BaseViewModel
import com.hk.garbelix.bean.Device
import com.hk.garbelix.databinding.HankCloudFragmentLayoutBinding
import com.hk.garbelix.util.DateUtil
import com.hk.garbelix.util.DeviceListManager
import com.hk.garbelix.util.oss.OssHelper

class HankCloudFragment : BaseFragment<BaseViewModel, HankCloudFragmentLayoutBinding>() {
    private lateinit var mDevice: Device
    private var deviceId: String? = null
    private var startTime: String? = null
    private var cameraIndex = 0

    override fun initView(savedInstanceState: Bundle?) {
        deviceId = arguments?.getString("deviceId")
        startTime = arguments?.getString("startTime")
    }

    override fun createObserver() {

    }

    companion object {
        fun getInstance(deviceId: String, startTime: String?): HankCloudFragment {
            val fragment = HankCloudFragment()
            val args = Bundle()
            args.putString("deviceId", deviceId)
            args.putString("startTime", startTime)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initData() {
        super.initData()
        // mDevice is lateinit and is assigned here; its license is read on the next statement.
        mDevice = DeviceListManager.getInstance().getDeviceById(deviceId)
        OssHelper.getInstance().getRealPrefix(
            mDevice.license, "00", DateUtil.parseTime(
                System.currentTimeMillis(), DateUtil.DATE_FOMAT_2
            )
        )
        OssHelper.getInstance().data
        val timeLineView = mDatabind.timeLineView
        // cameraIndex is never changed, so the timeline is always set up for index 0.
        timeLineView.setParam(deviceId, cameraIndex, startTime, 1003, 0)
        // currentDay is cleared before initTimeLineView, so the view starts without a selected
        // day.
        timeLineView.currentDay = ""
        timeLineView.initTimeLineView()
        timeLineView.timeLineCalendar
    }

    /**
     * Both loading hooks are no-ops, so this fragment shows no loading indicator.
     */
    override fun showLoading(message: String) {

    }

    override fun dismissLoading() {

    }
}
