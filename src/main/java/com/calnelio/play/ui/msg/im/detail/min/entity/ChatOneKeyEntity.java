/*
 * Value holder for a one-key call request: public fields carry the peer account, call type,
 * display info and pricing strings, and the nested Builder fills them in a chain. build returns
 * the single instance the Builder created. Setters called after build therefore still change that
 * returned object, and one Builder yields only one distinct entity.
 */
package com.calnelio.play.ui.msg.im.detail.min.entity;

import com.netease.nimlib.sdk.avchat.constant.AVChatType;

public class ChatOneKeyEntity {

    public String account;
    /**
     * Call type from the NIM AVChat SDK enum; stays null if setAvChatType is never called.
     */
    public AVChatType avChatType;
    public String userName;
    public String headImg;
    public String otherUserId;
    public boolean isOneKeyVoice;
    public String price;
    public String priceTitle;
    public String from;
    /**
     * Stays 0 when setAge is not called, as for any int field.
     */
    public int age;
    public String city;
    public String callActive;
    /**
     * The Builder has no setter for this field, so it stays null unless assigned directly.
     */
    public String isNewVersion;
    public String isMalePay;
    public static class Builder {
        private final ChatOneKeyEntity oneKeyEntity;

        public Builder() {
            // Created once here; every setter writes into it and build hands it out without
            // copying.
            oneKeyEntity = new ChatOneKeyEntity();
        }

        public Builder setAccount(String account) {
            oneKeyEntity.account = account;
            return this;
        }

        public Builder setAvChatType(AVChatType avChatType) {
            oneKeyEntity.avChatType = avChatType;
            return this;
        }

        public Builder setUserName(String userName) {
            oneKeyEntity.userName = userName;
            return this;
        }

        public Builder setHeadImg(String headImg) {
            oneKeyEntity.headImg = headImg;
            return this;
        }

        public Builder setOtherUserId(String otherUserId) {
            oneKeyEntity.otherUserId = otherUserId;
            return this;
        }

        public Builder setOneKeyVoice(boolean oneKeyVoice) {
            oneKeyEntity.isOneKeyVoice = oneKeyVoice;
            return this;
        }

        public Builder setPrice(String price) {
            oneKeyEntity.price = price;
            return this;
        }

        public Builder setPriceTitle(String priceTitle) {
            oneKeyEntity.priceTitle = priceTitle;
            return this;
        }

        public Builder setFrom(String from) {
            oneKeyEntity.from = from;
            return this;
        }

        public Builder setAge(int age) {
            oneKeyEntity.age = age;
            return this;
        }

        public Builder setCity(String city) {
            oneKeyEntity.city = city;
            return this;
        }

        public Builder setCallActive(String callActive) {
            oneKeyEntity.callActive = callActive;
            return this;
        }
        public Builder setIsMalePay(String isMalePay) {
            oneKeyEntity.isMalePay = isMalePay;
            return this;
        }
        /**
         * Calling build twice gives back the same object, not two independent entities.
         */
        public ChatOneKeyEntity build() {
            return oneKeyEntity;
        }
    }

    @Override
    public String toString() {
        // Omits isNewVersion and isMalePay, so those values never appear in log output.
        return "ChatOneKeyEntity{" +
                "account='" + account + '\'' +
                ", avChatType=" + avChatType +
                ", userName='" + userName + '\'' +
                ", headImg='" + headImg + '\'' +
                ", otherUserId='" + otherUserId + '\'' +
                ", isOneKeyVoice=" + isOneKeyVoice +
                ", price='" + price + '\'' +
                ", priceTitle='" + priceTitle + '\'' +
                ", from='" + from + '\'' +
                ", age=" + age +
                ", city='" + city + '\'' +
                ", callActive='" + callActive + '\'' +
                '}';
    }
}
