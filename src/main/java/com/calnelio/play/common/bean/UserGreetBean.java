package com.calnelio.play.common.bean;

/**
 * Answer of user/queryUserGreet: the greeting a female user sends to the chosen user, as text
 * with an optional voice clip (the same shape as the greeting of a pushed woman user) and an
 * optional picture.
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
