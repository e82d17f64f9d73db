/*
 * Holds a list of audio entries, each an AudioBean with string status fields, a URL, a title, a
 * user id and two long time values. AudioBean is a static nested class, so entries can be created
 * without an outer AudioListBean.
 */
package com.calnelio.play.common.bean;

import java.util.List;

public class AudioListBean {

    /**
     * Null until setAudioList runs; the getter hands back the stored list itself, so edits to it
     * change this bean.
     */
    private List<AudioBean> audioList;

    public List<AudioBean> getAudioList() {
        return audioList;
    }

    public void setAudioList(List<AudioBean> audioList) {
        this.audioList = audioList;
    }

    public static class AudioBean {

        private String audioStatus;
        private String audioUrl;
        private String id;
        private long insdt;
        private String status;
        private String title;
        private long upddt;
        private String userId;
        private String userdStatus;

        public String getAudioStatus() {
            return audioStatus;
        }

        public String getAudioUrl() {
            return audioUrl;
        }

        public String getId() {
            return id;
        }

        public long getInsdt() {
            return insdt;
        }

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public long getUpddt() {
            return upddt;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserdStatus() {
            // Only this getter replaces null: an unset userdStatus comes back as "", while the
            // other string getters return null as stored.
            if (userdStatus == null) {
                return "";
            }
            return userdStatus;
        }

        public void setAudioStatus(String audioStatus) {
            this.audioStatus = audioStatus;
        }

        public void setAudioUrl(String audioUrl) {
            this.audioUrl = audioUrl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInsdt(long insdt) {
            this.insdt = insdt;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpddt(long upddt) {
            this.upddt = upddt;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * Accepts null; the null is stored and turned into "" only when read back through
         * getUserdStatus.
         */
        public void setUserdStatus(String userdStatus) {
            this.userdStatus = userdStatus;
        }
    }
}
