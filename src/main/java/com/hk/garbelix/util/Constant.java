/*
 * Holds the app's shared constants: server base URLs and endpoint templates, key strings, request
 * and message codes, permission sets, timing values, input-validation patterns and the command
 * strings exchanged with devices. Most values are compile-time constants that the compiler copies
 * into each caller. BASEURL and several other static Strings are mutable. The nested BaseURL and
 * UrL interfaces build their non-literal URLs only once, when each interface is first initialized,
 * from ApiService getters, BASEURL and the current language. So setBASEURL changes UrL entries
 * only if it runs before anything first reads a computed UrL field.
 */
package com.hk.garbelix.util;

import android.Manifest;

import com.evlevio.smarthome.viewer.util.ZJUtil;

import java.util.regex.Pattern;

public class Constant {


    /**
     * Replaces the base URL seen by code that reads Constant.BASEURL at call time. UrL entries
     * keep the value they captured when UrL was initialized, so calling this afterwards leaves
     * them unchanged. The argument is not checked; a null stored here, if UrL is initialized
     * later, yields strings that begin with "null", e.g. "null/temp/group?language=...".
     */
    public static void setBASEURL(String url) {
        BASEURL = url;
    }

    /**
     * The four host strings are literals, so they are compile-time constants and are inlined where
     * used. The OSS entries call ApiService getters, so they are evaluated once, when this
     * interface is first initialized, for example when UrL reads OSS_URL.
     */
    public interface BaseURL {
        //外部环境
        String outter = "https://outer.camsvc.example";
        //test
        String outter_test = "http://203.0.113.10:80";
        //内部环境
        String inner = "http://inner.camsvc.example";
        //test
        String inner_test = "http://test.camsvc.example";

        //升级生产
        String updateUrl = "https://console.camsvc.example/update/";
        /**
         * UrL appends paths such as "api/cloudstorage/..." straight onto this value with no
         * separator, so it must end with a slash for those URLs to be well formed.
         */
        String OSS_URL = com.hk.garbelix.network.ApiService.Companion.getSERVICE_URL();
        /**
         * Eight %s slots, filled in this order: company id, app id, user id, aesResult, storage
         * type, package days, service start, service end. The parameters follow '#', so they sit
         * in the URL fragment. They are read by the page's client-side route and are not sent to
         * the server in the HTTP request.
         */
        String OSS_H5 = com.hk.garbelix.network.ApiService.Companion.getSERVICE_H5_URL() + "#/baseInfo?COMPANY_ID=%s&APP_ID=%s&USER_ID=%s&aesResult=%s&storageType=%s&packageDay=%s&serviceStart=%s&serviceEnd=%s";
        /**
         * Same page with only the first four slots. If the eight arguments of OSS_H5 are passed
         * here, String.format ignores the extra four.
         */
        String OSS_H5_NEW = com.hk.garbelix.network.ApiService.Companion.getSERVICE_H5_URL() + "#/baseInfo?COMPANY_ID=%s&APP_ID=%s&USER_ID=%s&aesResult=%s";

        /**
         * Three %s slots, all in the path after the endpoint and "hkcloud/video/". For example,
         * format(OSS_HOST, "a", "b", "c") gives the endpoint plus "hkcloud/video/a/b/playlist/c/".
         */
        String OSS_HOST = com.hk.garbelix.network.ApiService.Companion.getOSS_ENDPOINTS_URL() + "hkcloud/video/%s/%s/playlist/%s/";
        /**
         * Like OSS_HOST but with a fixed "00" segment after the first value; it still takes three
         * arguments.
         */
        String OSS_NEW_DOWNLOAD_HOST = com.hk.garbelix.network.ApiService.Companion.getOSS_ENDPOINTS_URL() + "hkcloud/video/%s/00/%s/playlist/%s/";
        /**
         * Four slots: the fixed "00" of OSS_NEW_DOWNLOAD_HOST becomes a caller value, so the later
         * arguments shift by one position.
         */
        String OSS_NEW_DOWNLOAD_NEW_HOST = com.hk.garbelix.network.ApiService.Companion.getOSS_ENDPOINTS_URL() + "hkcloud/video/%s/%s/%s/playlist/%s/";

    }

    /**
     * Starts at BaseURL.outter. Because outter is a constant, reading it here neither initializes
     * BaseURL nor calls any ApiService getter. Being non-final, this field is read fresh on every
     * access, unlike the UrL entries built from it.
     */
    public static String BASEURL = BaseURL.outter;
    public static String BASEUR_LOG = "http://console.camsvc.example/update/updateinfo";
    /**
     * One %s slot for the sim id; XS_URL below takes the card id in the same way.
     */
    public static String HBYX_URL = "http://simcard-a.example/kyhl-agent/pages/login.html?state=STATE_PLACEHOLDER_A&simId=%s";
    public static String XS_URL = "http://simcard-b.example/kyhl-agent/pages/login.html?state=STATE_PLACEHOLDER_B&cardId=%s";

    public static final String WX_APPKEY = "YOUR_WX_APP_ID";

    public static final String APP_ID = "YOUR_APP_ID";//APPID
    public static final String COMPANY_ID = "YOUR_COMPANY_ID";//company_id

    public static final String CSJ_APPID = "YOUR_CSJ_APP_ID";//穿山甲广告appid
    public static final String CSJ_MCODEID = "YOUR_CSJ_CODE_ID";//穿山甲开机广告位codeid

    public interface CUSTOM_HK_CLOUD_APP {
        String CUSTOM_HK_CLOUD_APP_BINDED = "HK_CLOUD_APP_BINDED";
    }

    public static final String GD_TOKEN = "token";
    public static final String AREA_CODE = "86";
    public static final String EDIT_LOGIN_ACCOUNT = "EDIT_LOGIN_ACCOUNT";

    public static final String AUDIO_TYPE = "AUDIO_TYPE";
    public static final String AUDIO_STR = "AUDIO_STR";
    public static final String BATTER_SWITCH_TYPE = "batter_switch_type";
    public static final String BATTER_TYPE = "battertype";


    public static final String LINK_SUC = "LINK_SUC";
    public static final String FIRMWAREVERSION = "FIRMWAREVERSION";
    public static final String DEV_SERISE = "dev_serise";
    public static final String DEV_LOGO = "dev_remove_logo";

    public static final String COMMON_PROBLM = "COMMON_PROBLM";
    public static final String COMMON_TITLE = "COMMON_TITLE";
    public static final String COMMON_ID = "COMMON_ID";


    public interface REQCONTENT {
        public static final String REQ_PROBLEM_TAG = "REQ_PROBLEM_TAG";
        public static final String REQ_PROBLEM_LIST = "REQ_PROBLEM_LIST";
        public static final String REQ_PROBLEM_DETAIL = "REQ_PROBLEM_DETAIL";
        public static final String REQ_APP_UPDATA = "REQ_APP_UPDATA";
        public static final String REQ_BANNER_DATA = "REQ_BANNER_DATA";

        public static final String REQ_GETALARMPICLIST = "REQ_GETALARMPICLIST";
        public static final String REQ_GETALARMDATA = "REQ_GETALARMDATA";
    }

    public static final String SHOW_LINEAR_TABS = "show_linear_tabs";

    public interface CLOUD_PLATFORM {
        String HANK = "hank";
        String HUIYUN = "huiyun";
    }


    public static final String NOTICE_CLICK = "NOTICE_CLICK";


    /**
     * Request and message codes written in hex: 0x100 is 256, and the series runs up to 0x137,
     * which is 311. If they are used as request codes from a FragmentActivity, they stay within
     * its 16-bit limit. Two pairs share a value: RECORD_CODE_DOUBLE with EMPTY_MSG_SPEAK (0x107),
     * and DEVICE_CHANGE_HD with SEND_INIT_VIDEO (0x135). A switch therefore cannot list both names
     * of a pair as case labels.
     */
    public static final int PERMISSON_CODE = 0x100;
    public static final int REQUET_CODE = 0x101;
    public static final int FROM_WIFI_SETTING = 0x102;
    public static final int TO_SET_DEVICE = 0x103;
    public static final int RESULT_TO_OSS = 0x104;
    public static final int RECORD_CODE = 0x106;
    public static final int RECORD_CODE_DOUBLE = 0x107;
    public static final int EMPTY_MSG_SPEAK = 0x107;
    public static final int SET_VIEW_ROTATE = 0x109;
    public static final int TO_DEVICE_SETTING = 0x108;
    /**
     * 0x110 is 272 in decimal, not 110; the hex values after 0x109 skip 0x10A to 0x10F.
     */
    public static final int SET_NIGHT_SETTING = 0x110;
    public static final int TO_DEVICE_SETTING_OUTTIME = 0x111;
    public static final int TO_DEVICE_SETTING_SUC = 0x112;
    public static final int REQUEST_CONTACTS = 0x113;
    public static final int RESULT_CHOOSE_CONTACTS = 0x114;

    /**
     * This run, 0x115 to 0x128, is declared out of numeric order, but each value in it is
     * distinct.
     */
    public static final int MSG_SDCARD_TIME_OUT = 0x115;
    public static final int SET_ALARM_VOICE = 0x118;
    public static final int SET_ALARM_LOOP = 0x119;
    public static final int SET_WEEK_SETTING = 0x117;
    public static final int TO_SET_TIME = 0x116;
    public static final int SET_ALARM_NOTICE = 0x120;
    public static final int SET_ALARM_INTERVAL = 0x121;
    public static final int SET_TIME_ZONE = 0x122;
    public static final int SET_NICK_NMAE = 0x123;
    public static final int EMPTY_MSG_VIDEO = 0x125;
    public static final int REQUEST_VIDEO = 0x124;
    public static final int UPGRADE_REQUEST = 0x126;
    public static final int HIDE_CTRL_VIEW_DELAY = 0x127;
    public static final int GET_DEVICE_SIMCARD = 0x128;

    public static final int DEVICE_RECORD_REQUEST = 0x129;
    public static final int DEVICE_CAMEAR_REQUEST = 0x130;
    public static final int DEVICE_CRUISE_TASK = 0x131;
    public static final int DEVICE_CRUISE_TIME = 0x132;
    public static final int DEVICE_CRUISE_TRACK = 0x133;
    public static final int DEVICE_MODIFY_BATTER = 0x134;
    public static final int DEVICE_CHANGE_HD = 0x135;
    public static final int SEND_INIT_VIDEO = 0x135;
    /**
     * Fills the 0x105 gap left in the first run of codes.
     */
    public static final int HANDLE_SAVE_PIC = 0x105;
    public static final int DEVICE_GO_CRUISE = 0x136;
    public static final int DEVICE_SERVICE_ID = 0x137;
    public static final String NEW_FIRMVERSION = "NEW_FIRMVERSION";


    /**
     * From here the strings are keys matched by their value, not by the field name. Several differ
     * only in case or spelling: EVENTBEAN "eventBean", EVENT_BEAN "eventbean" and EVNET_BEAN
     * "EVNET_BEAN" are three separate keys. A value written under one of them cannot be read under
     * another.
     */
    public static final String CODE_MSG = "code_msg";
    /**
     * Fields without final can be reassigned at runtime. Because they are not compile-time
     * constants, every reader sees the current value rather than a copy inlined at compile time.
     */
    public static String DEFALUT_AREA = "DEFALUT_AREA";
    public static String DEFALUT_ZONE = "DEFALUT_ZONE";
    public static String SETTING_NICKNAME = "SETTING_NICKNAME";
    public static String EVENTBEAN = "eventBean";
    public static String DEVICENAME = "devicename";
    public static String DEVICEIMAGENAME = "deviceimagename";
    public static String DEVICEID = "deviceid";
    public static String DEVICE_PATH = "DEVICE_PATH";
    public static final String DEVICE_PLATFORM = "DEVICE_PLATFORM";
    public static final String DEVICE_TYPE = "devicetype";
    public static final String EVENT_BEAN = "eventbean";
    public static final String USER_NAME = "userName";
    public static final String IS_LOCAL = "IS_LOCAL";
    public static String DEVICE_LIST = "DEVICE_LIST";
    public static String SET_TITLE = "SET_TITLE";
    public static final String ADDDEVICE_TYPE = "addDevice_type";
    public static final String ISSUPPORTRED = "isSupportRed";
    public static final String MODIFY_TYPE = "modify_type";
    public static final String CRUISE_TIME_CRUISEID = "cruise_time_cruiseid";
    public static final String CRUISE_TIME_VALUE = "cruise_time_value";
    public static final String CRUISE_TIME_TYPE = "cruise_time_type";
    public static String CREATE_TIME = "createTime";
    public static final String PRESET_LIST = "preset_List";
    public static final String ptz_bean = "ptz_bean";
    public static final String CRUISE_VALUE_TYPE = "cruise_value_type";
    public static final String CRUISE_VALUE = "cruise_value";
    public static String DISTANCE_TIME ="distance_time";
    public static final String ROTATE ="rotate";
    public static final String CRUISE_TRACK_LIST ="cruise_track_list";
    public static String DEFALUT_ORITATION ="defalut_oritation";
    public static final String TIMESICON = "timesicon";
    public static String PIC_STR = "pic_str";
    public static String HELP_TYPE = "help_type";
    public static final String EVNET_BEAN = "EVNET_BEAN";
    public static final String DEV_SERISE_LIST = "dev_serise_list";
    public static final String GUIDE_JUMP = "guide_jump";
    public static String VIDEO_TYPE ="VIDEO_TYPE";
    public static final String CIDINFO = "CIDINFO";
    public static final String NEED_UPDATE = "NEED_UPDATE";
    public static String SELECT_INDEX = "SELECT_INDEX";
    public static String DEVICE_LIST_DATA = "Device_list";
    public static String SETTING_WEEK_DAY = "week_day";


    public static final String TRANLATE_TYPE = "TRANLATE_TYPE";


    public static String CONTACT_PHONE = "0000-00000000";
    public static String POLICY_BEAN = "POLICY_BEAN";
    public static String TEMP_BEAN = "TEMP_BEAN";
    public static String POLICY_TYPE = "POLICY_TYPE";


    public interface ALARM_SET_STATU {
        String ON = "on";
        String OFF = "off";
    }

    /**
     * The same status in two forms: one for codes carried as numbers, compared with ==, and one
     * for codes carried as text. The text form must be compared with equals(), since == on strings
     * compares references.
     */
    public interface HTTP_CODE {
        int CODE_200 = 200;
        String CODE_SUC = "200";
    }


    public interface AlarmType {
        String ALARMTYPE_SENSITIVITY = "sensitivity";
        String ALARMTYPE_HUMAN = "human";
        String ALARMTYPE_TRACE = "trace";
        String ALARMTYPE_MOVE = "move";
        String ALARMTYPE_BUZZER = "buzzer";
        String ALARMTYPE_LIGHT = "light";
        String ALARMTYPE_FLAME = "flame";
        String ALARMTYPE_ALARM_TIME = "alarm_time";
    }
    public interface sessionId{
        String SESSION_ID_ABILITY = "109387";
        String SET_ID_ABILITY = "109388";
    }
    /**
     * Message types for capability query and set. The replies use Wb_RSP.RSP_CAPACITY_INQUIRE and
     * RSP_CAPACITY_SET, where "_req" becomes "_rsp".
     */
    public interface TranalteType {
        String ABILITY_TYPE = "capacity_inquire_req";
        String ABILITY_SET = "capacity_set_req";
    }



    public interface ALARM_SENSITIVITY {
        String SENSITIVITY_HIGH = "high";
        String SENSITIVITY_LOW = "low";
        String SENSITIVITY_MIDDLE = "middle";
    }

    public static final String EVENT_PROP_NEW = "eventPropNew";



    /**
     * Holds only READ_CONTACTS, so a result check on this array covers contacts access alone.
     */
    public static final String[] PERMISSION_STORAGE = {
            Manifest.permission.READ_CONTACTS
    };
    /**
     * The location set without the Bluetooth entries of PERMISSION_LOCATION. ACCESS_WIFI_STATE is
     * a normal permission granted at install, so it is already granted when requested at runtime.
     */
    public static final String[] PERMISSION_LOCATION_NEW = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /**
     * The three entries of PERMISSION_LOCATION_NEW plus BLUETOOTH_CONNECT and BLUETOOTH_SCAN,
     * which exist only from API 31. On earlier levels those two are reported as not granted, so a
     * check that needs every entry granted fails there.
     */
    public static final String[] PERMISSION_LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_SCAN
    };
    public static final String[] PERMISSION_BLUETOOTH = {
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_SCAN
    };


    /**
     * Decimal codes 11, 12 and 14, well apart from the hex series above, which starts at 256; 13
     * is not used in this group.
     */
    public static final int REQUEST_LOCATION = 11;
    public static final int REQUEST_GPS = 12;
    public static final int REQUEST_BLUE_TOOTH = 14;

    /**
     * Non-final, and the array object is shared. Writing an element changes it for every caller,
     * and the field itself can be pointed at another array.
     */
    public static String[] CAMERA_PERMISSON = {
            Manifest.permission.CAMERA
    };

    public static String[] REDORD_PERMISSON = {
            Manifest.permission.RECORD_AUDIO
    };


    public static final String HOT_SPLASH_AD_SHOW_TIME = "global_hot_ad_show_time";

    public static final long DELAY_1000 = 1000L;
    public static final long DELAY_2000 = 2000L;
    public static final long DELAY_5000 = 5000L;
    public static final long DELAY_6000 = 6000L;
    public static final long DELAY_7000 = 7000L;
    public static final long DELAY_8000 = 8000L;
    public static final long DELAY_1500 = 1500L;

    /**
     * TIME_300 is 1000*60*5 = 300000, i.e. five minutes if read as milliseconds. TIME_10 is
     * 1000*10 = 10000. The trailing L makes the final multiplication long.
     */
    public static final long TIME_300 = 1000 * 60 * 5L;
    public static final long TIME_10 = 1000 * 10L;
    /**
     * TIME_8 and TIME_30 hold 8000 and 30000, the named seconds times 1000.
     */
    public static final long TIME_8 = 8000;
    public static final long TIME_30 = 30000;

    public static final long JUMP_TIME = 3000; //跳转时间
    public static final long JUMP_TIME_DELAY = 1000; //跳转
    public static final long JUMP_TIME_SHOW = 4000; //显示跳转页面时间

    public static final int DISTANC_TIME = 1000; //防止重复点击
    /**
     * SECOND_1 and SECOND_3 hold 1 and 3, and SECOND_100 to SECOND_10000 hold the number in their
     * name. From SECOND_20 down, the value is the named seconds times 1000: SECOND_20 is 20000 and
     * SECOND_90 is 90000.
     */
    public static final int SECOND_1 = 1;
    public static final int SECOND_3 = 3;
    public static final int SECOND_100 = 100;
    public static final int SECOND_200 = 200;
    public static final int SECOND_300 = 300;
    public static final int SECOND_400 = 400;
    public static final int SECOND_500 = 500;
    public static final int SECOND_2000 = 2000;
    public static final int SECOND_4000 = 4000;
    public static final int SECOND_10000 = 10000;
    public static final int SECOND_20 = 20000;
    public static final int SECOND_40 = 40000;
    public static final int SECOND_60 = 60000;
    public static final int SECOND_90 = 90000;

    public static final long TIME_DELAY = 120000;//120秒
    public static final long TIME_DELAY_180 = 180000;//180秒
    public static final float CLICK_DIS = 5;//防抖动像素点
    public static final int ALARM_DURATION = 10;//分钟
    public static final String ALARM_SETTING_STR = "ALARM_SETTING";
    public static String ALARMINFO = "ALARMINFO";
    public static String ALARM_POLICY_BEAN = "alarmPolicyBean";
    public static String ALARM_VOICE = "alarm_voice";
    public static String ALARM_LOOP = "alarm_loop";
    public static String ALARM_NOTICE = "ALARM_NOTICE";
    public static String ALARM_INTERVAL = "ALARM_INTERVAL";
    /**
     * 86400 = 24 * 60 * 60.
     */
    public static final int ALL_DAY = 86400;//秒
    /**
     * 86400 - 60 = 86340, which counted in seconds from midnight is 23:59:00, the start of a day's
     * last minute.
     */
    public static final int DAY_2359 = 86400 - 60;//秒

    public static final String WIFI_PREFIX = "Hisee";
    /**
     * WIFI_PREFIX preceded by a literal double quote. This matches the form WifiInfo.getSSID()
     * returns when an SSID decodes as UTF-8, where the name is wrapped in quotes.
     */
    public static final String WIFI_HISEEX = "\"Hisee";
    public static final String WIFI_HISEEX_NEW = "Hcam-BLE";

    public static final int HANDLE_MSG = 0x1;

    /**
     * Has only an end anchor. With matches(), the whole input must be 4 to 20 digits. With find(),
     * any input ending in 4 to 20 digits passes: "ab1234" is found but does not match.
     */
    public static final String REG_CODE = "\\d{4,20}$";

    /**
     * Eleven digits in all: a three-digit prefix from the listed ranges, then eight more digits.
     * "13800000000" matches through prefix 138, while "12000000000" fails because no listed prefix
     * starts with 12.
     */
    public static final Pattern CHINA_PATTERN = Pattern.compile("^((13[0-9])|(14[0,1,4-9])|(15[0-3,5-9])|(16[2,5,6,7])|(17[0-8])|(18[0-9])|(19[0-3,5-9]))\\d{8}$");

    /**
     * The two lookaheads require at least one digit and one ASCII letter anywhere; the body then
     * allows only letters and digits, six or more of them. "abc123" matches, while "abcdef" (no
     * digit) and "abc12!" (a symbol) do not.
     */
    public static final Pattern REG_PWD = Pattern.compile("^(?=.*[0-9])(?=.*[A-Za-z])([a-zA-Z0-9]){6,}$");
    /**
     * 18 to 20 characters drawn only from letters, digits and ':'. For example,
     * "abcdefghij123456789" (19 characters) matches.
     */
    public static final Pattern CAPUTER_PATTERN = Pattern.compile("^[A-Za-z0-9:]{18,20}$");
    /**
     * Key=value pairs in a fixed order: f, d, w, u, p, s. d takes exactly one digit, w and u one
     * or more digits, f and p one or more letters or digits, and s ten or more.
     * "f=ab1&d=1&w=20&u=5&p=x9&s=ABCDEFGHIJ" matches. Each value is a repeated one-character
     * group, so group(2) and the like return only the last character, not the whole value.
     */
    public static final Pattern SCAN_QCODE = Pattern.compile("^(f)=([0-9a-zA-Z])+&(d)=(\\d)&(w)=([0-9])+&(u)=([0-9])+&(p)=([0-9a-zA-Z])+&(s)=([0-9a-zA-Z]){10,}$");
    /**
     * Adds a b= pair of digits between p and s. Since the order is fixed, a code with b fails
     * SCAN_QCODE and a code without b fails this pattern.
     */
    public static final Pattern SCAN_QCODE_New = Pattern.compile("^(f)=([0-9a-zA-Z])+&(d)=(\\d)&(w)=([0-9])+&(u)=([0-9])+&(p)=([0-9a-zA-Z])+&(b)=([0-9])+&(s)=([0-9a-zA-Z]){10,}$");

    /**
     * Unanchored, so it is meant for find(). It matches "resultStatus={" up to the first closing
     * brace: in "resultStatus={abc};memo={x}" it finds "resultStatus={abc}".
     */
    public static final Pattern PAY_URL = Pattern.compile("resultStatus=\\{([^}])*\\}");

    /**
     * Holds 1500, which is 1.5 seconds if read as milliseconds, not 15000.
     */
    public static final int SECOND_15 = 1500;


    public static final String HBYX_PHONE = "4000000001";
    public static final String HBYX_EMAIL = "service@vendor-a.example";
    public static final String HDYL_PHONE = "400-0000-002";
    public static final String HDYL_EMAIL = "service@vendor-b.example";
    public static final String HHWS_PHONE = "400-0000-003";
    public static final String HHWS_EMAIL = "sales@vendor-c.example";
    public static final String LSN_EMAIL = "support@vendor-d.example";
    public static final String LOG_TAR = "device_log.tar.xz";

    /**
     * Fields that concatenate Constant.BASEURL, BaseURL.OSS_URL or an ApiService getter, or that
     * call String.format, are not compile-time constants. They are evaluated once, when UrL is
     * first initialized, and that step also initializes BaseURL and calls ZJUtil.getCurLanguage()
     * once. The literal-only fields (UPDATEINFO_APP, DOWNLAOS_APK, GET_PACKAGE_LIST,
     * INTELLIGENT_SEVICE) are inlined, and reading them does not trigger that.
     */
    public interface UrL {
        /**
         * The language is formatted in with %d at initialization, which needs an integral value
         * from ZJUtil.getCurLanguage(). A later language change does not update this string or
         * SHARED_QRCODE.
         */
        String DEVICE_TRANSLATE = Constant.BASEURL + String.format("/temp/group?language=%d", ZJUtil.getCurLanguage());
        String SHARED_QRCODE = Constant.BASEURL + String.format("/temp/links?language=%d", ZJUtil.getCurLanguage());
        /**
         * One %s slot for the app id; the language is fixed at 1 in the literal itself.
         */
        String UPDATEINFO_APP = "https://console.camsvc.example/update/updateinfo?appid=%s&lang=1";
        String DOWNLAOS_APK = "https://console.camsvc.example/update/%s";
        /**
         * The iccid is appended by concatenation after the trailing '=' rather than formatted in.
         */
        String GET_PACKAGE_LIST = "https://inner.camsvc.example/store/serviceInfos?iccid=";
        /**
         * Positional %1$s to %3$s take arguments by index, so the call must pass language, uid and
         * token in that order.
         */
        String INTELLIGENT_SEVICE = "https://inner.camsvc.example/careProcloud/#/store?language=%1$s&uid=%2$s&token=%3$s&proType=8";//智能云服务
        /**
         * Left unformatted here: callers fill the single %d language slot, which needs an integral
         * argument. The same holds for FOUR_STRING and ORDER_STRING.
         */
        String CLOUD_STRING = Constant.BASEURL + "/wap/careProcloud/index_c.html?language=%d&proType=8";
        String FOUR_STRING = Constant.BASEURL + "/customize/hiseex/4G/charge/queryAge.html?language=%d&proType=8";
        String ORDER_STRING = Constant.BASEURL + "/wap/careProcloud/orderList.html?language=%d&proType=8";
        String PAY_INFO = Constant.BASEURL + "/order/suborder"; //订单信息
        String PAY_AGAIN = Constant.BASEURL + "/order/repayorder"; //再次支付订单信息
        String PAY_INVALID = Constant.BASEURL + "/order/paidorder"; //查询无效订单信息
        String GET_PAY_NAME = Constant.BASEURL + "/store/getGoodsName"; //获取支付商品对应名称
        /**
         * %s for language, so any argument type is accepted, unlike the %d slots above.
         */
        String FOUR_CHARGE = Constant.BASEURL + "/4G/index.html?language=%s";//自动充值平台
        /**
         * Two slots in order: %d for language (integral), then %s for uid.
         */
        String FOUR_LIST_ORDER = Constant.BASEURL +"/customize/hiseex/4G/query/hispack.html?language=%d&uid=%s&proType=8";
        /**
         * Five %s slots in order: language, uid, app version, device id, app id. devver is left
         * empty by the literal itself.
         */
        String COLUD_SERVICE = Constant.BASEURL +"/careProcloud/#/cloudService?language=%s&uid=%s&appver=%s&did=%s&devver=&proType=8&appid=%s";
        /**
         * Contains a literal "%20" (an encoded space) and has no slots, so it must be used as is.
         * Passed through String.format, "%20&" would be read as a format specifier and the call
         * would throw.
         */
        String CONTACK_US = Constant.BASEURL +"/wap/cloud-new/otherPages/Contactus.html?language=1&code=1&tel=1%20&web=0&email=1&proType=8";
        /**
         * Positional slots, taken by index: language, uid, device id.
         */
        String MORE_SEVICE = Constant.BASEURL +"/careProcloud/#/selectService?language=%1$s&uid=%2$s&did=%3$s&proType=0";
        /**
         * The card info is appended by the caller after "info=".
         */
        String QUERYCARD_INFO = Constant.BASEURL +"/query/card?info=";
        /**
         * %d for language, then %s for the phone number and %s for the device name.
         */
        String FOUR_DETAIl = Constant.BASEURL +"/customize/hiseex/4G/charge/deviceInfo.html?language=%d&phoneNo=%s&deviceName=%s&proType=8";
        //视频连接
        String GET_OSS_STS = BaseURL.OSS_URL + "api/cloudstorage/live/getosssts";
        String GET_VIDEO_LIST = BaseURL.OSS_URL + "api/cloudstorage/video/list";
        /**
         * Holds the same path as GET_VIDEO_LIST.
         */
        String GET_ALARM_LIST = BaseURL.OSS_URL + "api/cloudstorage/video/list";
        String GET_ALARM_DATAS = BaseURL.OSS_URL + "api/cloudalarm/dates";
        String GET_UPDATE_NOFITY_ALARM_DATAS = BaseURL.OSS_URL + "api/app/usermanager/appuserconfigset";
        String GET_ALARM_PIC_LIST = BaseURL.OSS_URL + "api/cloudalarm/pics/list";
        String GET_VIDEO_DATA_LIST = BaseURL.OSS_URL + "api/cloudstorage/dates";

        String HH_H5_CREATE_ORDER = BaseURL.OSS_URL + "api/cloudpay/pay/alipay";//h5获取支付宝订单
        String HH_H5Wx_CREATE_ORDER = BaseURL.OSS_URL + "api/cloudpay/pay/wechatAppay";//h5获取微信订单
        String HH_Ali_AUTO_CREATE_ORDER = BaseURL.OSS_URL + "api/cloudpay/pay/aliPaySign";//app自动续费获取支付宝订单
        String HH_HAS_ORDER = BaseURL.OSS_URL + "api/cloudstorage/services/info";//服务到期时间对比


        /**
         * Built from its own ApiService getter rather than from OSS_URL, so it follows that
         * getter's host.
         */
        String CONTACK_US_NEW = com.hk.garbelix.network.ApiService.Companion.getSERVICE_CUSTOM_URL() + "customer_service/chatIndex";//在线客服

        String HANK_PAY_WEICHAT_ORDER = BaseURL.OSS_URL + "api/cloudflow/pay/wxpay";
        String HANK_PAY_ALIPAY_ORDER = BaseURL.OSS_URL + "api/cloudflow/pay/alipay";
        String GET_NEW_VIDEO_LIST = BaseURL.OSS_URL + "api/cloudstorage/video/chan/list";
        String HH_APP_UPDATA = BaseURL.OSS_URL + "api/user/app/check_number";
        String HH_PROBLE_TAG = BaseURL.OSS_URL + "api/user/app/problem_tab";
        String HH_PROBLE_LIST = BaseURL.OSS_URL + "api/user/app/problem_list";
        String HH_PROBLE_Detail = BaseURL.OSS_URL + "api/user/app/problem_info";
        String HH_SN_CHECK = BaseURL.OSS_URL + "api/clouddev/check_sn";
        String HH_BANNER_DETAIL =  BaseURL.OSS_URL + "api/user/app/get_banner";
        String HH_OSS_STS =  BaseURL.OSS_URL + "api/cloudstorage/live/getapposssts";
        String HH_OSS_UPDATE_URL =  BaseURL.OSS_URL + "api/user/app/app_log";

    }

    public static final String TASK_BACK_VALUE = "task_back_value";
    public static final String INTERVAL_BACK_VALUE = "interval_back_value";
    public static final String TASK_DEFALUT_INDEX = "TASK_DEFALUT_INDEX";
    public static final String INTERVAL_DEFALUT_INDEX = "interval_DEFALUT_INDEX";

    public static final String IS_FIRST_SHOW_GRID_TIP ="isFirstshowGridTip";

    public interface TYPE_ORIENTATION {
        public static final int TYPE_LINEAR = 1;
        public static final int TYPE_GRID = 2;
    }


    /**
     * Numeric ids kept as strings, so compare them with equals(). REQ_ID_ALARM and
     * REQ_ID_delete_DEVICE share the value "12".
     */
    public interface Wb_REQ_ID {
        public static final String REQ_ID_REGIST = "3";
        public static final String REQ_ID_UNREGIST = "5";
        public static final String REQ_ID_LOGIN = "7";
        public static final String REQ_ALL_DEVICE = "9";
        public static final String REQ_ID_OSS_STS = "14";
        public static final String REQ_ID_SN_INQUERY = "13";
        public static final String REQ_ID_ALARM = "12";
        public static final String REQ_ID_delete_DEVICE = "12";
        public static final String REQ_ID_ADD_DEVICE = "10";
        public static final String REQ_ID_ABILITY = "16";
    }

    /**
     * RSP_OSS_STS and RSP_ALERT_PIC are the Wb request names with "_rsp" appended. The login and
     * SN inquiry replies instead replace "_req" with "_rsp".
     */
    public interface Wb_RSP {
        public static final String RSP_DEVICE_ALL = "app_devinfo_notify";
        public static final String RSP_OSS_STS = "app_oss_sts_req_rsp";
        public static final String RSP_SN_INQUERY = "app_inquery_sn_rsp";
        public static final String RSP_LOGIN = "app_login_rsp";
        public static final String RSP_TRANSFER = "dev_app_transfer";
        public static final String RSP_OSS_LOG_SEND = "app_log_send_by_license";
        public static final String RSP_ALERT_PIC = "app_get_alert_pics_req_rsp";
        public static final String RSP_EVENT_REPORT = "dev_alert_events_report";
        public static final String RSP_CAPACITY_INQUIRE = "capacity_inquire_rsp";
        public static final String RSP_CAPACITY_SET = "capacity_set_rsp";
    }

    /**
     * The transfer request "app_dev_transfer" has its reverse, "dev_app_transfer", in
     * Wb_RSP.RSP_TRANSFER.
     */
    public interface Wb {
        public static final String ID_REGIST = "app_register_req";
        public static final String ID_ADD_DEVICE = "app_devinfo_add_req";
        public static final String ID_UNREGIST = "app_unregister_req";
        public static final String ID_OSS_STS = "app_oss_sts_req";
        public static final String ID_HEART_BEAT = "pub_heartbeat";
        public static final String ID_TRANSFER = "app_dev_transfer";
        public static final String ID_DELETE_DEVICE = "app_devinfo_del_req";
        public static final String ID_ALEAR_PICK_REQ = "app_get_alert_pics_req";
        public static final String ID_LOGIN = "app_login_req";
        public static final String ID_USER_ALARM_NOTIFY = "app_set_conf_req";
        public static final String ID_SN_INQUERY = "app_inquery_sn_req";
    }

    /**
     * Event codes run from 1 to 22 with no gaps or repeats; 23 is the next free value.
     */
    public interface EventValue {
        int MODIFY_NAME = 1;//修改用户昵称
        int DEVICESTATUSCHANGE = 2; //获取设备状态改变
        int LOGIN_BY_OTHER = 3; //在其他地方登入
        int UPDATE_DEVICE_LIST = 4; //更新devicelist
        int UPDATE_DEVICE_MSG = 5; //更新设备详情消息
        int GET_ALARM_DATE = 6; // 即时通知
        int UPGRADE_SUC = 7;
        int PAY_SUC = 8;
        int INIT_JNI = 9;
        int CHANGE_WIFI = 10;
        int WAKE_DEVICE  = 11;
        int ALERT_PIC  = 12;
        int TRANSLATE_ALAMR  = 13;
        int ALARM_SETTING  = 14;
        int ALARM_SET_RSP  = 15;
        int WB_LOGIN_SUC  = 16;
        int WB_OPEN  = 17;
        int ALARM_SET_RSP_SET  = 18;
        int UPDATE_DEVICE_PLATFORM  = 19;
        int UPDATE_GROUP_CHANGE = 20;
        int OSS_STS_SUC = 21;
        int CHANGE_CARE_MODEL = 22;
    }


    //（1(2001-- 登录用户不存在)、用户已存在(2002)、用验证码错误(2003)、用户密码错误(2004 密码错误)、
    //参数为空(2005)、 用户令牌错误(2006)、设备sn不合法(2007)、ios测试服账号拦截(2008)
    //、服务器繁忙(2009)、手机号不合法(2010)、语言国际化，翻译错误
    public interface LoginConstant {
        int BADLOGIN_2033 = 2033;//频繁请求
        int BADLOGIN_2001 = 2001;
        int BADLOGIN_2002 = 2002;
        int BADLOGIN_2003 = 2003;
        int BADLOGIN_2004 = 2004;
        int BADLOGIN_2005 = 2005;
        int BADLOGIN_2006 = 2006;
        int BADLOGIN_2007 = 2007;
        int BADLOGIN_2008 = 2008;
        int BADLOGIN_2009 = 2009;
        int BADLOGIN_2010 = 2010;
        int BADLOGIN_2011 = 2011;
        int BADLOGIN_2015 = 2015;
        int BADLOGIN_2207 = 2207;
    }


    /**
     * Values 1 to 17, each used once. The first nine are written in hex but equal their decimal
     * value, so CONTACT_US at 10 follows 0x9 directly.
     */
    public interface SingleHome {
        int HOME_CONTENT = 0x1;//空白
        int HOME_ALARM = 0x2; //空白
        int HOME_SETTING = 0x3; //详情设置
        int HOME_PLAYBACK = 0x4; //回放
        int HOME_SHARE = 0x5; //分享
        int HOME_HELP = 0x6; //设备帮助
        int HOME_BUY= 0x7;//购买流量界面
        int HOME_CLOUD = 0x8;//购买云
        int HOME_SHARED= 0x9;//分享
        int CONTACT_US= 10;//联系我们
        int HOME_GOTO_PAY= 11;
        int DIRECT_GK= 12;
        int DIRECT_GK_DELETE= 13;
        int DIRECT_GK_SETTING= 14;
        int DIRECT_GK_PLAYBACK= 15;
        int HOME_BUY_CLOUD= 16;//购买云
        int HOME_BUY_CHARGE= 17;//购买流量
    }

    public interface MSG {
        int DEVICE = 0x1;
        public static final int MESSAGE = 0x2;
    }

    public interface OnItemType {
        int ITEM_CLICK = 0x1;
        int ITEM_SHARE = 0x2;
        int ITEM_DELETE = 0x3;
    }

    public interface ADDDEVICETYPE {
        int ADD_4G_SCANQCODE = 0x1;
        int ADD_4G_SCAN = 0x2;
        int ADD_WIFI_SCAN = 0x3;
        int ADD_WIFI_AP = 0x4;
        int ADD_WIFI_NETLINK = 0x5;
        int ADD_BLUE_TOOTH = 0x6;
        int ADD_BLUE_AP = 0x7;
        int ADD_SCAN_AP = 0x8;
    }

    public interface AddType {
        int NETADD = 0x0;
        int DIRECTADD = 0x1;
        int NETADD_CARE = 0x2;
        int DIRECTADD_CARE = 0x3;
        int BANNER = 0x4;
    }



    public interface DEVICETYPE {
        public static final int WIFI_CAMERA = 0x1;
        public static final int FOUR_CAMERA = 0x2;
        public static final int DOUBLE_WIFI_CAMERA = 0x3;
    }


    /**
     * 0x3 is not used; ITEMTYPE_SHOW_DOWN is 4.
     */
    public interface ITEMTYPE {

        public static final int ITEMTYPE_HIDE = 0x0;
        public static final int ITEMTYPE_SHOW = 0x1;
        public static final int ITEMTYPE_TITLE = 0x2;
        public static final int ITEMTYPE_SHOW_DOWN = 0x4;

    }

    /**
     * Exact strings, case included. PHONE_HUAWEI1 and PHONE_HUAWEI2 differ only in case, so an
     * equals() check must try both, while equalsIgnoreCase() needs only one.
     */
    public interface BRAND {
        public static final String PHONE_HUAWEI1 = "Huawei";
        public static final String PHONE_HUAWEI2 = "HUAWEI";
        public static final String PHONE_HUAWEI3 = "HONOR";
        public static final String PHONE_OPPO = "OPPO";
        public static final String PHONE_OPPO_REALME = "realme";
        public static final String PHONE_XIAOMI = "xiaomi";
        public static final String ROM_VIVO = "VIVO";
    }

    public interface GYSDevice {
        String CC = "CC";
        String HD = "HD";
        String JD = "JD";
        String LS = "LS";
        String XS = "XS";
    }



    public static final String KEY_USER_PRIVACY = "user_privacy";
    public static String IS_MULTI = "is_multi";


    public interface PHOTODETAIL {
        int LOCAL_VIDEO = 0x0; //本地录影
        int LOCAL_CAPTURE = 0x1; //本地抓拍
        int CLOUD_VIDEO = 0x2; //云录影
        int SCARD_VIDEO = 0x3; //sdcard回放
    }

    public interface CAMERAZOOM {
        int ZOOM_IN = 0x1; //拉近
        int ZOOM_OUT = 0x2; //拉远
        int FOCUS_IN = 0x3; //拉近
        int FOCUS_OUT = 0x4; //拉远
    }

    public interface CruiseType {
        int CRUISE_TASK = 0x1; //巡航任务
        int CRUISE_TIME = 0x2; //巡航停留
    }

    public interface CruiseTimeType {
        int TIME_SLOT = 0x0;
        int TIME_POINT = 0x2;
    }

    public interface PTZ {
        int ROCKET_UP = 0x1; //向上
        int ROCKET_RIGHT = 0x3; //向右
        int ROCKET_DOWN = 0x5; //向下
        int ROCKET_LEFT = 0x7; //向左
    }

    public interface CAMERACLICK {
        int UP = 0x0; //点击up录影
        int DOWN =0x1; //抓拍图片
    }

    public interface PlayBackType {
        int CLOUD = 0x0; //0:' 云端视频回放',1:'SDcard视频回放'
        int SDCARD = 0x1;
    }

    public interface HelpType {
        int ADD = 0x1; //添加过程帮助
        int OFFLINE = 0x2; //离线引导
        int PUSH = 0x3;
        int VOICE = 0x4; //语音引导
        int SDCARD = 0x5; //sdcard引导
        int DEVICEOFFLINEDATA = 0x6;
    }

    public interface OS{
        int FOUR_CAMERA =0x1;
    }


    /**
     * FLOW_ERROR is -1; the other values run from 2 to 10 with 1 unused.
     */
    public interface DEVICEPAYTYPE{
        int FLOW_ERROR =-1;//状态有误，无法获取是哪个状态
        int FLOW_KDQ =2;//可订购
        int FLOW_YYW =3;//有余额
        int FLOW_NORMAL =4;//正常使用
        int CLOUD_NONE = 5;//无
        int CLOUD_KDQ= 6;//可订购
        int CLOUD_YGQ = 7;//过期
        int CLOUD_NORMAL = 8;//正常使用
        int FLOW_YBZ = 9;//已包止
        int FLOW_YGQ = 10;//已过期
    }
    public interface BatterModel{
        int NONE_BATTER =0;//无电池
        int LONGTIME =1;//长续航---可视频，可修改停留，打开告警预警
        int LOWTIME =2;//短续航----不能云台转动，不能开wb告警，停留时间调长【短续航（预留5%续航,存在5%和0%，不能开wb告警）】
        int SUPERLOW =3;//带电池的续航--仅仅只能抓拍图片，不能切换清晰度，不能转动云台
    }

    /**
     * Values 1 to 23, each distinct but declared out of order: PTZ_SPEED (1) comes after
     * PTZ_RIGHT, and PTZ_YT_STOP (16) sits between 17 and 18. 24 is the next free value.
     */
    public interface CustomBigBallStatus{
        int PTZ_ADD = 0x2;//添加预置点
        int PTZ_CLEAR = 0x3;//清除预置点
        int PTZ_CLEAR_ALL = 0x4;//清除所有预置点
        int PTZ_LEFT = 0x5;
        int PTZ_RIGHT = 0x6;
        int PTZ_SPEED = 0x1;//云台速度

        int PTZ_END_SCAN = 0x8;//云台结束扫描
        int PTZ_START_SCAN = 0x7;//云台开始扫描
        int PTZ_SPEED_SCAN = 0x9;//云台开始速度扫描


        int PTZ_START_CRUISE = 10;//云台开始巡航
        int PTZ_END_CRUISE = 11;//云台结束巡航


        int PTZ_CRUISE_DURTION = 12;//云台巡航时间查询
        int PTZ_QUERY_SPEED = 13;//云台速度查询
        int PTH_QUERY_ALL = 14;//云台预置点查询

        int PTZ_QYREY_SCNE_SPEED = 15;//云台扫描速度
        int PTZ_CRUISE_STATUS = 17;//智能巡航查询
        int PTZ_YT_STOP = 16;
        int PTZ_CRUISE_DURATION = 18;//智能巡航时间设置

        int PTH_SCAN_STAUT = 19;//查询扫描状态
        int PTZ_CTRL = 20;//根据id控制运动

        int PTZ_FOCUS_IN = 21;//放大控制，开始和停止
        int PTZ_FOCUS_OUT = 22;//缩小控制，开始和停止
        int PTZ_FOCUS_STOP = 23;//焦距控制

    }

    /**
     * Commands ending in '_' are prefixes that take parameters appended by the caller; for
     * example, COMMOND_PTZ_ADD + "3" gives "DQ_YZ_ADD_3". The others are sent whole.
     */
    public interface CustomBigBallCommond{   //透传命令
        String COMMOND_PTZ_FOCUS_IN = "DQ_PTA_FOCUS_IN";//放大控制，开始和停止
        String COMMOND_PTZ_FOCUS_OUT = "DQ_PTA_FOCUS_OUT";//缩小控制，开始和停止
        String COMMOND_PTZ_FOCUS_STOP = "DQ_PTA_FOCUS_STOP";
        String COMMOND_PTZ_ADD = "DQ_YZ_ADD_";//添加预置点
        String COMMOND_PTZ_DELETE = "DQ_YZ_DEL_";//清除单个预置点 /yourTransCondId
        String COMMOND_PTZ_CTOR = "DQ_YZ_CTRL_";//控制运动 /yourTransCondId 点id
        String COMMOND_PTZ_CLEAR = "DQ_YZ_DEL_ALL";//清除所有点

        String COMMOND_PTZ_SCAN_SPEED = "DQ_QYSM_SET_";//巡航设置，后面添加/yourTransCondId/yourScanTime
        String COMMOND_PTZ_START_SCAN = "DQ_QYSM_START";
        String COMMOND_PTZ_END_SCAN = "DQ_QYSM_STOP";

        String COMMOND_PTZ_SCAN_LEFT = "DQ_ZBJ";
        String COMMOND_PTZ_SCAN_RIGHT = "DQ_YBJ";
        String COMMOND_PTZ_SCAN_STATUS = "DQ_QYSM_STATUS";

        String COMMOND_PTZ_QUREY_SPEED = "DQ_PTZSD_GET";
        String COMMOND_PTZ_SET_SPEED = "DQ_PTZSD_SET_";

        String COMMOND_PTZ_START_CRUISE = "DQ_ZDXH_START";
        String COMMOND_PTZ_END_CRUISE = "DQ_ZDXH_STOP";

        String COMMOND_PTZ_QUREY_ALL = "DQ_YZ_GET";
        String COMMOND_PTZ_QUREY_SCAN_SPEED = "DQ_QYSM_GET";
        String COMMOND_PTZ_CRUSIE_STATUS = "DQ_ZDXH_STATUS";
        String COMMOND_PTZ_CRUISE_DURATION = "DQ_XHSTAY_SET_";
        String COMMOND_ptz_Query_Cruise_Duration = "DQ_XHSTAY_GET";
        String SET_DETECATION_AREA = "DETECATION_AREA_SET";
        String GET_DETECATION_AREA = "DETECATION_AREA_GET";
        String SET_DETECATION_STATUS = "DETECATION_SET_SWITCH";
        String GET_DETECATION_STATUS = "DETECATION_SWITCH_STATU";
    }

    /**
     * Several replies reuse the command's own name; for example, RESPONSE_SMSD equals
     * COMMOND_PTZ_QUREY_SCAN_SPEED. Some names are prefixes of others: "DQ_YZ_DEL" begins both
     * clear-all replies, and "DETECATION_SWITCH_STATU" begins all three detection-status replies.
     * startsWith or contains checks must therefore test the longer names first.
     */
    public interface BigBallResponse{ //透传命令
        String RESPONSE_SMSD = "DQ_QYSM_GET";
        String RESPONSE_YTSD = "DQ_PTZSD_GET";
        String RESPONSE_ADD_PTZ = "DQ_YZ_ADD";
        String RESPNSE_SCAN_RUN = "DQ_QYSM_RUN";
        String RESPNSE_SCAN_STOP = "DQ_QYSM_STOP";
        String RESPONSE_GET_PTZ = "DQ_YZ_GET";
        String RESPONSE_CLEAR_ALL = "DQ_YZ_DEL_ALL_OK";
        String RESPONSE_CLEAR_ALL_ERROR = "DQ_YZ_DEL_ALL_NO";
        String RESPNSE_PTZ_DEL = "DQ_YZ_DEL";
        String RESPNSE_ZDXH_DURATION = "DQ_XHSTAY_GET";
        String REspnse_ZDXH_START = "DQ_ZDXH_RUN";
        String REspnse_ZDXH_STOP = "DQ_ZDXH_STOP";
        String RESPONSE_GET_DETECATION_STATUS_1 = "DETECATION_SWITCH_STATU_OK_ON";
        String RESPONSE_GET_DETECATION_STATUS_2 = "DETECATION_SWITCH_STATU_OK_OFF";
        String RESPONSE_GET_DETECATION_STATUS_3 = "DETECATION_SWITCH_STATU_ERROR";
        String RESPONSE_GET_DETECTION_AREA = "DETECATION_AREA_GET";
    }

    /**
     * Command and reply (LowBatterResponse.REPONSE_BATTER) are the same string, so a reply is
     * matched by the name that was sent.
     */
    public interface LowBatterDevice{
        String COMONND_GET_BATTER = "DV_POWER_GET";//获取设备电量
    }

    public interface LowBatterResponse{
        String REPONSE_BATTER = "DV_POWER_GET";//获取设备电量
    }



    public interface WheelType {
        int startHour = 0x1;
        int startMinute = 0x2;
        int duration_time = 0x3;
        int interval_time = 0x4;
    }

    public interface DEVICEMODIFY {
        int DEVICE_SUC= 0x1;//修改成功
        int DEVICE_ERROR= 0x2;//修改失败
        int DEVICE_SAME_PHONE_ERROR= 0x3;//手机号相同
    }



    public interface BIND_RESULT {
        // 绑定
        int MSG_DEVICE_BIND_SUCCESSFULLY = 1;  // 绑定成功
        int MSG_DEVICE_BIND_FAILED_ADD_TOTHER = 2;
        int MSG_DEVICE_BIND_FAILED_OVER_TIME = 3; // 绑定超时
        int MSG_DEVICE_BIND_FAILED_ERROR = 4;
        int MSG_DEVICE_HAS_BIND = 5;
        int MSG_DEVICE_LICENSE_NULL= 6; //license为空
        int MSG_DEVICE_OFFLINE = 7; // 设备离线
    }

    public static final String DEVICE_RECORD = "devicerecord";
}
