package com.calnelio.play.common.bean;

/**
 * Block state between the current user and another: userBlackStatus 1 when the current user
 * blocked the other, otherBlackStatus 1 when the other blocked the current user.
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
}
