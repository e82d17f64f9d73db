/*
 * Holds a link type, four generic string params, an id, a drawRecharge int and a nested service
 * order, and can be passed between Android components as a Parcelable. writeToParcel flattens the
 * fields in a fixed order. Both the Parcel constructor, reached through CREATOR, and
 * readFromParcel read them back in that same order.
 */
package com.calnelio.play.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DiscountBean implements Parcelable {
    private String urlType;
    private String param3;
    private String param4;
    private String param1;
    private String discountId;
    private int drawRecharge;
    private RechargeListBean.ServiceOrderIdBean serviceOrder;
    private String param2;

    public String getUrlType() {
        return urlType;
    }

    public void setUrlType(String urlType) {
        this.urlType = urlType;
    }

    public String getParam3() {
        return param3;
    }

    public void setParam3(String param3) {
        this.param3 = param3;
    }

    public String getParam4() {
        return param4;
    }

    public void setParam4(String param4) {
        this.param4 = param4;
    }

    public String getParam1() {
        return param1;
    }

    public void setParam1(String param1) {
        this.param1 = param1;
    }

    public String getDiscountId() {
        return discountId;
    }

    public void setDiscountId(String discountId) {
        this.discountId = discountId;
    }

    public int getDrawRecharge() {
        return drawRecharge;
    }

    public void setDrawRecharge(int drawRecharge) {
        this.drawRecharge = drawRecharge;
    }

    /**
     * The stored field is serviceOrder but the accessors are named ServiceOrderId, so anything
     * that maps by field name sees serviceOrder while getter-based code sees serviceOrderId.
     */
    public RechargeListBean.ServiceOrderIdBean getServiceOrderId() {
        return serviceOrder;
    }

    public void setServiceOrderId(RechargeListBean.ServiceOrderIdBean serviceOrderId) {
        this.serviceOrder = serviceOrderId;
    }

    public String getParam2() {
        return param2;
    }

    public void setParam2(String param2) {
        this.param2 = param2;
    }

    public DiscountBean() {
    }

    /**
     * Android needs this static CREATOR to rebuild instances from a Parcel; newArray only
     * allocates an empty typed array.
     */
    public static final Creator<DiscountBean> CREATOR = new Creator<DiscountBean>() {
        @Override
        public DiscountBean createFromParcel(Parcel parcel) {
            return new DiscountBean(parcel);
        }

        @Override
        public DiscountBean[] newArray(int size) {
            return new DiscountBean[size];
        }
    };

    /**
     * The read order must stay urlType, param3, param4, param1, discountId, drawRecharge,
     * serviceOrder, param2 to match writeToParcel. Swapping two reads would put values in the
     * wrong fields or misread the int and the nested object.
     */
    protected DiscountBean(Parcel parcel) {
        urlType = parcel.readString();
        param3 = parcel.readString();
        param4 = parcel.readString();
        param1 = parcel.readString();
        discountId = parcel.readString();
        drawRecharge = parcel.readInt();
        // The nested bean's class loader lets the Parcel find its class. A null serviceOrder is
        // written as null and comes back as null.
        serviceOrder = parcel.readParcelable(RechargeListBean.ServiceOrderIdBean.class.getClassLoader());
        param2 = parcel.readString();
    }

    /**
     * Refills an existing instance with the same sequence as the constructor, so a new field must
     * be added here, in the constructor and in writeToParcel together.
     */
    public void readFromParcel(Parcel parcel){
        urlType = parcel.readString();
        param3 = parcel.readString();
        param4 = parcel.readString();
        param1 = parcel.readString();
        discountId = parcel.readString();
        drawRecharge = parcel.readInt();
        serviceOrder = parcel.readParcelable(RechargeListBean.ServiceOrderIdBean.class.getClassLoader());
        param2 = parcel.readString();
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(urlType);
        dest.writeString(param3);
        dest.writeString(param4);
        dest.writeString(param1);
        dest.writeString(discountId);
        dest.writeInt(drawRecharge);
        dest.writeParcelable(serviceOrder,flags);
        dest.writeString(param2);
    }
}
