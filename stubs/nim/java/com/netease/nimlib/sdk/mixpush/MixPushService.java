// Stand-in for the NetEase IM SDK (unserved): switches the vendor push channel on or off; with no push server
// the stand-in keeps the switch.
package com.netease.nimlib.sdk.mixpush;

import com.netease.nimlib.sdk.InvocationFuture;

public interface MixPushService {
    InvocationFuture<Void> enable(boolean enable);

    boolean isEnable();
}
