package com.calnelio.play.common.params;

/**
 * Values the requests send.
 */
public class RequestParams {

    /** The privacy and call switches of user/userAnonymitySetup; type() is the code sent as its type. */
    public enum UserAnonymitySetup {
        LOVE_ANONYMITY("1"),
        GIFT_ANONYMITY("2"),
        COST_ANONYMITY("3"),
        HIDE_MY_COST("4"),
        HIDE_GIFT_WALL("5"),
        HIDE_MY_INCOME_LEVEL("6"),
        HIDE_MY_COST_LEVEL("7"),
        RECEIVE_VOICE("8"),
        RECEIVE_VIDEO("9"),
        RECEIVE_ONE_CLICK("10"),
        ONE_CLICK_CUE_TONE("11"),
        NEW_MESSAGE("12"),
        ONLINE_NOTICE("13"),
        ONLINE_NOTICE_TIPS("14"),
        NEW_MSG_TIPS_SOUND("15"),
        AUTOMATIC_GREETING("16");

        private final String type;

        UserAnonymitySetup(String type) {
            this.type = type;
        }

        public String type() {
            return type;
        }
    }
}
