/*
 * Wraps a single user video record. The outer bean holds one DateBean under userVideo, and
 * DateBean carries the video's id, owner, URL, review fields and two long values.
 */
package com.calnelio.play.common.bean;

public class UserVideoBean {
//    userVideo	用户视频	object
//videoUrl	视频地址	string	视频URL
//checkStatus	审核状态	string	Y-正常；N-审核失败
//disposeStatus	处理状态	string	Y-已审核；N-未审核

    private DateBean userVideo;

    /**
     * Returns null when no video object was set, so callers must check it before reading its
     * fields.
     */
    public DateBean getUserVideo() {
        return userVideo;
    }

    public void setUserVideo(DateBean userVideo) {
        this.userVideo = userVideo;
    }

    /**
     * Static nested type, so it can be created without an outer instance.
     */
    public static class DateBean {

        private String id;
        private String userId;
        private String videoUrl;
        private String disposeStatus;
        private String checkStatus;
        private String status;
        /**
         * insdt and upddt are primitives and read 0 when not set.
         */
        private long insdt;
        private long upddt;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getDisposeStatus() {
            return disposeStatus;
        }

        public void setDisposeStatus(String disposeStatus) {
            this.disposeStatus = disposeStatus;
        }

        /**
         * Only checkStatus maps null to an empty string, so it can be compared or switched on
         * without a null check. getDisposeStatus and getStatus can still return null.
         */
        public String getCheckStatus() {
            return checkStatus == null ? "" : checkStatus;

        }

        public void setCheckStatus(String checkStatus) {
            this.checkStatus = checkStatus;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public long getInsdt() {
            return insdt;
        }

        public void setInsdt(long insdt) {
            this.insdt = insdt;
        }

        public long getUpddt() {
            return upddt;
        }

        public void setUpddt(long upddt) {
            this.upddt = upddt;
        }
    }
}
