/*
 * Holds one user's profile, account, diamond balance and call-lock fields as a mutable bean that
 * Android can move between components through a Parcel. Most getters return the raw field, but
 * several turn null into an empty string. writeToParcel and the Parcel constructor are a matched
 * pair that must handle the same fields in the same order. CREATOR is the hook the framework calls
 * to rebuild an instance from that stream. Only some of the fields cross the parcel, and the rest
 * come back at their Java defaults.
 */
package com.calnelio.play.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户信息
 */
public class UserInfoBean implements Parcelable {

    private String isThirdReg; //是否是第三方登录后注册
    private String phoneThree; //第三方登录绑定手机号
    private String pwd; //密码
    private String isThirdLogin; //判断没有密码的判断用
    /**
     * Primitive, so it is 0 rather than null when never set; it goes through the parcel as an int.
     */
    private int costLevel;///消费等级
    private String imPwd;
    private String isBandPhone;

    private String headImg;                   // 头像
    private String nickName;                  // 名字
    private String sex;                       // 性别
    private String userId;                    // userId
    private String token;
    private int diamond;//我的钻石数(可提现+可消耗 = diamond)
    private String phone;
    private String identityId;//实名认证id
    private int idNoLevel;//实名认证等级
    private int age;
    /**
     * Kept as a String, unlike the int diamond field, so any arithmetic on it needs a parse first.
     */
    private String diamondIncome;//可提现钻石收益
    private String giveDiamond;
    private String videoCardNum;// 视频卡数量
    private String oneClickGift;// 一键推荐礼物拨打接听
    private String isDiscount;//是否优惠

    //以下是针对通话相关-----------------------------------
    //用户异常、用户锁定状态
    private String lockStatus; //用户锁定状态 1--锁定，0--解锁
    private String remark;//对应于exceptionType--1,
    private String lockTime;//对应于exceptionType--1--轻度
    private String activityTask;//对应于exceptionType--2
    private String userInfoKey;
    private String approve;
    private String isRegister;
    private String registerGift;
    private String account;
    /**
     * Defaults to false. It is not written to the parcel, so a copy rebuilt from a Parcel always
     * reports false here.
     */
    private boolean isUserService;//是否为专属居住经纪人  true---是   false--不是
    private String desc;//简介
    private String tk;

    public String getTk() {
        return tk;
    }

    public void setTk(String tk) {
        this.tk = tk;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getRegisterGift() {
        // Null becomes an empty string so callers can compare or measure the value without a null
        // check, and every getter here that tests for null follows the same rule. For example, a
        // bean from the no-arg constructor returns an empty string here but null from getToken().
        return registerGift == null ? "" : registerGift;
    }

    public void setRegisterGift(String registerGift) {
        this.registerGift = registerGift;
    }

    public String getIsThirdLogin() {
        return isThirdLogin == null ? "" : isThirdLogin;
    }

    public void setIsThirdLogin(String isThirdLogin) {
        this.isThirdLogin = isThirdLogin;
    }

    public String getIsRegister() {
        return isRegister == null ? "" : isRegister;
    }

    public void setIsRegister(String isRegister) {
        this.isRegister = isRegister;
    }

    public String getIsThirdReg() {
        return isThirdReg == null ? "" : isThirdReg;
    }

    public void setIsThirdReg(String isThirdReg) {
        this.isThirdReg = isThirdReg;
    }

    public String getPhoneThree() {
        return phoneThree == null ? "" : phoneThree;
    }

    public void setPhoneThree(String phoneThree) {
        this.phoneThree = phoneThree;
    }

    /**
     * Because null maps to an empty string, an empty result cannot tell an unset password from an
     * empty one.
     */
    public String getPwd() {
        return pwd == null ? "" : pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getIsBandPhone() {
        return isBandPhone;
    }

    public void setIsBandPhone(String isBandPhone) {
        this.isBandPhone = isBandPhone;
    }

    public boolean getIsUserService() {
        return isUserService;
    }

    public void setIsUserService(boolean userService) {
        isUserService = userService;
    }

    /**
     * Leaves every String null, every int 0 and isUserService false; the setters fill the bean in
     * afterwards.
     */
    public UserInfoBean() {
    }

    public String getDiamondIncome() {
        return diamondIncome;
    }

    public void setDiamondIncome(String diamondIncome) {
        this.diamondIncome = diamondIncome;
    }

    public String getImPwd() {
        return imPwd;
    }

    public void setImPwd(String imPwd) {
        this.imPwd = imPwd;
    }

    public String getActivityTask() {
        return activityTask;
    }

    public void setActivityTask(String activityTask) {
        this.activityTask = activityTask;
    }

    /**
     * Returns the raw value, which is null both when unset and after a rebuild from a Parcel,
     * because lockStatus is not parceled.
     */
    public String getLockStatus() {
        return lockStatus;
    }

    public void setLockStatus(String lockStatus) {
        this.lockStatus = lockStatus;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLockTime() {
        return lockTime;
    }

    public void setLockTime(String lockTime) {
        this.lockTime = lockTime;
    }


    public String getIdentityId() {
        return identityId;
    }

    public void setIdentityId(String identityId) {
        this.identityId = identityId;
    }

    public int getIdNoLevel() {
        return idNoLevel;
    }

    public void setIdNoLevel(int idNoLevel) {
        this.idNoLevel = idNoLevel;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getVideoCardNum() {
        return videoCardNum;
    }

    public void setVideoCardNum(String videoCardNum) {
        this.videoCardNum = videoCardNum;
    }

    public String getOneClickGift() {
        return oneClickGift;
    }

    public void setOneClickGift(String oneClickGift) {
        this.oneClickGift = oneClickGift;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getUserInfoKey() {
        return userInfoKey == null ? "" : userInfoKey;
    }

    public void setUserInfoKey(String userInfoKey) {
        this.userInfoKey = userInfoKey;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getDiamond() {
        return diamond;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getCostLevel() {
        return costLevel;
    }

    public void setCostLevel(int costLevel) {
        this.costLevel = costLevel;
    }

    public String getGiveDiamond() {
        return giveDiamond;
    }

    public void setGiveDiamond(String giveDiamond) {
        this.giveDiamond = giveDiamond;
    }

    public String getIsDiscount() {
        return isDiscount;
    }

    public void setIsDiscount(String isDiscount) {
        this.isDiscount = isDiscount;
    }

    public String getApprove() {
        return approve == null ? "" : approve;
    }

    public void setApprove(String approve) {
        this.approve = approve;
    }

    /**
     * 0 states that the flattened contents hold no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 21 of the fields, mixing writeString and writeInt, and the Parcel constructor must
     * read each position back with the matching call. For example, costLevel is the fifth value
     * and goes out through writeInt, so the fifth read must be readInt or every later field is
     * misread. giveDiamond, videoCardNum, oneClickGift, isDiscount, lockStatus, remark, lockTime,
     * activityTask, userInfoKey, approve, isRegister, registerGift and isUserService are not
     * written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.isThirdReg);
        dest.writeString(this.phoneThree);
        dest.writeString(this.pwd);
        dest.writeString(this.isThirdLogin);
        dest.writeInt(this.costLevel);
        dest.writeString(this.imPwd);
        dest.writeString(this.isBandPhone);
        dest.writeString(this.headImg);
        dest.writeString(this.nickName);
        dest.writeString(this.sex);
        dest.writeString(this.userId);
        dest.writeString(this.token);
        dest.writeInt(this.diamond);
        dest.writeString(this.phone);
        dest.writeString(this.identityId);
        dest.writeInt(this.idNoLevel);
        dest.writeInt(this.age);
        dest.writeString(this.diamondIncome);
        // account, desc and tk are appended after diamondIncome rather than in declaration order;
        // the reader has to follow the stream order, not the field order.
        dest.writeString(this.account);
        dest.writeString(this.desc);
        dest.writeString(this.tk);
    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them. Fields it does not read keep
     * their defaults, so after a round trip getRegisterGift() gives an empty string and
     * getLockStatus() gives null.
     */
    protected UserInfoBean(Parcel in) {
        this.isThirdReg = in.readString();
        this.phoneThree = in.readString();
        this.pwd = in.readString();
        this.isThirdLogin = in.readString();
        this.costLevel = in.readInt();
        this.imPwd = in.readString();
        this.isBandPhone = in.readString();
        this.headImg = in.readString();
        this.nickName = in.readString();
        this.sex = in.readString();
        this.userId = in.readString();
        this.token = in.readString();
        this.diamond = in.readInt();
        this.phone = in.readString();
        this.identityId = in.readString();
        this.idNoLevel = in.readInt();
        this.age = in.readInt();
        this.diamondIncome = in.readString();
        this.account = in.readString();
        this.desc = in.readString();
        this.tk = in.readString();
    }

    /**
     * The framework finds this public static CREATOR field to rebuild instances. createFromParcel
     * delegates to the Parcel constructor, and newArray supplies typed arrays when arrays of the
     * bean are parceled.
     */
    public static final Parcelable.Creator<UserInfoBean> CREATOR = new Parcelable.Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel source) {
            return new UserInfoBean(source);
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            return new UserInfoBean[size];
        }
    };
}
