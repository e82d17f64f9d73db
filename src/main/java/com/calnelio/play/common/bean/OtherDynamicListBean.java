/*
 * Wraps a list of entries, each holding author details, a title, an image string, a status and
 * three counters. The list is stored and returned with no copy and no null fallback. Within an
 * entry, only headImg and nickname turn a null into an empty string on read, and greetImgUrl is
 * the only field that starts as an empty string; the other String fields read null until set.
 */
package com.calnelio.play.common.bean;

import java.util.List;

public class OtherDynamicListBean {


    private List<DynamicListBean> otherDynamicList;

    public List<DynamicListBean> getOtherDynamicList() {
        return otherDynamicList;
    }

    /**
     * The given reference is stored as is, so later changes to the caller's list show through this
     * bean.
     */
    public void setOtherDynamicList(List<DynamicListBean> otherDynamicList) {
        this.otherDynamicList = otherDynamicList;
    }

    public static class DynamicListBean {

        /**
         * Age is held as a String here, so the caller must parse it before any numeric use.
         */
        private String age;
        private String approve;
        private String dynamicImgs;
        private String dynamicStatus;
        private String dynamicTitle;
        /**
         * The three counters, enjoyCount, evaluateCount and giftCount, are primitive ints and read
         * 0 when unset.
         */
        private int enjoyCount;
        private int evaluateCount;
        private String headImg;
        private String id;
        /**
         * This is a primitive long, so an unset value reads 0 rather than null.
         */
        private long insdt;
        private String isOnline;
        /**
         * This is the only field here with a non-null starting value, yet a null passed to
         * setGreetImgUrl is returned as is.
         */
        private String greetImgUrl = "";
        private String nickname;
        private String sex;
        private String userId;
       private int giftCount;

        public String getAge() {
            return age;
        }

        public String getApprove() {
            return approve;
        }

        public String getDynamicImgs() {
            return dynamicImgs;
        }

        public String getDynamicStatus() {
            return dynamicStatus;
        }

        public String getDynamicTitle() {
            return dynamicTitle;
        }

        public int getEnjoyCount() {
            return enjoyCount;
        }

        public int getEvaluateCount() {
            return evaluateCount;
        }

        public int getGiftCount() {
            return giftCount;
        }

        public String getGreetImgUrl() {
            return greetImgUrl;
        }

        /**
         * A null stored through setHeadImg comes back as an empty string, as getNickname also
         * does.
         */
        public String getHeadImg() {
            return headImg == null ? "" : headImg;
        }

        public String getId() {
            return id;
        }

        public long getInsdt() {
            return insdt;
        }

        /**
         * Unlike getHeadImg, this returns the stored value unchanged, so it can be null.
         */
        public String getIsOnline() {
            return isOnline;
        }

        public String getNickname() {
            return nickname == null ? "" : nickname;
        }

        public String getSex() {
            return sex;
        }

        public String getUserId() {
            return userId;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setApprove(String approve) {
            this.approve = approve;
        }

        public void setDynamicImgs(String dynamicImgs) {
            this.dynamicImgs = dynamicImgs;
        }

        public void setDynamicStatus(String dynamicStatus) {
            this.dynamicStatus = dynamicStatus;
        }

        public void setDynamicTitle(String dynamicTitle) {
            this.dynamicTitle = dynamicTitle;
        }

        public void setEnjoyCount(int enjoyCount) {
            this.enjoyCount = enjoyCount;
        }

        public void setEvaluateCount(int evaluateCount) {
            this.evaluateCount = evaluateCount;
        }

        public void setGiftCount(int giftCount) {
            this.giftCount = giftCount;
        }

        public void setGreetImgUrl(String greetImgUrl) {
            this.greetImgUrl = greetImgUrl;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInsdt(long insdt) {
            this.insdt = insdt;
        }

        public void setIsOnline(String isOnline) {
            this.isOnline = isOnline;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
