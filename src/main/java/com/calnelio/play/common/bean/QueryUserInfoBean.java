/*
 * Holds a set of values about a user and a viewed user in one plain object with public mutable
 * fields and no methods, so any caller can read or overwrite any field directly. It reuses
 * UserImgsBean from EditInfoBean and several nested types of OtherUserInfoBean, so changing those
 * types changes the shape of this one. Unset ints and doubles stay 0 and unset references stay
 * null.
 */
package com.calnelio.play.common.bean;

import com.calnelio.play.common.bean.EditInfoBean.UserImgsBean;

import java.util.List;

public class QueryUserInfoBean {

    public String autoplay;
    public UserChargeBean userCharge;
    public int newUserTextPrice;
    public int newUserVoicePrice;
    public int newUserVideoPrice;
    public String hideCostStatus;
    public String rechargeSwitch;
    public UserWechat userWechat;
    /**
     * Same type as userCharge but a separate field; nothing here ties the two values together.
     */
    public UserChargeBean toUserCharge;
    public OtherUserInfoMapBean otherUserMap;
    /**
     * Count kept apart from imgList; nothing in this class keeps it equal to imgList.size().
     */
    public int imgNum;
    public String friendStatus;
    public int totalCost;
    public OtherUserInfoBean.UserVideoBean userVideo;
    public OtherUserInfoBean.UserAudioBean userAudio;
    public int userDiamond;
    public int userDynamicNum;
    public String costUserCount;
    public String userActiveDays;
    public double videoAstrict;
    public double voiceAstrict;
    public String showText;
    public double intimate;
    public String allowDialing;
    public String chatFaceDetection;
    public String userGuardStatus;
    public String needFaceDetection;
    public String like;
    public String userGuardSwitch;
    public OtherUserInfoBean.UserGuardAngelBean userGuardAngel;
    public int userCostDiscountsMin;
    public String banStatus;
    public List<UserDynamic> userDynamicList;
    public List<UserImgsBean> imgList;
    public List<OtherUserInfoBean.InfoItem> userInfoItemList;
    public List<OtherUserInfoBean.OtherCostListBean> otherCostList;
    public List<OtherUserInfoBean.GiftBean> userGiftList;
    public UserBlackStatusBean userBlackStatus;


    public static class UserDynamic{
        public String dynamicId;
        public String dynamicTitle;
        public String dynamicImgs;
    }
}
