/*
 * Carries a recharge offer list between Android components through the Parcelable mechanism: a
 * diamond count, a DiscountBean and a list of RechargeListDTO items, alongside a separate
 * ServiceOrderIdBean type. Each class writes its fields in writeToParcel and reads them back, in
 * exactly the same order, both in a Parcel constructor used by its CREATOR and in a public
 * readFromParcel that repeats that constructor. The outer writeToParcel hands the discount and
 * each list item to their own Parcelable code, so the classes must stay in step. Any field added
 * to a class needs a matching write and read at the same position.
 */
package com.calnelio.play.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RechargeListBean implements Parcelable {

    private int diamond;
    private DiscountBean discount;
    /**
     * Named androidRechargeList but exposed as getRechargeList/setRechargeList, so code that goes
     * by field names sees androidRechargeList while callers of the accessors see rechargeList.
     */
    private List<RechargeListDTO> androidRechargeList;

    public RechargeListBean() {
    }

    public int getDiamond() {
        return diamond;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public DiscountBean getDiscount() {
        return discount;
    }

    public void setDiscount(DiscountBean discount) {
        this.discount = discount;
    }

    /**
     * Returns the stored list, not a copy, so changes a caller makes to it show up in this bean.
     */
    public List<RechargeListDTO> getRechargeList() {
        return androidRechargeList;
    }

    public void setRechargeList(List<RechargeListDTO> rechargeList) {
        this.androidRechargeList = rechargeList;
    }


    /**
     * One recharge option. Only defSelect, showList, id, ownMoney, rechargeMoney and firstDiamond
     * go through the Parcel; showLabel, discount, isCheck and discountData are not written, so an
     * item rebuilt from a Parcel has them null or false whatever the sender held.
     */
    public static class RechargeListDTO implements Parcelable{

        // recharge list
        private String defSelect;
        private String showList;
        private String id;
        private int ownMoney;
        private int rechargeMoney;
        private int firstDiamond;
        private String showLabel;
        public String discount;
        /**
         * Starts false and is not parceled, so it only holds state for the lifetime of this
         * object.
         */
        public boolean isCheck = false;
        public DiscountBean discountData;

        /**
         * Only sets discountData; every other field keeps its default (null or 0) until set.
         */
        public RechargeListDTO(DiscountBean discountData) {
            this.discountData = discountData;
        }

        public RechargeListDTO() {
        }

        public String getDefSelect() {
            return defSelect;
        }

        public void setDefSelect(String defSelect) {
            this.defSelect = defSelect;
        }

        public String getShowList() {
            return showList;
        }

        public void setShowList(String showList) {
            this.showList = showList;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getOwnMoney() {
            return ownMoney;
        }

        public void setOwnMoney(int ownMoney) {
            this.ownMoney = ownMoney;
        }

        public int getRechargeMoney() {
            return rechargeMoney;
        }

        public void setRechargeMoney(int rechargeMoney) {
            this.rechargeMoney = rechargeMoney;
        }

        public int getFirstDiamond() {
            return firstDiamond;
        }

        public void setFirstDiamond(int firstDiamond) {
            this.firstDiamond = firstDiamond;
        }

        public String getShowLabel() {
            return showLabel;
        }

        public void setShowLabel(String showLabel) {
            this.showLabel = showLabel;
        }

        /**
         * Reads the same six values in the same order as the Parcel constructor and writeToParcel;
         * a mismatch would shift every later read, e.g. reading an int where a string was written.
         */
        public void readFromParcel(Parcel source) {
            defSelect = source.readString();
            showList = source.readString();
            id = source.readString();
            ownMoney = source.readInt();
            rechargeMoney = source.readInt();
            firstDiamond = source.readInt();
        }

        protected RechargeListDTO(Parcel in) {
            defSelect = in.readString();
            showList = in.readString();
            id = in.readString();
            ownMoney = in.readInt();
            rechargeMoney = in.readInt();
            firstDiamond = in.readInt();
        }

        /**
         * Used by the framework to rebuild items from a Parcel; newArray returns an array of nulls
         * of the given size.
         */
        public static final Creator<RechargeListDTO> CREATOR = new Creator<RechargeListDTO>() {
            @Override
            public RechargeListDTO createFromParcel(Parcel in) {
                return new RechargeListDTO(in);
            }

            @Override
            public RechargeListDTO[] newArray(int size) {
                return new RechargeListDTO[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order is string, string, string, int, int, int; both readers rely on this exact
            // sequence.
            dest.writeString(defSelect);
            dest.writeString(showList);
            dest.writeString(id);
            dest.writeInt(ownMoney);
            dest.writeInt(rechargeMoney);
            dest.writeInt(firstDiamond);
        }

    }

    /**
     * Separate parcelable record with a channel field; unlike RechargeListDTO it writes all seven
     * of its fields, in its own interleaved order of strings and ints.
     */
    public static class ServiceOrderIdBean implements Parcelable{

        private String defSelect;
        private String showList;
        private int ownMoney;
        private String channel;
        private int firstDiamond;
        private String id;
        private int rechargeMoney;

        public ServiceOrderIdBean() {}

        public String getDefSelect() {
            return defSelect;
        }

        public void setDefSelect(String defSelect) {
            this.defSelect = defSelect;
        }

        public String getShowList() {
            return showList;
        }

        public void setShowList(String showList) {
            this.showList = showList;
        }

        public int getOwnMoney() {
            return ownMoney;
        }

        public void setOwnMoney(int ownMoney) {
            this.ownMoney = ownMoney;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public int getFirstDiamond() {
            return firstDiamond;
        }

        public void setFirstDiamond(int firstDiamond) {
            this.firstDiamond = firstDiamond;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getRechargeMoney() {
            return rechargeMoney;
        }

        public void setRechargeMoney(int rechargeMoney) {
            this.rechargeMoney = rechargeMoney;
        }

        public void readFromParcel(Parcel source) {
            defSelect = source.readString();
            showList = source.readString();
            ownMoney = source.readInt();
            channel = source.readString();
            firstDiamond = source.readInt();
            id = source.readString();
            rechargeMoney = source.readInt();
        }

        protected ServiceOrderIdBean(Parcel in) {
            defSelect = in.readString();
            showList = in.readString();
            ownMoney = in.readInt();
            channel = in.readString();
            firstDiamond = in.readInt();
            id = in.readString();
            rechargeMoney = in.readInt();
        }

        public static final Creator<ServiceOrderIdBean> CREATOR = new Creator<ServiceOrderIdBean>() {
            @Override
            public ServiceOrderIdBean createFromParcel(Parcel in) {
                return new ServiceOrderIdBean(in);
            }

            @Override
            public ServiceOrderIdBean[] newArray(int size) {
                return new ServiceOrderIdBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written as defSelect, showList, ownMoney, channel, firstDiamond, id, rechargeMoney;
            // the constructor and readFromParcel read in this same order, which differs from
            // RechargeListDTO's, so the two layouts are not interchangeable.
            dest.writeString(defSelect);
            dest.writeString(showList);
            dest.writeInt(ownMoney);
            dest.writeString(channel);
            dest.writeInt(firstDiamond);
            dest.writeString(id);
            dest.writeInt(rechargeMoney);
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the parceled fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.diamond);
        // writeParcelable records the concrete class name and then the object's own fields, so the
        // reader needs DiscountBean's class loader to rebuild it; a null discount is written as
        // null and read back as null.
        dest.writeParcelable(this.discount, flags);
        // writeList writes the size followed by each element by value; RechargeListDTO items go
        // through their own writeToParcel.
        dest.writeList(this.androidRechargeList);
    }

    public void readFromParcel(Parcel source) {
        this.diamond = source.readInt();
        this.discount = source.readParcelable(DiscountBean.class.getClassLoader());
        // The list is created before readList fills it, so after reading the field is non-null
        // even if the sender's list was empty.
        this.androidRechargeList = new ArrayList<RechargeListDTO>();
        source.readList(this.androidRechargeList, RechargeListDTO.class.getClassLoader());
    }

    protected RechargeListBean(Parcel in) {
        this.diamond = in.readInt();
        this.discount = in.readParcelable(DiscountBean.class.getClassLoader());
        this.androidRechargeList = new ArrayList<RechargeListDTO>();
        in.readList(this.androidRechargeList, RechargeListDTO.class.getClassLoader());
    }

    public static final Creator<RechargeListBean> CREATOR = new Creator<RechargeListBean>() {
        @Override
        public RechargeListBean createFromParcel(Parcel source) {
            return new RechargeListBean(source);
        }

        @Override
        public RechargeListBean[] newArray(int size) {
            return new RechargeListBean[size];
        }
    };
}
