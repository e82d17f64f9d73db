package com.calnelio.play.common.bean;

/**
 * Server push (type 7): a user's new avatar and nickname for the IM profile.
 */
public class UpdateUserInfoBean {
    private String userId;
    private String headImg;
    private String nickname;

    public String getUserId() {
        return userId;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getNickname() {
        return nickname;
    }
}
