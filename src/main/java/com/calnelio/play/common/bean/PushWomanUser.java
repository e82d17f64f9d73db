/*
 * Holds one pushed user record as nested holders. geet wraps an audio bean and a content holder,
 * user wraps a single userId, and img is a plain string. Reaching the id takes
 * getUser().getUser().getUserId(), and either level can be null.
 */
package com.calnelio.play.common.bean;

public class PushWomanUser {

    private GeetBeanX geet;
    /**
     * Starts as "", so getImg returns an empty string until it is set, and returns null only after
     * setImg(null).
     */
    private String img = "";
    private UserBeanX user;

    public GeetBeanX getGeet() {
        return geet;
    }

    public String getImg() {
        return img;
    }

    public UserBeanX getUser() {
        return user;
    }

    public void setGeet(GeetBeanX geet) {
        this.geet = geet;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setUser(UserBeanX user) {
        this.user = user;
    }

    /**
     * Holds a nested GeetBean and an AudioBean. PushWomanUserNewBean reuses AudioBean and
     * UserBeanX.UserBean directly, so field changes to those classes affect both beans.
     */
    public static class GeetBeanX {

        private AudioBean audio;
        private GeetBean geet;

        public AudioBean getAudio() {
            return audio;
        }

        public GeetBean getGeet() {
            return geet;
        }

        public void setAudio(AudioBean audio) {
            this.audio = audio;
        }

        public void setGeet(GeetBean geet) {
            this.geet = geet;
        }

        /**
         * audioTime is a String, so durations need parsing before any arithmetic.
         */
        public static class AudioBean {

            private String audioName;
            private String audioTime;
            private String audioUrl;
            private String title;

            public String getAudioName() {
                return audioName;
            }

            public String getAudioTime() {
                return audioTime;
            }

            public String getAudioUrl() {
                return audioUrl;
            }

            public String getTitle() {
                return title;
            }

            public void setAudioName(String audioName) {
                this.audioName = audioName;
            }

            public void setAudioTime(String audioTime) {
                this.audioTime = audioTime;
            }

            public void setAudioUrl(String audioUrl) {
                this.audioUrl = audioUrl;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        public static class GeetBean {

            private String content;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }

    public static class UserBeanX {

        private UserBean user;

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public static class UserBean {

            private String userId;

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }
    }
}
