/*
 * Holds a list of recommended-user entries and defines a nested entry type for a multi-type list
 * adapter. The list field is typed with RecommendMaleBean.UserListBean, not with the nested
 * UserListBean declared here, and it is reached only through getUserList and setUserList. The
 * nested type reports its view type through MultiItemEntity.getItemType, and all of its String
 * fields start as empty strings.
 */
package com.calnelio.play.common.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.calnelio.play.common.utils.AppUtils;

import java.util.List;

public class NewcomerRecommendManBean {
    private List<RecommendMaleBean.UserListBean> newcomerRecommendMan;

    /**
     * The accessor name differs from the field name newcomerRecommendMan; it returns the stored
     * list itself, or null when unset.
     */
    public List<RecommendMaleBean.UserListBean> getUserList() {
        return newcomerRecommendMan;
    }

    public void setUserList(List<RecommendMaleBean.UserListBean> newcomerRecommendMan) {
        this.newcomerRecommendMan = newcomerRecommendMan;
    }

    public static class UserListBean implements MultiItemEntity {
        /**
         * These two constants are the only values getItemType returns.
         */
        public static final int TYPE_MALE = 0;          // 男性
        public static final int TYPE_FAMALE = 1;        // 女性

        private int age;
        /**
         * This is typed with RecommendMaleBean's DistanceBean, not with the DistanceBean nested
         * below, and it starts null.
         */
        private RecommendMaleBean.UserListBean.DistanceBean distance;
        private String greetImgUrl = "";
        private String headImg = "";
        private String isOnline = "";
        private String nickname = "";
        private String potential = "";
        private String sex = "";
        private String userId = "";
        private String videoAuthority = "";//视频认证状态
        private String voiceAuthority = "";//语音认证状态
        private String approve = "";//社区认证
        private String like = "";//是否收藏
        /**
         * likeCount is a primitive int, so it reads 0 when unset, while like is a String that
         * starts empty.
         */
        private int likeCount;
        private String city = ""; //城市


        public int getAge() {
            return age;
        }

        public String getApprove() {
            return approve;
        }

        /**
         * Some getters, such as this one, turn a null passed to the setter back into an empty
         * string; getHeadImg, getNickname and the others without this check can return null after
         * a null is set.
         */
        public String getCity() {
            return city == null ? "" : city;
        }

        public RecommendMaleBean.UserListBean.DistanceBean getDistance() {
            return distance;
        }

        public String getGreetImgUrl() {
            return greetImgUrl;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getIsOnline() {
            return isOnline == null ? "" : isOnline;
        }

        /**
         * The row layout comes from AppUtils.isFemale() at call time and ignores this entry's sex
         * field: true gives TYPE_FAMALE (1) and false gives TYPE_MALE (0), so while that result
         * stays the same, every entry gets the same type.
         */
        @Override
        public int getItemType() {
            return AppUtils.isFemale() ? TYPE_FAMALE : TYPE_MALE;
        }

        public String getLike() {
            return like == null ? "" : like;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPotential() {
            return potential;
        }

        public String getSex() {
            return sex;
        }

        public String getUserId() {
            return userId;
        }

        public String getVideoAuthority() {
            return videoAuthority == null ? "" : videoAuthority;
        }

        public String getVoiceAuthority() {
            return voiceAuthority == null ? "" : voiceAuthority;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setApprove(String approve) {
            this.approve = approve;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setDistance(RecommendMaleBean.UserListBean.DistanceBean distance) {
            this.distance = distance;
        }

        public void setGreetImgUrl(String greetImgUrl) {
            this.greetImgUrl = greetImgUrl;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setIsOnline(String isOnline) {
            this.isOnline = isOnline;
        }

        public void setLike(String like) {
            this.like = like;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPotential(String potential) {
            this.potential = potential;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setVideoAuthority(String videoAuthority) {
            this.videoAuthority = videoAuthority;
        }

        public void setVoiceAuthority(String voiceAuthority) {
            this.voiceAuthority = voiceAuthority;
        }

        /**
         * A plain holder of a distance value and two text fields; value is a double that reads 0.0
         * when unset, while metric and unit start as empty strings.
         */
        public static class DistanceBean {

            private String metric = "";
            private String unit = "";
            private double value;

            public String getMetric() {
                return metric;
            }

            public String getUnit() {
                return unit;
            }

            public double getValue() {
                return value;
            }

            public void setMetric(String metric) {
                this.metric = metric;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public void setValue(double value) {
                this.value = value;
            }
        }
    }
}
