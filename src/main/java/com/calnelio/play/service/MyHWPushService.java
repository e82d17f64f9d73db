/*
 * Receives Huawei HMS push callbacks and forwards each one to two delegates, a
 * PluginHuaweiPlatformsService and a HWPushMessageService, so both push stacks see the same
 * events. Both delegates are created with this service and kept for its lifetime. Every callback
 * calls both delegates in sequence, with nothing done here in between.
 */
package com.calnelio.play.service;

import cn.jpush.android.service.PluginHuaweiPlatformsService;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.netease.nimlib.sdk.mixpush.HWPushMessageService;

public class MyHWPushService extends HmsMessageService {

    /**
     * Delegate created once per service instance and shared by every callback below.
     */
    final PluginHuaweiPlatformsService service = new PluginHuaweiPlatformsService() ;
    HWPushMessageService huaweiSerVice = new HWPushMessageService();


    @Override
    public void onDeletedMessages() {
        service.onDeletedMessages();
        huaweiSerVice.onDeletedMessages();
    }



    @Override
    public void onMessageReceived(RemoteMessage message) {
        // Incoming messages reach the HWPushMessageService delegate first, the reverse of the
        // order used by the other callbacks.
        huaweiSerVice.onMessageReceived(message);
        service.onMessageReceived(message);

    }



    @Override
    public void onMessageSent(String msgId) {
        service.onMessageSent(msgId);
        huaweiSerVice.onMessageSent(msgId);
    }



    @Override
    public void onNewToken(String token) {
        service.onNewToken(token);
        huaweiSerVice.onNewToken(token);

    }

    @Override
    public void onSendError(String msgId, Exception exception) {
        service.onSendError(msgId,exception);
        huaweiSerVice.onSendError(msgId,exception);

    }



}
