package com.calnelio.play.common.bean;

/**
 * One picture of a user's album (or of a dynamic) in a profile answer.
 */
public class UserImgsBean {
    public String imgUrl;
    public String dynamicImgs;

    public String getImgUrl() {
        return imgUrl;
    }
}
