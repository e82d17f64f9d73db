// Stand-in for the NetEase AVChat SDK (unserved): what a call offer carries to the callee (extendMessage arrives as
// AVChatData.getExtra()).
package com.netease.nimlib.sdk.avchat.model;

public class AVChatNotifyOption {
    public String extendMessage;
    public boolean forceKeepCalling = true;
}
