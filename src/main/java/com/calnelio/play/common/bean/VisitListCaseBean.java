/*
 * Holds a list of visit entries, each with the visitor's id, nickname, avatar, age, description,
 * greeting image, visit count and visit time. All members are plain getters and setters without
 * validation. The list itself stays null until setVisitList is called, and getVisitList returns
 * that same list object, so changes a caller makes to it show up in the bean.
 */
package com.calnelio.play.common.bean;

import java.util.List;

public class VisitListCaseBean {


    private List<VisitListBean> visitList;

    public List<VisitListBean> getVisitList() {
        return visitList;
    }

    public void setVisitList(List<VisitListBean> visitList) {
        this.visitList = visitList;
    }

    /**
     * One visit entry; the int and long fields start at zero and the String fields at null, except
     * greetImgUrl.
     */
    public static class VisitListBean {

        private int age;
        private String desc;
        /**
         * Starts as an empty string, so getGreetImgUrl returns "" rather than null unless
         * setGreetImgUrl is later called with null.
         */
        private String greetImgUrl = "";
        private String headImg;
        private String nickname;
        private int visitCount;
        /**
         * Stored as a long without any conversion; the unit depends on whoever sets it.
         */
        private long visitTime;
        private String visitUserId;

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getGreetImgUrl() {
            return greetImgUrl;
        }

        public void setGreetImgUrl(String greetImgUrl) {
            this.greetImgUrl = greetImgUrl;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getVisitCount() {
            return visitCount;
        }

        public void setVisitCount(int visitCount) {
            this.visitCount = visitCount;
        }

        public long getVisitTime() {
            return visitTime;
        }

        public void setVisitTime(long visitTime) {
            this.visitTime = visitTime;
        }

        public String getVisitUserId() {
            return visitUserId;
        }

        public void setVisitUserId(String visitUserId) {
            this.visitUserId = visitUserId;
        }
    }
}
