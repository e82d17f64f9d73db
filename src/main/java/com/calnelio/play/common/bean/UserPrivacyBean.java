/*
 * Carries a user's notification, call, visibility and anonymity settings as public String flags,
 * each holding Y or N as the comment above it describes.
 */
package com.calnelio.play.common.bean;

public class UserPrivacyBean {

    //    - N-开启提示，Y-关闭提示
    public String newMessageStatus;
    //    接收消息提示音：N-关闭，Y-启动
    public String noticeStatus;
    //    一键推荐使用提示音：N-关闭，Y-启动
    public String oneClickCueToneStatus;
    //    陌生人消息通知：N-关闭，Y-启动
    public String onlineNoticeStatus;
    //    上线消息通知：N-关闭，Y-启动
    public String onlineNoticeTipsStatus;
    //    语音聊天：N-关闭，Y-启动
    public String receiveVoiceStatus;
    //    视频聊天：N-关闭，Y-启动
    public String receiveVideoStatus;
    //    一键推荐：N-关闭，Y-启动
    public String receiveOneClickStatus;
    //    隐藏我的のVIP等级：N-关闭，Y-启动
    public String hideMyCostLevel;
    //    隐藏我的收益等级：N-关闭，Y-启动
    public String hideMyIncomeLevel;
    //    隐藏亲密度：N-关闭，Y-启动
    public String loveAnonymityStatus;
    //    隐藏我的礼物墙：N-关闭，Y-启动
    public String hideMyGiftWallStatus;
    //    智能消息：N-关闭，Y-启动
    public String autoGreetStatus;
    //    通话记录（匿名）：N-关闭，Y-启动
    public String costAnonymityStatus;
    //    隐藏气泡窗：N-关闭，Y-启动
    public String floatingWindowStatus;
    //    礼物记录（匿名）：N-关闭，Y-启动
    public String giftAnonymityStatus;

    /**
     * No values are documented for this one. Every flag here is a plain String that stays null
     * until assigned, so a comparison written as "Y".equals(field) avoids a NullPointerException.
     */
    public String hideMyCostStatus;


}
