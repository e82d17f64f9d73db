/*
 * Diamond count plus one recharge option; int fields read 0 and string fields null when unset, and
 * money values mix int and string types.
 */
package com.calnelio.play.common.bean;

public class ChatRecharge {
    public RechargeBean recharge;
    public int diamond;

    public static class RechargeBean {

        public int firstDiamond;
        public int newRechargeMoney;
        public String ownMoney;
        public String id;
        public String channel;
        public String defSelect;
        public String showList;
        public String param1;
        public String param2;
        public int rechargeMoney;
        public String discount;
    }
}
