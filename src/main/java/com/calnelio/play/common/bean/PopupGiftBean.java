/*
 * Holds one popup event as a type string, a confession string and a DataBean with sender, receiver
 * and gift details. Every value is a String, and every getter returns its value unchanged, null
 * included.
 */
package com.calnelio.play.common.bean;

public class PopupGiftBean {
    //动态表白（confession）礼物（gift）接龙（solitaire）   有主播（anchor） 其他是消息 默认（default）
    private String confession;
    /**
     * data stays null until setData runs, so a chained call such as getData().getGiftName() needs
     * a null check first.
     */
    private DataBean data;
    private String type;

    public String getConfession() {
        return confession;
    }

    public DataBean getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    public void setConfession(String confession) {
        this.confession = confession;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The sender fields (userId, nickname, headImg, sex) pair with receiver fields that carry a
     * "to" prefix (toUserId, toNickname, toHeadImg, toSex). Mixing a plain getter with a "to"
     * getter puts one user's value beside the other's.
     */
    public static class DataBean {

        /**
         * giftCount is a String, so it must be parsed before arithmetic. giftName, giftNameStart
         * and giftNameEnd are three independent fields, and no getter builds one from the others.
         */
        private String giftCount;
        private String giftImg;
        private String giftName;
        private String giftNameEnd;
        private String giftNameStart;
        private String headImg;
        private String nickname;
        private String sex;
        private String toHeadImg;
        private String toNickname;
        private String toSex;
        private String toUserId;
        private String userId;
        private String showType;
        private String content;
        /// 0:普通 1:幸运背景 2:超级星光背景 3:疯狂星光
        private String activityType;

        /**
         * activityType is a String, so the codes in the field's comment are compared as text, for
         * example "1".equals(getActivityType()), not as ints.
         */
        public String getActivityType() {
            return activityType;
        }

        public String getShowType() {
            return showType;
        }

        public String getContent() {
            return content;
        }

        public String getGiftCount() {
            return giftCount;
        }

        public String getGiftImg() {
            return giftImg;
        }

        public String getGiftName() {
            return giftName;
        }

        public String getGiftNameEnd() {
            return giftNameEnd;
        }

        public String getGiftNameStart() {
            return giftNameStart;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSex() {
            return sex;
        }

        public String getToHeadImg() {
            return toHeadImg;
        }

        public String getToNickname() {
            return toNickname;
        }

        public String getToSex() {
            return toSex;
        }

        public String getToUserId() {
            return toUserId;
        }

        public String getUserId() {
            return userId;
        }

        public void setActivityType(String activityType) {
            this.activityType = activityType;
        }

        public void setShowType(String showType) {
            this.showType = showType;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setGiftCount(String giftCount) {
            this.giftCount = giftCount;
        }

        public void setGiftImg(String giftImg) {
            this.giftImg = giftImg;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public void setGiftNameEnd(String giftNameEnd) {
            this.giftNameEnd = giftNameEnd;
        }

        public void setGiftNameStart(String giftNameStart) {
            this.giftNameStart = giftNameStart;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setToHeadImg(String toHeadImg) {
            this.toHeadImg = toHeadImg;
        }

        public void setToNickname(String toNickname) {
            this.toNickname = toNickname;
        }

        public void setToSex(String toSex) {
            this.toSex = toSex;
        }

        public void setToUserId(String toUserId) {
            this.toUserId = toUserId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
