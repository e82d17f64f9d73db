package com.calnelio.play.common.bean;

import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;

import java.util.Map;

/**
 * The server flags below are Strings. intimate is a String here, while QueryUserInfoBean holds it
 * as a double.
 */
public class RecentContactExtension {

    public boolean isInteractive;//是否是交互
    public boolean isIntimateFriend;//是否是亲密


    public String name;     //用户昵称
    public String account;  //用户account
    public String mobile;   //手机号
    public String avatar;   //头像
    public String signature;//个性签名
    public String email;    //邮箱
    public GenderEnum genderEnum;     //性别
    public String birthday; //生日
    public Map<String, Object> extensionMap; //拓张数据

    public String extension; //扩展字段

    public String isCustomerService; //客服标志

    //服务端
    public String messageIn; //能否收到消息
    public String messageOut; //能否发送消息
    public String youLike; //你喜欢
    public String likesYou; //喜欢你
    public String isCurrentChat; //是否在当前聊天室


    public String intimate;//亲密度
}
