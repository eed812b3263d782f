/*
 * Shows a device's recordings in two tabs. It reads a device id and a start time from the
 * launching intent and builds one HankCloudFragment and one HuiYunCardFragment from them. Both
 * fragments go to a pager, and the tab layout follows that pager.
 */
package com.hk.garbelix.activity.player

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.hanhui.base.base.viewmodel.BaseViewModel
import com.hk.garbelix.activity.HankBaseActivity
import com.hk.garbelix.adapter.HankFragmentViewPager
import com.hk.garbelix.databinding.HankKtPlaybackLayoutBinding
import com.hk.garbelix.fragment.HankCloudFragment
import com.hk.garbelix.fragment.HuiYunCardFragment
import com.hk.garbelix.util.Constant
import com.hk.garbelix.util.ToastUtil

class HankKtPlayBackActivity : HankBaseActivity<BaseViewModel, HankKtPlaybackLayoutBinding>() {
    /**
     * Tab titles are matched to fragments by position, so their order must stay the same as the
     * add order below.
     */
    private val titles = arrayOf("云录像", "卡录像")
    private var viewpagerAdapter : HankFragmentViewPager? = null;
    private lateinit var hankCloudFragment: HankCloudFragment;
    private lateinit var huiYunCardFragment :  HuiYunCardFragment;
    private val fragments = ArrayList<Fragment>()
    private var deviceId: String? = null
    private  var startTime : String ? =null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        deviceId = intent.getStringExtra(Constant.DEVICEID)
        startTime = intent.getStringExtra(Constant.CREATE_TIME);
        // A missing or empty id ends the activity before either fragment is built, so the lateinit
        // fragment fields stay unset on that path.
        if (deviceId.isNullOrEmpty()) {
            ToastUtil.showToast(this@HankKtPlayBackActivity, "无此设备")
            finish()
            return
        }

        hankCloudFragment= HankCloudFragment.getInstance(deviceId!!,startTime)
        huiYunCardFragment=HuiYunCardFragment.getInstance(deviceId!!,startTime);
        fragments.add(hankCloudFragment)
        fragments.add(huiYunCardFragment)
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed; the other
        // page stays at most started.
        viewpagerAdapter = HankFragmentViewPager(fragments, supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        mDatabind.viewpager.adapter = viewpagerAdapter;
        mDatabind.sTabLayout.setViewPager(mDatabind.viewpager, titles)
    }
}
