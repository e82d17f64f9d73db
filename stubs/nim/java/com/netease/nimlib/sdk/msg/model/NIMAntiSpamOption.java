// Stand-in for the NetEase IM SDK (unserved): the anti-spam settings a message carries to the server.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class NIMAntiSpamOption implements Serializable {
    public boolean enable = true;
    public String content;
}
