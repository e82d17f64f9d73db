/*
 * Carries an id, a number string and a list of avatar entries, and passes them between Android
 * components as a Parcel. writeToParcel writes the list first through Parcel's typed-list support
 * and then writes id and number. The protected constructor and readFromParcel read in that same
 * order, rebuilding each avatar through HeadImgListBean.CREATOR.
 */
package com.calnelio.play.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class HomeUserListBean implements Parcelable {


    private List<HeadImgListBean> headImgList;
    private String id;
    private String number;

    public HomeUserListBean() {
    }

    /**
     * Never returns null: a null field yields a new empty ArrayList that is not stored, so
     * anything added to it is lost. Call setHeadImgList to keep changes.
     */
    public List<HeadImgListBean> getHeadImgList() {
        return headImgList == null ? new ArrayList<>() : headImgList;
    }

    public String getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public void setHeadImgList(List<HeadImgListBean> headImgList) {
        this.headImgList = headImgList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * Each avatar entry parcels headImg and then userId, and its Parcel constructor reads them in
     * that same order.
     */
    public static class HeadImgListBean implements Parcelable {

        private String headImg;
        private String userId;

        public HeadImgListBean() {
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getUserId() {
            return userId;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.headImg);
            dest.writeString(this.userId);
        }

        protected HeadImgListBean(Parcel in) {
            this.headImg = in.readString();
            this.userId = in.readString();
        }

        public static final Creator<HeadImgListBean> CREATOR = new Creator<HeadImgListBean>() {
            @Override
            public HeadImgListBean createFromParcel(Parcel source) {
                return new HeadImgListBean(source);
            }

            @Override
            public HeadImgListBean[] newArray(int size) {
                return new HeadImgListBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A null list is written as a marker that createTypedArrayList reads back as null, so the
     * field can be null after unparceling even though the getter still returns a list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.headImgList);
        dest.writeString(this.id);
        dest.writeString(this.number);
    }

    /**
     * Refills this instance in the same order as the Parcel constructor, so any change to
     * writeToParcel has to be made in both readers.
     */
    public void readFromParcel(Parcel source) {
        this.headImgList = source.createTypedArrayList(HeadImgListBean.CREATOR);
        this.id = source.readString();
        this.number = source.readString();
    }

    protected HomeUserListBean(Parcel in) {
        this.headImgList = in.createTypedArrayList(HeadImgListBean.CREATOR);
        this.id = in.readString();
        this.number = in.readString();
    }

    public static final Parcelable.Creator<HomeUserListBean> CREATOR = new Parcelable.Creator<HomeUserListBean>() {
        @Override
        public HomeUserListBean createFromParcel(Parcel source) {
            return new HomeUserListBean(source);
        }

        @Override
        public HomeUserListBean[] newArray(int size) {
            return new HomeUserListBean[size];
        }
    };
}
