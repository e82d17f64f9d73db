// Stand-in for the NetEase IM SDK (unserved): the SDK entry point. The services it hands out act for the account
// logged in through AuthService, against the in-memory IM server com.netease.nimlib.stub.ImHub.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.stub.ImHub;

public final class NIMClient {
    private NIMClient() {
    }

    /** Configures the SDK (the notification of messages arriving in the background); with a LoginInfo it logs that account in right away (automatic login). */
    public static void init(Context context, LoginInfo info, SDKOptions options) {
        com.netease.nimlib.stub.HubNotifier.configure(context, options);
        if (info != null) getService(AuthService.class).login(info);
    }

    /**
     * Starts the SDK's work once the user has agreed to the privacy terms. The stand-in's server is in memory and
     * ready from the start, so there is nothing left to start.
     */
    public static void initSDK() {
    }

    public static <T> T getService(Class<T> clazz) {
        return ImHub.service(clazz);
    }

    public static StatusCode getStatus() {
        return ImHub.currentStatus();
    }
}
