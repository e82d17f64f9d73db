/*
 * Holds the profile data for another user as one mutable object. Top-level values sit in fields,
 * and nested static classes hold the guard angel, audio, cost entries, gifts, video and info rows,
 * with the profile map in OtherUserInfoMapBean. Values enter through the fifteen-argument
 * constructor, the setters, or direct writes to the public fields, and leave through getters that
 * mostly return what was stored. Across all getters here, only getCostUserCount and getLike turn
 * null into an empty string, and only InfoItem.getValue substitutes a placeholder, so callers must
 * null-check the rest.
 */
package com.calnelio.play.common.bean;

import com.calnelio.play.common.bean.EditInfoBean.UserImgsBean;

import android.text.TextUtils;

import java.util.List;

public class OtherUserInfoBean {

    /**
     * These three fields are public with no accessors, and neither constructor sets them, so they
     * stay null or 0 until code writes them directly. The two counts are separate ints and are not
     * derived from the sizes of userDynamicList or userImgs.
     */
    public List<QueryUserInfoBean.UserDynamic> userDynamicList;
    public int userDynamicNum;
    public int userImgNum;
    private UserGuardAngelBean userGuardAngel;
    private UserAudioBean userAudio;
    private OtherUserInfoMapBean otherUserMap;
    /**
     * The element type is the UserImgsBean declared in EditInfoBean, brought in by the import, so
     * image entries here share that class's shape.
     */
    private List<UserImgsBean> userImgs;
    private List<OtherCostListBean> otherCostList;
    private List<String> userInfoList;
    private List<GiftBean> userGiftList;
    private String like;
    private String friendStatus;
    private String autoplay;
    private UserVideoBean userVideo;
    private String costUserCount;
    private String hideCostStatus;
    private UserBlackStatusBean userBlackStatus;
    private List<InfoItem> userInfoItemList;
    /**
     * userWechat and userWechatSwitch are the only private fields the full constructor leaves out,
     * so they stay null until their setters run. The switch is a String, so its codes are compared
     * as text, for example "1".equals(getUserWechatSwitch()).
     */
    private UserWechat userWechat;
    private String userWechatSwitch;//0不能展示微信号 1能展示

    /**
     * Leaves every reference field null and every count 0, so callers must fill the bean through
     * setters or field writes before reading it.
     */
    public OtherUserInfoBean() {
    }

    /**
     * The parameter order differs from the field order (userInfoItemList comes before
     * userGiftList, and hideCostStatus before userVideo). Several neighbouring arguments share a
     * type, so a swap still compiles; for example, passing friendStatus in the like slot silently
     * exchanges the two values.
     */
    public OtherUserInfoBean(UserGuardAngelBean userGuardAngel, UserAudioBean userAudio, OtherUserInfoMapBean otherUserMap, List<UserImgsBean> userImgs, List<OtherCostListBean> otherCostList, List<String> userInfoList, List<InfoItem> userInfoItemList, List<GiftBean> userGiftList, String like, String friendStatus, String hideCostStatus, UserVideoBean userVideo, String costUserCount, UserBlackStatusBean userBlackStatus, String autoplay) {

        this.userGuardAngel = userGuardAngel;
        this.userAudio = userAudio;
        this.otherUserMap = otherUserMap;
        this.userImgs = userImgs;
        this.otherCostList = otherCostList;
        this.userInfoList = userInfoList;
        this.userInfoItemList = userInfoItemList;
        this.userGiftList = userGiftList;
        this.like = like;
        this.friendStatus = friendStatus;
        this.hideCostStatus = hideCostStatus;
        this.userVideo = userVideo;
        this.costUserCount = costUserCount;
        this.userBlackStatus = userBlackStatus;
        this.autoplay = autoplay;
    }

    public String getAutoplay() {
        return autoplay;
    }

    public UserVideoBean getUserVideo() {
        return userVideo;
    }

    /**
     * Null becomes "", so the count can be displayed or concatenated without a null check. It is
     * still text, so any numeric use must parse it first.
     */
    public String getCostUserCount() {
        return costUserCount == null ? "" : costUserCount;
    }

    public String getHideCostStatus() {
        return hideCostStatus;
    }

    public UserBlackStatusBean getUserBlackStatus() {
        return userBlackStatus;
    }

    public UserGuardAngelBean getUserGuardAngel() {
        return userGuardAngel;
    }

    public UserAudioBean getUserAudio() {
        return userAudio;
    }

    public OtherUserInfoMapBean getOtherUserMap() {
        return otherUserMap;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this bean's list. It is null when never set.
     */
    public List<UserImgsBean> getUserImgs() {
        return userImgs;
    }

    public List<OtherCostListBean> getOtherCostList() {
        return otherCostList;
    }

    public List<String> getUserInfoList() {
        return userInfoList;
    }

    public List<GiftBean> getUserGiftList() {
        return userGiftList;
    }

    /**
     * Follows the same null-to-empty rule as getCostUserCount, so setLike(null) followed by
     * getLike() yields "" rather than null.
     */
    public String getLike() {
        return like == null ? "" : like;
    }
    public UserWechat getUserWechat() {
        return userWechat;
    }
    public String getFriendStatus() {
        return friendStatus;
    }

    public List<InfoItem> getUserInfoItemList() {
        return userInfoItemList;
    }

    public void setCostUserCount(String costUserCount) {
        this.costUserCount = costUserCount;
    }

    public void setHideCostStatus(String hideCostStatus) {
        this.hideCostStatus = hideCostStatus;
    }

    public void setUserVideo(UserVideoBean userVideo) {
        this.userVideo = userVideo;
    }

    public void setAutoplay(String autoplay) {
        this.autoplay = autoplay;
    }

    public void setUserGuardAngel(UserGuardAngelBean userGuardAngel) {
        this.userGuardAngel = userGuardAngel;
    }

    public void setUserAudio(UserAudioBean userAudio) {
        this.userAudio = userAudio;
    }

    public void setOtherUserMap(OtherUserInfoMapBean otherUserMap) {
        this.otherUserMap = otherUserMap;
    }

    public void setUserImgs(List<UserImgsBean> userImgs) {
        this.userImgs = userImgs;
    }

    public void setOtherCostList(List<OtherCostListBean> otherCostList) {
        this.otherCostList = otherCostList;
    }

    public void setUserInfoList(List<String> userInfoList) {
        this.userInfoList = userInfoList;
    }

    public void setUserGiftList(List<GiftBean> userGiftList) {
        this.userGiftList = userGiftList;
    }

    public void setLike(String like) {
        this.like = like;
    }

    public void setFriendStatus(String friendStatus) {
        this.friendStatus = friendStatus;
    }

    public void setUserBlackStatus(UserBlackStatusBean userBlackStatus) {
        this.userBlackStatus = userBlackStatus;
    }

    public void setUserInfoItemList(List<InfoItem> userInfoItemList) {
        this.userInfoItemList = userInfoItemList;
    }

    public void setUserWechat(UserWechat userWechat) {
        this.userWechat = userWechat;
    }

    public String getUserWechatSwitch() {
        return userWechatSwitch;
    }

    public void setUserWechatSwitch(String userWechatSwitch) {
        this.userWechatSwitch = userWechatSwitch;
    }

    /**
     * cost and intimate are primitives, so an unset value reads as 0 and 0.0 and cannot be told
     * apart from a real zero. The three String fields stay null when unset.
     */
    public static class UserGuardAngelBean {

        private int cost;
        private String head_img;
        private double intimate;
        private String nickname;
        private String userId;

        public int getCost() {
            return cost;
        }

        public String getHead_img() {
            return head_img;
        }

        public double getIntimate() {
            return intimate;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUserId() {
            return userId;
        }

        public void setCost(int cost) {
            this.cost = cost;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public void setIntimate(double intimate) {
            this.intimate = intimate;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    /**
     * audioTime is held as a String, so any duration arithmetic must parse it first.
     * PushWomanUser.GeetBeanX.AudioBean has the same four fields but is a different type, so
     * values move between them only by copying.
     */
    public static class UserAudioBean {

        private String audioName;
        private String audioTime;
        private String audioUrl;
        private String title;

        public String getAudioName() {
            return audioName;
        }

        public String getAudioTime() {
            return audioTime;
        }

        public String getAudioUrl() {
            return audioUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setAudioName(String audioName) {
            this.audioName = audioName;
        }

        public void setAudioTime(String audioTime) {
            this.audioTime = audioTime;
        }

        public void setAudioUrl(String audioUrl) {
            this.audioUrl = audioUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }





    /**
     * Carries three strings with plain getters, so getUserId returns null when unset, unlike
     * ProtectorListBean.UserCostListBean, which maps null to "".
     */
    public static class OtherCostListBean {

        private String headImg;
        private String nickname;
        private String userId;

        public String getHeadImg() {
            return headImg;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUserId() {
            return userId;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }


    /**
     * count and price are strings, so a total must parse both first; for example, "3" and "10"
     * give 30 only after conversion to numbers.
     */
    public static class GiftBean {

        private String count;
        private String image;
        private String name;
        private String price;

        public String getCount() {
            return count;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

    /**
     * checkTime, insdt and upddt are longs that read 0 when unset, and every other field is a
     * String compared as text. viewable is public with no accessors, so it is read and written
     * directly.
     */
    public static class UserVideoBean {

        private String checkStatus;
        private long checkTime;
        private String checkUser;
        private String disposeStatus;
        private String id;
        private long insdt;
        private String remark;
        private String status;
        private long upddt;
        private String userId;
        private String videoUrl;
        // 0 未读 1 已读
        public String viewable;

        public String getCheckStatus() {
            return checkStatus;
        }

        public long getCheckTime() {
            return checkTime;
        }

        public String getCheckUser() {
            return checkUser;
        }

        public String getDisposeStatus() {
            return disposeStatus;
        }

        public String getId() {
            return id;
        }

        public long getInsdt() {
            return insdt;
        }

        public String getRemark() {
            return remark;
        }

        public String getStatus() {
            return status;
        }

        public long getUpddt() {
            return upddt;
        }

        public String getUserId() {
            return userId;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setCheckStatus(String checkStatus) {
            this.checkStatus = checkStatus;
        }

        public void setCheckTime(long checkTime) {
            this.checkTime = checkTime;
        }

        public void setCheckUser(String checkUser) {
            this.checkUser = checkUser;
        }

        public void setDisposeStatus(String disposeStatus) {
            this.disposeStatus = disposeStatus;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInsdt(long insdt) {
            this.insdt = insdt;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUpddt(long upddt) {
            this.upddt = upddt;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }

    /**
     * item and value are private with accessors, while resId and type are public fields with none.
     * resId and type are set only by the four-argument constructor or by direct assignment, and
     * they stay 0 after the no-argument constructor.
     */
    public static class InfoItem {
        private String item;
        private String value;

        public int resId;
        public int type;

        public String getItem() {
            return item;
        }

        public String getValue() {
            // TextUtils.isEmpty is true for both null and a zero-length string, so both return the
            // placeholder, while a single space is not empty and is returned unchanged. The setter
            // stores the raw value, so the substitution happens on every read.
            return !TextUtils.isEmpty(value) ? value : "保密";
        }

        public void setItem(String item) {
            this.item = item;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public InfoItem() {
        }

        public InfoItem(String item, String value, int resId, int type) {
            this.item = item;
            this.value = value;
            this.resId = resId;
            this.type = type;
        }
    }
}
