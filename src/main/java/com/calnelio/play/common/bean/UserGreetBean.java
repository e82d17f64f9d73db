package com.calnelio.play.common.bean;

/**
 * A woman's greeting for a man (user/queryUserGreet): the greeting text with its voice clip, and
 * an optional picture sent instead of the voice.
 */
public class UserGreetBean {
    private PushWomanUser.GeetBeanX geet;
    private String img;

    public PushWomanUser.GeetBeanX getGeet() {
        return geet;
    }

    public String getImg() {
        return img;
    }
}
