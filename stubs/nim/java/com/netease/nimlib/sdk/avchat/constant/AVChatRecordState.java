// Stand-in for the NetEase AVChat SDK (unserved): how a call ended, as its call-record message tells.
package com.netease.nimlib.sdk.avchat.constant;

public enum AVChatRecordState {
    Success,
    Missed,
    Rejected,
    Canceled
}
