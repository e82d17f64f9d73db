/*
 * A message envelope whose String type and DataBean payload are both null until set; the payload
 * has its own type field, separate from the envelope's.
 */
package com.calnelio.play.common.bean;

public class OneKeyVoiceMsgBean {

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
        private String fromUserId;
        private String headImg;
        private String id;
        /**
         * This is a primitive long, so it reads 0 when unset, and only setLocalTime changes it.
         */
        private long localTime;
        private String nickName;
        /**
         * The price is kept as a primitive int, so it reads 0 when the payload leaves it unset.
         */
        private int oneClickVoicePrice;
        private String type;

        /**
         * A null is turned into an empty string here and in getHeadImg and getType, while getId
         * and getNickName return the stored value, null included.
         */
        public String getFromUserId() {
            return fromUserId == null ? "" : fromUserId;
        }

        public String getHeadImg() {
            return headImg == null ? "" : headImg;
        }

        public String getId() {
            return id;
        }

        public long getLocalTime() {
            return localTime;
        }

        public String getNickName() {
            return nickName;
        }

        public int getOneClickVoicePrice() {
            return oneClickVoicePrice;
        }

        /**
         * Because this falls back to an empty string, comparisons on the result need no null
         * check.
         */
        public String getType() {
            return type == null ? "" : type;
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

        public void setLocalTime(long localTime) {
            this.localTime = localTime;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setOneClickVoicePrice(int oneClickVoicePrice) {
            this.oneClickVoicePrice = oneClickVoicePrice;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
