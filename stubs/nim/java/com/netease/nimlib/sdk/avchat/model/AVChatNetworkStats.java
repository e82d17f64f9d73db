// Stand-in for the NetEase AVChat SDK (unserved): network figures of a call.
package com.netease.nimlib.sdk.avchat.model;

public class AVChatNetworkStats {
    /** round-trip time in ms */
    public int rtt;
}
