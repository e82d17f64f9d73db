/*
 * Rule entry with text, link, parameter and a nullable Boolean clickable flag.
 */
package com.calnelio.play.common.bean;

public class ChatPlatformRuleBean {

    public String url;
    public String content;
    public Boolean clickable;
    public String param;
}
