package com.calnelio.play.common.bean;

/**
 * Reply of an identity or face check: checkStatus "1" passed, otherwise checkMsg says why not.
 */
public class UserIdCardApproveBean {
    private String checkStatus;
    private String checkMsg;

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getCheckMsg() {
        return checkMsg;
    }

    public void setCheckMsg(String checkMsg) {
        this.checkMsg = checkMsg;
    }
}
