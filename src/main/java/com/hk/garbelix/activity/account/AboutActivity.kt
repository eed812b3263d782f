/*
 * Shows the About screen: the current app version, the size of the local cache held by the viewer
 * SDK, and links to the agreement and privacy pages. initData starts two asynchronous requests.
 * The SDK cache-size callback fills the size label, and an update check through HttpManger reports
 * back to this activity as its IHttpCallListener. onSuccess sets isCanUpdate and shows the red
 * marker only when the server's version number is higher than the installed one. The update click
 * reads that flag. Clearing the cache goes through a confirm dialog and then resets the size
 * label.
 */
package com.hk.garbelix.activity.account

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.alibaba.fastjson.JSONObject
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.callback.ICacheSizeCallback
import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.hk.garbelix.R
import com.hk.garbelix.activity.BaseActivity
import com.hk.garbelix.bean.HHAppUpdateBean
import com.hk.garbelix.http.HttpManger
import com.hk.garbelix.http.IHttpCallListener
import com.hk.garbelix.util.ActivityUtils
import com.hk.garbelix.util.DecimalUtil
import com.hk.garbelix.util.GsonUtil
import com.hk.garbelix.util.OssUtil
import com.hk.garbelix.util.Utils
import com.hk.garbelix.widget.dialog.NotifyDialog
import java.util.Locale

class AboutActivity : BaseActivity(), IHttpCallListener {

    @JvmField
    @BindView(R.id.tv_version)
    var tvCurrentVersion: TextView? = null // 当前版本

    @JvmField
    @BindView(R.id.tv_cache_size)
    var tvCacheSize: TextView? = null

    @JvmField
    @BindView(R.id.tv_version_n)
    var tvVersion: TextView? = null

    @JvmField
    @BindView(R.id.new_version_remind)
    var redRemind: ImageView? = null

    /**
     * Filled with the system language code in initData.
     */
    var locale = ""
    var appUpdateBean: HHAppUpdateBean? = null
    /**
     * Set to true only in onSuccess and never reset. The update click does nothing until it is
     * set.
     */
    var isCanUpdate = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        ButterKnife.bind(this)
        setTitle(getString(R.string.ABOUT_APP))
        initData()
    }


    @SuppressLint("SetTextI18n")
    fun initData() {
        locale = Locale.getDefault().language
        tvVersion?.setText(getString(R.string.NEW_NO_VERSION))
        // The callback fills the label when the SDK returns a size. On error the previous text
        // stays.
        ZJViewerSdk.getInstance().getUserInstance().getLocalCacheSize(object : ICacheSizeCallback {
            override fun onGetDiskCacheSize(size: Int) {
                Log.e("info", "======onGetDiskCacheSize $size")
                tvCacheSize?.setText(getFileSize(size))
            }

            override fun onError(code: Int) {}
        })
        tvCurrentVersion?.text = "V" + Utils.getAppVersionName(this)
        // The request signature comes from OssUtil. The reply arrives in onSuccess or onError
        // below.
        HttpManger(this).getAppUpdata(OssUtil.getAppUpdataSign())
    }

    /**
     * 返回结果如 640 KB、1.56 MB、4.22 GB
     */
    private fun getFileSize(fileSize: Int): String {
        // The input is treated as a count of KB. For example 500 gives "500 KB", 1536 falls in the
        // second branch and is divided by 1024 to give MB, and 1048576 or more is divided by
        // 1024*1024 to give GB. Negative values also land in the first branch.
        if (fileSize < 1024) {
            return "$fileSize KB"
        } else if (fileSize >= 1024 && fileSize < 1024 * 1024) {
            return DecimalUtil.divideOther(fileSize, 1024).toString() + " MB"
        } else if (fileSize >= 1024 * 1024) {
            return DecimalUtil.divideOther(fileSize, 1024 * 1024).toString() + " GB"
        }
        return "0 KB"
    }


    @OnClick(R.id.ll_agreement)
    fun startAgreement() {
        ActivityUtils.startIntent(this, getString(R.string.TERM_OF_USE_OTHER), Utils.getUserProtocol())
    }

    @OnClick(R.id.ll_privacy)
    fun startPrivacy() {
        ActivityUtils.startIntent(this, getString(R.string.PRIVACY_POLICY_OTHER), Utils.getPrivacyProtocol())
    }

    @OnClick(R.id.ll_clear)
    fun clearCache() {
        val notifyDialog = NotifyDialog(this)
        notifyDialog.setButtonText(getString(R.string.OK), getString(R.string.CANCEL))
        notifyDialog.changeNetColor()

        // One listener handles both dialog buttons by view id. Cancel only closes the dialog, and
        // confirm starts the clear.
        notifyDialog.show(getString(R.string.CLEAR_CACHE),
                object : View.OnClickListener {
                    override fun onClick(v: View) {
                        when (v.id) {
                            R.id.cancel -> notifyDialog.dismiss()
                            R.id.confirm -> {
                                // The progress dialog stays up until the SDK callback dismisses
                                // it, on success or on error.
                                mProgressDialog.showDialog(getString(R.string.DELETEING))
                                notifyDialog.dismiss()
                                ZJViewerSdk.getInstance().getUserInstance().cleanLocalCache(0, object : IResultCallback {
                                    override fun onSuccess() {
                                        mProgressDialog.dismissDialog()
                                        // After a successful clear the label shows "0 KB" instead
                                        // of querying the size again.
                                        tvCacheSize?.setText(getFileSize(0))
                                    }

                                    override fun onError(code: Int) {
                                        mProgressDialog.dismissDialog()
                                    }
                                })
                            }
                        }
                    }
                }, null)
    }

    @OnClick(R.id.check_updata)
    fun update() {
        if (isCanUpdate) {
            // Sends the user to the app market entry for this package.
            Utils.openWebmarket(this, packageName)
        }
    }


    override fun onSuccess(key: String?, data: JSONObject?) {
        // The listener's JSON is turned into a string and parsed again into HHAppUpdateBean.
        appUpdateBean = GsonUtil.GsonToBean(data.toString(), HHAppUpdateBean::class.java)
        appUpdateBean?.let {
            var newName: String? = null
            if (appUpdateBean?.data != null) {
                newName = appUpdateBean?.data?.name
            }
            // newName is non-null only when data was non-null, so the !! access is covered by that
            // check. The update is offered only when the server's number is strictly greater than
            // the local version code.
            if (newName != null && appUpdateBean!!.data.number > Utils.getVersionCode(this)) {
                isCanUpdate = true
                redRemind?.visibility = View.VISIBLE
                // The "no new version" text is hidden while the red marker is shown.
                tvVersion?.visibility = View.GONE
            }
        }
    }

    override fun onError() {}

}
