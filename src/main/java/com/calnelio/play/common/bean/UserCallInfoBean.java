package com.calnelio.play.common.bean;

import java.util.List;

/**
 * What a call needs to know about the other side (combined answer of order/userCallInfo): the
 * prices of both sides, the caller's balance and the other side's pictures.
 */
public class UserCallInfoBean {
    public UserChargeBean userCharge;
    public int userDiamond;
    public List<PictureListBean.ImgsBean> imgs;
}
