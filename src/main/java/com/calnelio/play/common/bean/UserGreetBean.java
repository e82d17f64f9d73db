package com.calnelio.play.common.bean;

/**
 * Reply of the greeting to send to another user: the greeting text with its voice clip, and a
 * picture (img, empty when none).
 */
public class UserGreetBean {
    private PushWomanUser.GeetBeanX geet;
    private String img;

    public PushWomanUser.GeetBeanX getGeet() {
        return geet;
    }

    public void setGeet(PushWomanUser.GeetBeanX geet) {
        this.geet = geet;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
