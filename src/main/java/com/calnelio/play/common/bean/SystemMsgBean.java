package com.calnelio.play.common.bean;

/**
 * One system message (sent by the system account as JSON text): title, text, optional image, and
 * what a tap opens (onClickType "1" a screen of the app named by onClickUrl, "2" a web page).
 */
public class SystemMsgBean {
    public String id;
    public String title;
    public String messageText;
    public String messageImgUrl;
    /** "1" text, "2" picture, "3" text with picture */
    public String messageType;
    public long dateTime;
    public String onClickType;
    public String onClickUrl;
    public String linkTitle;
    public String linkContent;
    /** "0" opens the web page without its navigation bar */
    public String webNavigationBar;
}
