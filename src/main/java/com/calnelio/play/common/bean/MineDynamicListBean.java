/*
 * Wraps a list of MyDynamicListBean entries, each a record with user fields (user id, nickname,
 * age, sex, head image, approve, isOnline), a dynamic id, title, image string and status, three
 * int counts for enjoy, evaluate and gift, and an insdt long. Only getHeadImg maps null to an
 * empty string; every other getter returns the stored value.
 */
package com.calnelio.play.common.bean;

import java.util.List;

public class MineDynamicListBean {
    /**
     * Null until set; the getter returns this same list reference.
     */
    private List<MyDynamicListBean> myDynamicList;

    public List<MyDynamicListBean> getMyDynamicList() {
        return myDynamicList;
    }

    public void setMyDynamicList(List<MyDynamicListBean> myDynamicList) {
        this.myDynamicList = myDynamicList;
    }

    public static class MyDynamicListBean {

        /**
         * Age is a String here, so numeric comparisons need parsing.
         */
        private String age;
        private String approve;
        /**
         * Images are held in one String, not a list, so any splitting into separate images happens
         * outside this class.
         */
        private String dynamicImgs;
        private String dynamicStatus;
        private String dynamicTitle;
        /**
         * The three counts are primitive ints, so a record without them reads 0 rather than null.
         */
        private int enjoyCount;
        private int evaluateCount;
        private int giftCount;
        private String headImg;
        private String id;
        /**
         * Primitive long that reads 0 when never set.
         */
        private long insdt;
        /**
         * A String, not a boolean, so it carries whatever text was set and null when unset.
         */
        private String isOnline;
        private String nickname;
        private String sex;
        private String userId;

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

        public String getHeadImg() {
            // Returns "" for a null head image, e.g. a record never given one yields "", while
            // getNickname on it yields null.
            return headImg==null?"":headImg;
        }

        public String getId() {
            return id;
        }

        public long getInsdt() {
            return insdt;
        }

        public String getIsOnline() {
            return isOnline;
        }

        public String getNickname() {
            return nickname;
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
