package com.calnelio.play.common.bean;

import java.util.List;

/**
 * Reply of order/userCallInfo for the call screen: the caller's charge and diamonds and the other
 * user's pictures.
 */
public class UserCallInfoBean {
    public UserChargeBean userCharge;
    public int userDiamond;
    public List<PictureListBean.ImgsBean> imgs;
}
