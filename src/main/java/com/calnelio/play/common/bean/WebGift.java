/*
 * Plain public-field holder for one gift's id, count, image, name, target user, animation, tag,
 * price, diamond and intimate values.
 */
package com.calnelio.play.common.bean;

public class WebGift {
    /**
     * Every String field except intimate starts as "", so those read as empty rather than null
     * until assigned; the int fields start at zero.
     */
    public String giftId = "";
    public int giftCount;
    public String giftImage = "";
    public String giftName = "";
    public String otherUserId = "";
    public String giftAnimate = "";
    public String giftTag = "";
    public int giftPrice;
    public int diamond;
    public String intimate;

}
