/*
 * Extends HWPushMessageService but overrides each of its message callbacks. None of them calls
 * super: every event goes only to a PluginHuaweiPlatformsService delegate. Binding is refused.
 */
package com.calnelio.play.service;

import android.content.Intent;
import android.os.IBinder;

import cn.jpush.android.service.PluginHuaweiPlatformsService;

import com.huawei.hms.push.RemoteMessage;
import com.netease.nimlib.sdk.mixpush.HWPushMessageService;
import com.netease.yunxin.base.annotation.Nullable;

public class MyPushMessageService extends HWPushMessageService {

    /**
     * Sole receiver of the overridden callbacks, created with the service and kept for its
     * lifetime.
     */
    final PluginHuaweiPlatformsService service = new PluginHuaweiPlatformsService() ;

    @Override
    public void onDeletedMessages() {
        service.onDeletedMessages();
    }


    @Override
    public void onMessageReceived(RemoteMessage message) {
        service.onMessageReceived(message);

    }

    @Override
    public void onMessageSent(String msgId) {
        service.onMessageSent(msgId);
    }

    @Override
    public void onNewToken(String token) {
        service.onNewToken(token);
    }



    @Override
    public void onSendError(String msgId, Exception exception) {
        service.onSendError(msgId,exception);

    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means no client can bind to this service.
        return null;
    }


}
