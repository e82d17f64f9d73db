/*
 * Holds a list of recommended user entries, each implementing the MultiItemEntity interface of the
 * BaseRecyclerViewAdapterHelper library so that library's multi-type adapters can use it. Each
 * entry carries profile strings, an age, a like count and an optional DistanceBean. Most string
 * fields start as "" rather than null, and some getters also turn a later null into "". The item
 * type each entry reports is decided by AppUtils.isFemale() at the moment of the call, not by the
 * entry's data.
 */
package com.calnelio.play.common.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.calnelio.play.common.utils.AppUtils;

import java.util.List;

public class RecommendMaleBean {


    /**
     * String constants "1" and "2"; nothing in this file compares greet against them, so callers
     * do that themselves.
     */
    public static final String GREET_YES = "1";
    public static final String GREET_NO = "2";

    private List<UserListBean> userList;

    public List<UserListBean> getUserList() {
        return userList;
    }

    public void setUserList(List<UserListBean> userList) {
        this.userList = userList;
    }

    public static class UserListBean implements MultiItemEntity {

        public final static int TYPE_MALE = 0;
        public final static int TYPE_FAMALE = 1;

        /**
         * The "" defaults hold only until a setter stores null; getLike, getCity, getIsOnline,
         * getVideoAuthority and getVoiceAuthority map null back to "", while the getters for
         * nickname, headImg, userId, greetImgUrl, sex, stature, potential and approve return null
         * as stored.
         */
        private String nickname = "";
        private String headImg = "";
        private String userId = "";
        private String like = "";
        private int age;
        private String greetImgUrl = "";
        public String greet = "";
        private int likeCount;
        private String city = "";
        private String sex = "";
        private String stature = "";
        /**
         * No default instance, so getDistance() returns null unless one was set.
         */
        private DistanceBean distance;
        private String voiceAuthority = "";
        private String approve = "";
        private String potential = "";
        private String isOnline = "";
        private String videoAuthority = "";

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getLike() {
            return like == null ? "" : like;
        }

        public void setLike(String like) {
            this.like = like;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getGreetImgUrl() {
            return greetImgUrl;
        }

        public void setGreetImgUrl(String greetImgUrl) {
            this.greetImgUrl = greetImgUrl;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public String getSex() {
            return sex;
        }

        public String getStature() {
            return stature;
        }

        public void setStature(String stature) {
            this.stature = stature;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getCity() {
            return city == null ? "" : city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public DistanceBean getDistance() {
            return distance;
        }

        public void setDistance(DistanceBean distance) {
            this.distance = distance;
        }

        public String getIsOnline() {
            return isOnline == null ? "" : isOnline;
        }

        public void setIsOnline(String isOnline) {
            this.isOnline = isOnline;
        }

        public String getVideoAuthority() {
            return videoAuthority == null ? "" : videoAuthority;
        }

        public void setVideoAuthority(String videoAuthority) {
            this.videoAuthority = videoAuthority;
        }

        public String getVoiceAuthority() {
            return voiceAuthority == null ? "" : voiceAuthority;
        }

        public void setVoiceAuthority(String voiceAuthority) {
            this.voiceAuthority = voiceAuthority;
        }

        public String getPotential() {
            return potential;
        }

        public void setPotential(String potential) {
            this.potential = potential;
        }

        public String getApprove() {
            return approve;
        }

        public void setApprove(String approve) {
            this.approve = approve;
        }

        @Override
        public int getItemType() {
            // Ignores this entry's own sex field: every entry returns the same type at a given
            // moment, TYPE_FAMALE (1) when AppUtils.isFemale() is true and TYPE_MALE (0)
            // otherwise, and the result changes for all entries at once if that call's answer
            // changes.
            return AppUtils.isFemale() ? TYPE_FAMALE : TYPE_MALE;
        }

        /**
         * Distance as a numeric value with two string labels; unit and metric start as "" and
         * value as 0.0, and no conversion between them happens here.
         */
        public static class DistanceBean {

            private String unit = "";
            private double value;
            private String metric = "";

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public double getValue() {
                return value;
            }

            public void setValue(double value) {
                this.value = value;
            }

            public String getMetric() {
                return metric;
            }

            public void setMetric(String metric) {
                this.metric = metric;
            }
        }
    }
}
