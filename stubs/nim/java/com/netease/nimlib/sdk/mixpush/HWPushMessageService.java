// Stand-in for the NetEase IM SDK (unserved): the Huawei push receiver service the IM SDK ships. There is no push
// server behind the stand-in, so the events are taken and dropped. onMessageReceived(RemoteMessage) belongs here
// once a Huawei push stand-in brings com.huawei.hms.push (not served).
package com.netease.nimlib.sdk.mixpush;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HWPushMessageService extends Service {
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
