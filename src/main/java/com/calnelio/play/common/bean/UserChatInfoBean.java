package com.calnelio.play.common.bean;

import com.calnelio.play.common.bean.EditInfoBean.UserImgsBean;

import java.util.List;

/**
 * Everything the chat room needs about the other side in one answer (order/UserChatInfo): the
 * profile and pictures, intimacy, prices of both sides and the user's balance, block and friend
 * state, the female side's call rules, the common phrases and the chat rules, and the guard state.
 */
public class UserChatInfoBean {
    public List<OtherUserInfoMapBean> userInfo;
    public List<UserImgsBean> imgList;
    public String videoUrl;
    public double intimate;
    public String chatPlatformRule;
    public List<ChatPlatformRuleBean> chatPlatformRuleV2;
    public UserBlackStatusBean userBlackStatus;
    public String friendStatus;
    public UserChargeBean userCharge;
    public UserChargeBean toUserCharge;
    public int userDiamond;
    public List<UserWordData> wordList;
    public String womanFirstMessageVoice;
    public double videoAstrict;
    public double voiceAstrict;
    public String needFaceDetection;
    public int newUserVoicePrice;
    public int newUserTextPrice;
    public int newUserVideoPrice;
    public int userCostDiscountsMin;
    public int totalCost;
    public String allowDialing;
    public String showText;
    public String chatFaceDetection;
    public String userGuardSwitch;
    public String userGuardStatus;
}
