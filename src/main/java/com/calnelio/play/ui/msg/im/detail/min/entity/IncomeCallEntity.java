/*
 * Value holder for an incoming call: the AVChatData from the SDK plus the caller's display info,
 * pricing strings and flags, filled through the nested Builder. build returns the one instance the
 * Builder created rather than a copy, so later setter calls still change it.
 */
package com.calnelio.play.ui.msg.im.detail.min.entity;

import com.netease.nimlib.sdk.avchat.model.AVChatData;

public class IncomeCallEntity {

    /**
     * Incoming-call data object from the NIM AVChat SDK; null until setData is called.
     */
    public AVChatData data;
    public String userName;
    public String headImg;
    public boolean isOneKeyVoice;
    public String price;
    public String priceTitle;
    public String from;
    /**
     * Stays 0 when setAge is not called.
     */
    public int age;
    public String city;
    public String otherUserId;
    public String callActive;
    public String isNewVersion;
    public String isMalePay;


    public static class Builder {

        /**
         * Every setter writes into this one object, so changes made after build are visible
         * through the returned entity.
         */
        private final IncomeCallEntity incomeCallEntity;

        public Builder() {
            incomeCallEntity = new IncomeCallEntity();
        }

        public Builder setData(AVChatData data) {
            incomeCallEntity.data = data;
            return this;
        }

        public Builder setUserName(String userName) {
            incomeCallEntity.userName = userName;
            return this;
        }

        public Builder setHeadImg(String headImg) {
            incomeCallEntity.headImg = headImg;
            return this;
        }

        public Builder setOneKeyVoice(boolean oneKeyVoice) {
            incomeCallEntity.isOneKeyVoice = oneKeyVoice;
            return this;
        }

        public Builder setPrice(String price) {
            incomeCallEntity.price = price;
            return this;
        }

        public Builder setPriceTitle(String priceTitle) {
            incomeCallEntity.priceTitle = priceTitle;
            return this;
        }

        public Builder setFrom(String from) {
            incomeCallEntity.from = from;
            return this;
        }

        public Builder setAge(int age) {
            incomeCallEntity.age = age;
            return this;
        }

        public Builder setCity(String city) {
            incomeCallEntity.city = city;
            return this;
        }

        public Builder setOtherUserId(String otherUserId) {
            incomeCallEntity.otherUserId = otherUserId;
            return this;
        }

        public Builder setCallActive(String callActive) {
            incomeCallEntity.callActive = callActive;
            return this;
        }
        /**
         * Returns void, unlike the earlier setters, so it ends a chain and must be called as a
         * separate statement on the Builder variable.
         */
        public void setIsNewVersion(String isNewVersion) {
            incomeCallEntity.isNewVersion = isNewVersion;
        }
        /**
         * Also returns void; call it on the Builder variable before build.
         */
        public void setIsMalePay(String isMalePay) {
            incomeCallEntity.isMalePay = isMalePay;
        }
        public IncomeCallEntity build() {
            return incomeCallEntity;
        }
    }

    @Override
    public String toString() {
        // Leaves out isNewVersion and isMalePay, so those fields are missing from logged output.
        return "IncomeCallEntity{" +
                "data=" + data +
                ", userName='" + userName + '\'' +
                ", headImg='" + headImg + '\'' +
                ", isOneKeyVoice=" + isOneKeyVoice +
                ", price='" + price + '\'' +
                ", priceTitle='" + priceTitle + '\'' +
                ", from='" + from + '\'' +
                ", age=" + age +
                ", city='" + city + '\'' +
                ", otherUserId='" + otherUserId + '\'' +
                ", callActive='" + callActive + '\'' +
                '}';
    }
}
