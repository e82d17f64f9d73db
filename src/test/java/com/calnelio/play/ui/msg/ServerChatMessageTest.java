/*
 * Logs a freshly registered stub IM account in through the app's login kit, listens for received
 * messages, then has account 20002 send it a custom P2P message carrying a ServerAttachment. It
 * checks that exactly one message arrives and that its attachment is a separate ServerAttachment
 * of type 5 with the same content. The observer is registered before the send and unregistered
 * after the checks, so the list holds only what arrived in between.
 */
package com.calnelio.play.ui.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calnelio.play.common.bean.ServerCustomMsgBean;
import com.calnelio.play.ui.msg.im.detail.gift.ServerAttachment;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.stub.ImHub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import im.ImLoginKit;

/**
 * A message the server puts into a chat (custom type 5) reaches the user as the app's
 * ServerAttachment: the app registers its attachment parser when it starts.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerChatMessageTest {

    @Test
    public void serverMessageArrivesAsTheAppsAttachment() {
        ImHub.reset();
        ImHub.registerAccount("20001", "im-pass");
        boolean[] loggedIn = new boolean[1];
        // The callback only flips a flag; idling the main looper next runs whatever the login
        // queued there, so the assertion can see whether the callback was reached.
        ImLoginKit.getInstance().login(RuntimeEnvironment.getApplication(), "20001", "im-pass", () -> loggedIn[0] = true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(loggedIn[0]);
        List<IMMessage> received = new ArrayList<>();
        // addAll collects every batch the observer is handed, so the size check below counts
        // messages across batches, not calls.
        Observer<List<IMMessage>> observer = received::addAll;
        // True registers the observer; the same instance is passed with false at the end to
        // unregister it, which is why it is kept in a local.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(observer, true);

        ServerAttachment attachment = new ServerAttachment();
        // Only content is set in the JSON; the type checked later is never set by the test.
        attachment.setServerCustomMsgBean(new Gson().fromJson("{\"content\":\"对方已同意你的好友申请\"}", ServerCustomMsgBean.class));
        ImHub.sendFrom("20002", MessageBuilder.createCustomMessage("20001", SessionTypeEnum.P2P, attachment));
        // Delivery to the observer happens on the main looper, so it is idled before the list is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, received.size());
        assertTrue(received.get(0).getAttachment() instanceof ServerAttachment);
        ServerAttachment got = (ServerAttachment) received.get(0).getAttachment();
        // read back from the message's JSON by the parser the app registered, not handed over
        assertNotSame(attachment, got);
        // The test never assigns type, so the 5 comes from the attachment as the app's parser
        // rebuilt it.
        assertEquals(5, got.type);
        assertEquals("对方已同意你的好友申请", got.getServerCustomMsgBean().getContent());
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(observer, false);
    }
}
