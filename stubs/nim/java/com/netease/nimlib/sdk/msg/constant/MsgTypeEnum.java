// Stand-in for the NetEase IM SDK (unserved): what a message carries; sendText is the label a conversation shows
// for a message that has no text of its own.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    undef(-1, ""),
    text(0, ""),
    image(1, "[图片]"),
    audio(2, "[语音]"),
    avchat(7, "[音视频通话]"),
    custom(100, "[自定义消息]"),
    appCustom(101, "[自定义消息]");

    private final int value;
    private final String sendText;

    MsgTypeEnum(int value, String sendText) {
        this.value = value;
        this.sendText = sendText;
    }

    public int getValue() {
        return value;
    }

    public String getSendMessageTip() {
        return sendText;
    }
}
