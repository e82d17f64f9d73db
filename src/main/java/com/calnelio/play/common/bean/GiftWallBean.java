/*
 * Describes a user's gift wall as one list of received gifts, one list of not-received gifts, and
 * the user's profile. Both lists use ReceivedGift, which repeats most of GiftBean's entry fields
 * and adds a count and a gift id. ReceivedGift and UserInfo are non-static inner classes, so each
 * instance is tied to an enclosing GiftWallBean and cannot be created without one. Nothing here is
 * Parcelable or Serializable, and no getter replaces a null with a default.
 */
package com.calnelio.play.common.bean;

import java.util.List;

public class GiftWallBean {
    //接收的礼物
    private List<ReceivedGift> receivedGift;
    //未接收的礼物
    private List<ReceivedGift> notReceivedGift;
    private UserInfo userInfo;


    /**
     * Both list getters return the stored reference, which may be null; when it is not null,
     * adding to the result changes this bean's own list.
     */
    public List<ReceivedGift> getNotReceivedGift() {
        return notReceivedGift;
    }

    /**
     * Received and not-received gifts are separate lists of the same type, and nothing here checks
     * that an entry appears in only one of them.
     */
    public List<ReceivedGift> getReceivedGift() {
        return receivedGift;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setNotReceivedGift(List<ReceivedGift> notReceivedGift) {
        this.notReceivedGift = notReceivedGift;
    }

    public void setReceivedGift(List<ReceivedGift> receivedGift) {
        this.receivedGift = receivedGift;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }


    /**
     * Every string field except giftId and giftType starts as "", so those two, plus any field
     * later set to null, are the only ones that can read back null.
     */
    public class ReceivedGift {
        /**
         * An entry never given a count reads as 0.
         */
        private int count;
        /**
         * Both giftId and id exist, and the class does not relate them, so callers must use
         * whichever one their data fills.
         */
        private String giftId;
        private String giftType;
        private int descriptionId;
        private int price;
        private String image = "";
        private String animationName = "";
        private String animationMd5 = "";
        /**
         * insdt and upddt are longs that default to 0; no unit or format is enforced here.
         */
        private long insdt;
        private String isMoney = "";
        private String type = "";
        private String viewStatus = "";
        private String svgaUrl = "";
        private String imageIcon = "";
        private String tagUrl = "";
        private String name = "";
        private String isContinue = "";
        private String animateUrl = "";
        private int sortNum;
        private String id = "";
        private long upddt;
        private String screenshotIcon = "";
        private String status = "";

        public String getAnimateUrl() {
            return animateUrl;
        }

        public String getAnimationMd5() {
            return animationMd5;
        }

        public String getAnimationName() {
            return animationName;
        }

        public int getCount() {
            return count;
        }

        public int getDescriptionId() {
            return descriptionId;
        }

        public String getGiftId() {
            return giftId;
        }

        public String getGiftType() {
            return giftType;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getImageIcon() {
            return imageIcon;
        }

        public long getInsdt() {
            return insdt;
        }

        public String getIsContinue() {
            return isContinue;
        }

        public String getIsMoney() {
            return isMoney;
        }

        public String getName() {
            return name;
        }

        public int getPrice() {
            return price;
        }

        public String getScreenshotIcon() {
            return screenshotIcon;
        }

        public int getSortNum() {
            return sortNum;
        }

        public String getStatus() {
            return status;
        }

        public String getSvgaUrl() {
            return svgaUrl;
        }

        public String getTagUrl() {
            return tagUrl;
        }

        public String getType() {
            return type;
        }

        public long getUpddt() {
            return upddt;
        }

        public String getViewStatus() {
            return viewStatus;
        }

        /**
         * Setters store values without checks, so passing null here replaces the "" default and
         * the matching getter then returns null.
         */
        public void setAnimateUrl(String animateUrl) {
            this.animateUrl = animateUrl;
        }

        public void setAnimationMd5(String animationMd5) {
            this.animationMd5 = animationMd5;
        }

        public void setAnimationName(String animationName) {
            this.animationName = animationName;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setDescriptionId(int descriptionId) {
            this.descriptionId = descriptionId;
        }

        public void setGiftId(String giftId) {
            this.giftId = giftId;
        }

        public void setGiftType(String giftType) {
            this.giftType = giftType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setImageIcon(String imageIcon) {
            this.imageIcon = imageIcon;
        }

        public void setInsdt(long insdt) {
            this.insdt = insdt;
        }

        public void setIsContinue(String isContinue) {
            this.isContinue = isContinue;
        }

        public void setIsMoney(String isMoney) {
            this.isMoney = isMoney;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Price is a plain int with no range check, so negative values are stored as given.
         */
        public void setPrice(int price) {
            this.price = price;
        }

        public void setScreenshotIcon(String screenshotIcon) {
            this.screenshotIcon = screenshotIcon;
        }

        public void setSortNum(int sortNum) {
            this.sortNum = sortNum;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSvgaUrl(String svgaUrl) {
            this.svgaUrl = svgaUrl;
        }

        public void setTagUrl(String tagUrl) {
            this.tagUrl = tagUrl;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpddt(long upddt) {
            this.upddt = upddt;
        }

        public void setViewStatus(String viewStatus) {
            this.viewStatus = viewStatus;
        }
    }


    /**
     * age is an int, so an unset age reads as 0, while the string fields read as null until they
     * are set.
     */
    public class UserInfo {
        private String headName;
        private String userId;
        private String nickname;
        private int age;
        private String sex;


        public int getAge() {
            return age;
        }

        public String getHeadName() {
            return headName;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSex() {
            return sex;
        }

        public String getUserId() {
            return userId;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setHeadName(String headName) {
            this.headName = headName;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

}
