/*
 * Wraps a list of InteractList entries, each holding a fromUserId and userId, a nickname and head
 * image, content text, a dynamic id with its status and check status, an image URL and an insdt
 * long. The outer getter and setter pass the list reference straight through, with no copy.
 */
package com.calnelio.play.common.bean;

import java.util.List;

public class InteractListBean {


    /**
     * Null until set; callers iterating it must handle that case.
     */
    private List<InteractList> interactList;

    public List<InteractList> getInteractList() {
        return interactList;
    }

    public void setInteractList(List<InteractList> interactList) {
        this.interactList = interactList;
    }

    /**
     * Every getter returns the stored value unchanged, so a missing headImg or nickname comes back
     * as null, not "".
     */
    public static class InteractList {
        private String content;
        /**
         * Kept apart from dynamicStatus; the two are separate Strings and neither getter derives
         * one from the other.
         */
        private String dynamicCheckStatus;
        private String dynamicId;
        private String dynamicStatus;
        private String fromUserId;
        private String headImg;
        private String id;
        private String imgUrl;
        /**
         * The only primitive field here, reading 0 when never set.
         */
        private long insdt;
        private String nickname;
        private String userId;

        public String getContent() {
            return content;
        }

        public String getDynamicCheckStatus() {
            return dynamicCheckStatus;
        }

        public String getDynamicId() {
            return dynamicId;
        }

        public String getDynamicStatus() {
            return dynamicStatus;
        }

        public String getFromUserId() {
            return fromUserId;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public long getInsdt() {
            return insdt;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUserId() {
            return userId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDynamicCheckStatus(String dynamicCheckStatus) {
            this.dynamicCheckStatus = dynamicCheckStatus;
        }

        public void setDynamicId(String dynamicId) {
            this.dynamicId = dynamicId;
        }

        public void setDynamicStatus(String dynamicStatus) {
            this.dynamicStatus = dynamicStatus;
        }

        public void setFromUserId(String fromUserId) {
            this.fromUserId = fromUserId;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setInsdt(long insdt) {
            this.insdt = insdt;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
