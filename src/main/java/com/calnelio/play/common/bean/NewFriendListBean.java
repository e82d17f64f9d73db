/*
 * Wraps a list of UserAddFriendListBean entries, each a plain holder of seven String fields for
 * ids, a nickname, a head image and gift details. The list is stored and returned as given, with
 * no copy and no null fallback.
 */
package com.calnelio.play.common.bean;

import java.util.List;

public class NewFriendListBean {


    private List<UserAddFriendListBean> userAddFriendList;

    /**
     * Returns null until setUserAddFriendList is called, so an empty list and an unset list are
     * different cases for callers.
     */
    public List<UserAddFriendListBean> getUserAddFriendList() {
        return userAddFriendList;
    }

    public void setUserAddFriendList(List<UserAddFriendListBean> userAddFriendList) {
        this.userAddFriendList = userAddFriendList;
    }

    public static class UserAddFriendListBean {

        private String desc;
        private String giftName;
        /**
         * The price is held as a String rather than a number, so the caller must parse it before
         * any arithmetic.
         */
        private String giftPrice;
        private String headImg;
        private String id;
        private String nickname;
        private String userId;

        public String getDesc() {
            return desc;
        }

        public String getGiftName() {
            return giftName;
        }

        public String getGiftPrice() {
            return giftPrice;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUserId() {
            return userId;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public void setGiftPrice(String giftPrice) {
            this.giftPrice = giftPrice;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

}
