/*
 * Holds a ban status string and a list of call records. Each DataBean record carries the other
 * user's profile fields plus call type, connect type, duration and an intimacy value. DataBean is
 * an inner, non-static class, so records are tied to an enclosing CallRecordBean.
 */
package com.calnelio.play.common.bean;

import java.util.List;

public class CallRecordBean {
    private String banStatus;
    private List<DataBean> list;

    public String getBanStatus() {
        return banStatus;
    }

    public List<DataBean> getList() {
        return list;
    }

    public void setBanStatus(String banStatus) {
        this.banStatus = banStatus;
    }

    public void setList(List<DataBean> list) {
        this.list = list;
    }

    /**
     * Being inner, a record has to be created as outer.new DataBean(), and it keeps a reference to
     * that outer bean.
     */
    public class DataBean {

        private String nickname;
        private int age;
        private String sex;
        private long insdt;
        private String headImg;
        private String city;
        private String callActive;
        private String userId;
        /**
         * A double, so non-integer values such as 2.5 keep their fraction.
         */
        private double intimate;
        /**
         * An int, so an unset duration reads 0.
         */
        private int connectDuration;
        private String callType;
        private String connectType;

        public int getAge() {
            return age;
        }

        public String getCallActive() {
            return callActive;
        }

        public String getCallType() {
            // "4".equals(...) is null-safe: a null callType skips the branch and null is returned.
            if ("4".equals(callType)) {
                // Writes back into the field, so a "4" from setCallType reads as "2" from then on
                // and the stored "4" is lost; other values such as "1" pass through unchanged.
                callType = "2";
            }

            return callType;
        }

        public String getCity() {
            return city;
        }

        public int getConnectDuration() {
            return connectDuration;
        }

        public String getConnectType() {
            return connectType;
        }

        public String getHeadImg() {
            return headImg;
        }

        public long getInsdt() {
            return insdt;
        }

        public double getIntimate() {
            return intimate;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSex() {
            return sex;
        }

        public String getUserId() {
            return userId;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setCallActive(String callActive) {
            this.callActive = callActive;
        }

        /**
         * Stores the value as given; the "4" to "2" mapping happens only on read.
         */
        public void setCallType(String callType) {
            this.callType = callType;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setConnectDuration(int connectDuration) {
            this.connectDuration = connectDuration;
        }

        public void setConnectType(String connectType) {
            this.connectType = connectType;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setInsdt(long insdt) {
            this.insdt = insdt;
        }

        public void setIntimate(double intimate) {
            this.intimate = intimate;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
