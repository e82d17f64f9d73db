/*
 * Carries one user record and its nested profile through Android Parcels, so the object can cross
 * component or process boundaries. VideoPushBean writes its User with writeParcelable. User in
 * turn writes two UserChargeBean objects, five ints, two strings and a PushUser, and PushUser
 * writes four ints and fourteen strings. Each class reads back through a protected Parcel
 * constructor, which its static CREATOR calls, and through a public readFromParcel that refills an
 * existing instance. Both readers must consume values in exactly the order writeToParcel produced
 * them, because a Parcel stores no field names. The other members are plain getters and setters
 * with no checks.
 */
package com.calnelio.play.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoPushBean implements Parcelable{


    /**
     * The only state of the outer class; it is null until setUser is called or a Parcel is read.
     */
    private User user;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Overwrites the user of this existing instance from the Parcel; the CREATOR does not call it
     * and builds new objects through the Parcel constructor instead. It must stay in step with
     * writeToParcel, which writes the single User entry this reads.
     */
    public void readFromParcel(Parcel source) {
        user = source.readParcelable(User.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Zero means none of the written values carries a file descriptor needing special
        // handling.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the User's class name and then calls User.writeToParcel with the
        // same flags, so the nested layout is defined there; a null user is written as a null
        // marker and reads back as null.
        dest.writeParcelable(this.user, flags);
    }

    public VideoPushBean() {
    }

    /**
     * Used by CREATOR; the User class loader is passed so the nested class named in the Parcel can
     * be found when unmarshalling.
     */
    protected VideoPushBean(Parcel in) {
        this.user = in.readParcelable(User.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to rebuild VideoPushBean objects, so it must
     * remain public, static and named CREATOR; newArray only allocates a typed array of nulls.
     */
    public static final Parcelable.Creator<VideoPushBean> CREATOR = new Parcelable.Creator<VideoPushBean>() {
        @Override
        public VideoPushBean createFromParcel(Parcel source) {
            return new VideoPushBean(source);
        }

        @Override
        public VideoPushBean[] newArray(int size) {
            return new VideoPushBean[size];
        }
    };

    /**
     * Holds pricing values, two UserChargeBean objects, a video URL, a user id and a PushUser
     * profile, and parcels them all in one fixed order.
     */
    public static class User implements Parcelable {

        /**
         * Public, yet also reached through getUserCharge and setUserCharge; since it is written
         * with writeParcelable, UserChargeBean must implement Parcelable.
         */
        public UserChargeBean userCharge;
        private int newUserVoicePrice;
        private int newUserTextPrice;
        private int newUserVideoPrice;
        private int totalCost;
        private int userCostDiscountsMin;
        private String videoUrl;
        private String userId;
        private PushUser pushUser;
        public UserChargeBean toUserCharge;

        public UserChargeBean getToUserCharge() {
            return toUserCharge;
        }

        public void setToUserCharge(UserChargeBean toUserCharge) {
            this.toUserCharge = toUserCharge;
        }

        public int getUserCostDiscountsMin() {
            return userCostDiscountsMin;
        }

        public void setUserCostDiscountsMin(int userCostDiscountsMin) {
            this.userCostDiscountsMin = userCostDiscountsMin;
        }

        public UserChargeBean getUserCharge() {
            return userCharge;
        }

        public void setUserCharge(UserChargeBean userCharge) {
            this.userCharge = userCharge;
        }

        public int getNewUserVoicePrice() {
            return newUserVoicePrice;
        }

        public void setNewUserVoicePrice(int newUserVoicePrice) {
            this.newUserVoicePrice = newUserVoicePrice;
        }

        public int getNewUserTextPrice() {
            return newUserTextPrice;
        }

        public void setNewUserTextPrice(int newUserTextPrice) {
            this.newUserTextPrice = newUserTextPrice;
        }

        public int getNewUserVideoPrice() {
            return newUserVideoPrice;
        }

        public void setNewUserVideoPrice(int newUserVideoPrice) {
            this.newUserVideoPrice = newUserVideoPrice;
        }

        public int getTotalCost() {
            return totalCost;
        }

        public void setTotalCost(int totalCost) {
            this.totalCost = totalCost;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public PushUser getPushUser() {
            return pushUser;
        }

        public void setPushUser(PushUser pushUser) {
            this.pushUser = pushUser;
        }

        /**
         * Refills this instance in the same order writeToParcel uses: userCharge, toUserCharge,
         * the five ints, videoUrl, userId, then pushUser. Reading the two UserChargeBean entries
         * in swapped order would exchange them silently, and any change in count or type would
         * shift every later value.
         */
        public void readFromParcel(Parcel source) {
            userCharge = source.readParcelable(UserChargeBean.class.getClassLoader());
            toUserCharge = source.readParcelable(UserChargeBean.class.getClassLoader());
            newUserVoicePrice = source.readInt();
            newUserTextPrice = source.readInt();
            newUserVideoPrice = source.readInt();
            totalCost = source.readInt();
            userCostDiscountsMin = source.readInt();
            videoUrl = source.readString();
            userId = source.readString();
            pushUser = source.readParcelable(PushUser.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Defines the User layout; userCharge and toUserCharge come first despite the
            // declaration order, then the five ints in field order, then the two strings, then the
            // nested PushUser. Any field added here must be added at the same position in both
            // readers.
            dest.writeParcelable(this.userCharge, flags);
            dest.writeParcelable(this.toUserCharge, flags);
            dest.writeInt(this.newUserVoicePrice);
            dest.writeInt(this.newUserTextPrice);
            dest.writeInt(this.newUserVideoPrice);
            dest.writeInt(this.totalCost);
            dest.writeInt(this.userCostDiscountsMin);
            dest.writeString(this.videoUrl);
            dest.writeString(this.userId);
            dest.writeParcelable(this.pushUser, flags);
        }

        public User() {
        }

        /**
         * Mirrors readFromParcel step for step; keep the two in sync with writeToParcel whenever a
         * field changes.
         */
        protected User(Parcel in) {
            this.userCharge = in.readParcelable(UserChargeBean.class.getClassLoader());
            this.toUserCharge = in.readParcelable(UserChargeBean.class.getClassLoader());
            this.newUserVoicePrice = in.readInt();
            this.newUserTextPrice = in.readInt();
            this.newUserVideoPrice = in.readInt();
            this.totalCost = in.readInt();
            this.userCostDiscountsMin = in.readInt();
            this.videoUrl = in.readString();
            this.userId = in.readString();
            this.pushUser = in.readParcelable(PushUser.class.getClassLoader());
        }

        /**
         * Lets readParcelable rebuild a User from its own entries; it must keep the name CREATOR
         * for Android to find it.
         */
        public static final Creator<User> CREATOR = new Creator<User>() {
            @Override
            public User createFromParcel(Parcel source) {
                return new User(source);
            }

            @Override
            public User[] newArray(int size) {
                return new User[size];
            }
        };
    }

    /**
     * Profile of another user carried inside User; each field is a plain value, and the String
     * fields stay null unless set or read from a Parcel.
     */
    public static class PushUser implements Parcelable{


        private int age;
        private String approve;
        private int costLevel;
        private String desc;
        private String earning;
        private String education;
        private String headImg;
        private String identityId;
        private int incomeLevel;
        private String isOnline;
        private int likeCount;
        private String marriage;
        private String nickname;
        private String otherUserId;
        private String phone;
        private String sex;
        private String stature;
        private String status;

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getApprove() {
            return approve;
        }

        public void setApprove(String approve) {
            this.approve = approve;
        }

        public int getCostLevel() {
            return costLevel;
        }

        public void setCostLevel(int costLevel) {
            this.costLevel = costLevel;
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

        public String getIdentityId() {
            return identityId;
        }

        public void setIdentityId(String identityId) {
            this.identityId = identityId;
        }

        public int getIncomeLevel() {
            return incomeLevel;
        }

        public void setIncomeLevel(int incomeLevel) {
            this.incomeLevel = incomeLevel;
        }

        public String getIsOnline() {
            return isOnline;
        }

        public void setIsOnline(String isOnline) {
            this.isOnline = isOnline;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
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

        public String getOtherUserId() {
            return otherUserId;
        }

        public void setOtherUserId(String otherUserId) {
            this.otherUserId = otherUserId;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getStature() {
            return stature;
        }

        public void setStature(String stature) {
            this.stature = stature;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Reads in the parcel order set by writeToParcel, not in declaration order: costLevel
         * first, age fifteenth, status last. For example, if this read age before otherUserId,
         * readInt would take the position of a string and every field after it would be misread.
         */
        public void readFromParcel(Parcel source) {
            costLevel = source.readInt();
            education = source.readString();
            headImg = source.readString();
            sex = source.readString();
            likeCount = source.readInt();
            isOnline = source.readString();
            incomeLevel = source.readInt();
            phone = source.readString();
            marriage = source.readString();
            identityId = source.readString();
            approve = source.readString();
            nickname = source.readString();
            stature = source.readString();
            otherUserId = source.readString();
            age = source.readInt();
            desc = source.readString();
            earning = source.readString();
            status = source.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Fixes the PushUser layout of eighteen entries: ints at positions 1, 5, 7 and 15
            // (costLevel, likeCount, incomeLevel, age) and strings in all other positions. Both
            // readers depend on this exact sequence.
            dest.writeInt(this.costLevel);
            dest.writeString(this.education);
            dest.writeString(this.headImg);
            dest.writeString(this.sex);
            dest.writeInt(this.likeCount);
            dest.writeString(this.isOnline);
            dest.writeInt(this.incomeLevel);
            dest.writeString(this.phone);
            dest.writeString(this.marriage);
            dest.writeString(this.identityId);
            dest.writeString(this.approve);
            dest.writeString(this.nickname);
            dest.writeString(this.stature);
            dest.writeString(this.otherUserId);
            dest.writeInt(this.age);
            dest.writeString(this.desc);
            dest.writeString(this.earning);
            dest.writeString(this.status);
        }

        public PushUser() {
        }

        /**
         * Same sequence as readFromParcel, filling a new instance for the CREATOR below.
         */
        protected PushUser(Parcel in) {
            this.costLevel = in.readInt();
            this.education = in.readString();
            this.headImg = in.readString();
            this.sex = in.readString();
            this.likeCount = in.readInt();
            this.isOnline = in.readString();
            this.incomeLevel = in.readInt();
            this.phone = in.readString();
            this.marriage = in.readString();
            this.identityId = in.readString();
            this.approve = in.readString();
            this.nickname = in.readString();
            this.stature = in.readString();
            this.otherUserId = in.readString();
            this.age = in.readInt();
            this.desc = in.readString();
            this.earning = in.readString();
            this.status = in.readString();
        }

        /**
         * Used when User reads its pushUser entry through readParcelable with the PushUser class
         * loader.
         */
        public static final Creator<PushUser> CREATOR = new Creator<PushUser>() {
            @Override
            public PushUser createFromParcel(Parcel source) {
                return new PushUser(source);
            }

            @Override
            public PushUser[] newArray(int size) {
                return new PushUser[size];
            }
        };
    }

}
