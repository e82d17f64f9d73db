/*
 * Holds one gift's id, image, name and price, with plain getters and setters. The fields have
 * package access, and the price is a boxed Long, so it stays null until set.
 */
package com.calnelio.play.ui.home.bean;

public class WxGiftBean {
    String giftId;
    String giftImage;
    String giftName;
    Long giftPrice;

    public String getGiftId() {
        return giftId;
    }

    public String getGiftImage() {
        return giftImage;
    }

    public String getGiftName() {
        return giftName;
    }

    public Long getGiftPrice() {
        return giftPrice;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setGiftImage(String giftImage) {
        this.giftImage = giftImage;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftPrice(Long giftPrice) {
        this.giftPrice = giftPrice;
    }
}
