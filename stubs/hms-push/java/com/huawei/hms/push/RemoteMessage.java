// Stand-in for Huawei HMS push's message, passed on by MyHWPushService / MyPushMessageService.
package com.huawei.hms.push;

public class RemoteMessage {
    private final String data;

    public RemoteMessage(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
