package com.calnelio.play;

import android.Manifest;

import java.util.HashMap;
import java.util.Map;

/**
 * App-wide constants: keys of values kept in the MMKV store, switch values, permission groups,
 * the H5 pages, and a few flags the screens share while the process runs.
 */
public class Constants {

    /** Values of an on/off switch as stored and as sent to the server. */
    public static final String SWITCH_OPEN = "1";
    public static final String SWITCH_CLOSE = "0";

    /** Authority of the app's FileProvider (photos taken with the camera). */
    public static final String PROVIDER_AUTHORITY = "com.calnelio.play.fileprovider";

    /** Base address of the H5 pages; it is the backend address (BuildConfig.BASE_URL). */
    public static final String WEB_URL = BuildConfig.BASE_URL;

    /** Account of the NIM system-message contact, kept out of the conversation lists. */
    public static final String NIM_SYS_MSG_CONTACT_ID = "00000000";

    /** Name of the server setting that holds the greeting interval. */
    public static final String GREET_INTERVAL = "GreetInterval";

    // Keys of the MMKV store.
    public static final String LOCAL_OAID = "LOCAL_OAID";
    public static final String LOCAL_DEVICE_ID = "LOCAL_DEVICE_ID";
    public static final String EXTRA_HEAD_IMG = "EXTRA_HEAD_IMG";
    public static final String VIDEO_CARD_NUM = "videoCardNum";
    public static final String GREETING_INTERVAL = "GREETING_INTERVAL";
    public static final String AUTOMATIC_GREETING = "AUTOMATIC_GREETING";
    public static final String HANG_CHANGE_INDIVIDUALIZATION = "HANG_CHANGE_INDIVIDUALIZATION";
    public static final String LIMIT_CHAT_NUMBER_MSG = "LIMIT_CHAT_NUMBER_MSG";
    public static final String LIMIT_CHAT_NUMBER_TIME = "LIMIT_CHAT_NUMBER_TIME";
    public static final String LIMIT_CHAT_NUMBER_TYPE = "LIMIT_CHAT_NUMBER_TYPE";
    public static final String NEW_MSG_BANNER_INTERVAL = "NEW_MSG_BANNER_INTERVAL";
    public static final String NEW_MSG_BANNER_SWITCH = "NEW_MSG_BANNER_SWITCH";
    public static final String NEW_MSG_BANNER_TIME = "NEW_MSG_BANNER_TIME";
    public static final String NEW_MSG_TIPS_SOUND = "NEW_MSG_TIPS_SOUND";
    public static final String ONLINE_NOTICE = "ONLINE_NOTICE";
    public static final String ONLINE_NOTICE_TIPS = "ONLINE_NOTICE_TIPS";
    public static final String OPERATION_POINT = "OPERATION_POINT";
    public static final String RECEIVE_ONE_CLICK_STATUS = "RECEIVE_ONE_CLICK_STATUS";
    public static final String RECEIVE_VIDEO = "RECEIVE_VIDEO";
    public static final String RECEIVE_VOICE = "RECEIVE_VOICE";
    public static final String SIGN_UP_CHAT_FREELY = "SIGN_UP_CHAT_FREELY";
    public static final String TEXT_CHARGE = "TEXT_CHARGE";
    public static final String VIDEO_CHARGE = "VIDEO_CHARGE";
    public static final String VOICE_CHARGE = "VOICE_CHARGE";
    public static final String VIDEO_SNATCH_RINGTONE_STATUS = "VIDEO_SNATCH_RINGTONE_STATUS";

    // Flags shared while the process runs.
    public static boolean AV_CHAT_STATUS = false;
    public static boolean AV_CHAT_FROM_USER_INO = false;
    public static boolean DYNAMIC_REFRESH = false;
    public static boolean RECHARGE_BALANCE_CHANGE = false;
    public static boolean IS_SHOW_HOME_PAGE_MAKE_FRIEND = true;
    public static boolean IS_SHOW_MSG_PAGE_TOP_NOTICE_LAYOUT = true;
    public static boolean START_HEART = true;
    public static boolean START_VERSION = true;
    public static int SYSTEM_MSG_FEMALE_SEND_COUNT = 0;
    /** Time a guard invitation was refused, by message uuid. */
    public static final Map<String, Long> userGuardRefuseTimeCaches = new HashMap<>();

    // Permission groups.
    public static final String[] AUDIO_PERMISSIONS = {Manifest.permission.RECORD_AUDIO};
    public static final String[] CALL_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    public static final String[] CAMERA_AUDIO_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    public static final String[] EDIT_PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] BASIC_EXTERNAL_PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] BASIC_PERMISSIONS = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] MAIN_PERMISSIONS = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};

    /** The H5 pages: address under WEB_URL and title. */
    public enum H5Url {
        ServiceAgreement("st/page/app/agreement/service.html", "用户服务协议"),
        PrivacyPolicy("st/page/app/agreement/privacy.html", "用户隐私政策"),
        YaoQing("st/page/app/invite/index.html", "邀请好友"),
        Recharge("st/page/app/payDiscount/index.html", "充值"),
        FenCheng("st/page/app/income/share.html", "分成说明"),
        WEEK_BuTie("st/page/app/income/weekSubsidy.html", "周补贴"),
        INTIMACY_PAGE("st/page/app/intimacy/index.html", "亲密度"),
        Bind_RC("st/page/app/income/bindCard.html", "绑定银行卡"),
        NO_Bind_RC("st/page/app/income/noBindCard.html", "绑定银行卡"),
        PERMISSION_DESCRIPTION_PAGE("st/page/app/agreement/permission.html", "权限说明"),
        SDK_DOC_PAGE("st/page/app/agreement/sdk.html", "第三方SDK说明");

        private final String path;
        private final String title;

        H5Url(String path, String title) {
            this.path = path;
            this.title = title;
        }

        public String url() {
            return WEB_URL + path;
        }

        /** The page about one other user (the chat's intimacy page): that user's id as userId. */
        public String url(String userId) {
            return url() + "?userId=" + userId;
        }

        public String title() {
            return title;
        }
    }
}
