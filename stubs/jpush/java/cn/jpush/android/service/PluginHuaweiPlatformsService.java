// Stand-in for JPush's Huawei-channel plugin, used by MyHWPushService and MyPushMessageService, which
// forward each HMS callback to it. With no JPush server here the plugin takes the calls and does nothing.
package cn.jpush.android.service;

import com.huawei.hms.push.RemoteMessage;

public class PluginHuaweiPlatformsService {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    public void onDeletedMessages() {
    }

    public void onMessageSent(String msgId) {
    }

    public void onSendError(String msgId, Exception exception) {
    }
}
