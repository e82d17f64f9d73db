/*
 * Holds three public string fields whose getters and setters read and write those same fields, so
 * direct access and accessor calls always see identical values.
 */
package com.calnelio.play.common.bean;

public class QiYuInfoBean {

    public String avatar;
    public String mobile_phone;
    public String real_name;

    public String getAvatar() {
        return avatar;
    }

    public String getMobile_phone() {
        return mobile_phone;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setMobile_phone(String mobile_phone) {
        this.mobile_phone = mobile_phone;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }
}
