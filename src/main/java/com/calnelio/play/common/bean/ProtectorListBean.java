/*
 * Holds a diamond count, one user entry and a list of cost entries. UserBean and UserCostListBean
 * carry the same four fields, but only UserCostListBean.getUserId maps null to an empty string.
 */
package com.calnelio.play.common.bean;

import java.util.List;

public class ProtectorListBean {

    /**
     * diamond and both cost fields are ints, so they read 0 when unset.
     */
    private int diamond;
    private UserBean user;
    private List<UserCostListBean> userCostList;

    public int getDiamond() {
        return diamond;
    }

    public UserBean getUser() {
        return user;
    }

    /**
     * Returns the stored list itself, or null if never set.
     */
    public List<UserCostListBean> getUserCostList() {
        return userCostList;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public void setUserCostList(List<UserCostListBean> userCostList) {
        this.userCostList = userCostList;
    }

    public static class UserBean {

        private int cost;
        private String headImg;
        private String nickname;
        private String userId;

        public int getCost() {
            return cost;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUserId() {
            return userId;
        }

        public void setCost(int cost) {
            this.cost = cost;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    public static class UserCostListBean {

        private int cost;
        private String headImg;
        private String nickname;
        private String userId;

        public int getCost() {
            return cost;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getNickname() {
            return nickname;
        }

        /**
         * An entry whose userId was never set returns "", so getUserId().equals(x) returns false
         * instead of throwing, unless x is also "".
         */
        public String getUserId() {
            return userId == null ? "" : userId;
        }

        public void setCost(int cost) {
            this.cost = cost;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
