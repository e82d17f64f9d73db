// Stand-in for the NetEase IM SDK (unserved): the login state of the IM client, as AuthServiceObserver reports it.
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN(0, "not logged in"),
    LOGINING(1, "logging in"),
    LOGINED(2, "logged in"),
    NET_BROKEN(3, "network broken"),
    KICKOUT(4, "kicked out by the server"),
    KICK_BY_OTHER_CLIENT(5, "logged in on another client"),
    FORBIDDEN(6, "account forbidden"),
    PWD_ERROR(7, "wrong account or token");

    private final int value;
    private final String desc;

    StatusCode(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public int getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    /** The client stops here: only a new login with other credentials gets it back online. */
    public boolean wontAutoLogin() {
        return this == KICKOUT || this == KICK_BY_OTHER_CLIENT || this == FORBIDDEN || this == PWD_ERROR;
    }

    /** The connection was lost while logged in; the app should log in again. */
    public boolean shouldReLogin() {
        return this == NET_BROKEN;
    }
}
