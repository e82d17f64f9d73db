package com.calnelio.play.common.bean;

/**
 * One picture of a user's album.
 */
public class UserImgsBean {
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
