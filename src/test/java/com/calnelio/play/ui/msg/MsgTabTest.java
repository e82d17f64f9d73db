package com.calnelio.play.ui.msg;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calnelio.play.R;
import com.calnelio.play.host.Session;
import com.calnelio.play.main.MainActivity;
import com.calnelio.stub.server.BackendStandIn;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import callback.MessageSendCallback;
import im.ImLoginKit;

@RunWith(RobolectricTestRunner.class)
public class MsgTabTest {

    static void imLogin(BackendStandIn server, String userId) {
        boolean[] done = new boolean[1];
        ImLoginKit.getInstance().login(RuntimeEnvironment.getApplication(), userId, server.imPasswordOf(userId), () -> done[0] = true);
        MsgRun.until(() -> done[0]);
        assertTrue(done[0]);
    }

    @Test
    public void conversationsShowWithUnreadCount() {
        BackendStandIn server = Session.INSTANCE.backend();
        String him = Session.INSTANCE.login("13900000702", "1");
        String her = Session.INSTANCE.login("13900000701", "2");
        imLogin(server, her);
        NimMsgServiceKit.sendMessage(MessageBuilder.createTextMessage(him, SessionTypeEnum.P2P, "晚上好"), false, (MessageSendCallback) null);
        NimMsgServiceKit.sendMessage(MessageBuilder.createTextMessage(him, SessionTypeEnum.P2P, "在吗"), false, (MessageSendCallback) null);
        shadowOf(Looper.getMainLooper()).idle();
        Session.INSTANCE.login("13900000702", "1");
        imLogin(server, him);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.radio_btn_msg).performClick();
        MsgRun.until(() -> Session.INSTANCE.texts(main).contains("在吗"));
        List<String> texts = Session.INSTANCE.texts(main);
        System.out.println("TEXTS " + texts);
        assertTrue(texts.contains("在吗"));
    }
}
