// Stand-in for the NetEase IM SDK (unserved): one conversation of the logged-in account, with its last message,
// unread count, tag and the app's extension map.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.Map;

public interface RecentContact {
    String getContactId();

    SessionTypeEnum getSessionType();

    String getFromAccount();

    String getContent();

    MsgTypeEnum getMsgType();

    MsgStatusEnum getMsgStatus();

    MsgAttachment getAttachment();

    String getRecentMessageId();

    long getTime();

    long getTag();

    void setTag(long tag);

    int getUnreadCount();

    Map<String, Object> getExtension();

    void setExtension(Map<String, Object> extension);
}
