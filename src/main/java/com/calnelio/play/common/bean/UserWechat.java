/*
 * Holds a wechatNo, a status, a long unlockIntimate value and a switch flag.
 */
package com.calnelio.play.common.bean;

import com.google.gson.annotations.SerializedName;

public class UserWechat {

    private String status;
    private String wechatNo;
    private long unlockIntimate;
    /**
     * Maps the JSON key "switch" to mSwitch, because switch is a Java keyword and cannot be a
     * field name. Gson uses this name both when reading and when writing.
     */
    @SerializedName("switch")
    private String mSwitch;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getWechatNo() {
        return wechatNo;
    }

    public void setWechatNo(String wechatNo) {
        this.wechatNo = wechatNo;
    }

    public long getUnlockIntimate() {
        return unlockIntimate;
    }

    public void setUnlockIntimate(long unlockIntimate) {
        this.unlockIntimate = unlockIntimate;
    }

    public String getmSwitch() {
        return mSwitch;
    }

    public void setmSwitch(String mSwitch) {
        this.mSwitch = mSwitch;
    }
}
