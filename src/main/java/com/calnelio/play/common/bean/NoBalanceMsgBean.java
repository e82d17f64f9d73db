/*
 * A message envelope that pairs a String type with a DataBean payload holding a user id, a
 * useVideoCard string and an int diamond count; both envelope fields are null until set.
 */
package com.calnelio.play.common.bean;

public class NoBalanceMsgBean {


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
        private String useVideoCard;
        /**
         * This is a primitive int, so when unset it reads as 0 rather than null.
         */
        private int diamond;

        public int getDiamond() {
            return diamond;
        }

        public String getUseVideoCard() {
            return useVideoCard;
        }

        public String getUserId() {
            return userId;
        }

        public void setDiamond(int diamond) {
            this.diamond = diamond;
        }

        public void setUseVideoCard(String useVideoCard) {
            this.useVideoCard = useVideoCard;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
