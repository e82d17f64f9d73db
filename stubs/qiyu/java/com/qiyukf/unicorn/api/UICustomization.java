// Stand-in for the Qiyu SDK's look settings, set field by field by QiYuUtils. The stand-in service
// screen reads the title settings.
package com.qiyukf.unicorn.api;

public class UICustomization {
    public int titleBarStyle;
    public int titleBackgroundResId;
    public int titleBackgroundColor;
    public boolean titleCenter;
    public int statusBarColor;
    public int topTipBarTextColor;
    public int topTipBarBackgroundColor;
    public float topTipBarTextSize;
    public String msgBackgroundUri;
    public String leftAvatar;
    public String rightAvatar;
    public int avatarShape;
    public boolean hideLeftAvatar;
    public boolean hideRightAvatar;
    public boolean priorityWebAvatar;
    public int tipsTextColor;
    public float tipsTextSize;
    public int msgItemBackgroundLeft;
    public int msgItemBackgroundRight;
    public int msgRobotItemBackgroundLeft;
    public int msgRobotItemBackgroundRight;
    public int audioMsgAnimationLeft;
    public int audioMsgAnimationRight;
    public int textMsgColorLeft;
    public int textMsgColorRight;
    public int hyperLinkColorLeft;
    public int hyperLinkColorRight;
    public float textMsgSize;
    public int inputTextColor;
    public float inputTextSize;
    public int buttonBackgroundColorList;
    public int buttonTextColor;
    public boolean hideAudio;
    public boolean hideAudioWithRobot;
    public boolean hideEmoji;
    public boolean hideKeyboardOnEnterConsult;
    public int robotBtnBack;
    public int robotBtnTextColor;
    public int inputUpBtnBack;
    public int inputUpBtnTextColor;
    public boolean isRobotSendImage;
}
