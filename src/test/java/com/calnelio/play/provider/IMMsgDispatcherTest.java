package com.calnelio.play.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.calnelio.play.R;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.host.Session;
import com.calnelio.play.ui.msg.MsgRun;
import com.calnelio.play.ui.msg.feedback.FeedbackActivity;
import com.calnelio.play.ui.msg.im.detail.ChargeModel;
import com.calnelio.play.ui.msg.im.detail.ChatRoomActivity;
import com.calnelio.stub.server.BackendStandIn;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.stub.ImHub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import im.ImLoginKit;

/**
 * What arrives while the app runs, as the dispatcher the splash screen starts handles it: a chat
 * message shows the new-message banner over the current screen, goes to the backend's message
 * check, and its reply button opens the sender's chat; the server's pushes: a friend request marks
 * the friends tab, an accepted one hides "add friend" in the open chat, a comment marks the dynamic
 * messages.
 */
@RunWith(RobolectricTestRunner.class)
public class IMMsgDispatcherTest {

    /** Signs her in to IM and starts the dispatcher for her (its observers belong to the account signed in). */
    private static void imLoginWithDispatcher(BackendStandIn server, String userId) throws Exception {
        // screens an earlier test left open would still answer the pushes' app-wide events
        Session.INSTANCE.close();
        // A one-element array lets the callback lambda set the flag that the wait below polls.
        boolean[] done = new boolean[1];
        ImLoginKit.getInstance().login(RuntimeEnvironment.getApplication(), userId, server.imPasswordOf(userId), () -> done[0] = true);
        MsgRun.until(() -> done[0]);
        // MsgRun.until can return without the condition being met, so the sign-in is asserted
        // here.
        assertTrue(done[0]);
        // no message sound (the settings switch): the sound player is the process's, and would keep
        // a receiver of this test's app for the tests after it
        MMKVUtils.saveString(com.calnelio.play.Constants.NEW_MSG_TIPS_SOUND, "0");
        // The singleton field is cleared by reflection so that get() builds a new dispatcher whose
        // observers belong to the account just signed in, not to one from an earlier test.
        Field instance = IMMsgDispatcher.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        IMMsgDispatcher.get();
    }

    /** Whether the backend's message check got this text. */
    private static boolean checked(BackendStandIn server, String text) {
        // Passes if any request recorded under check/message carries this exact text in
        // options.content. Requests for other texts do not match.
        return server.recorded("check/message").stream()
                .anyMatch(e -> text.equals(e.getAsJsonObject("options").get("content").getAsString()));
    }

    /**
     * Returns null when no view in this tree has the id, which the caller's assertNotNull catches.
     */
    private static View find(View v, int id) {
        View found = v.findViewById(id);
        return found;
    }

    @Test
    public void aChatMessageShowsTheBannerWhichOpensTheChat() throws Exception {
        BackendStandIn server = Session.INSTANCE.backend();
        String him = Session.INSTANCE.login("13700000762", "1");
        // She logs in last, so she is the current account when her IM sign-in and dispatcher
        // start.
        String her = Session.INSTANCE.login("13700000761", "2");
        imLoginWithDispatcher(server, her);
        // A screen the test owns sits on top so the banner has a window to show over.
        FeedbackActivity top = Session.INSTANCE.open(FeedbackActivity.class).setup().get();
        // the banner waits its interval after the app's start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));

        IMMessage text = MessageBuilder.createTextMessage(her, SessionTypeEnum.P2P, "今晚有空吗");
        Map<String, Object> remote = new HashMap<>();
        remote.put("intimate", "0.1");
        remote.put("versionName", "1.8.201");
        remote.put("channel", "yuanlai_yingyongbao");
        // The remote extension is attached before sending, so it arrives with the message exactly
        // as set here.
        text.setRemoteExtension(remote);
        // ImHub delivers the message as if he had sent it to her account.
        ImHub.sendFrom(him, text);
        MsgRun.until(() -> Session.INSTANCE.texts(top).contains("新消息：今晚有空吗"));
        // The full list of texts is the failure message, so a mismatch shows what the screen did
        // show.
        assertTrue(Session.INSTANCE.texts(top).toString(), Session.INSTANCE.texts(top).contains("新消息：今晚有空吗"));
        // The backend check is a separate request that can land after the banner, so it gets its
        // own wait.
        MsgRun.until(() -> checked(server, "今晚有空吗"));
        assertTrue(checked(server, "今晚有空吗"));

        View reply = find(top.getWindow().getDecorView(), R.id.tv_reply);
        assertNotNull(reply);
        reply.performClick();
        Intent[] chat = new Intent[1];
        // The loop drains every activity started so far on each poll and keeps the last
        // ChatRoomActivity intent. It polls because the start can come after the click returns.
        MsgRun.until(() -> {
            for (Intent i = shadowOf(top).getNextStartedActivity(); i != null; i = shadowOf(top).getNextStartedActivity()) {
                if (ChatRoomActivity.class.getName().equals(i.getComponent().getClassName())) {
                    chat[0] = i;
                }
            }
            return chat[0] != null;
        });
        assertNotNull(chat[0]);
        // The chat that opens belongs to the sender, not to her.
        assertEquals(him, chat[0].getStringExtra("userId"));
    }

    @Test
    public void theFriendRequestPushMarksTheFriendsTab() throws Exception {
        BackendStandIn server = Session.INSTANCE.backend();
        String her = Session.INSTANCE.login("13700000771", "2");
        // He logs in once here so his account exists before she becomes the current account again
        // on the next line.
        Session.INSTANCE.login("13700000772", "1");
        // Cleared before the dispatcher starts, and the assertion below shows that starting it
        // leaves the flag false, so a true value later can only come from the push.
        MMKVUtils.saveBoolean("friendMsgPush", false);
        Session.INSTANCE.login("13700000771", "2");
        imLoginWithDispatcher(server, her);
        assertFalse(MMKVUtils.getBoolean("friendMsgPush", false));

        Session.INSTANCE.login("13700000772", "1");
        // Sent while logged in as him, so the request goes to her.
        MsgRun.await(new ChargeModel().addFriendCase(her));
        MsgRun.until(() -> MMKVUtils.getBoolean("friendMsgPush", false));
        assertTrue(MMKVUtils.getBoolean("friendMsgPush", false));
    }

    @Test
    public void anAcceptedRequestHidesAddFriendInHisOpenChat() throws Exception {
        BackendStandIn server = Session.INSTANCE.backend();
        String her = Session.INSTANCE.login("13700000841", "2");
        String him = Session.INSTANCE.login("13700000842", "1");
        imLoginWithDispatcher(server, him);
        // An empty userName is enough here, because the test only looks at the add-friend row.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatRoomActivity.class).putExtra("userId", her).putExtra("userName", "");
        ChatRoomActivity chat = Session.INSTANCE.open(ChatRoomActivity.class, open).setup().get();
        View addFriend = chat.findViewById(R.id.rl_add_friend);
        // The row is seen visible first, so the GONE asserted later is a change caused by the
        // push.
        MsgRun.until(() -> addFriend.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, addFriend.getVisibility());
        // He is the current account (his login came last), so this request comes from him.
        MsgRun.await(new ChargeModel().addFriendCase(her));

        Session.INSTANCE.login("13700000841", "2");
        // She answers his request as the current account, and the push that follows goes to him.
        MsgRun.await(new com.calnelio.play.ui.msg.friend.newfriend.NewFriendModel().checkFriendCase(him, "1"));
        MsgRun.until(() -> addFriend.getVisibility() == View.GONE);
        assertEquals(View.GONE, addFriend.getVisibility());
    }

    @Test
    public void aCommentOnHerDynamicMarksHerDynamicMessages() throws Exception {
        BackendStandIn server = Session.INSTANCE.backend();
        com.calnelio.play.http.HttpRetrofit http = com.calnelio.play.http.HttpRetrofit.getInstance();
        String her = Session.INSTANCE.login("13700000851", "2");
        // She posts a dynamic, and toTransformerHeart maps the result through
        // ResultBean.getOptions.
        MsgRun.await(http.apiService.addUserDynamicCase(MsgRun.entity("dynamicTitle", "新买的裙子"))
                .compose(http.<Object>toTransformerHeart(com.calnelio.play.common.base.ResultBean::getOptions)));
        // A page that starts at 0 with one row, whose first entry supplies the id he comments on.
        com.calnelio.play.http.BaseReqEntity<Map<String, Integer>> page = new com.calnelio.play.http.BaseReqEntity<>();
        Map<String, Integer> rows = new HashMap<>();
        rows.put("start", 0);
        rows.put("rows", 1);
        page.setOptions(rows);
        String dynamicId = ((com.calnelio.play.common.bean.MineDynamicListBean) MsgRun.await(http.apiService.myDynamicListCase(page)
                .compose(http.toTransformer()))).getMyDynamicList().get(0).getId();
        // Cleared before the dispatcher starts, so only the comment push can set it.
        MMKVUtils.saveBoolean("dynamicMsgPush", false);
        imLoginWithDispatcher(server, her);

        Session.INSTANCE.login("13700000852", "1");
        // The comment is made as him, on her dynamic.
        MsgRun.await(http.apiService.dynamicEvaluate(MsgRun.entity("dynamicId", dynamicId, "content", "好看"))
                .compose(http.<Object>toTransformerHeart(com.calnelio.play.common.base.ResultBean::getOptions)));
        MsgRun.until(() -> MMKVUtils.getBoolean("dynamicMsgPush", false));
        assertTrue(MMKVUtils.getBoolean("dynamicMsgPush", false));
    }

    @Test
    public void aGiftRefreshesHisBalanceAndAGreatOneIsAnnouncedOverTheScreen() throws Exception {
        BackendStandIn server = Session.INSTANCE.backend();
        String her = Session.INSTANCE.login("13705590032", "2");
        server.profile(her).addProperty("nickName", "Lily");
        String him = Session.INSTANCE.login("13705590031", "1");
        server.profile(him).addProperty("nickName", "Tom");
        // The balance is set to 2000 both at the backend and in the local store, so each drop
        // below is measured from the same start.
        server.profile(him).addProperty("diamond", 2000);
        MMKVUtils.saveInt("EXTRA_BALANCE", 2000);
        imLoginWithDispatcher(server, him);
        FeedbackActivity top = Session.INSTANCE.open(FeedbackActivity.class).setup().get();

        // a rose: the new balance arrives, no banner
        MsgRun.await(new ChargeModel().giveGift(her, "1", "1"));
        // The rose takes 2000 down to 1990, so it costs 10. The next gift takes 1990 down to 676,
        // so it costs 1314.
        MsgRun.until(() -> MMKVUtils.getInt("EXTRA_BALANCE", 0) == 1990);
        assertEquals(1990, MMKVUtils.getInt("EXTRA_BALANCE", 0));
        // No popup window at all means the cheaper gift raised no banner.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        // a sports car (the banner price): everyone signed in sees who gave whom what
        MsgRun.await(new ChargeModel().giveGift(her, "1", "3"));
        // The banner is a popup window, polled until it exists.
        MsgRun.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View banner = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("Tom", ((android.widget.TextView) banner.findViewById(R.id.tv_form_name)).getText().toString());
        assertEquals("Lily", ((android.widget.TextView) banner.findViewById(R.id.tv_to_name)).getText().toString());
        assertEquals("跑车 x1", ((android.widget.TextView) banner.findViewById(R.id.tv_gift_name)).getText().toString());
        // The balance can arrive after the banner, so it is waited for separately.
        MsgRun.until(() -> MMKVUtils.getInt("EXTRA_BALANCE", 0) == 676);
        assertEquals(676, MMKVUtils.getInt("EXTRA_BALANCE", 0));
    }

    /** A banner push of a kind the app does not know is passed over: the next gift's banner still shows. */
    @Test
    public void aBannerOfAnUnknownKindDoesNotHoldBackTheNext() throws Exception {
        BackendStandIn server = Session.INSTANCE.backend();
        String her = Session.INSTANCE.login("13705590042", "2");
        server.profile(her).addProperty("nickName", "Lily");
        String him = Session.INSTANCE.login("13705590041", "1");
        server.profile(him).addProperty("nickName", "Tom");
        server.profile(him).addProperty("diamond", 2000);
        imLoginWithDispatcher(server, him);
        FeedbackActivity top = Session.INSTANCE.open(FeedbackActivity.class).setup().get();

        // A push whose showType the app does not handle. The test asserts only that it raises no
        // popup and does not block the next banner.
        ImHub.pushCustomNotification(him, "00000000", "{\"type\":\"20\",\"data\":{\"showType\":\"9\",\"nickname\":\"Tom\"}}");
        // Idling the main looper runs whatever the push queued before the check that no popup
        // appeared.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        // a sports car (the banner price)
        MsgRun.await(new ChargeModel().giveGift(her, "1", "3"));
        MsgRun.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        View banner = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("跑车 x1", ((android.widget.TextView) banner.findViewById(R.id.tv_gift_name)).getText().toString());
    }

    @Test
    public void hisLikeMarksHisConversationInHerListUntilHeWithdrawsIt() throws Exception {
        BackendStandIn server = Session.INSTANCE.backend();
        String her = Session.INSTANCE.login("13705590051", "2");
        String him = Session.INSTANCE.login("13705590052", "1");
        Session.INSTANCE.login("13705590051", "2");
        imLoginWithDispatcher(server, her);

        Session.INSTANCE.login("13705590052", "1");
        com.calnelio.play.http.HttpRetrofit http = com.calnelio.play.http.HttpRetrofit.getInstance();
        // The first like marks his conversation with "1".
        MsgRun.await(http.apiService.like(MsgRun.entity("toUserId", her)).compose(http.<Object>toTransformerHeart(com.calnelio.play.common.base.ResultBean::getOptions)));
        MsgRun.until(() -> likesYou(him).equals("1"));
        assertEquals("1", likesYou(him));
        // The same like call a second time withdraws it, and the mark goes back to "0".
        MsgRun.await(http.apiService.like(MsgRun.entity("toUserId", her)).compose(http.<Object>toTransformerHeart(com.calnelio.play.common.base.ResultBean::getOptions)));
        MsgRun.until(() -> likesYou(him).equals("0"));
        assertEquals("0", likesYou(him));
    }

    /**
     * Returns the text "null" when there is no recent contact, no extension or no likesYou key, so
     * the waits for "1" or "0" keep polling.
     */
    private static String likesYou(String account) {
        com.netease.nimlib.sdk.msg.model.RecentContact contact = com.calnelio.play.common.utils.NimKits.getRecentContact(account);
        Object mark = contact == null || contact.getExtension() == null ? null : contact.getExtension().get("likesYou");
        return String.valueOf(mark);
    }

    @Test
    public void aBanEndsHisSessionAndOpensTheLogin() throws Exception {
        BackendStandIn server = Session.INSTANCE.backend();
        String him = Session.INSTANCE.login("13705590061", "1");
        imLoginWithDispatcher(server, him);
        FeedbackActivity top = Session.INSTANCE.open(FeedbackActivity.class).setup().get();

        com.calnelio.stub.server.OperatorsKt.ban(server, him, "账号已被封禁，解封时间：", "2027-01-01");
        // The default "x" keeps a missing key from looking like a cleared token. Only a stored
        // empty token ends the wait.
        MsgRun.until(() -> MMKVUtils.getString("EXTRA_TOKEN", "x").isEmpty());
        assertEquals("", MMKVUtils.getString("EXTRA_TOKEN", "x"));
        assertEquals("当前账号被封禁", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The login is started from the screen on top.
        Intent next = shadowOf(top).getNextStartedActivity();
        assertEquals(com.calnelio.play.ui.login.LoginTelCodeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void herRealPersonReviewReachesTheAppPassedThenReset() throws Exception {
        BackendStandIn server = Session.INSTANCE.backend();
        String her = Session.INSTANCE.login("13705590081", "2");
        // "2" is stored first, so the "1" after the pass and the "2" after the reset are both
        // changes the pushes make.
        MMKVUtils.saveString("EXTRA_USER_VER", "2");
        imLoginWithDispatcher(server, her);
        FeedbackActivity top = Session.INSTANCE.open(FeedbackActivity.class).setup().get();

        // passed: she counts as verified and joins the pool the server matches
        com.calnelio.stub.server.OperatorsKt.reviewRealPerson(server, her, true);
        // She counts as joined once a pool/userRegister request carrying her userId is recorded.
        MsgRun.until(() -> server.recorded("pool/userRegister").stream().anyMatch(e -> her.equals(e.get("userId").getAsString())));
        assertEquals("1", MMKVUtils.getString("EXTRA_USER_VER", ""));
        assertTrue(server.recorded("pool/userRegister").stream().anyMatch(e -> her.equals(e.get("userId").getAsString())));
        // reset: she is signed out and sent to the login
        com.calnelio.stub.server.OperatorsKt.reviewRealPerson(server, her, false);
        // The reset signs her out, which shows as the stored token turning empty.
        MsgRun.until(() -> MMKVUtils.getString("EXTRA_TOKEN", "x").isEmpty());
        assertEquals("2", MMKVUtils.getString("EXTRA_USER_VER", ""));
        assertEquals("因您的认证资料不符合平台要求，真人认证资料已被重置，请重新认证", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(top).getNextStartedActivity();
        assertEquals(com.calnelio.play.ui.login.LoginTelCodeActivity.class.getName(), next.getComponent().getClassName());
    }

}
