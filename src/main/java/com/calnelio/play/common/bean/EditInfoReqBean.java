/*
 * Holds the values for a profile edit: image URLs, sex, age, the same attribute set as
 * EditInfoBean.UserInfoMapBean, plus photos and firstType. Only getSex and getImgUrls turn null
 * into an empty string. Every other getter, including getAge, returns null when unset, so callers
 * must handle both cases.
 */
package com.calnelio.play.common.bean;

public class EditInfoReqBean {
    private String imgUrls;

    /**
     * Returns "" instead of null. A new bean gives "" here while getAge() on the same bean gives
     * null, and an explicit empty value looks the same as an unset one.
     */
    public String getSex() {
        return sex==null?"":sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    private String sex;
    /**
     * imgUrls is a single String, not a list. Like getSex, an unset value reads back as "".
     */
    public String getImgUrls() {
        return imgUrls==null?"":imgUrls;
    }

    public void setImgUrls(String imgUrls) {
        this.imgUrls = imgUrls;
    }

    /**
     * age is a String here, unlike the int age with a default of 28 in
     * EditInfoBean.UserInfoMapBean, so moving values between the two needs a conversion and
     * carries no default.
     */
    private String age;

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAppointment() {
        return appointment;
    }

    public void setAppointment(String appointment) {
        this.appointment = appointment;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getCar() {
        return car;
    }

    public void setCar(String car) {
        this.car = car;
    }

    public String getChestType() {
        return chestType;
    }

    public void setChestType(String chestType) {
        this.chestType = chestType;
    }

    public String getCohabitation() {
        return cohabitation;
    }

    public void setCohabitation(String cohabitation) {
        this.cohabitation = cohabitation;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getEarning() {
        return earning;
    }

    public void setEarning(String earning) {
        this.earning = earning;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getHouse() {
        return house;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    public String getLiveState() {
        return liveState;
    }

    public void setLiveState(String liveState) {
        this.liveState = liveState;
    }

    public String getLoveState() {
        return loveState;
    }

    public void setLoveState(String loveState) {
        this.loveState = loveState;
    }

    public String getMarriage() {
        return marriage;
    }

    public void setMarriage(String marriage) {
        this.marriage = marriage;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * stature, waist and weight are Strings, so any numeric check is left to the caller.
     */
    public String getStature() {
        return stature;
    }

    public void setStature(String stature) {
        this.stature = stature;
    }


    public String getWaist() {
        return waist;
    }

    public void setWaist(String waist) {
        this.waist = waist;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * appointment : null
     * birth : 2022-01-28
     * car : 1
     * chestType : A
     * cohabitation : 3
     * earning : 1
     * education : 5
     * house : 1
     * liveState : 1
     * loveState : 1
     * marriage : 4
     * stature : null
     * waist : null
     * weight : null
     */



    private String appointment;
    private String birth;
    private String car;
    private String chestType;
    private String cohabitation;
    private String desc;
    private String earning;
    private String education;
    private String headImg;
    private String house;
    private String liveState;
    private String loveState;
    private String marriage;
    private String nickname;
    private String stature;//身高
    private String waist;
    private String weight;

    /**
     * photos is another single String, kept apart from imgUrls; no getter links the two.
     */
    private String photos;
    /**
     * 真人认证相关 文件名ID
     */
    private String firstType;

    public String getPhotos() {
        return photos;
    }

    public void setPhotos(String photos) {
        this.photos = photos;
    }

    /**
     * Returns null when unset, unlike getSex and getImgUrls.
     */
    public String getFirstType() {
        return firstType;
    }

    public void setFirstType(String firstType) {
        this.firstType = firstType;
    }

}
