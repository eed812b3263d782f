/*
 * Serves as the help menu. Each item opens another screen: feedback, send log, common problems, or
 * a contact page in a web view. The device list received in the starting intent is kept only so it
 * can be forwarded to the send-log screen. The common-problems item is meant to be shown only when
 * the system language is Chinese.
 */
package com.hk.garbelix.activity.account

import android.content.Intent
import android.os.Bundle
import android.view.View
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.hk.garbelix.R
import com.hk.garbelix.activity.BaseActivity
import com.hk.garbelix.activity.WebViewActivity
import com.hk.garbelix.bean.DeviceStatuBean
import com.hk.garbelix.util.Constant
import com.hk.garbelix.widget.view.ConfigItemLayout
import java.util.ArrayList
import java.util.Locale

class HelpActivity:BaseActivity() {

    @JvmField
    @BindView(R.id.cil_common_proble)
    var cilContent: ConfigItemLayout?=null

    /**
     * Taken from the starting intent under Constant.DEVICE_LIST. It may be null if the extra was
     * not supplied.
     */
    var list: ArrayList<DeviceStatuBean>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        list  = intent.getParcelableArrayListExtra(Constant.DEVICE_LIST)
        setContentView(R.layout.activity_help)
        setTitle(getString(R.string.USER_HELP_NEW))
        // 根据系统语言设置隐藏或者显示
        if (Locale.getDefault().language == "zh"){
            cilContent?.visibility=View.VISIBLE
        }else{
            cilContent?.visibility=View.GONE
        }
        ButterKnife.bind(this)
    }


    @OnClick(R.id.cil_feekback)
    fun feekBack() {
        startActivity(Intent(this,FeekBackActivity::class.java))
    }

    @OnClick(R.id.cil_send_log)
    fun sendLog() {
        // Passes the same device list on, so the log screen works with the devices this screen
        // received.
        startActivity(Intent(this,SendLogActivity::class.java).putParcelableArrayListExtra(Constant.DEVICE_LIST,list))
    }

    /**
     * 常见问题
     */
    @OnClick(R.id.cil_common_proble)
    fun commonProble() {
        startActivity(Intent(this,CommonProbleActivity::class.java))
    }

    /**
     * 联系我们
     */
    @OnClick(R.id.cil_contact_us)
    fun contactUs() {
        // The web view is told it may load from cache, and it gets the contact URL and the title
        // to display.
        startActivity(Intent(this, WebViewActivity::class.java)
                .putExtra("load_from_cache",true)
                .putExtra("web_url", Constant.UrL.CONTACK_US)
                .putExtra("page_title", getString(R.string.CONTACT_US)))
    }


}
