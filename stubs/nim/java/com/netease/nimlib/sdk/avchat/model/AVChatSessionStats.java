// Stand-in for the NetEase AVChat SDK (unserved): traffic figures of a call.
package com.netease.nimlib.sdk.avchat.model;

public class AVChatSessionStats {
    public long rxBytes;
    public int rxVideoPacketsPerSecond;
    public int rxAudioPacketsPerSecond;
}
