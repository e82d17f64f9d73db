package com.calnelio.play.ui.msg.noreply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calnelio.play.host.Session;
import com.calnelio.play.ui.msg.MsgRun;
import com.calnelio.stub.server.BackendStandIn;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.stub.ImHub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;


/**
 * Unreplied conversations: the chats where no intimacy has grown yet (a first greeting) are
 * listed; a chat with intimacy is not.
 */
@RunWith(RobolectricTestRunner.class)
public class NoReplyActivityTest {

    /** The dispatcher the splash screen starts, for her (it marks which chats have intimacy as they arrive). */
    private static void startDispatcher() {
        try {
            java.lang.reflect.Field instance = com.calnelio.play.provider.IMMsgDispatcher.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        com.calnelio.play.common.utils.MMKVUtils.saveString(com.calnelio.play.Constants.NEW_MSG_TIPS_SOUND, "0");
        com.calnelio.play.provider.IMMsgDispatcher.get();
    }

    /** Whether the dispatcher has marked the chat with him as with or without intimacy. */
    private static boolean marked(String him) {
        com.netease.nimlib.sdk.msg.model.RecentContact chat = com.calnelio.play.common.utils.NimKits.getRecentContact(him);
        return chat != null && chat.getExtension() != null && chat.getExtension().containsKey("isInteractive");
    }

    @Test
    public void onlyChatsWithoutIntimacyAreListed() {
        BackendStandIn server = Session.INSTANCE.backend();
        String greeter = Session.INSTANCE.login("13700000812", "1");
        String friend = Session.INSTANCE.login("13700000813", "1");
        String her = Session.INSTANCE.signIn("13700000811", "2");
        startDispatcher();

        ImHub.sendFrom(greeter, MessageBuilder.createTextMessage(her, SessionTypeEnum.P2P, "初次见面"));
        IMMessage close = MessageBuilder.createTextMessage(her, SessionTypeEnum.P2P, "想你了");
        Map<String, Object> remote = new HashMap<>();
        remote.put("intimate", "3.5");
        close.setRemoteExtension(remote);
        ImHub.sendFrom(friend, close);
        // the dispatcher's marks are stored on a background thread
        MsgRun.until(() -> marked(greeter) && marked(friend));

        NoReplyActivity screen = Session.INSTANCE.open(NoReplyActivity.class).setup().get();
        // the list draws its rows on the next frames
        MsgRun.until(() -> {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            return Session.INSTANCE.texts(screen).contains("初次见面");
        });
        assertTrue(Session.INSTANCE.texts(screen).toString(), Session.INSTANCE.texts(screen).contains("初次见面"));
        assertFalse(Session.INSTANCE.texts(screen).contains("想你了"));

        // a long press on the chat offers pinning and deleting it
        ((androidx.recyclerview.widget.RecyclerView) screen.findViewById(com.calnelio.play.R.id.rv_recent)).getChildAt(0).performLongClick();
        MsgRun.until(() -> menu(screen).contains("删除会话消息"));
        assertTrue(menu(screen).toString(), menu(screen).contains("置顶聊天会话") && menu(screen).contains("删除会话消息"));
    }

    @Test
    public void aChatWrittenAgainIsListedOnceWhenMoreAreLoaded() {
        String her = Session.INSTANCE.signIn("13700000814", "2");
        // 60 first greetings: a page of 50 and 10 more
        for (int i = 0; i < 60; i++) {
            ImHub.sendFrom("8140" + i, MessageBuilder.createTextMessage(her, SessionTypeEnum.P2P, "你好" + i));
        }
        NoReplyActivity screen = Session.INSTANCE.open(NoReplyActivity.class).setup().get();
        MsgRun.until(() -> screen.imAdapter.getData().size() == 50);
        // the newest of them writes again, then she scrolls to the end of the list
        ImHub.sendFrom("814059", MessageBuilder.createTextMessage(her, SessionTypeEnum.P2P, "还在吗"));
        MsgRun.until(() -> screen.imAdapter.getData().stream().anyMatch(c -> "还在吗".equals(c.getContent())));
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(com.calnelio.play.R.id.rv_recent);
        MsgRun.until(() -> {
            list.scrollToPosition(screen.imAdapter.getItemCount() - 1);
            return screen.imAdapter.getData().size() > 50;
        });
        java.util.List<String> ids = new java.util.ArrayList<>();
        screen.imAdapter.getData().forEach(c -> ids.add(c.getContactId()));
        // each of the 60 chats once
        assertEquals(60, ids.size());
        assertEquals(60, new java.util.HashSet<>(ids).size());
    }

    /** The texts of the screen and of the dialog shown over it, after the next frames. */
    private static java.util.List<String> menu(NoReplyActivity screen) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        java.util.List<String> texts = new java.util.ArrayList<>(Session.INSTANCE.texts(screen));
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) texts.addAll(Session.INSTANCE.texts(dialog.getWindow().getDecorView()));
        return texts;
    }
}
