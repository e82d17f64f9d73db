package com.calnelio.play.common.bean;

import java.util.List;

/**
 * Answer of user/evaluateList: one page of a dynamic's comments.
 */
public class EvaluateListBean {
    private List<EvaluateList> evaluateList;

    public List<EvaluateList> getEvaluateList() {
        return evaluateList;
    }

    /**
     * One comment: its author, when it was written, its text, and for a reply (tier "2") the name
     * of the user replied to.
     */
    public static class EvaluateList {
        private String userId;
        private String userName;
        private String headImg;
        private String sex;
        private String age;
        private long insdt;
        private String tier;
        private String content;
        private String toUserName;

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getSex() {
            return sex;
        }

        public String getAge() {
            return age;
        }

        public long getInsdt() {
            return insdt;
        }

        public String getTier() {
            return tier;
        }

        public String getContent() {
            return content;
        }

        public String getToUserName() {
            return toUserName;
        }
    }
}
