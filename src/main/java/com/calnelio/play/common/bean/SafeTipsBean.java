package com.calnelio.play.common.bean;

/**
 * Safety notice shown in a chat: its text and a link whose action the chat carries out.
 */
public class SafeTipsBean {
    public String content;
    public String linkName;
    public String link;
    public String action;
    public String toUserId;
}
