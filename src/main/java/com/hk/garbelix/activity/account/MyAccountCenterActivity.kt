package com.hk.garbelix.activity.account

import android.content.Intent
import android.os.Bundle
import butterknife.BindView
import butterknife.OnClick
import com.hk.garbelix.R
import com.hk.garbelix.activity.BaseActivity
import com.hk.garbelix.adddvice.DeviceInfoUtil
import com.hk.garbelix.util.Constant
import com.hk.garbelix.util.PreferenceUtil
import com.hk.garbelix.widget.view.ConfigItemLayout

/**
 * 个人中心
 */
class MyAccountCenterActivity : BaseActivity() {


    @JvmField
    @BindView(R.id.cil_nick_name)
    var cilNickName: ConfigItemLayout? = null

    @JvmField
    @BindView(R.id.cil_phone)
    var cilPhone: ConfigItemLayout? = null

    @JvmField
    @BindView(R.id.cil_email)
    var cilEmail: ConfigItemLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_accountcenter)
        setTitle(getString(R.string.PERSON_CENTER))
        initData()
    }

    /**
     * 初始化数据
     */
    fun initData() {
        // A nickname that is blank, or empty, falls back to the stored login account. For example
        // "" or "  " shows the account instead.
        cilNickName?.value?.text = DeviceInfoUtil.getInstance().currentUserNickName.run {
            if (this.isEmpty() || this.isBlank()) {
                PreferenceUtil.getLoginAccount(this@MyAccountCenterActivity)
            } else {
                this
            }
        }
        // Phone and email are shown exactly as DeviceInfoUtil holds them, with no fallback.
        cilPhone?.value?.text = DeviceInfoUtil.getInstance().currentMoblie
        cilEmail?.value?.text = DeviceInfoUtil.getInstance().currentEmail
    }

    @OnClick(R.id.tv_log_off)
    fun deleteUser() {
        startActivity(Intent(this, LogOffActivity::class.java))
    }

    @OnClick(R.id.cil_nick_name)
    fun modifyNickName() {
        // Request code SET_NICK_NMAE must match the branch in onActivityResult. The current nickname is
        // passed so the editor can start from it.
        startActivityForResult(Intent(this, ModifyNickNameActivity::class.java).putExtra(Constant.SETTING_NICKNAME, cilNickName?.textValue), Constant.SET_NICK_NMAE)
    }

    /**
     * resultCode is not checked. Any returned Intent for this request code updates the nickname,
     * and a null Intent leaves it unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) return
        when (requestCode) {
            Constant.SET_NICK_NMAE -> {
                // The new name comes back under the same key used to send the old one.
                val nickName = data.getStringExtra(Constant.SETTING_NICKNAME)
                cilNickName?.value?.text = nickName
            }
        }
    }
}
