/*
 * Chat screen data: intimacy, platform rule text, block status, images, friend status, user info
 * and charge details. The two field-setting constructors differ only in videoUrl; neither sets
 * toUserCharge, userCharge or banStatus, which stay null until written through the public fields
 * or setBanStatus.
 */
package com.calnelio.play.common.bean;

import com.calnelio.play.common.bean.EditInfoBean.UserImgsBean;
import java.util.List;

public class ChatMsgInfoBean {

    /**
     * Shared by all instances through one static field rather than held per object.
     */
    public static String USER_STATUS_ONLINE = "1";//用户状态 在线用户状态
    private double intimate;
    private String chatPlatformRule;
    private UserBlackStatusBean userBlackStatus;
    private List<UserImgsBean> imgList;
    private String friendStatus;
    private List<OtherUserInfoMapBean> userInfo;
    /**
     * Set only by the seven-argument constructor.
     */
    public String videoUrl;
    public UserChargeBean toUserCharge;
    public UserChargeBean userCharge;
    public String banStatus;

    /**
     * Same as the six-argument constructor below plus videoUrl; lists are stored by reference, not
     * copied.
     */
    public ChatMsgInfoBean(double intimate, String chatPlatformRule, UserBlackStatusBean userBlackStatus,
            List<UserImgsBean> imgList, String friendStatus,
            List<OtherUserInfoMapBean> userInfo, String videoUrl) {
        this.intimate = intimate;
        this.chatPlatformRule = chatPlatformRule;
        this.userBlackStatus = userBlackStatus;
        this.imgList = imgList;
        this.friendStatus = friendStatus;
        this.userInfo = userInfo;
        this.videoUrl = videoUrl;
    }

    public String getBanStatus() {
        return banStatus;
    }

    public String getChatPlatformRule() {
        // Null becomes "", so callers can use the rule text without a null check; the friendStatus
        // and banStatus getters return null as stored.
        if (chatPlatformRule==null){
            return "";
        }
        return chatPlatformRule;
    }

    public String getFriendStatus() {
        return friendStatus;
    }

    public List<UserImgsBean> getImgList() {
        return imgList;
    }

    public double getIntimate() {
        return intimate;
    }

    public UserBlackStatusBean getUserBlackStatus() {
        return userBlackStatus;
    }

    public List<OtherUserInfoMapBean> getUserInfo() {
        return userInfo;
    }

    public void setBanStatus(String banStatus) {
        this.banStatus = banStatus;
    }

    public void setChatPlatformRule(String chatPlatformRule) {
        this.chatPlatformRule = chatPlatformRule;
    }

    public void setFriendStatus(String friendStatus) {
        this.friendStatus = friendStatus;
    }

    public void setImgList(List<UserImgsBean> imgList) {
        this.imgList = imgList;
    }

    public void setIntimate(double intimate) {
        this.intimate = intimate;
    }

    public void setUserBlackStatus(UserBlackStatusBean userBlackStatus) {
        this.userBlackStatus = userBlackStatus;
    }

    public void setUserInfo(List<OtherUserInfoMapBean> userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Leaves videoUrl null; otherwise assigns the same six fields as the longer constructor.
     */
    public ChatMsgInfoBean(double intimate, String chatPlatformRule, UserBlackStatusBean userBlackStatus,
            List<UserImgsBean> imgList, String friendStatus, List<OtherUserInfoMapBean> userInfo) {
        this.intimate = intimate;
        this.chatPlatformRule = chatPlatformRule;
        this.userBlackStatus = userBlackStatus;
        this.imgList = imgList;
        this.friendStatus = friendStatus;
        this.userInfo = userInfo;
    }

    /**
     * Leaves intimate at 0.0 and every reference null.
     */
    public ChatMsgInfoBean() {

    }
}
