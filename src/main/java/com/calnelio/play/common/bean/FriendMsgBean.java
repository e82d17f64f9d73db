/*
 * Pairs a string type with a nested payload that holds a single user id.
 */
package com.calnelio.play.common.bean;

public class FriendMsgBean {

    private String type;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setType(String type) {
        this.type = type;
    }

    public static class DataBean {

        private String userId;

        public String getUserId() {
            // Returns "" instead of null so callers can use the id without a null check; the
            // stored field itself stays unchanged.
            return userId == null ? "" : userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
