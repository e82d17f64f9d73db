/*
 * Plain holder for one recent conversation and its latest message, with fields matching the
 * NetEase IM message and session types.
 */
package com.calnelio.play.ui.msg;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.Map;

/**
 * Every field is public and mutable and there is no constructor, so unset references stay null and
 * the count and time stay zero.
 */
public class RecentContacts {

    /**
     * 最近会话的消息
     */
    public String contactId; // 聊天对象账号，点对点是用户账号，群组时是群组id

    public MsgStatusEnum msgStatus; // 消息状态

    public String recentMessageId; // 消息id


    public SessionTypeEnum sessionType; // 会话类型

    public String fromNick; // from帐号昵称

    public int unreadCount;  // 未读消息条数

    public MsgTypeEnum msgType; // 消息类型

    public Map<String,Object> extension; // 远端扩展字段

    public String content; // 文本消息内容

    public String fromAccount; // 消息发送者id

    public long time; // 消息时间

    public MsgAttachment attachment; // 消息附件

    public long tag;
}
