/*
 * Balance and charge data for a chat room: userDiamond is reachable only through its accessors,
 * the two charge beans are public fields with accessors, and rechargeSwitch is a public string
 * with none.
 */
package com.calnelio.play.common.bean;

public class ChatRoomBalanceBean {

    private int userDiamond;
    public UserChargeBean toUserCharge;
    public UserChargeBean userCharge;
    public String rechargeSwitch;

    public UserChargeBean getToUserCharge() {
        return toUserCharge;
    }

    public UserChargeBean getUserCharge() {
        return userCharge;
    }

    public int getUserDiamond() {
        return userDiamond;
    }

    public void setToUserCharge(UserChargeBean toUserCharge) {
        this.toUserCharge = toUserCharge;
    }

    public void setUserCharge(UserChargeBean userCharge) {
        this.userCharge = userCharge;
    }

    public void setUserDiamond(int userDiamond) {
        this.userDiamond = userDiamond;
    }
}
