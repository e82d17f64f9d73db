// Stand-in for the NetEase AVChat SDK (unserved): the callee's answer (agree, reject, busy) as the caller gets it.
package com.netease.nimlib.sdk.avchat.model;

import com.netease.nimlib.sdk.avchat.constant.AVChatEventType;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;

public class AVChatCalleeAckEvent extends AVChatCommonEvent {
    private final AVChatEventType event;
    private final AVChatType chatType;
    private final long timeTag;

    public AVChatCalleeAckEvent(long chatId, String account, AVChatEventType event, AVChatType chatType, long timeTag) {
        super(chatId, account);
        this.event = event;
        this.chatType = chatType;
        this.timeTag = timeTag;
    }

    public AVChatEventType getEvent() {
        return event;
    }

    public AVChatType getChatType() {
        return chatType;
    }

    public long getTimeTag() {
        return timeTag;
    }
}
