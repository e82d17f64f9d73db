/*
 * Holds a female user's call rules as three string flags plus a display text. They are filled
 * through the setters or the four-argument constructor, and the class itself never checks what
 * values they hold.
 */
package com.calnelio.play.common.bean;

public class FemaleCallRuleBean {

    //语音弹窗还是视频弹窗
    private String allowDialing;
    //视频弹窗显示的文字
    private String showText;
    //是否在聊天时要检测视频通话
    private String needFaceDetection;

    // 1. 需要检测真人    2. 不需要检测真人
    public static String CHAT_FACE_DETECTION_YES = "1";
    /**
     * Both constants are Strings, as is chatFaceDetection, so compare them with equals rather than
     * ==.
     */
    public static String CHAT_FACE_DETECTION_NO = "2";

    //是否需要检测视频
    private String chatFaceDetection;

    /**
     * The no-argument constructor leaves every field null until a setter runs.
     */
    public FemaleCallRuleBean() {
    }

    public String getAllowDialing() {
        return allowDialing;
    }

    public String getChatFaceDetection() {
        return chatFaceDetection;
    }

    public String getNeedFaceDetection() {
        return needFaceDetection;
    }

    public String getShowText() {
        return showText;
    }

    public void setAllowDialing(String allowDialing) {
        this.allowDialing = allowDialing;
    }

    public void setChatFaceDetection(String chatFaceDetection) {
        this.chatFaceDetection = chatFaceDetection;
    }

    public void setNeedFaceDetection(String needFaceDetection) {
        this.needFaceDetection = needFaceDetection;
    }

    public void setShowText(String showText) {
        this.showText = showText;
    }

    /**
     * All four parameters are Strings, so swapped arguments still compile; the order is
     * allowDialing, showText, needFaceDetection, chatFaceDetection.
     */
    public FemaleCallRuleBean(String allowDialing, String showText, String needFaceDetection, String chatFaceDetection) {
        this.allowDialing = allowDialing;
        this.showText = showText;
        this.needFaceDetection = needFaceDetection;
        this.chatFaceDetection = chatFaceDetection;
    }
}
