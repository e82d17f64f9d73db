package com.calnelio.play.common.bean;

/**
 * Reply of order/userExtraReward: the video cards granted after a call (0: none).
 */
public class UserExtraRewardBean {
    public int videoCardNum;
}
