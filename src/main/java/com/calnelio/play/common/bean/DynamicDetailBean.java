/*
 * Wraps one post's details in a DataBean stored under dynamicDynamic. The DataBean holds author
 * fields (age, sex, nickname, head image, online and approval values, user id) and post fields
 * (title, images, status, enjoy, evaluate and gift counts, a long insdt). It only holds values,
 * and the outer getter returns null until a DataBean is set.
 */
package com.calnelio.play.common.bean;

public class DynamicDetailBean {

    private DataBean dynamicDynamic;

    public DataBean getDynamicDynamic() {
        return dynamicDynamic;
    }

    public void setDynamicDynamic(DataBean dynamicDynamic) {
        this.dynamicDynamic = dynamicDynamic;
    }

    /**
     * Most values are Strings, even numeric-looking ones such as age or isOnline in the sample
     * above, so callers compare text. Only the three counts are int and insdt is long, and these
     * read 0 rather than null when never set.
     */
    public static class DataBean {
        /**
         * age : 23
         * approve : 1
         * dynamicStatus : 0
         * dynamicTitle : 今日吃鸡
         * enjoyCount : 0
         * evaluateCount : 0
         * giftCount : 0
         * isOnline : 0
         * sex : 1
         */

        private String age;
        private String approve;
        /**
         * dynamicImgs is a single String, not a list, so any splitting into several images is left
         * to the caller.
         */
        private String dynamicImgs;
        private String dynamicStatus;
        private String dynamicTitle;
        private int enjoyCount;
        private int evaluateCount;
        private int giftCount;
        /**
         * greetImgUrl and its accessors sit between the other fields. This changes nothing; it is
         * an ordinary property like the rest.
         */
        private String greetImgUrl;

        public String getGreetImgUrl() {
            return greetImgUrl;
        }

        public void setGreetImgUrl(String greetImgUrl) {
            this.greetImgUrl = greetImgUrl;
        }

        private String headImg;
        private String id;
        private long insdt;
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

        /**
         * Counts are primitive ints, so an unset count and a real zero look the same.
         */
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
            return headImg;
        }

        public String getId() {
            return id;
        }

        /**
         * insdt is returned as the raw long, with no conversion to a date here.
         */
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
