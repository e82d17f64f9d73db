package module;

import android.app.Activity;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * One chat session as its panels share it: the screen, the other side's account, the session
 * type and the screen's callback.
 */
public class ChatContainer {
    public final Activity activity;
    public final String account;
    public final SessionTypeEnum sessionType;
    public final InputPanelCallback proxy;

    public ChatContainer(Activity activity, String account, SessionTypeEnum sessionType, InputPanelCallback proxy) {
        this.activity = activity;
        this.account = account;
        this.sessionType = sessionType;
        this.proxy = proxy;
    }
}
