/*
 * Holds a list of blocked-user entries, each with a head image, nickname, user id and two long
 * time values, exposed by plain getters and setters.
 */
package com.calnelio.play.common.bean;

import java.util.List;

public class BlackListBean {

    /**
     * Null until setUserBlackList runs; the getter returns the stored list itself, so removing an
     * entry from it changes this bean.
     */
    private List<UserBlackListBean> userBlackList;

    public List<UserBlackListBean> getUserBlackList() {
        return userBlackList;
    }

    public void setUserBlackList(List<UserBlackListBean> userBlackList) {
        this.userBlackList = userBlackList;
    }

    /**
     * Static nested, so entries can be built without an outer BlackListBean; insdt and upddt read
     * 0 when unset.
     */
    public static class UserBlackListBean {

        private String headImg;
        private long insdt;
        private String nickname;
        private long upddt;
        private String userId;

        public String getHeadImg() {
            return headImg;
        }

        public long getInsdt() {
            return insdt;
        }

        public String getNickname() {
            return nickname;
        }

        public long getUpddt() {
            return upddt;
        }

        public String getUserId() {
            return userId;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setInsdt(long insdt) {
            this.insdt = insdt;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setUpddt(long upddt) {
            this.upddt = upddt;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
