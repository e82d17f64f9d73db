/*
 * Holds a dynamic's comment list as parsed from the server reply, one EvaluateList per comment.
 * Each entry carries the writer's id, name, avatar, sex and age, the comment text, its reply data
 * and its time. The fields are plain data with getters and setters, and none of them is checked,
 * so sex, age and tier arrive as whatever text the reply holds.
 */
package com.calnelio.play.common.bean;

import java.util.List;

/**
 * Reply of a dynamic's comment list. tier "2" marks a reply to toUserName; age is text.
 */
public class EvaluateListBean {
    private List<EvaluateList> evaluateList;

    public List<EvaluateList> getEvaluateList() {
        return evaluateList;
    }

    public void setEvaluateList(List<EvaluateList> evaluateList) {
        this.evaluateList = evaluateList;
    }

    public static class EvaluateList {
        private String userId;
        private String userName;
        private String headImg;
        /**
         * Text rather than a number or enum, so a comparison must use the reply's exact strings.
         */
        private String sex;
        private String age;
        private String content;
        private String tier;
        /**
         * Stays null when the reply has no such field.
         */
        private String toUserName;
        /**
         * Creation time as a long, which reads as 0 when the reply omits it.
         */
        private long insdt;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTier() {
            return tier;
        }

        public void setTier(String tier) {
            this.tier = tier;
        }

        public String getToUserName() {
            return toUserName;
        }

        public void setToUserName(String toUserName) {
            this.toUserName = toUserName;
        }

        public long getInsdt() {
            return insdt;
        }

        public void setInsdt(long insdt) {
            this.insdt = insdt;
        }
    }
}
