/*
 * Carries a diamond balance and a list of gift entries, and lets both move between Android
 * components as a Parcel or through Java serialization. The outer writeToParcel writes the balance
 * and then the list through Parcel's typed-list support, which calls each entry's own
 * writeToParcel; the protected Parcel constructor reads them back in that order through the nested
 * CREATOR. Each entry writes a fixed sequence of fields, which its Parcel constructor and
 * readFromParcel must read in exactly the same order. A static helper rebuilds a single entry from
 * JSON stored in MMKV.
 */
package com.calnelio.play.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.calnelio.play.common.utils.MMKVUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class GiftBean implements Parcelable, Serializable {
    private String diamond;//钻石余额
    private ArrayList<GiftListBean> giftList;

    public GiftBean() {
    }

    /**
     * A null balance reads as "", so UI text can be set without a null check; the setter still
     * accepts null.
     */
    public String getDiamond() {
        return diamond == null ? "" : diamond;
    }

    /**
     * Returns the stored list, which is null when it was never set or when the parcel carried a
     * null list.
     */
    public ArrayList<GiftListBean> getGiftList() {
        return giftList;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public void setGiftList(ArrayList<GiftListBean> giftList) {
        this.giftList = giftList;
    }

    /**
     * Most entry fields are public and start as "" or 0, so reads return "" rather than null
     * unless a setter, parcel or parser stores null. Public access also goes around the setters.
     */
    public static class GiftListBean implements Parcelable, Serializable {
        public String image = "";
        public int price;
        public String name = "";

        public String animationName = "";
        public String animationMd5 = "";
        public int descriptionId;
        public String giftType = "";
        public String id = "";
        public long insdt;
        public String isContinue = "";
        public String isLucky = "";
        public String isMoney = "";
        public int sortNum;
        private long upddt;
        public String type = "";
        public String status = "";
        public String viewStatus = "";
        public String svgaUrl = "";
        public String imageIcon = "";
        public String tagUrl = "";
        public String userFriendId = "";
        /**
         * isCheck has no getter or setter and is not written to the parcel, so every copy rebuilt
         * from a parcel starts it at false.
         */
        public boolean isCheck = false;

        public String animateUrl = "";
        public String screenshotIcon = "";
        //用于盲盒礼物 展示
        private GiftListBean mBoxGiftBean;

        public String getAnimateUrl() {
            return animateUrl;
        }

        public String getAnimationMd5() {
            return animationMd5;
        }

        public String getAnimationName() {
            return animationName;
        }

        /**
         * The box entry is not written to the parcel, so copies built through CREATOR come back
         * with null here.
         */
        public GiftListBean getBoxGiftBean() {
            return mBoxGiftBean;
        }

        public int getDescriptionId() {
            return descriptionId;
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

        public String getIsLucky() {
            return isLucky;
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

        public String getUserFriendId() {
            return userFriendId;
        }

        public String getViewStatus() {
            return viewStatus;
        }

        public void setAnimateUrl(String animateUrl) {
            this.animateUrl = animateUrl;
        }

        public void setAnimationMd5(String animationMd5) {
            this.animationMd5 = animationMd5;
        }

        public void setAnimationName(String animationName) {
            this.animationName = animationName;
        }

        public void setBoxGiftBean(GiftListBean boxGiftBean) {
            mBoxGiftBean = boxGiftBean;
        }

        public void setDescriptionId(int descriptionId) {
            this.descriptionId = descriptionId;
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

        public void setIsLucky(String isLucky) {
            this.isLucky = isLucky;
        }

        public void setIsMoney(String isMoney) {
            this.isMoney = isMoney;
        }

        public void setName(String name) {
            this.name = name;
        }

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

        public void setUserFriendId(String userFriendId) {
            this.userFriendId = userFriendId;
        }

        public void setViewStatus(String viewStatus) {
            this.viewStatus = viewStatus;
        }

        /**
         * Fills image, price and name; every other field keeps its initializer, which is "" for
         * strings, 0 for numbers and false for isCheck.
         */
        public GiftListBean(String image, int price, String name) {
            this.image = image;
            this.price = price;
            this.name = name;
        }

        /**
         * Returning 0 declares that the parcelled data holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes 19 values in a fixed order, with strings, longs and ints mixed together. A Parcel
         * stores no field names, so the Parcel constructor and readFromParcel must read the same
         * types in this order. Inserting or moving a line here without the same change there
         * shifts every later value. giftType, isLucky, tagUrl, userFriendId, isCheck and the box
         * entry are not written.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.image);
            dest.writeString(this.animationName);
            dest.writeString(this.animationMd5);
            dest.writeLong(this.insdt);
            dest.writeString(this.isMoney);
            dest.writeString(this.type);
            dest.writeString(this.viewStatus);
            dest.writeString(this.svgaUrl);
            dest.writeInt(this.descriptionId);
            dest.writeInt(this.price);
            dest.writeString(this.imageIcon);
            dest.writeString(this.name);
            dest.writeString(this.isContinue);
            dest.writeString(this.animateUrl);
            dest.writeInt(this.sortNum);
            dest.writeString(this.id);
            dest.writeLong(this.upddt);
            dest.writeString(this.screenshotIcon);
            dest.writeString(this.status);
        }

        /**
         * Refills this existing instance using the same sequence as the Parcel constructor, and
         * both must match writeToParcel. Fields outside that sequence keep whatever values they
         * already had.
         */
        public void readFromParcel(Parcel source) {
            this.image = source.readString();
            this.animationName = source.readString();
            this.animationMd5 = source.readString();
            this.insdt = source.readLong();
            this.isMoney = source.readString();
            this.type = source.readString();
            this.viewStatus = source.readString();
            this.svgaUrl = source.readString();
            this.descriptionId = source.readInt();
            this.price = source.readInt();
            this.imageIcon = source.readString();
            this.name = source.readString();
            this.isContinue = source.readString();
            this.animateUrl = source.readString();
            this.sortNum = source.readInt();
            this.id = source.readString();
            this.upddt = source.readLong();
            this.screenshotIcon = source.readString();
            this.status = source.readString();
        }

        /**
         * Lets Gson in getGiftListBean build entries with the declared defaults already in place,
         * so JSON keys that are absent leave "" or 0.
         */
        public GiftListBean() {
        }

        /**
         * Reads in writeToParcel order: the fourth value is the long insdt and the ninth is the
         * int descriptionId, so one mismatch misreads everything after it. Field initializers run
         * first, so values that are not read keep their defaults.
         */
        protected GiftListBean(Parcel in) {
            this.image = in.readString();
            this.animationName = in.readString();
            this.animationMd5 = in.readString();
            this.insdt = in.readLong();
            this.isMoney = in.readString();
            this.type = in.readString();
            this.viewStatus = in.readString();
            this.svgaUrl = in.readString();
            this.descriptionId = in.readInt();
            this.price = in.readInt();
            this.imageIcon = in.readString();
            this.name = in.readString();
            this.isContinue = in.readString();
            this.animateUrl = in.readString();
            this.sortNum = in.readInt();
            this.id = in.readString();
            this.upddt = in.readLong();
            this.screenshotIcon = in.readString();
            this.status = in.readString();
        }

        /**
         * Android looks up this static field by name to rebuild entries; createTypedArrayList in
         * GiftBean's Parcel constructor uses it for each list element.
         */
        public static final Creator<GiftListBean> CREATOR = new Creator<GiftListBean>() {
            @Override
            public GiftListBean createFromParcel(Parcel source) {
                return new GiftListBean(source);
            }

            // Only allocates an array of nulls of the requested size, as Parcelable arrays
            // require.
            @Override
            public GiftListBean[] newArray(int size) {
                return new GiftListBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the balance first and then the list; writeTypedList records the size, or a null
     * marker, before each element's own writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.diamond);
        dest.writeTypedList(this.giftList);
    }

    /**
     * createTypedArrayList returns null when a null list was written, so giftList can be null
     * after unparceling.
     */
    protected GiftBean(Parcel in) {
        this.diamond = in.readString();
        this.giftList = in.createTypedArrayList(GiftListBean.CREATOR);
    }

    public static final Creator<GiftBean> CREATOR = new Creator<GiftBean>() {
        @Override
        public GiftBean createFromParcel(Parcel source) {
            return new GiftBean(source);
        }

        @Override
        public GiftBean[] newArray(int size) {
            return new GiftBean[size];
        }
    };

    //用于盲盒礼物 展示, 从 json 中读取存储的礼物
    public static GiftListBean getGiftListBean() {
        // Reads the saved JSON with an empty default, so both a missing key and a stored empty
        // value return null. Otherwise Gson maps the JSON keys onto the entry's field names, and
        // keys absent from the JSON keep the declared defaults.
        String value = MMKVUtils.getString("extra_gift_bean", "");
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        return GsonUtils.fromJson(value, GiftListBean.class);
    }
}
