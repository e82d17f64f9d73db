// Stand-in for the NetEase IM SDK (unserved): the logged-in account's messages and conversations, kept by the
// stand-in's in-memory server (com.netease.nimlib.stub.ImHub).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public interface MsgService {
    /** setChattingAccount: the user is in no conversation */
    String MSG_CHATTING_ACCOUNT_NONE = "";
    /** setChattingAccount: the user is looking at all conversations (nothing counts as unread) */
    String MSG_CHATTING_ACCOUNT_ALL = "all";

    void registerCustomAttachmentParser(MsgAttachmentParser parser);

    InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);

    InvocationFuture<Void> insertLocalMessage(IMMessage message, String fromAccount);

    void updateIMMessage(IMMessage message);

    void deleteChattingHistory(IMMessage message);

    void clearChattingHistory(String account, SessionTypeEnum sessionType, boolean ignore);

    void clearServerHistory(String sessionId, SessionTypeEnum sessionType, boolean sync, String ext);

    InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc);

    IMMessage queryLastMessage(String account, SessionTypeEnum sessionType);

    InvocationFuture<List<RecentContact>> queryRecentContacts();

    InvocationFuture<List<RecentContact>> queryRecentContacts(int limit);

    RecentContact queryRecentContact(String account, SessionTypeEnum sessionType);

    RecentContact createEmptyRecentContact(String account, SessionTypeEnum sessionType, long tag, long time, boolean saveToDB);

    void updateRecent(RecentContact recent);

    void updateRecentAndNotify(RecentContact recent);

    void deleteRecentContact(RecentContact recent);

    void deleteRecentContact2(String account, SessionTypeEnum sessionType);

    void clearUnreadCount(String account, SessionTypeEnum sessionType);

    int getTotalUnreadCount();

    void setChattingAccount(String account, SessionTypeEnum sessionType);
}
