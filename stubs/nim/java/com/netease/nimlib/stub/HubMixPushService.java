// Part of the NetEase IM SDK stand-in: MixPushService; with no push server only the switch is kept.
package com.netease.nimlib.stub;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.mixpush.MixPushService;

final class HubMixPushService implements MixPushService {
    private volatile boolean enabled = true;

    @Override
    public InvocationFuture<Void> enable(boolean enable) {
        enabled = enable;
        return HubFuture.success(null);
    }

    @Override
    public boolean isEnable() {
        return enabled;
    }
}
