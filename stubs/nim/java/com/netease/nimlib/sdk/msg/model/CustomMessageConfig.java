// Stand-in for the NetEase IM SDK (unserved): per-message switches; enableHistory=false keeps a message out of the
// stored history, enableSelfSync/enableRoaming are kept as set.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class CustomMessageConfig implements Serializable {
    public boolean enableHistory = true;
    public boolean enableRoaming = true;
    public boolean enableSelfSync = true;
}
