/*
 * Holds one guard message in public fields with no accessors; content defaults to "", while every
 * other string starts as null.
 */
package com.calnelio.play.common.bean;

import java.io.Serializable;

public class GuardMsgBean implements Serializable {

    /**
     * 1 发消息提示女方确认守护
     * 2 弹出守护邀请弹窗
     * 3 展示拒绝提醒
     */

    public static final String GUARD_ORDER = "1";
    public static final String GUARD_INVITE = "2";
    public static final String GUARD_REFUSE = "3";

    public String title;
    public String content = "";
    public String guardType;
    /**
     * intimate is a double, so fractional values are kept, whereas days and diamond are strings.
     */
    public double intimate;
    public String days;
    public String diamond;
    public String userId;
    public String toUserId;
    public String guardId;

}
