/*
 * Lets the user pick one value for a device setting from a string-array list and hands the chosen
 * index back to the caller in the SELECT_INDEX result extra. initView reads the setting type and
 * flags from the intent. initData then uses them to set the title, the optional save text and the
 * option list, and initView fills the adapter with the entry at the incoming index marked
 * selected. Item clicks and the save text update mChooseVoiceIndex, and onBackPressed is where the
 * result is written, so the save and click paths call it before finishing.
 */
package com.hk.garbelix.activity.setting

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import android.widget.TextView
import com.hk.garbelix.R
import com.hk.garbelix.adapter.MySelectItmAdapter
import com.hk.garbelix.bean.SelectItem
import com.hk.garbelix.util.Constant
import com.hk.garbelix.util.ToastUtil

/**
 * Device Setting Activity
 */
class BaseSettingActivity : BaseActivity(), View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Created in initView; the week-day save action reads its index, which works because that
     * action only runs on a later tap.
     */
    private var mAdapter: MySelectItmAdapter? = null

    private val DEFAULT_LIST_POSITION = -1

    /**
     * @type 类型
     *
     *  shaking_speed 水平速度
     *
     *   direction 云台方向
     *
     *   temperature_push 温度推送
     *
     *  motion_track_reset 运动轨迹持续时间
     *
     *   decibel_sensitivity 声音灵敏度
     *
     *   night_sight 夜视
     *
     */
    private var type: String = ""

    // 是否是多选
    private var isMulti: Boolean = false

    // 是否是白色
    private var isWhiteDevice: Boolean = false

    // 当前选择的下标
    private var mChooseVoiceIndex = 0

    // 当前数据源
    private var list :  Array<String> = arrayOf();

    // 当前数据源
    private var listDesc :  Array<String> = arrayOf();

    // 提示内容
    private lateinit var remindTips: TextView

    // isBatteryDevice
    private var isBatterType = false

    // 当前设备是否支持红外灯
    private var isSupportRed = true


    override fun layoutRes(): Int {
        return R.layout.activity_device_voice
    }

    override fun useCommonTitle(): Boolean {
        return true
    }

    override fun initView() {
        setBackBtnOnClickListener(this)

        // A missing type becomes the empty string, which matches no branch in initData, leaving
        // the title unset and the list empty.
        var stringExtra = intent.getStringExtra("type")
        if(stringExtra == null){
            stringExtra = ""
        }
        type = stringExtra
        isMulti = intent.getBooleanExtra(Constant.IS_MULTI, false)
        isWhiteDevice = intent.getBooleanExtra("devicetype", false)
        // Without the extra, index 0 is preselected, and the same value is returned if the user
        // leaves without choosing.
        mChooseVoiceIndex = intent.getIntExtra(Constant.SELECT_INDEX, 0)
        isBatterType = intent.getBooleanExtra("battertype", false)

        isSupportRed = intent.getBooleanExtra("isSupportRed", true)

        // initData must run first, because it fills list and listDesc, which the adapter items
        // below are built from.
        initData(type)
        val mVoiceListView = findViewById<ListView>(R.id.voice_list)
        remindTips = findViewById(R.id.remind_tips)
        // Motion-track reset gives the adapter a separate description list built from listDesc,
        // whose items carry no selection state. Example: a list of 3 entries with incoming index 1
        // gives items 0 to 2, with only item 1 marked selected.
        if("motion_track_reset" == type){
            val selectItems = ArrayList<SelectItem>()
            val descItems = ArrayList<SelectItem>()
            val length = list.size
            for (i in 0 until length) {
                val item = SelectItem()
                item.value = list[i]
                item.isSelected = i == mChooseVoiceIndex
                selectItems.add(item)
            }
            for (i in listDesc.indices) {
                val item = SelectItem()
                item.diaplay = listDesc[i]
                descItems.add(item)
            }
            mAdapter = MySelectItmAdapter(this,selectItems,descItems)
            mAdapter!!.addAll(selectItems)
        }else{
            mAdapter = MySelectItmAdapter(this)
            val length = list.size
            for (i in 0 until length) {
                val item = SelectItem()
                item.value = list[i]
                item.isSelected = i == mChooseVoiceIndex
                mAdapter!!.add(item)
            }
        }
        mVoiceListView.adapter = mAdapter

        // The adapter's index mirrors the preselected entry; for week days the save action later
        // reads this index back.
        mAdapter!!.index = mChooseVoiceIndex
        mAdapter!!.notifyDataSetChanged()
        mVoiceListView.onItemClickListener = this
        // The week-day list turns on repeat selection in the adapter and detaches onItemClick, so
        // taps here no longer change mChooseVoiceIndex; the value comes from the adapter's index
        // when save is tapped.
        if (type == Constant.SETTING_WEEK_DAY) {
            mAdapter?.setIsRepeatSelect(true)
            mVoiceListView.onItemClickListener = null
        }
    }

    /**
     * 初始化数据
     */
    fun initData(type: String) {
        // Each known type sets the title and the option array. The night-sight array depends on
        // the battery, white-device and red-support flags read in initView, so those must be set
        // before this call.
        if (type == "shaking_speed") {
            // 水平速度
            val title = getString(R.string.Moving_head_speed_control)
            initTilte(title)
            list = resources.getStringArray(R.array.shaking_speed)
        } else if (type == "direction") {
            // 云台方向
            val title = getString(R.string.SETTING_DIRECTION)
            initTilte(title)
            list = resources.getStringArray(R.array.video_direction)
        } else if (type == "temperature_push") {
            // 温度推送
            val title = getString(R.string.Temperature_setting)
            initTilte(title)
            list = resources.getStringArray(R.array.temperature_push_type)
        } else if (type == "motion_track_reset") {
            // 运动轨迹持续时间
            val title = getString(R.string.tracking_reset)
            initTilte(title)
            list = resources.getStringArray(R.array.motion_track_rest)
            listDesc = resources.getStringArray(R.array.motion_track_rest_desc)
        } else if (type == "decibel_sensitivity") {
            // 敏感度
            val title = getString(R.string.SECURE_SENSITIVITY)
            initTilte(title)
            list = resources.getStringArray(R.array.show_sensitive)
        } else if (type == "night_sight") {
            // 夜视
            val title = getString(R.string.NIGHT_SIGHT)
            initTilte(title)
            // Battery and non-battery white devices with red support get different arrays. Without
            // red support, both get show_black_sight, and non-white devices always get
            // show_night_sight_other.
            list = if (isBatterType) {
                // 电池设备
                if (isWhiteDevice) {
                    if (isSupportRed) {
                        resources.getStringArray(R.array.show_night_sight_new)
                    } else {
                        resources.getStringArray(R.array.show_black_sight)
                    }

                } else {
                    resources.getStringArray(R.array.show_night_sight_other)
                }
            } else {
                // 非电池设备
                if (isWhiteDevice) {
                    if (isSupportRed) {
                        resources.getStringArray(R.array.show_night_sight)
                    } else {
                        resources.getStringArray(R.array.show_black_sight)
                    }

                } else {
                    resources.getStringArray(R.array.show_night_sight_other)
                }
            }
        } else if (type == "alarm_interval") {
            // 告警间隔
            val title = getString(R.string.SECURE_Interval_Alarm)
            initTilte(title)
            list = resources.getStringArray(R.array.alarm_interval)
        } else if (type == Constant.ALARM_VOICE) {
            // 告警声音
            val title = getString(R.string.SETTING_ALARM_VOICE_SETTING)
            initTilte(title)
            val rightTtl = getString(R.string.NEW_SAVE)
            // For the alarm types the save text just calls onBackPressed, which returns the index
            // last set by an item click.
            initRightText(rightTtl) {
                onBackPressed()
                finish()
            }
            list = resources.getStringArray(R.array.alarm_voice)
        } else if (type == Constant.ALARM_LOOP) {
            // 告警循环时间
            val title = getString(R.string.SETTING_ALARM_VOICE_SETTING)
            initTilte(title)
            val rightTtl = getString(R.string.NEW_SAVE)
            initRightText(rightTtl) {
                onBackPressed()
                finish()
            }
            list = resources.getStringArray(R.array.alarm_loop_time)
        } else if (type == Constant.ALARM_INTERVAL) {
            // 告警间隔
            val title = getString(R.string.SETTING_ALARM_NOTIFICATIONS_INTERVAL)
            initTilte(title)
            val rightTtl = getString(R.string.NEW_SAVE)
            initRightText(rightTtl) {
                onBackPressed()
                finish()
            }
            list = resources.getStringArray(R.array.alarm_notice_interval)
        }else if (type == Constant.SETTING_WEEK_DAY) {
            // 告警日期
            val title = getString(R.string.SETTING_ALARM_NOTIFICATIONS_DATE)
            initTilte(title)
            val rightTtl = getString(R.string.NEW_SAVE)

            initRightText(rightTtl) {
                // An adapter index of 0 is rejected with a tip, and the screen stays open.
                if (mAdapter?.index == 0) {
                    ToastUtil.showToast(
                        this,
                        getString(R.string.SETTING_ALARM_NOTIFICATIONS_DATE_TIP)
                    )
                    return@initRightText
                }
                // If mAdapter is null, the fallback 127 is used as the returned index.
                val selectIndex = mAdapter?.index?:127
                mChooseVoiceIndex = selectIndex
                Log.e("info", "=======$selectIndex")
                onBackPressed()
            }

            // The right text is made visible explicitly only for this type.
            getRightText()?.visibility = View.VISIBLE
            list = resources.getStringArray(R.array.week_day)
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.backIcon) {
            onBackPressed()
        }
    }

    /**
     * Moves the adapter's highlighted index and mChooseVoiceIndex to the tapped row. It then
     * returns at once unless the type is one of the three alarm settings, which wait for the save
     * text.
     */
    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // The adapter's item list holds SelectItems.
        val selectItem = mAdapter!!.itemList[position]
        // A click only ever selects an item, it never deselects it
        if (!selectItem.isSelected) {
            selectItem.isSelected = !selectItem.isSelected
        }
        if (selectItem.isSelected) {
            mAdapter!!.index = position
            mChooseVoiceIndex = position
        } else {
            mAdapter!!.index = DEFAULT_LIST_POSITION
        }
        mAdapter!!.notifyDataSetChanged()
        if(type != Constant.ALARM_VOICE && type != Constant.ALARM_LOOP && type !=  Constant.ALARM_INTERVAL) {
            onBackPressed()
            finish()
        }
    }

    /**
     * Writes mChooseVoiceIndex into the launching intent itself and returns that intent as the
     * RESULT_OK data, so the caller also gets back its original extras, such as type.
     */
    override fun onBackPressed() {
        val intent = intent
        intent.putExtra(Constant.SELECT_INDEX, mChooseVoiceIndex)
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }
}
