/*
 * Holds another user's profile fields as one flat mutable object and serves as the type of
 * OtherUserInfoBean's otherUserMap. Only getStatus changes what it returns, by mapping null to an
 * empty string, while every other getter returns the stored value unchanged. city is the only
 * public field, so direct access and its accessors reach the same value.
 */
package com.calnelio.play.common.bean;

public class OtherUserInfoMapBean {

    /**
     * The four int fields (age, incomeLevel, likeCount, costLevel) read as 0 when never set, so a
     * missing value looks the same as a real zero.
     */
    private int age;
    private String approve;
    public String city;
    private String desc;
    private String earning;
    private String education;
    /**
     * head_img and headImg are separate fields with their own accessors. Neither getter falls back
     * to the other, so reading one returns null even when only the other was set.
     */
    private String head_img;
    private String headImg;
    private String marriage;
    private String nickname;
    private String otherUserId;
    private String photos;
    private String sex;
    private String stature;
    private String weight;
    private String phone;
    private String status;
    private int incomeLevel;
    private int likeCount;//送心数量
    private int costLevel;
    private String greetImgUrl;
    private String loveState;
    /**
     * isOnline is a String, not a boolean, so it is compared as text.
     */
    private String isOnline;
    private String identityId;

    public int getIncomeLevel() {
        return incomeLevel;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getAge() {
        return age;
    }

    public String getApprove() {
        return approve;
    }

    public String getCity() {
        return city;
    }

    public int getCostLevel() {
        return costLevel;
    }

    public String getDesc() {
        return desc;
    }

    public String getEarning() {
        return earning;
    }

    public String getEducation() {
        return education;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getMarriage() {
        return marriage;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOtherUserId() {
        return otherUserId;
    }

    public String getPhotos() {
        return photos;
    }

    public String getSex() {
        return sex;
    }

    public String getStature() {
        return stature;
    }

    public String getWeight() {
        return weight;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Null becomes "", so equals calls on the result never throw, and an unset status reads as
     * empty.
     */
    public String getStatus() {
        return status == null ? "" : status;
    }

    public String getGreetImgUrl() {
        return greetImgUrl;
    }

    public String getLoveState() {
        return loveState;
    }

    public String getIsOnline() {
        return isOnline;
    }

    public String getIdentityId() {
        return identityId;
    }

    public void setIsOnline(String isOnline) {
        this.isOnline = isOnline;
    }

    public void setIdentityId(String identityId) {
        this.identityId = identityId;
    }

    public void setLoveState(String loveState) {
        this.loveState = loveState;
    }

    public void setIncomeLevel(int incomeLevel) {
        this.incomeLevel = incomeLevel;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setApprove(String approve) {
        this.approve = approve;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCostLevel(int costLevel) {
        this.costLevel = costLevel;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEarning(String earning) {
        this.earning = earning;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setMarriage(String marriage) {
        this.marriage = marriage;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOtherUserId(String otherUserId) {
        this.otherUserId = otherUserId;
    }

    public void setPhotos(String photos) {
        this.photos = photos;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setStature(String stature) {
        this.stature = stature;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setGreetImgUrl(String greetImgUrl) {
        this.greetImgUrl = greetImgUrl;
    }
}
