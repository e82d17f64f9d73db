/*
 * Collects string keys for reading and writing recent-contact and user-info data, such as name,
 * avatar, account, extensionMap and isCurrentChat. It also holds a few fixed values: the long tag
 * states and the "1"/"0" like markers. Keys must be used exactly as written, because String keys
 * are case-sensitive and the spellings mix camelCase with upper case.
 */
package com.calnelio.play.common;

public final class RecentContactType {

    private RecentContactType() {}

    public static final RecentContactType INSTANCE = new RecentContactType();

    public static final String USER_INFO = "imUserInfo";

    /**
     * TAG_STATUS_TOP and TAG_STATUS_NONE are long values, 1 and 0, not strings like the keys
     * around them.
     */
    public final static long TAG_STATUS_TOP = 1L;

    public final static long TAG_STATUS_NONE = 0L;

    public static final String NAME = "name";

    public static final String SIGNATURE = "signature";

    public static final String APPVERSION = "appVersion";

    public static final String CHANNEL = "channel";

    public static final String EMAIL = "email";

    public static final String GENDER_ENUM = "genderEnum";

    public static final String BIRTHDAY = "birthday";

    public static final String MOBILE = "mobile";

    public static final String EXTENSION = "extension";

    public static final String AVATAR = "avatar";

    public static final String ACCOUNT = "account";

    public static final String EXTENSION_MAP = "extensionMap";

    /**
     * MESSAGE_COME, IS_COME_GREET and ANTI_GARBAGE_COME use their own upper-case names as values,
     * unlike the camelCase keys.
     */
    public static final String MESSAGE_COME = "MESSAGE_COME";

    public static final String INTIMATE = "intimate";

    public static final String IS_INTIMATE_FRIEND = "isIntimateFriend";

    public static final String IS_COME_GREET = "IS_COME_GREET";

    public static final String IS_CURRENT_CHAT = "isCurrentChat";

    public static final String IS_CUSTOMER_SERVICE_SESSION = "isCustomerServiceSession";

    public static final String IS_CUSTOMER_SERVICE = "isCustomerService";

    public static final String AVCHAT = "avchat";

    public static final String ANTI_GARBAGE_COME = "ANTI_GARBAGE_COME";

    public static final String MESSAGE_OUT = "messageOut";

    public static final String MESSAGE_IN = "messageIn";

    public static final String IS_INTERACTIVE = "isInteractive";

    public static final String YOU_LIKE = "youLike";

    /**
     * The constant name LIKES differs from its key "likesYou", so search by the value as well as
     * the name.
     */
    public static final String LIKES = "likesYou";

    /**
     * LIKE and UNLIKE are the strings "1" and "0", not booleans, so a stored flag is compared as
     * text.
     */
    public static final String LIKE = "1";

    public static final String UNLIKE = "0";
}
