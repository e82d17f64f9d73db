// Stand-in for the NetEase IM SDK (unserved): tells the receiver that a message was taken back (e.g. by the
// server's anti-spam); getMessage is the message that was removed.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class RevokeMsgNotification implements Serializable {
    private final IMMessage message;

    public RevokeMsgNotification(IMMessage message) {
        this.message = message;
    }

    public IMMessage getMessage() {
        return message;
    }
}
