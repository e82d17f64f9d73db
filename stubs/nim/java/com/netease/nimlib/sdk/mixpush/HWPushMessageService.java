// Stand-in for the NetEase IM SDK (unserved): the Huawei push receiver service the IM SDK ships. There is no push
// server behind the stand-in, so the events are taken and dropped (the Huawei push message type comes from the HMS
// push stand-in, stubs/hms-push).
package com.netease.nimlib.sdk.mixpush;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.huawei.hms.push.RemoteMessage;

public class HWPushMessageService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    public void onMessageSent(String msgId) {
    }

    public void onSendError(String msgId, Exception exception) {
    }

    public void onDeletedMessages() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
