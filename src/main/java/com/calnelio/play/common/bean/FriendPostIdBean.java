/*
 * Pairs a string type with a nested payload that holds one user-friend id; unlike FriendMsgBean,
 * its getters pass nulls straight through.
 */
package com.calnelio.play.common.bean;

public class FriendPostIdBean {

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

        private String userFriendId;

        public String getUserFriendId() {
            // Returns null when the id was never set.
            return userFriendId;
        }

        public void setUserFriendId(String userFriendId) {
            this.userFriendId = userFriendId;
        }
    }
}
