// Part of the NetEase IM SDK stand-in: the message object MessageBuilder makes and the in-memory server stores
// (one copy per account that holds it).
package com.netease.nimlib.stub;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Holds one message as plain mutable fields that the in-memory server sets directly (sender, time,
 * direction, status); a new instance starts as an outgoing draft with a random UUID. copy() gives
 * a second message with the same UUID and every field carried over, but with new HashMaps for the
 * remote and local extensions; the attachment, config, anti-spam option and push payload objects
 * stay shared between the copies. The setters store their argument with no checks.
 */
public final class HubMessage implements IMMessage {
    String uuid = UUID.randomUUID().toString();
    String sessionId;
    SessionTypeEnum sessionType;
    String fromAccount;
    String fromNick;
    MsgTypeEnum msgType;
    MsgDirectionEnum direct = MsgDirectionEnum.Out;
    MsgStatusEnum status = MsgStatusEnum.draft;
    String content;
    MsgAttachment attachment;
    long time;
    Map<String, Object> remoteExtension;
    Map<String, Object> localExtension;
    CustomMessageConfig config;
    NIMAntiSpamOption antiSpamOption;
    boolean clientAntiSpam;
    String pushContent;
    Map<String, Object> pushPayload;

    public HubMessage(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType, String content,
                      MsgAttachment attachment, long time) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.msgType = msgType;
        this.content = content;
        this.attachment = attachment;
        this.time = time;
    }

    HubMessage copy() {
        HubMessage m = new HubMessage(sessionId, sessionType, msgType, content, attachment, time);
        m.uuid = uuid;
        m.fromAccount = fromAccount;
        m.fromNick = fromNick;
        m.direct = direct;
        m.status = status;
        m.remoteExtension = remoteExtension == null ? null : new HashMap<>(remoteExtension);
        m.localExtension = localExtension == null ? null : new HashMap<>(localExtension);
        m.config = config;
        m.antiSpamOption = antiSpamOption;
        m.clientAntiSpam = clientAntiSpam;
        m.pushContent = pushContent;
        m.pushPayload = pushPayload;
        return m;
    }

    @Override public String getUuid() { return uuid; }
    @Override public String getSessionId() { return sessionId; }
    @Override public SessionTypeEnum getSessionType() { return sessionType; }
    @Override public String getFromAccount() { return fromAccount; }
    @Override public String getFromNick() { return fromNick; }
    @Override public MsgTypeEnum getMsgType() { return msgType; }
    @Override public MsgDirectionEnum getDirect() { return direct; }
    @Override public void setDirect(MsgDirectionEnum direct) { this.direct = direct; }
    @Override public MsgStatusEnum getStatus() { return status; }
    @Override public void setStatus(MsgStatusEnum status) { this.status = status; }
    @Override public String getContent() { return content; }
    @Override public MsgAttachment getAttachment() { return attachment; }
    @Override public long getTime() { return time; }
    @Override public Map<String, Object> getRemoteExtension() { return remoteExtension; }
    @Override public void setRemoteExtension(Map<String, Object> remoteExtension) { this.remoteExtension = remoteExtension; }
    @Override public Map<String, Object> getLocalExtension() { return localExtension; }
    @Override public void setLocalExtension(Map<String, Object> localExtension) { this.localExtension = localExtension; }
    @Override public CustomMessageConfig getConfig() { return config; }
    @Override public void setConfig(CustomMessageConfig config) { this.config = config; }
    @Override public void setNIMAntiSpamOption(NIMAntiSpamOption option) { this.antiSpamOption = option; }
    @Override public void setClientAntiSpam(boolean clientAntiSpam) { this.clientAntiSpam = clientAntiSpam; }
    @Override public void setPushContent(String pushContent) { this.pushContent = pushContent; }
    @Override public void setPushPayload(Map<String, Object> pushPayload) { this.pushPayload = pushPayload; }
}
