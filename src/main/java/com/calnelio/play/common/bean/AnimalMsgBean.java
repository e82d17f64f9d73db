package com.calnelio.play.common.bean;

/**
 * Server push (type 32): a desk-pet animation to play in the call, given as a gift with its
 * animation file.
 */
public class AnimalMsgBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private GiftBean gift;

        public GiftBean getGift() {
            return gift;
        }
    }

    public static class GiftBean {
        private String animateUrl;

        public String getAnimateUrl() {
            return animateUrl;
        }
    }
}
