package com.calnelio.play.common.bean;

/**
 * The result of a real-name (ID card) or face-compare check: checkStatus "1" passed, otherwise
 * checkMsg tells why not.
 */
public class UserIdCardApproveBean {

    private String checkStatus;
    private String checkMsg;

    public String getCheckStatus() {
        return checkStatus;
    }

    public String getCheckMsg() {
        return checkMsg;
    }
}
