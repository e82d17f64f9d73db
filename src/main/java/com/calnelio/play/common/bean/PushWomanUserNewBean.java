/*
 * Holds a list of pushed user records, each a flat DataBean that carries the content, audio, image
 * and user id without the wrapper levels of PushWomanUser.
 */
package com.calnelio.play.common.bean;

import java.util.List;

public class PushWomanUserNewBean {

    /**
     * Returns null when unset, so callers check it before iterating.
     */
    private List<DataBean> user;

    public List<DataBean> getUser() {
        return user;
    }

    public void setUser(List<DataBean> user) {
        this.user = user;
    }

    /**
     * user and audio reuse PushWomanUser's nested types, while GeetBean is a separate class with
     * the same single field as PushWomanUser.GeetBeanX.GeetBean. The two types are not assignable
     * to each other, so content must be copied across by value.
     */
    public static class DataBean {

        private GeetBean geet;
        /**
         * Starts as "", so getImg returns empty rather than null until it is set otherwise.
         */
        private String img = "";
        private PushWomanUser.UserBeanX.UserBean user;
        private PushWomanUser.GeetBeanX.AudioBean audio;

        public PushWomanUser.GeetBeanX.AudioBean getAudio() {
            return audio;
        }

        public void setAudio(PushWomanUser.GeetBeanX.AudioBean audio) {
            this.audio = audio;
        }

        public GeetBean getGeet() {
            return geet;
        }

        public String getImg() {
            return img;
        }

        public PushWomanUser.UserBeanX.UserBean getUser() {
            return user;
        }

        public void setGeet(GeetBean geet) {
            this.geet = geet;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setUser(PushWomanUser.UserBeanX.UserBean user) {
            this.user = user;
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
}
