/*
 * Wraps a list of LikeBean entries, each with a user id, nickname, head image, identity id, an
 * isEachOther String and a greet image URL.
 */
package com.calnelio.play.common.bean;

import java.util.List;

public class LikeListBean {
    /**
     * Null until set; the getter returns this same list reference.
     */
    private List<LikeBean> likeList;

    public List<LikeBean> getLikeList() {
        return likeList;
    }

    public void setLikeList(List<LikeBean> likeList) {
        this.likeList = likeList;
    }

    public static class LikeBean {
        private String headImg;
        private String identityId;
        /**
         * A String, not a boolean, so it carries whatever text was set and null when unset.
         */
        private String isEachOther;
        private String nickname;
        private String userId;
        /**
         * Starts as "" so an entry never given a value returns empty, not null; the setter can
         * still store null, which the getter then returns.
         */
        private String greetImgUrl = "";

        public String getGreetImgUrl() {
            return greetImgUrl;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getIdentityId() {
            return identityId;
        }

        public String getIsEachOther() {
            return isEachOther;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUserId() {
            return userId;
        }

        public void setGreetImgUrl(String greetImgUrl) {
            this.greetImgUrl = greetImgUrl;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setIdentityId(String identityId) {
            this.identityId = identityId;
        }

        public void setIsEachOther(String isEachOther) {
            this.isEachOther = isEachOther;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
