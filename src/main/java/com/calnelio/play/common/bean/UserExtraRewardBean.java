package com.calnelio.play.common.bean;

/**
 * An extra reward after a call (order/userExtraReward): the video cards granted.
 */
public class UserExtraRewardBean {
    public int videoCardNum;
}
