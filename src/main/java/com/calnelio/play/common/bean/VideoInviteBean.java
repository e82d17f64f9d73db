/*
 * Carries profile details for a voice or video invite (avatar, sex, nickname, stature, weight,
 * user id, age, loveState and desc) and moves them through a Parcel. writeToParcel defines a fixed
 * sequence of eight strings and one int. Both the Parcel constructor and readFromParcel read that
 * sequence back, so all three must change together. CREATOR lets the framework rebuild instances
 * from the stream.
 */
package com.calnelio.play.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 语音/视频邀请 详细信息
 */
public class VideoInviteBean implements Parcelable {

    private String headImg;                   // 头像
    private String sex;                       // 性别
    private String nickname;                  // 名字
    private String stature;                     //身高
    private String weight;                    //体重
    private String userId;                      //用户ID
    private int age;                          // 年龄
    private String loveState;                   // 恋爱状态
    private String desc;                           //简介

    /**
     * Leaves the strings null and age 0; values come from the setters.
     */
    public VideoInviteBean() {
    }

    public int getAge() {
        return age;
    }

    public String getDesc() {
        return desc;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getLoveState() {
        return loveState;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSex() {
        return sex;
    }

    public String getStature() {
        return stature;
    }

    public String getUserId() {
        return userId;
    }

    public String getWeight() {
        return weight;
    }

    /**
     * Fills an existing instance from a Parcel instead of creating a new one, reading in the same
     * order as writeToParcel. Every field is overwritten, so no earlier value is kept.
     */
    public void readFromParcel(Parcel source) {
        this.headImg = source.readString();
        this.sex = source.readString();
        this.nickname = source.readString();
        this.stature = source.readString();
        this.weight = source.readString();
        this.userId = source.readString();
        // age is the seventh value and an int, so it must be read with readInt; reading it as a
        // string would misalign the reads of loveState and desc.
        this.age = source.readInt();

        this.loveState = source.readString();
        this.desc = source.readString();
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setLoveState(String loveState) {
        this.loveState = loveState;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setStature(String stature) {
        this.stature = stature;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * 0 signals that the parceled contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the contract: headImg, sex, nickname, stature, weight, userId, age,
     * loveState, desc.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.headImg);
        dest.writeString(this.sex);
        dest.writeString(this.nickname);
        dest.writeString(this.stature);
        dest.writeString(this.weight);
        dest.writeString(this.userId);
        dest.writeInt(this.age);
        dest.writeString(this.loveState);
        dest.writeString(this.desc);
    }

    /**
     * Mirror of readFromParcel, used by CREATOR. A field added to the bean must be written and
     * read at the same position in all three methods.
     */
    protected VideoInviteBean(Parcel in) {
        this.headImg = in.readString();
        this.sex = in.readString();
        this.nickname = in.readString();
        this.stature = in.readString();
        this.weight = in.readString();
        this.userId = in.readString();
        this.age = in.readInt();
        this.loveState = in.readString();
        this.desc = in.readString();
    }

    public static final Parcelable.Creator<VideoInviteBean> CREATOR = new Parcelable.Creator<VideoInviteBean>() {
        @Override
        public VideoInviteBean createFromParcel(Parcel source) {
            return new VideoInviteBean(source);
        }

        @Override
        public VideoInviteBean[] newArray(int size) {
            return new VideoInviteBean[size];
        }
    };
}
