/*
 * Wraps one list of friend entries, each holding a friend's user id, IM account, nickname, avatar,
 * description and sex as strings. Both the wrapper and the entries only store and return what
 * their setters are given.
 */
package com.calnelio.play.common.bean;

import java.util.List;

public class FriendListBean {

    /**
     * Can be null when never set; the getter returns it as is, with no empty-list default.
     */
    private List<UserFriendListBean> userFriendList;

    public List<UserFriendListBean> getUserFriendList() {
        return userFriendList;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through this
     * bean.
     */
    public void setUserFriendList(List<UserFriendListBean> userFriendList) {
        this.userFriendList = userFriendList;
    }

    /**
     * Static nested class, so entries can be created without an enclosing FriendListBean instance.
     */
    public static class UserFriendListBean {

        private String desc;
        private String friendUserId;
        private String headImg;
        private String imAccount;
        private String nickname;
        private String sex;

        public String getDesc() {
            return desc;
        }

        public String getFriendUserId() {
            return friendUserId;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getImAccount() {
            return imAccount;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSex() {
            return sex;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setFriendUserId(String friendUserId) {
            this.friendUserId = friendUserId;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setImAccount(String imAccount) {
            this.imAccount = imAccount;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }
    }
}
