package com.calnelio.play.common.bean;

/**
 * Server push (type 24): a user liked (or stopped liking) the current user.
 */
public class LikeChangeBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String userId;
        private String type;

        public String getUserId() {
            return userId;
        }

        public String getType() {
            return type;
        }
    }
}
