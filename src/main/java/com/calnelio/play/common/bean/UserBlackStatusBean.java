package com.calnelio.play.common.bean;

/**
 * Blacklist state between the user and another: userBlackStatus 1 when the user blocked the other,
 * otherBlackStatus 1 when the other blocked the user.
 */
public class UserBlackStatusBean {
    private int userBlackStatus;
    private int otherBlackStatus;

    public int getUserBlackStatus() {
        return userBlackStatus;
    }

    public void setUserBlackStatus(int userBlackStatus) {
        this.userBlackStatus = userBlackStatus;
    }

    public int getOtherBlackStatus() {
        return otherBlackStatus;
    }

    public void setOtherBlackStatus(int otherBlackStatus) {
        this.otherBlackStatus = otherBlackStatus;
    }
}
