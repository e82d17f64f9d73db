/*
 * Groups a user's editable profile: a top-level imgStatus, a UserInfoMapBean with attributes such
 * as birth, body measures, education, earnings, housing and relationship values, and a list of
 * UserImgsBean entries for the user's images. The outer class only links these pieces. Each nested
 * bean is a plain holder whose getters return exactly what was set. Nothing is derived or checked,
 * so an unset map or list reads back as null and callers must test for it.
 */
package com.calnelio.play.common.bean;

import java.util.List;

public class EditInfoBean {

    /**
     * The top-level imgStatus is independent of the imgStatus on each UserImgsBean; updating one
     * does not change the others.
     */
    private String imgStatus;
    private UserInfoMapBean userInfoMap;

    public String getImgStatus() {
        return imgStatus;
    }


    public UserInfoMapBean getUserInfoMap() {
        return userInfoMap;
    }

    public void setImgStatus(String imgStatus) {
        this.imgStatus = imgStatus;
    }

    public void setUserInfoMap(UserInfoMapBean userInfoMap) {
        this.userInfoMap = userInfoMap;
    }

    /**
     * Almost all attributes are Strings, including codes like car or education that the sample
     * above shows as digits, so comparisons are textual; only age is an int.
     */
    public static class UserInfoMapBean {
        /**
         * appointment : null
         * birth : 2022-01-28
         * car : 1
         * chestType : A
         * cohabitation : 3
         * earning : 1
         * education : 5
         * house : 1
         * liveState : 1
         * loveState : 1
         * marriage : 4
         * stature : null
         * waist : null
         * weight : null
         */

        private String appointment;
        private String birth;
        private String car;
        private String chestType;
        private String cohabitation;
        private String desc;
        private String earning;
        private String education;
        private String headImg;
        private String house;
        private String liveState;
        private String loveState;
        private String marriage;
        private String nickname;
        private String stature;//身高
        private String userId;
        private String waist;
        private String weight;
        /**
         * age starts at 28, so an instance whose age is never set reports 28, not 0. A caller
         * cannot tell a real 28 from an unset age, and an explicit setAge is needed to change it.
         */
        private int    age=28;

        public int getAge() {
            return age;
        }

        public String getAppointment() {
            return appointment;
        }

        public String getBirth() {
            return birth;
        }

        public String getCar() {
            return car;
        }

        public String getChestType() {
            return chestType;
        }

        public String getCohabitation() {
            return cohabitation;
        }

        public String getDesc() {
            return desc;
        }

        public String getEarning() {
            return earning;
        }

        public String getEducation() {
            return education;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getHouse() {
            return house;
        }

        public String getLiveState() {
            return liveState;
        }

        public String getLoveState() {
            return loveState;
        }

        public String getMarriage() {
            return marriage;
        }

        public String getNickname() {
            return nickname;
        }

        public String getStature() {
            return stature;
        }

        public String getUserId() {
            return userId;
        }

        public String getWaist() {
            return waist;
        }

        public String getWeight() {
            return weight;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setAppointment(String appointment) {
            this.appointment = appointment;
        }

        public void setBirth(String birth) {
            this.birth = birth;
        }

        public void setCar(String car) {
            this.car = car;
        }

        public void setChestType(String chestType) {
            this.chestType = chestType;
        }

        public void setCohabitation(String cohabitation) {
            this.cohabitation = cohabitation;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setEarning(String earning) {
            this.earning = earning;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setHouse(String house) {
            this.house = house;
        }

        public void setLiveState(String liveState) {
            this.liveState = liveState;
        }

        public void setLoveState(String loveState) {
            this.loveState = loveState;
        }

        public void setMarriage(String marriage) {
            this.marriage = marriage;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setStature(String stature) {
            this.stature = stature;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setWaist(String waist) {
            this.waist = waist;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }
    }

    /**
     * The image list is null until setUserImgs is called. The getter hands out the stored list
     * itself, so changes made through it show up in this bean.
     */
    public List<UserImgsBean> getUserImgs() {
        return userImgs;
    }

    public void setUserImgs(List<UserImgsBean> userImgs) {
        this.userImgs = userImgs;
    }

    /**
     * Each entry has its own imgStatus, separate from the class-level imgStatus.
     */
    private List<UserImgsBean> userImgs;
    /**
     * One image record: a remote imgUrl, a localPath, status and imgStatus strings, the owning
     * userId and two long stamps, insdt and upddt. Values are stored exactly as set, and nothing
     * here ties localPath to imgUrl or keeps the two in step.
     */
    public static class UserImgsBean {
        /**
         * imgStatus : 2
         * status : 0
         */

        private String id;
        private String imgStatus;
        private String imgUrl;
        private long insdt;
        /**
         * localPath is only what setLocalPath stores; keeping it consistent with imgUrl is up to
         * the caller.
         */
        private String localPath;
        private String status;
        private long upddt;
        private String userId;

        public String getId() {
            return id;
        }

        public String getImgStatus() {
            return imgStatus;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        /**
         * insdt and upddt are raw longs that read 0 when never set, with no conversion to a date
         * here.
         */
        public long getInsdt() {
            return insdt;
        }

        public String getLocalPath() {
            return localPath;
        }

        public String getStatus() {
            return status;
        }

        public long getUpddt() {
            return upddt;
        }

        public String getUserId() {
            return userId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgStatus(String imgStatus) {
            this.imgStatus = imgStatus;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setInsdt(long insdt) {
            this.insdt = insdt;
        }

        public void setLocalPath(String localPath) {
            this.localPath = localPath;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUpddt(long upddt) {
            this.upddt = upddt;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
