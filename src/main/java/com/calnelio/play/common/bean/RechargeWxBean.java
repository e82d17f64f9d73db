/*
 * Holds four String values of a recharge order and passes them between Android components as a
 * Parcelable. writeToParcel writes driverId, orderId, rechargeId and rechargeMoney in that order,
 * and the Parcel constructor, reached through CREATOR, reads them back in the same order.
 */
package com.calnelio.play.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RechargeWxBean implements Parcelable {

    private String driverId;
    private String orderId;
    private String rechargeId;
    private String rechargeMoney;

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getRechargeId() {
        return rechargeId;
    }

    public void setRechargeId(String rechargeId) {
        this.rechargeId = rechargeId;
    }

    public String getRechargeMoney() {
        return rechargeMoney;
    }

    public void setRechargeMoney(String rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }


    /**
     * Public no-argument constructor leaves all four fields null.
     */
    public RechargeWxBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.driverId);
        dest.writeString(this.orderId);
        dest.writeString(this.rechargeId);
        // Each field is a String, so writeString and readString pair up; changing a field's type
        // or inserting a field needs the same change at the same position in the constructor.
        dest.writeString(this.rechargeMoney);
    }

    protected RechargeWxBean(Parcel in) {
        this.driverId = in.readString();
        this.orderId = in.readString();
        this.rechargeId = in.readString();
        this.rechargeMoney = in.readString();
    }

    public static final Creator<RechargeWxBean> CREATOR = new Creator<RechargeWxBean>() {
        @Override
        public RechargeWxBean createFromParcel(Parcel source) {
            return new RechargeWxBean(source);
        }

        @Override
        public RechargeWxBean[] newArray(int size) {
            return new RechargeWxBean[size];
        }
    };
}
