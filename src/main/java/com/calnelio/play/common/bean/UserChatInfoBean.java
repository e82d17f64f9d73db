package com.calnelio.play.common.bean;

import com.calnelio.play.common.bean.EditInfoBean.UserImgsBean;
import java.util.List;

/**
 * Reply of order/UserChatInfo, everything the chat screen needs about the other user in one call:
 * intimacy, profile, pictures, blacklist and friend state, both sides' charges, the user's diamonds,
 * phrases, the female-side pricing and dialing rules and the guard switch/status.
 */
public class UserChatInfoBean {
    public double intimate;
    public List<OtherUserInfoMapBean> userInfo;
    public List<UserImgsBean> imgList;
    public UserBlackStatusBean userBlackStatus;
    public String friendStatus;
    public String chatPlatformRule;
    public List<ChatPlatformRuleBean> chatPlatformRuleV2;
    public String videoUrl;
    public List<UserWordData> wordList;
    public UserChargeBean userCharge;
    public UserChargeBean toUserCharge;
    public int userDiamond;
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
