/*
 * Price and charge data that can be passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order (three
 * new-user prices, totalCost, userCostDiscountsMin, needFaceDetection, then toUserCharge and
 * userCharge), because a Parcel is read back sequentially with no field names.
 */
package com.calnelio.play.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ChargeFemaleBean implements Parcelable {

    private int newUserVoicePrice;
    private int newUserTextPrice;
    private int newUserVideoPrice;
    public UserChargeBean toUserCharge;
    public UserChargeBean userCharge;
    private String needFaceDetection;
    private int totalCost;
    private int userCostDiscountsMin;

    /**
     * Reads in exactly the order writeToParcel wrote; swapping two readInt calls would silently
     * put, say, totalCost into a price field.
     */
    protected ChargeFemaleBean(Parcel in) {
        newUserVoicePrice = in.readInt();
        newUserTextPrice = in.readInt();
        newUserVideoPrice = in.readInt();
        totalCost = in.readInt();
        userCostDiscountsMin = in.readInt();
        needFaceDetection = in.readString();
        // Uses UserChargeBean's class loader so the nested Parcelable class can be found; a null
        // written by writeParcelable comes back as null.
        toUserCharge = in.readParcelable(UserChargeBean.class.getClassLoader());
        userCharge = in.readParcelable(UserChargeBean.class.getClassLoader());
    }

    public String getNeedFaceDetection() {
        return needFaceDetection;
    }

    public int getNewUserTextPrice() {
        return newUserTextPrice;
    }

    public int getNewUserVideoPrice() {
        return newUserVideoPrice;
    }

    public int getNewUserVoicePrice() {
        return newUserVoicePrice;
    }

    public UserChargeBean getToUserCharge() {
        return toUserCharge;
    }

    public int getTotalCost() {
        return totalCost;
    }

    public UserChargeBean getUserCharge() {
        return userCharge;
    }

    public int getUserCostDiscountsMin() {
        return userCostDiscountsMin;
    }

    public void setNeedFaceDetection(String needFaceDetection) {
        this.needFaceDetection = needFaceDetection;
    }

    public void setNewUserTextPrice(int newUserTextPrice) {
        this.newUserTextPrice = newUserTextPrice;
    }

    public void setNewUserVideoPrice(int newUserVideoPrice) {
        this.newUserVideoPrice = newUserVideoPrice;
    }

    public void setNewUserVoicePrice(int newUserVoicePrice) {
        this.newUserVoicePrice = newUserVoicePrice;
    }

    public void setToUserCharge(UserChargeBean toUserCharge) {
        this.toUserCharge = toUserCharge;
    }

    public void setTotalCost(int totalCost) {
        this.totalCost = totalCost;
    }

    public void setUserCharge(UserChargeBean userCharge) {
        this.userCharge = userCharge;
    }

    public void setUserCostDiscountsMin(int userCostDiscountsMin) {
        this.userCostDiscountsMin = userCostDiscountsMin;
    }

    /**
     * Builds an empty bean with all ints 0 and the references null, for filling through setters.
     */
    public ChargeFemaleBean() {

    }

    /**
     * CREATOR is the static field Android looks up to rebuild instances; createFromParcel
     * delegates to the Parcel constructor and newArray allocates an array of nulls.
     */
    public static final Creator<ChargeFemaleBean> CREATOR = new Creator<ChargeFemaleBean>() {
        @Override
        public ChargeFemaleBean createFromParcel(Parcel in) {
            return new ChargeFemaleBean(in);
        }

        @Override
        public ChargeFemaleBean[] newArray(int size) {
            return new ChargeFemaleBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 marks that the parcel contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(newUserVoicePrice);
        dest.writeInt(newUserTextPrice);
        dest.writeInt(newUserVideoPrice);
        dest.writeInt(totalCost);
        dest.writeInt(userCostDiscountsMin);
        dest.writeString(needFaceDetection);
        // The flags given to writeToParcel are passed on to the nested beans.
        dest.writeParcelable(toUserCharge, flags);
        dest.writeParcelable(userCharge, flags);
    }
}
