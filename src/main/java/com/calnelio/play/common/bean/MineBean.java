/*
 * Models a user payload: one UserMapBean holding profile, balance and count fields, a CallLogBean,
 * a MyGuard title and content pair, and a serviceList of ServerData entries. The outer class
 * exposes only userMap, and the nested types are reached through it. Most values are Strings, so
 * counts, levels and rates need parsing where used, while audioNum and videoNum are ints. Only
 * getHeadImg and getIdentityId map null to an empty string; the other getters return what was
 * stored.
 */
package com.calnelio.play.common.bean;

import java.util.List;

public class MineBean {

    /**
     * Null until set; callers must check before reading any profile field.
     */
    private UserMapBean userMap;

    /**
     * Plain holder with public title and content fields and no accessors.
     */
    public static class MyGuard {
        public String title;
        public String content;
    }


    /**
     * One entry of serviceList: public fields with an int rank, which reads 0 when unset,
     * alongside recommend, name and userId Strings.
     */
    public static class ServerData {
        public String recommend;
        public String name;
        public int rank;
        public String userId;
    }

    public UserMapBean getUserMap() {
        return userMap;
    }

    public void setUserMap(UserMapBean userMap) {
        this.userMap = userMap;
    }

    /**
     * Bundles the profile fields; all are private with accessor pairs except serviceList, which is
     * a public field.
     */
    public static class UserMapBean {

        private CallLogBean callLog;
        private String age;
        private String approve;
        private MyGuard myGuard;
        private String desc;
        private String diamond;
        private String diamondIncome;
        /**
         * Public with no getter or setter, so it is read and assigned directly; it stays null
         * until assigned.
         */
        public List<ServerData> serviceList;
        private String dynamicNum;
        private String headImg;
        private String identityId;
        /**
         * Level values are Strings, like costLevel below, so ordering or comparing levels needs a
         * parse first.
         */
        private String incomeLevel;
        private String likeMyCount;
        private String myLikeCount;
        private String nickname;
        private String sex;
        private String userId;
        /**
         * Primitive int, so an unset count reads 0; videoNum behaves the same, whereas wordNum is
         * a String that stays null.
         */
        private int audioNum;
        private String costLevel;
        private String menuButton;
        private String perfectRate;
        /**
         * Kept next to perfectRate as a separate String; neither is computed from the other here.
         */
        private String perfectRateStr;
        private int videoNum;
        private String visitCount;
        private String wordNum;

        public String getAge() {
            return age;
        }

        public CallLogBean getCallLog() {
            return callLog;
        }

        public String getApprove() {
            return approve;
        }

        public String getDesc() {
            return desc;
        }

        public String getDiamond() {
            return diamond;
        }

        public String getDiamondIncome() {
            return diamondIncome;
        }

        public String getDynamicNum() {
            return dynamicNum;
        }

        public String getHeadImg() {
            // Maps null to "", so a profile without a head image gives an empty value that callers
            // can pass on without a null check.
            return headImg==null?"":headImg;
        }

        public String getMenuButton() {
            return menuButton;
        }

        public MyGuard getMyGuard() {
            return myGuard;
        }

        public String getIdentityId() {
            // Same null-to-empty rule as getHeadImg; e.g. an identityId never set returns "" while
            // getNickname on the same object returns null.
            return identityId==null?"":identityId;
        }

        public String getIncomeLevel() {
            return incomeLevel;
        }

        public String getLikeMyCount() {
            return likeMyCount;
        }

        public String getMyLikeCount() {
            return myLikeCount;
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

        public String getCostLevel() {
            return costLevel;
        }

        public String getPerfectRate() {
            return perfectRate;
        }

        public String getPerfectRateStr() {
            return perfectRateStr;
        }

        public String getWordNum() {
            return wordNum;
        }

        public int getAudioNum() {
            return audioNum;
        }

        public int getVideoNum() {
            return videoNum;
        }

        public String getVisitCount() {
            return visitCount;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setApprove(String approve) {
            this.approve = approve;
        }

        public void setMyGuard(MyGuard myGuard) {
            this.myGuard = myGuard;
        }

        public void setCallLog(CallLogBean callLog) {
            this.callLog = callLog;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setDiamond(String diamond) {
            this.diamond = diamond;
        }

        public void setDiamondIncome(String diamondIncome) {
            this.diamondIncome = diamondIncome;
        }

        public void setDynamicNum(String dynamicNum) {
            this.dynamicNum = dynamicNum;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setIdentityId(String identityId) {
            this.identityId = identityId;
        }

        public void setMenuButton(String menuButton) {
            this.menuButton = menuButton;
        }

        public void setIncomeLevel(String incomeLevel) {
            this.incomeLevel = incomeLevel;
        }

        public void setLikeMyCount(String likeMyCount) {
            this.likeMyCount = likeMyCount;
        }

        public void setMyLikeCount(String myLikeCount) {
            this.myLikeCount = myLikeCount;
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

        public void setCostLevel(String costLevel) {
            this.costLevel = costLevel;
        }

        public void setPerfectRate(String perfectRate) {
            this.perfectRate = perfectRate;
        }

        public void setPerfectRateStr(String perfectRateStr) {
            this.perfectRateStr = perfectRateStr;
        }

        public void setWordNum(String wordNum) {
            this.wordNum = wordNum;
        }

        public void setAudioNum(int audioNum) {
            this.audioNum = audioNum;
        }

        public void setVideoNum(int videoNum) {
            this.videoNum = videoNum;
        }

        public void setVisitCount(String visitCount) {
            this.visitCount = visitCount;
        }
    }

    /**
     * Call record nested in UserMapBean: call type, connect type and callActive as Strings, a user
     * id, nickname and head image, intimate and connectDuration as Strings, and an insdt long.
     */
    public static class CallLogBean {

        private String callType;
        private String connectType;
        private String callActive;
        private String headImg;
        /**
         * Primitive long, so a record without this value reads 0.
         */
        private long insdt;
        private String intimate;
        private String nickname;
        private String userId;
        /**
         * A String, so any duration arithmetic parses it first; a missing value stays null.
         */
        private String connectDuration;

        public String getCallActive() {
            return callActive;
        }

        public String getCallType() {
            return callType;
        }

        public String getConnectDuration() {
            return connectDuration;
        }

        public String getConnectType() {
            return connectType;
        }

        public String getHeadImg() {
            // Unlike UserMapBean.getHeadImg, returns null as stored when no head image was set.
            return headImg;
        }

        public long getInsdt() {
            return insdt;
        }

        public String getIntimate() {
            return intimate;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUserId() {
            return userId;
        }

        public void setCallActive(String callActive) {
            this.callActive = callActive;
        }

        public void setCallType(String callType) {
            this.callType = callType;
        }

        public void setConnectDuration(String connectDuration) {
            this.connectDuration = connectDuration;
        }

        public void setConnectType(String connectType) {
            this.connectType = connectType;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setInsdt(long insdt) {
            this.insdt = insdt;
        }

        public void setIntimate(String intimate) {
            this.intimate = intimate;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
