package com.calnelio.play.common.bean;

/**
 * Blacklist state between the user and the one viewed: userBlackStatus 1 when the user has
 * blocked them, otherBlackStatus 1 when they have blocked the user.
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
