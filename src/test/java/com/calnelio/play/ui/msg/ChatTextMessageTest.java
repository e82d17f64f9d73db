/*
 * Robolectric tests of IM text sending through NimMsgServiceKit.sendMessage against ImHub, with
 * accounts registered before each test. The login helper signs in with ImLoginKit and idles the
 * main looper so its callback has run. The first test sends as 10001, then checks both sides'
 * recent contacts and the receiver's history. The second checks the extension keys written on the
 * sender's recent contact, with and without an intimate value. Those updates do not land on the
 * main looper directly, so awaitExtension polls for them through MsgRun.until.
 */
package com.calnelio.play.ui.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calnelio.play.common.utils.NimKits;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.stub.ImHub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callback.MessageSendCallback;
import im.ImLoginKit;

/**
 * A text the chat room sends (NimMsgServiceKit.sendMessage, after the IM login the login screens
 * do) reaches the other account's history, and both accounts' conversation lists show it, unread
 * only on the receiving side.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTextMessageTest {

    @Before
    public void accounts() {
        // what the backend does for each registered user
        ImHub.reset();
        // ImHub is reset first, so each test starts from just these two accounts.
        ImHub.registerAccount("10001", "im-pass-a");
        ImHub.registerAccount("10002", "im-pass-b");
    }

    private static void login(String account, String token) {
        // A one-element array lets the lambda set the flag. The assertion fails if idling the main
        // looper did not run the login callback.
        boolean[] done = new boolean[1];
        ImLoginKit.getInstance().login(RuntimeEnvironment.getApplication(), account, token, () -> done[0] = true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("IM login of " + account, done[0]);
    }

    @Test
    public void textReachesTheOtherAccountAndBothConversationLists() throws InterruptedException {
        login("10001", "im-pass-a");
        boolean[] sent = new boolean[1];
        IMMessage text = MessageBuilder.createTextMessage("10002", SessionTypeEnum.P2P, "你好呀");
        NimMsgServiceKit.sendMessage(text, false, new MessageSendCallback() {
            @Override
            public void onSuccess() {
                sent[0] = true;
            }
        });
        // Idling the main looper delivers the send's callback before sent is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sent[0]);

        RecentContact mine = NimKits.getRecentContact("10002");
        assertNotNull(mine);
        assertEquals("你好呀", mine.getContent());
        // The sender's own conversation holds the text with an unread count of 0.
        assertEquals(0, mine.getUnreadCount());
        // the send's update of the conversation is stored for the account signed in when it runs
        awaitExtension("10002", "isInteractive");

        // Signing in as the receiver switches which account's conversations NimKits reads.
        login("10002", "im-pass-b");
        RecentContact theirs = NimKits.getRecentContact("10001");
        assertNotNull(theirs);
        assertEquals("你好呀", theirs.getContent());
        // Only the receiving side counts the text as unread: 1 here, against 0 for the sender.
        assertEquals(1, theirs.getUnreadCount());

        List<IMMessage> history = new ArrayList<>();
        // The empty message anchors the history query on the conversation with 10001, asking for
        // up to 20 older messages.
        IMMessage anchor = MessageBuilder.createEmptyMessage("10001", SessionTypeEnum.P2P, 0L);
        NIMClient.getService(MsgService.class).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, 20, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        history.addAll(result);
                    }
                });
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one message comes back, and it is the text sent by 10001.
        assertEquals(1, history.size());
        assertEquals("你好呀", history.get(0).getContent());
        assertEquals("10001", history.get(0).getFromAccount());
    }

    /** Waits (at most 30 s: CI machines are slower) for the conversation update NimKits hands to its background executor. */
    private static RecentContact awaitExtension(String contactId, String key) throws InterruptedException {
        // MsgRun.until polls up to 3000 times at 10 ms intervals and returns silently on timeout
        // or interruption. A still-empty holder is therefore turned into the AssertionError below.
        RecentContact[] found = new RecentContact[1];
        MsgRun.until(() -> {
            RecentContact contact = NimKits.getRecentContact(contactId);
            if (contact != null && contact.getExtension() != null && contact.getExtension().containsKey(key)) {
                found[0] = contact;
            }
            return found[0] != null;
        });
        if (found[0] == null) {
            throw new AssertionError("conversation " + contactId + " never got " + key);
        }
        return found[0];
    }

    /** A sent message that carries intimacy marks the conversation interactive; without it, not. */
    @Test
    public void intimacyOfASentMessageMarksTheConversationInteractive() throws InterruptedException {
        login("10001", "im-pass-a");
        IMMessage text = MessageBuilder.createTextMessage("10002", SessionTypeEnum.P2P, "在吗");
        Map<String, Object> remote = new HashMap<>();
        // A double of 2.5 in the remote extension shows up in the conversation extension as the
        // string 2.5, with isInteractive TRUE and messageOut Out.
        remote.put("intimate", 2.5);
        text.setRemoteExtension(remote);
        // Sent with no callback, so only the conversation extension shows the send's effect.
        NimMsgServiceKit.sendMessage(text, false, (MessageSendCallback) null);
        RecentContact withB = awaitExtension("10002", "isInteractive");
        assertEquals("2.5", withB.getExtension().get("intimate"));
        assertEquals(Boolean.TRUE, withB.getExtension().get("isInteractive"));
        assertEquals("Out", withB.getExtension().get("messageOut"));

        // A third account is registered mid-test. A plain text to it carries no intimate value and
        // gets intimate 0 and isInteractive FALSE.
        ImHub.registerAccount("10003", "im-pass-c");
        NimMsgServiceKit.sendMessage(MessageBuilder.createTextMessage("10003", SessionTypeEnum.P2P, "hi"), false, (MessageSendCallback) null);
        RecentContact withC = awaitExtension("10003", "isInteractive");
        assertEquals("0", withC.getExtension().get("intimate"));
        assertEquals(Boolean.FALSE, withC.getExtension().get("isInteractive"));
    }
}
