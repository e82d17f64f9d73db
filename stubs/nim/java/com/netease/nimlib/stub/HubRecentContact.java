// Part of the NetEase IM SDK stand-in: one conversation of an account as the in-memory server keeps it; callers
// get copies, and their changes count once they hand them to MsgService.updateRecent*.
package com.netease.nimlib.stub;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one conversation's last-message summary, unread count, tag and extension. showMessage
 * fills the summary from a message, and clearMessage empties it. copy gives a snapshot whose
 * extension map is duplicated but whose attachment object is shared.
 */
final class HubRecentContact implements RecentContact {
    final String contactId;
    final SessionTypeEnum sessionType;
    String fromAccount;
    String content;
    MsgTypeEnum msgType;
    MsgStatusEnum msgStatus;
    MsgAttachment attachment;
    String recentMessageId;
    long time;
    long tag;
    int unreadCount;
    Map<String, Object> extension;
    /** the account whose conversation this is (an update made later, e.g. on a background thread, goes there) */
    String owner;

    HubRecentContact(String contactId, SessionTypeEnum sessionType) {
        this.contactId = contactId;
        this.sessionType = sessionType;
    }

    HubRecentContact copy() {
        HubRecentContact c = new HubRecentContact(contactId, sessionType);
        c.fromAccount = fromAccount;
        c.content = content;
        c.msgType = msgType;
        c.msgStatus = msgStatus;
        c.attachment = attachment;
        c.recentMessageId = recentMessageId;
        c.time = time;
        c.tag = tag;
        c.unreadCount = unreadCount;
        c.extension = extension == null ? null : new HashMap<>(extension);
        c.owner = owner;
        return c;
    }

    /** The conversation now ends with this message. */
    void showMessage(HubMessage m) {
        fromAccount = m.fromAccount;
        msgType = m.msgType;
        msgStatus = m.status;
        attachment = m.attachment;
        content = m.msgType == MsgTypeEnum.text || m.content != null && !m.content.isEmpty()
                ? m.content : m.msgType.getSendMessageTip();
        recentMessageId = m.uuid;
        time = m.time;
    }

    void clearMessage() {
        fromAccount = null;
        msgType = null;
        msgStatus = null;
        attachment = null;
        content = null;
        recentMessageId = null;
    }

    @Override public String getContactId() { return contactId; }
    @Override public SessionTypeEnum getSessionType() { return sessionType; }
    @Override public String getFromAccount() { return fromAccount; }
    @Override public String getContent() { return content; }
    @Override public MsgTypeEnum getMsgType() { return msgType; }
    @Override public MsgStatusEnum getMsgStatus() { return msgStatus; }
    @Override public MsgAttachment getAttachment() { return attachment; }
    @Override public String getRecentMessageId() { return recentMessageId; }
    @Override public long getTime() { return time; }
    @Override public long getTag() { return tag; }
    @Override public void setTag(long tag) { this.tag = tag; }
    @Override public int getUnreadCount() { return unreadCount; }
    @Override public Map<String, Object> getExtension() { return extension; }
    @Override public void setExtension(Map<String, Object> extension) { this.extension = extension; }
}
