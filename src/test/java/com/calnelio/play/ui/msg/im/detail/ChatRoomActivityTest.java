package com.calnelio.play.ui.msg.im.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calnelio.play.R;
import com.calnelio.play.common.dialog.EnterCloseDialogFragment;
import com.calnelio.play.common.dialog.FaceVerDialog;
import com.calnelio.play.common.utils.NimKits;
import com.calnelio.play.host.Session;
import com.calnelio.play.ui.msg.MsgRun;
import com.calnelio.stub.server.BackendStandIn;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;


/**
 * The chat room as a man reaches it from a conversation: a text he types and sends costs him her
 * text price, raises their intimacy (reported once as the ice break; a tap on it opens its rules)
 * and arrives unread in her conversation list; without the diamonds the backend refuses it, the
 * app offers a recharge and she gets nothing; a picture from the picker reaches her too; his text
 * shows in her open chat, read; she greets him with a phrase of hers once she has read the fee
 * notice, and her next texts reach a man not verified too; her new chat opens on the voice first
 * message once the operators switch it on; a flagged woman's text waits for the face check, which she cannot pass turned away and
 * which, with its box ticked, clears her flag by itself once the camera shows her face, and which, closed, lets the camera go; the chat's
 * menu blocks her, opens her profile and a report.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomActivityTest {

    /** A chat left open would still answer the app-wide events of the tests after it. */
    @After
    public void closeScreens() {
        Session.INSTANCE.close();
    }

    private static Object field(Object o, String name) {
        try {
            Field f = ChatRoomActivity.class.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the chat with her as a conversation row does, once its charges and chat info have loaded. */
    private static ChatRoomActivity open(String her) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatRoomActivity.class);
        intent.putExtra("userId", her);
        intent.putExtra("userName", "");
        org.robolectric.android.controller.ActivityController<ChatRoomActivity> screen = Session.INSTANCE.open(ChatRoomActivity.class, intent).create();
        ChatRoomActivity chat = screen.get();
        TextView title = chat.findViewById(R.id.tv_room_title);
        // the chat info's answers (to onStart's and onResume's requests) set the intimacy title; one after a send would reset it
        int[] titles = {0};
        title.addTextChangedListener(new android.text.TextWatcher() {
            public void beforeTextChanged(CharSequence t, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence t, int start, int before, int count) {
                titles[0]++;
            }

            public void afterTextChanged(android.text.Editable t) {
            }
        });
        screen.start().postCreate(null).resume().visible().topActivityResumed(true);
        MsgRun.until(() -> field(chat, "mChargeFemaleBean") != null && field(chat, "mChatRoomBalanceBean") != null
                && titles[0] >= 2);
        assertTrue("both chat info answers", field(chat, "mChargeFemaleBean") != null && titles[0] >= 2);
        return chat;
    }

    private static boolean shown(ChatRoomMsgListPanel messages, String text) {
        for (com.netease.nimlib.sdk.msg.model.IMMessage m : messages.getItems()) {
            if (text.equals(m.getContent())) {
                return true;
            }
        }
        return false;
    }

    private static void type(ChatRoomActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.editTextMessage)).setText(text);
        chat.findViewById(R.id.buttonSendMessage).performClick();
    }

    @Test
    public void aChargedTextReachesHerUnread() {
        BackendStandIn server = Session.INSTANCE.backend();
        String her = Session.INSTANCE.login("13700000712", "2");
        server.profile(her).addProperty("priceText", 10);
        String him = Session.INSTANCE.login("13700000711", "1");
        server.profile(him).addProperty("diamond", 100);
        Session.INSTANCE.imLogin(him);

        ChatRoomActivity chat = open(her);
        type(chat, "你好，在干嘛");
        TextView title = chat.findViewById(R.id.tv_room_title);
        MsgRun.until(() -> "1.0".contentEquals(title.getText()));
        assertEquals("1.0", title.getText().toString());
        assertEquals(90, server.profile(him).get("diamond").getAsInt());
        // the first intimacy between them is reported as the ice break
        MsgRun.until(() -> com.calnelio.play.common.widget.SavePulseTimeUtils.getInstance().isHaveReport());
        assertEquals(her, com.calnelio.play.common.widget.SavePulseTimeUtils.getInstance().getToUserId());
        // the intimacy opens its rules page
        while (shadowOf(chat).getNextStartedActivity() != null) {
            // what the chat started before
        }
        title.performClick();
        Intent rules = shadowOf(chat).getNextStartedActivity();
        assertEquals(com.calnelio.play.ui.mine.web.WebViewActivity.class.getName(), rules.getComponent().getClassName());

        Session.INSTANCE.imLogin(her);
        RecentContact fromHim = NimKits.getRecentContact(him);
        assertNotNull(fromHim);
        assertEquals("你好，在干嘛", fromHim.getContent());
        assertEquals(1, fromHim.getUnreadCount());
    }

    @Test
    public void aPictureFromThePickerReachesHer() throws Exception {
        BackendStandIn server = Session.INSTANCE.backend();
        String her = Session.INSTANCE.login("13700000746", "2");
        String him = Session.INSTANCE.login("13700000745", "1");
        Session.INSTANCE.imLogin(him);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(com.calnelio.play.Constants.EDIT_PERMISSIONS);

        ChatRoomActivity chat = open(her);
        chat.findViewById(R.id.iv_img_msg).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadowOf(chat).getNextStartedActivityForResult();
        java.io.File png = new java.io.File(chat.getCacheDir(), "sea.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        java.util.ArrayList<com.huantansheng.easyphotos.models.album.entity.Photo> picked = new java.util.ArrayList<>();
        picked.add(new com.huantansheng.easyphotos.models.album.entity.Photo("sea.png", android.net.Uri.fromFile(png), png.getPath(), 0, png.length(), "image/png"));
        Intent result = new Intent().putParcelableArrayListExtra(com.huantansheng.easyphotos.EasyPhotos.RESULT_PHOTOS, picked);
        shadowOf(chat).receiveResult(picker.intent, android.app.Activity.RESULT_OK, result);
        MsgRun.until(() -> NimKits.getRecentContact(her) != null);

        Session.INSTANCE.imLogin(her);
        RecentContact fromHim = NimKits.getRecentContact(him);
        assertNotNull(fromHim);
        assertEquals(com.netease.nimlib.sdk.msg.constant.MsgTypeEnum.image, fromHim.getMsgType());
        assertEquals(1, fromHim.getUnreadCount());
    }

    @Test
    public void herPhraseGreetsHimAfterTheFeeNotice() {
        BackendStandIn server = Session.INSTANCE.backend();
        String him = Session.INSTANCE.login("13700000756", "1");
        String her = Session.INSTANCE.login("13700000755", "2");
        // the phrase she keeps (the common-phrases screen's work)
        com.google.gson.JsonObject word = new com.google.gson.JsonObject();
        word.addProperty("wordId", "1");
        word.addProperty("sortNum", 1);
        word.addProperty("content", "很高兴认识你，可以聊聊吗");
        com.google.gson.JsonArray words = new com.google.gson.JsonArray();
        words.add(word);
        server.profile(her).add("words", words);
        Session.INSTANCE.imLogin(her);

        ChatRoomActivity chat = open(him);
        MsgRun.until(() -> field(chat, "mFemaleCallRuleBean") != null);
        androidx.recyclerview.widget.RecyclerView phrases = chat.findViewById(R.id.rv_common_words);
        MsgRun.until(() -> phrases.getAdapter() != null && phrases.getAdapter().getItemCount() == 2);
        // entry 0 leads to the phrase settings; hers follows
        assertEquals(2, phrases.getAdapter().getItemCount());
        phrases.scrollToPosition(1);
        MsgRun.until(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            return phrases.findViewHolderForAdapterPosition(1) != null;
        });
        phrases.findViewHolderForAdapterPosition(1).itemView.performClick();
        android.app.Dialog notice = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(((TextView) notice.findViewById(R.id.tv_content)).getText().toString().startsWith("对方已设置收费"));
        notice.findViewById(R.id.tv_confirm).performClick();
        MsgRun.until(() -> NimKits.getRecentContact(him) != null);

        Session.INSTANCE.imLogin(him);
        RecentContact fromHer = NimKits.getRecentContact(her);
        assertNotNull(fromHer);
        assertEquals("很高兴认识你，可以聊聊吗", fromHer.getContent());
    }

    @Test
    public void herNextTextsReachAManNotVerifiedAndHerNewChatOpensOnTheFirstVoiceTheOperatorsSwitchOn() {
        BackendStandIn server = Session.INSTANCE.backend();
        // neither man has passed the real-person check
        String him = Session.INSTANCE.login("13705590062", "1");
        String next = Session.INSTANCE.login("13705590063", "1");
        String her = Session.INSTANCE.login("13705590061", "2");
        Session.INSTANCE.imLogin(her);

        // the operators' voice first message off: the normal input; after the fee notice each of her texts goes out
        ChatRoomActivity chat = open(him);
        assertEquals(View.VISIBLE, chat.findViewById(R.id.normal_layout).getVisibility());
        assertEquals(View.GONE, chat.findViewById(R.id.tv_first_title).getVisibility());
        type(chat, "你好");
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        for (String text : new String[]{"你好", "在吗", "晚安"}) {
            if (!text.equals("你好")) {
                type(chat, text);
            }
            MsgRun.until(() -> NimKits.getRecentContact(him) != null && text.equals(NimKits.getRecentContact(him).getContent()));
            assertEquals(text, NimKits.getRecentContact(him).getContent());
        }
        Session.INSTANCE.close();

        // switched on: her new chat opens on the first voice message instead of the normal input
        com.calnelio.stub.server.OperatorsKt.configure(server, "womanFirstMessageVoice", "1");
        try {
            ChatRoomActivity first = open(next);
            MsgRun.until(() -> first.findViewById(R.id.tv_first_title).getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, first.findViewById(R.id.tv_first_title).getVisibility());
            assertEquals(View.VISIBLE, first.findViewById(R.id.audio_record_first_btn).getVisibility());
            assertEquals(View.INVISIBLE, first.findViewById(R.id.normal_layout).getVisibility());
        } finally {
            com.calnelio.stub.server.OperatorsKt.configure(server, "womanFirstMessageVoice", "0");
        }
    }

    @Test
    public void hisTextShowsInHerOpenChatAlreadyRead() {
        BackendStandIn server = Session.INSTANCE.backend();
        String him = Session.INSTANCE.login("13700000758", "1");
        String her = Session.INSTANCE.login("13700000757", "2");
        Session.INSTANCE.imLogin(her);
        ChatRoomActivity chat = open(him);

        com.netease.nimlib.stub.ImHub.sendFrom(him, com.netease.nimlib.sdk.msg.MessageBuilder.createTextMessage(
                her, com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.P2P, "刚下班，你呢"));
        // the chat's message list (its rows below the partner's card)
        ChatRoomMsgListPanel messages = (ChatRoomMsgListPanel) field(chat, "chatRoomMsgListPanel");
        MsgRun.until(() -> shown(messages, "刚下班，你呢"));
        assertTrue(shown(messages, "刚下班，你呢"));
        // she is in this chat: the message does not count as unread
        assertEquals(0, NimKits.getRecentContact(him).getUnreadCount());
    }

    @Test
    public void withoutDiamondsTheTextIsRefused() {
        BackendStandIn server = Session.INSTANCE.backend();
        String her = Session.INSTANCE.login("13700000722", "2");
        server.profile(her).addProperty("priceText", 10);
        String him = Session.INSTANCE.login("13700000721", "1");
        Session.INSTANCE.imLogin(him);

        ChatRoomActivity chat = open(her);
        type(chat, "在吗");
        // the backend's refusal turns into the app's no-balance dialog
        MsgRun.until(() -> Session.INSTANCE.texts(chat).stream().anyMatch(t -> t.contains("余额不足")));
        assertTrue(Session.INSTANCE.texts(chat).toString(), Session.INSTANCE.texts(chat).stream().anyMatch(t -> t.contains("余额不足")));
        assertNull(NimKits.getRecentContact(her));
    }

    @Test
    public void theMenuBlocksHerAndOpensProfileAndReport() {
        BackendStandIn server = Session.INSTANCE.backend();
        String her = Session.INSTANCE.login("13700000732", "2");
        String him = Session.INSTANCE.login("13700000731", "1");
        Session.INSTANCE.imLogin(him);

        ChatRoomActivity chat = open(her);
        chooseFromMenu(chat, 1);
        MsgRun.until(() -> confirmDialog(chat) != null);
        EnterCloseDialogFragment confirm = confirmDialog(chat);
        confirm.requireView().findViewById(R.id.btn_enter).performClick();
        MsgRun.until(() -> "拉黑成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("拉黑成功！", ShadowToast.getTextOfLatestToast());

        // the chat reloads her card: blocked now, the menu says so instead of asking again
        MsgRun.until(() -> field(chat, "mUserBlackStatusBean") != null
                && ((com.calnelio.play.common.bean.UserBlackStatusBean) field(chat, "mUserBlackStatusBean")).getUserBlackStatus() == 1);
        chooseFromMenu(chat, 1);
        assertEquals("已拉黑 ", ShadowToast.getTextOfLatestToast());

        // the other entries: her profile, a report about her
        while (shadowOf(chat).getNextStartedActivity() != null) {
            // what the chat started before
        }
        chooseFromMenu(chat, 0);
        Intent profile = shadowOf(chat).getNextStartedActivity();
        assertEquals(com.calnelio.play.ui.home.userinfo.UserInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(her, profile.getStringExtra("userId"));
        chooseFromMenu(chat, 2);
        Intent report = shadowOf(chat).getNextStartedActivity();
        assertEquals(com.calnelio.play.ui.home.userinfo.report.ReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(her, report.getStringExtra("userId"));
    }

    private static EnterCloseDialogFragment confirmDialog(ChatRoomActivity chat) {
        for (androidx.fragment.app.Fragment f : chat.getSupportFragmentManager().getFragments()) {
            if (f instanceof EnterCloseDialogFragment) {
                return (EnterCloseDialogFragment) f;
            }
        }
        return null;
    }

    private static void chooseFromMenu(ChatRoomActivity chat, int item) {
        androidx.appcompat.widget.Toolbar toolbar = chat.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(0).getItemId(), 0);
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        menu.layout(0, 0, menu.getMeasuredWidth(), menu.getMeasuredHeight());
        assertTrue(clickText(menu, chat.getResources().getStringArray(R.array.array_chat_room_menu)[item]));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static boolean clickText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            View target = v;
            while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            return target.performClick();
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (clickText(((android.view.ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void theActivityPublishedForChatsOpensItsPageOverTheChat() {
        BackendStandIn server = Session.INSTANCE.backend();
        String her = Session.INSTANCE.login("13705590022", "2");
        Session.INSTANCE.login("13705590021", "1");
        com.calnelio.stub.server.OperatorsKt.publishActivity(server, "欢乐砸金蛋", server.baseUrl() + "h5/egg?id=%s&toUserId=%s", false, true);
        // the start-up configuration MainActivity loads keeps the activities for the chats
        Session.INSTANCE.open(com.calnelio.play.main.MainActivity.class).setup();
        MsgRun.until(() -> com.calnelio.play.common.utils.MMKVUtils.getString("ACTIVE_PARTY_INTO_NEW", "").contains("欢乐砸金蛋"));

        ChatRoomActivity chat = open(her);
        View banner = chat.findViewById(R.id.rv_banner);
        MsgRun.until(() -> banner.findViewById(R.id.iv_smash_eggs) != null);
        banner.findViewById(R.id.iv_smash_eggs).performClick();
        MsgRun.until(() -> chat.getWindow().getDecorView().findViewById(R.id.web_view_show) != null);
        android.webkit.WebView page = chat.getWindow().getDecorView().findViewById(R.id.web_view_show);
        assertNotNull(page);
        assertEquals(server.baseUrl() + "h5/egg?id=1&toUserId=" + her, shadowOf(page).getLastLoadedUrl());
        // the page fills the box the pop-up sizes to the activity's share of the screen, and that box shows in
        // the window (a WebView here neither measures nor places itself: the SDK's view does, in what its parent gives)
        MsgRun.until(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            return page.isLaidOut();
        });
        View box = (View) page.getParent();
        android.graphics.Rect shown = new android.graphics.Rect();
        assertEquals(R.id.fl_container, box.getId());
        assertEquals(android.view.ViewGroup.LayoutParams.MATCH_PARENT, page.getLayoutParams().height);
        assertTrue("the page's box shows in the window", box.getGlobalVisibleRect(shown) && shown.height() > 0);
    }

    private static FaceVerDialog faceCheck(ChatRoomActivity chat) {
        for (androidx.fragment.app.Fragment f : chat.getSupportFragmentManager().getFragments()) {
            if (f instanceof FaceVerDialog) {
                return (FaceVerDialog) f;
            }
        }
        return null;
    }

    @Test
    public void herFlaggedChatsWaitForTheFaceCheck() {
        BackendStandIn server = Session.INSTANCE.backend();
        String him = Session.INSTANCE.login("13705590042", "1");
        String her = Session.INSTANCE.login("13705590041", "2");
        server.profile(her).addProperty("chatViolation", "1");
        Session.INSTANCE.imLogin(her);

        ChatRoomActivity chat = open(him);
        MsgRun.until(() -> field(chat, "mFemaleCallRuleBean") != null);
        // she opens the check turned away from the camera
        AVChatManager.getInstance().setFaceInView(false);
        try {
            type(chat, "在吗");
            MsgRun.until(() -> faceCheck(chat) != null && faceCheck(chat).isRender);
            FaceVerDialog check = faceCheck(chat);
            assertNotNull(check);
            assertNull(NimKits.getRecentContact(him));
            // turned away she cannot pass: the button asks for her face and takes no tap
            assertEquals("请露出你的脸庞", check.btnCall.getText().toString());
            assertFalse(check.btnCall.isEnabled());
            // she ticks 识别通过后自动继续 and closes the check
            check.mCheckBox.performClick();
            check.getView().findViewById(R.id.iv_close).performClick();
            MsgRun.until(() -> faceCheck(chat) == null);
            // with her face in view from the start the check passes by itself, the backend clears her flag, and her text goes out
            AVChatManager.getInstance().setFaceInView(true);
            Object flagged = field(chat, "mFemaleCallRuleBean");
            type(chat, "在吗");
            MsgRun.until(() -> faceCheck(chat) != null);
            android.widget.Button button = faceCheck(chat).btnCall;
            MsgRun.until(() -> field(chat, "mFemaleCallRuleBean") != flagged);
            assertEquals("通过，继续聊天", button.getText().toString());
            assertNull(faceCheck(chat));
            assertTrue(!server.profile(her).has("chatViolation"));
            chat.findViewById(R.id.buttonSendMessage).performClick();
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
            MsgRun.until(() -> NimKits.getRecentContact(him) != null);
            assertEquals("在吗", NimKits.getRecentContact(him).getContent());
        } finally {
            AVChatManager.getInstance().setFaceInView(true);
        }
    }

    @Test
    public void herClosedFaceCheckLetsTheCameraGo() throws InterruptedException {
        BackendStandIn server = Session.INSTANCE.backend();
        String him = Session.INSTANCE.login("13705590044", "1");
        String her = Session.INSTANCE.login("13705590043", "2");
        server.profile(her).addProperty("chatViolation", "1");
        Session.INSTANCE.imLogin(her);

        ChatRoomActivity chat = open(him);
        MsgRun.until(() -> field(chat, "mFemaleCallRuleBean") != null);
        type(chat, "在吗");
        MsgRun.until(() -> faceCheck(chat) != null && faceCheck(chat).isRender);
        java.util.concurrent.atomic.AtomicInteger frames = new java.util.concurrent.atomic.AtomicInteger();
        com.netease.nimlib.sdk.avchat.AVChatStateObserverLite camera = new com.netease.nimlib.sdk.avchat.AVChatStateObserverLite() {
            @Override
            public boolean onVideoFrameFilter(com.netease.nrtc.sdk.video.VideoFrame frame, com.netease.nrtc.sdk.video.VideoFrame[] out, com.netease.nrtc.sdk.common.VideoFilterParameter parameter) {
                frames.incrementAndGet();
                return false;
            }
        };
        AVChatManager.getInstance().observeAVChatState(camera, true);
        try {
            // she closes the check with its close icon: the camera stops
            faceCheck(chat).getView().findViewById(R.id.iv_close).performClick();
            MsgRun.until(() -> faceCheck(chat) == null);
            Thread.sleep(200);
            int seen = frames.get();
            Thread.sleep(500);
            assertEquals(seen, frames.get());
        } finally {
            AVChatManager.getInstance().observeAVChatState(camera, false);
        }
    }
}
