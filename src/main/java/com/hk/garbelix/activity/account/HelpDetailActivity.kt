/*
 * Shows one help article, chosen by an integer passed under Constant.HELP_TYPE. Values 1 to 5 each
 * fill the screen title, the heading and the body from fixed string resources. Value 6 also
 * reveals a second heading and body. In that body a run of text becomes a link that opens the
 * device-binding flow for a Wi-Fi camera. The link covers fixed character offsets picked by system
 * language in getStart and getEnd, so those numbers are tied to the exact wording of
 * offline_tip_2_1 in each language.
 */
package com.hk.garbelix.activity.account

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.hk.garbelix.R
import com.hk.garbelix.activity.BaseActivity
import com.hk.garbelix.activity.adddevice.BindDeviceActivity
import com.hk.garbelix.bean.DevType
import com.hk.garbelix.util.Constant
import java.util.Locale

class HelpDetailActivity : BaseActivity() {


    @JvmField
    @BindView(R.id.tv_title_n)
    var tvTitle: TextView? = null

    @JvmField
    @BindView(R.id.tv_content)
    var tvContent: TextView? = null

    @JvmField
    @BindView(R.id.tv_title_t)
    var tvTitleNew: TextView? = null

    @JvmField
    @BindView(R.id.tv_content_t)
    var tvContentNew: TextView? = null

    /**
     * Stays 1 when the intent has no extras. If extras exist but lack the key, getInt returns 0,
     * which matches no branch, and the screen is left unfilled.
     */
    var type = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help_detail)
        val bundle = intent.extras
        if (bundle != null) {
            type = bundle.getInt(Constant.HELP_TYPE)
        }
        // Binding happens after type is read but before initView, which needs the bound views.
        ButterKnife.bind(this)
        initView()
    }

    @SuppressLint("SetTextI18n")
    fun initView() {
        when (type) {
            1 -> {
                setTitle(getString(R.string.HELP_ADD))
                tvTitle?.setText(getString(R.string.HELP_ADD))
                tvContent?.setText(getString(R.string.HELP_ADD_CONTENT))
            }
            2 -> {
                setTitle(getString(R.string.OFFLINE_ERR))
                tvTitle?.setText(getString(R.string.OFFLINE_ERR))
                tvContent?.setText(getString(R.string.HELP_OFFLINE_CONTENT))
            }
            3 -> {
                setTitle(getString(R.string.HELP_PUSH))
                tvTitle?.setText(getString(R.string.HELP_PUSH))
                tvContent?.setText(getString(R.string.HELP_PUSH_CONTENT))
            }
            4 -> {
                setTitle(getString(R.string.HELP_VOICE))
                tvTitle?.setText(getString(R.string.HELP_VOICE))
                tvContent?.setText(getString(R.string.HELP_VOICE_CONTENT))
            }
            5 -> {
                setTitle(getString(R.string.HELP_SDCARD))
                tvTitle?.setText(getString(R.string.HELP_SDCARD))
                tvContent?.setText(getString(R.string.HELP_SDCARD_CONTENT))
            }
            6 -> {
                // Only type 6 uses the second heading and body.
                tvTitleNew?.visibility = View.VISIBLE
                tvContentNew?.visibility = View.VISIBLE
                setTitle(getString(R.string.SEE_HELP))
                tvTitle?.setText(resources.getString(R.string.SCAN_HELP_WIFI_1))
                tvContent?.text = resources.getString(R.string.offline_tip_1)
                tvTitleNew?.setText(resources.getString(R.string.offline_tip_2))
                val clickableSpan: ClickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // A DevType for the standard Wi-Fi camera is built from fixed resources.
                        // The binding screen receives it under the "dev_serise" extra.
                        var type = DevType(
                                R.drawable.adddevice_icon_wificamera_n,
                        R.string.Camera_Standard,
                                R.string.DOG_CAMERA_NAME,
                                R.drawable.adddevice_icon_wificamera_n, R.raw.wifi_camera, R.string.BINDING_SCAN_AP_ADD_TIPS, R.string.NEXT, R.string.BINDING_SCAN_NET_ADD_TIPS, R.string.NEXT, R.raw.wire_link, 0, R.string.WIFI_CAMERA_ADD, 3, 1
                        )
                        // Add-device type 6 is set before the DevType is passed to the binding
                        // screen.
                        type.setAddDeviceType(6)
                        startActivity(
                                Intent(
                                        this@HelpDetailActivity,
                                        BindDeviceActivity::class.java
                                ).putExtra(
                                        "dev_serise", type
                                )
                        )
                    }
                }
                // Without LinkMovementMethod, taps on the ClickableSpan would not reach onClick.
                tvContentNew?.movementMethod = LinkMovementMethod.getInstance()
                val spanString = SpannableStringBuilder(resources.getString(R.string.offline_tip_2_1))
                // The span covers [getStart, getEnd) of the localized text. For Russian that is
                // characters 240 to 260, and for other languages except Arabic it is 85 to 95.
                // Both offsets must lie within that string's length, or setSpan throws.
                spanString.setSpan(clickableSpan, getStart(), getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                tvContentNew?.setText(spanString)

            }
        }

    }

    /**
     * Arabic uses 234, and any language other than Russian or Arabic uses 85.
     */
    fun getStart(): Int{
        if(Locale.getDefault().language == "ru"){
            return  240
        }
        if (Locale.getDefault().language == "ar"){
            return 234
        }
        return 85
    }

    /**
     * This is the exclusive end of the span: 260 for Russian, 257 for Arabic, and 95 otherwise.
     */
    fun getEnd(): Int{
        if(Locale.getDefault().language == "ru"){
            return  260
        }
        if (Locale.getDefault().language == "ar"){
            return 257
        }
        return 95
    }

}
