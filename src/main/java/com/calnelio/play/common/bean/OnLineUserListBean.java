/*
 * Makes a list of UserList entries Parcelable. The outer bean writes the list with
 * Parcel.writeList, which writes each entry as a Parcelable value, and reads it back using the
 * entry class's class loader. Each UserList writes its eight fields in a fixed order and rebuilds
 * them in that same order, both in its Parcel constructor and in readFromParcel. These three
 * sequences must stay in step, because Parcel data carries no field names.
 */
package com.calnelio.play.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class OnLineUserListBean implements Parcelable {
    private List<UserList> userList;

    public OnLineUserListBean() {
    }

    public List<UserList> getUserList() {
        return userList;
    }

    /**
     * The existing list is replaced with a new one before filling, because readList appends;
     * reusing the old list would mix old and new entries.
     */
    public void readFromParcel(Parcel source) {
        userList = new ArrayList<UserList>();
        source.readList(userList, UserList.class.getClassLoader());
    }

    public void setUserList(List<UserList> userList) {
        this.userList = userList;
    }

    /**
     * 0 means no special contents, such as file descriptors, are involved.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a -1 length, and the readers here then leave their new
        // ArrayList empty, so a null list comes back as an empty one.
        dest.writeList(this.userList);
    }

    protected OnLineUserListBean(Parcel in) {
        this.userList = new ArrayList<UserList>();
        // The class loader of UserList lets Parcel find UserList.CREATOR when it reads each
        // element.
        in.readList(this.userList, UserList.class.getClassLoader());
    }

    public static final Parcelable.Creator<OnLineUserListBean> CREATOR = new Parcelable.Creator<OnLineUserListBean>() {
        @Override
        public OnLineUserListBean createFromParcel(Parcel source) {
            return new OnLineUserListBean(source);
        }

        @Override
        public OnLineUserListBean[] newArray(int size) {
            return new OnLineUserListBean[size];
        }
    };

    public static class UserList implements Parcelable {
        private String headImg;
        private String city;
        private int recharge;
        private String nickname;
        private String userId;
        /**
         * The field is named isSend, so its accessors are isSend() and setSend(), and in the
         * Parcel it travels as one byte.
         */
        private boolean isSend;
        private String potential;
        private int age;

        public UserList() {
        }

        public int getAge() {
            return age;
        }

        public String getCity() {
            return city;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPotential() {
            return potential;
        }

        public int getRecharge() {
            return recharge;
        }

        public String getUserId() {
            return userId;
        }

        public boolean isSend() {
            return isSend;
        }

        /**
         * Reads must follow writeToParcel's order exactly: headImg, city, recharge, nickname,
         * userId, potential, age, isSend. A swapped pair of strings would load into the wrong
         * fields without error, and a misplaced int shifts every later read.
         */
        public void readFromParcel(Parcel source) {
            this.headImg = source.readString();
            this.city = source.readString();
            this.recharge = source.readInt();
            this.nickname = source.readString();
            this.userId = source.readString();
            this.potential = source.readString();
            this.age = source.readInt();
            this.isSend = source.readByte() != 0;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPotential(String potential) {
            this.potential = potential;
        }

        public void setRecharge(int recharge) {
            this.recharge = recharge;
        }

        public void setSend(boolean send) {
            isSend = send;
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
            dest.writeString(this.city);
            dest.writeInt(this.recharge);
            dest.writeString(this.nickname);
            dest.writeString(this.userId);
            dest.writeString(this.potential);
            dest.writeInt(this.age);
            // The boolean goes through as a byte, 1 for true and 0 for false, and the readers
            // treat any nonzero byte as true.
            dest.writeByte(this.isSend ? (byte) 1 : (byte) 0);
        }

        protected UserList(Parcel in) {
            this.headImg = in.readString();
            this.city = in.readString();
            this.recharge = in.readInt();
            this.nickname = in.readString();
            this.userId = in.readString();
            this.potential = in.readString();
            this.age = in.readInt();
            this.isSend = in.readByte() != 0;
        }

        public static final Parcelable.Creator<UserList> CREATOR = new Parcelable.Creator<UserList>() {
            @Override
            public UserList createFromParcel(Parcel source) {
                return new UserList(source);
            }

            @Override
            public UserList[] newArray(int size) {
                return new UserList[size];
            }
        };
    }
}
