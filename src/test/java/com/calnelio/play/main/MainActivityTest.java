package com.calnelio.play.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.baidu.location.LocationClient;
import com.calnelio.play.AppContext;
import com.calnelio.play.R;
import com.calnelio.play.common.db.DaoProvider;
import com.calnelio.play.common.db.entity.OnlinePeopleEntity;
import com.calnelio.play.common.dialog.WomanUserIFirstInfoDialog;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.common.utils.RestartUtils;
import com.calnelio.play.host.Session;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.HttpRetrofit;
import com.calnelio.play.pop.PopOpenPermission;
import com.calnelio.play.ui.home.HomeFragment;
import com.calnelio.play.ui.login.LoginTelCodeActivity;
import com.calnelio.play.ui.msg.MsgFragment;
import com.calnelio.stub.server.BackendStandIn;

import com.calnelio.stub.server.BackendStandIn;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import androidx.recyclerview.widget.RecyclerView;
import com.calnelio.play.http.NetInfoProvider;
import com.calnelio.play.provider.IMMsgDispatcher;
import com.calnelio.play.ui.home.onekey.OneKeyModel;
import com.calnelio.play.ui.msg.im.detail.min.ChatRoomActivity;
import com.calnelio.play.ui.msg.im.detail.min.ChatRoomManager;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The main screen as the login opens it: its tabs, and what it shows a woman who has not been verified.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> controller;

    @After
    public void close() {
        if (controller != null) controller.pause().stop().destroy();
    }

    private MainActivity open() {
        RestartUtils.getInstance().setAppStatus(2); // the process came through the launcher
        controller = Session.INSTANCE.open(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        MainActivity main = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return main;
    }

    private static Fragment shown(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f.isAdded() && !f.isHidden() && f.getId() == R.id.frame_layout) return f;
        }
        return null;
    }

    /** Home shows first; the tabs switch to messages and back; one back press only warns. */
    @Test
    public void tabsSwitchAndOneBackPressWarns() {
        Session.INSTANCE.login("13500135100", "1");
        MainActivity main = open();
        FragmentManager fm = main.getSupportFragmentManager();
        assertTrue(shown(fm) instanceof HomeFragment);

        main.findViewById(R.id.radio_btn_msg).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(fm) instanceof MsgFragment);

        main.findViewById(R.id.radio_btn_home).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(fm) instanceof HomeFragment);

        // a phone's clock runs since boot: the last back press "before" lies well over 3 s back
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        main.onBackPressed();
        assertEquals(main.getString(R.string.tip_double_click_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    /** A woman not yet verified is reminded on the main screen. */
    @Test
    public void unverifiedWomanIsReminded() {
        Session.INSTANCE.login("13500135101", "2");
        MMKVUtils.saveString("EXTRA_USER_VER", "2");
        MainActivity main = open();
        WomanUserIFirstInfoDialog reminder = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof WomanUserIFirstInfoDialog) reminder = (WomanUserIFirstInfoDialog) f;
        }
        assertNotNull(reminder);
        assertTrue(reminder.getDialog().isShowing());
    }

    /** When the backend ends the session, the next request takes the user back to the login with the reason. */
    @Test
    public void endedSessionReturnsToTheLogin() {
        String userId = Session.INSTANCE.login("13500135102", "1");
        MainActivity main = open();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Session.INSTANCE.backend().expireToken(userId);
        main.findViewById(R.id.radio_btn_msg).performClick();
        Intent[] next = new Intent[1];
        Session.INSTANCE.idleUntil(30_000, () -> {
            Intent i;
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null) next[0] = i;
            }
            return next[0] != null;
        });

        assertNotNull(next[0]);
        assertEquals(LoginTelCodeActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("登录信息已失效", ShadowToast.getTextOfLatestToast());
        assertFalse(AppContext.getInstance().isLogin());
    }

    /**
     * With location allowed, the one fix the main screen takes is stored and sent to the backend (it feeds Nearby);
     * a man's camera and microphone permissions are reported too (1 allowed, 2 not).
     */
    @Test
    public void locationAndPermissionsAreUploaded() {
        String userId = Session.INSTANCE.login("13500135104", "1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        System.setProperty(LocationClient.SETTING, "31.2304,121.4737,上海市,黄浦区");
        try {
            open();
            assertTrue(Session.INSTANCE.idleUntil(30_000, () -> Session.INSTANCE.backend().profile(userId).has("lat")));
        } finally {
            System.clearProperty(LocationClient.SETTING);
        }
        assertEquals("31.2304", Session.INSTANCE.backend().profile(userId).get("lat").getAsString());
        assertEquals("121.4737", Session.INSTANCE.backend().profile(userId).get("lng").getAsString());
        assertEquals("上海市", Session.INSTANCE.backend().profile(userId).get("city").getAsString());
        assertEquals("31.2304", MMKVUtils.getString("Latitude", ""));
        assertTrue(Session.INSTANCE.idleUntil(30_000, () -> Session.INSTANCE.backend().profile(userId).has("videoAuthority")));
        assertEquals("1", Session.INSTANCE.backend().profile(userId).get("videoAuthority").getAsString());
        assertEquals("2", Session.INSTANCE.backend().profile(userId).get("voiceAuthority").getAsString());
    }

    private static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static PopOpenPermission permissionNag(View v) {
        if (v instanceof PopOpenPermission) return (PopOpenPermission) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                PopOpenPermission found = permissionNag(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Without the floating-window permission the messages tab asks for it, once a day. */
    @Test
    public void messagesTabAsksForPermissionsOnceADay() {
        Session.INSTANCE.login("13500135105", "1");
        MainActivity main = open();
        main.findViewById(R.id.radio_btn_msg).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopOpenPermission nag = permissionNag(main.getWindow().getDecorView());
        assertNotNull("the messages tab asks", nag);
        assertNotNull(findText(nag, main.getString(R.string.turn_on_appos_permission)));
        nag.findViewById(R.id.iv_close).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(permissionNag(main.getWindow().getDecorView()));

        main.findViewById(R.id.radio_btn_home).performClick();
        main.findViewById(R.id.radio_btn_msg).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("asked once today", permissionNag(main.getWindow().getDecorView()));
    }

    /** A woman's first open of the day stores the men the backend reports online, for her online-users list. */
    @Test
    public void womansFirstOpenStoresTheMenOnline() {
        // the list pages through all men at the stand-in: start with only this test's
        BackendStandIn.stop();
        String man = Session.INSTANCE.login("13500135106", "1");
        String woman = Session.INSTANCE.login("13500135107", "2");
        MMKVUtils.saveString("MALE_DAY_START", "");
        // the store outlives a test: a user of this id in an earlier test (ids start over with each backend) left hers
        int before = DaoProvider.getOnlinePeopleDao().getEntityByUserIdAll(woman).size();
        open();
        assertTrue(Session.INSTANCE.idleUntil(30_000, () -> DaoProvider.getOnlinePeopleDao().getEntityByUserIdAll(woman).size() > before));

        List<OnlinePeopleEntity> stored = DaoProvider.getOnlinePeopleDao().getEntityByUserIdAll(woman);
        assertEquals(before + 1, stored.size());
        assertTrue(stored.stream().anyMatch(e -> e.content.contains("\"" + man + "\"")));
    }

    /** The push alias (JPush) is the user's, bound when the main screen starts and again on a new intent to it. */
    @Test
    public void pushAliasIsTheUsers() throws Exception {
        String first = Session.INSTANCE.login("13500135110", "1");
        MainActivity main = open();
        java.lang.reflect.Field alias = cn.jpush.android.api.JPushInterface.class.getDeclaredField("alias");
        alias.setAccessible(true);
        assertEquals(first, alias.get(null));

        // another account logged in comes back to the running main screen
        String next = Session.INSTANCE.login("13500135111", "1");
        controller.newIntent(new Intent(main, MainActivity.class));
        assertEquals(next, alias.get(null));
    }

    /** The greeting a woman keeps, with her picture in the bucket (her profile completion's work). */
    private static void greeter(BackendStandIn server, String woman, String phrase) throws Exception {
        try (okhttp3.Response put = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(server.baseUrl() + "oss/head/" + woman + ".png")
                .put(okhttp3.RequestBody.create(okhttp3.MediaType.get("image/png"), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1}))
                .build()).execute()) {
            assertEquals(200, put.code());
        }
        server.profile(woman).addProperty("headImg", "head/" + woman + ".png");
        com.google.gson.JsonObject word = new com.google.gson.JsonObject();
        word.addProperty("content", phrase);
        com.google.gson.JsonArray words = new com.google.gson.JsonArray();
        words.add(word);
        server.profile(woman).add("words", words);
    }

    private static boolean greetedBy(String woman) {
        IMMessage last = NIMClient.getService(MsgService.class).queryLastMessage(woman, SessionTypeEnum.P2P);
        return last != null && last.getMsgType() == MsgTypeEnum.image && woman.equals(last.getFromAccount());
    }

    /** A man's first open of the day: 3-5 s later one woman greets him with her picture, 10-20 s after that a second one. */
    @Test
    public void mansFirstOpenBringsTwoWomensGreetings() throws Exception {
        BackendStandIn.stop(); // only this test's women keep greetings
        BackendStandIn server = Session.INSTANCE.backend();
        String first = Session.INSTANCE.login("13500135112", "2");
        greeter(server, first, "晚上好");
        String second = Session.INSTANCE.login("13500135113", "2");
        greeter(server, second, "在吗");
        String man = Session.INSTANCE.signIn("13500135114", "1");
        MMKVUtils.saveString("MALE_DAY_START", "");
        // the minute-long watch after the second greeting runs on this clock, which stands still
        RxJavaPlugins.setComputationSchedulerHandler(s -> new TestScheduler());
        try {
            open();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            assertTrue(Session.INSTANCE.idleUntil(30_000, () -> !MMKVUtils.getString("SYSTEM_MSG_BACK_USER1_ID", "").isEmpty()));
            String one = MMKVUtils.getString("SYSTEM_MSG_BACK_USER1_ID", "");
            String two = one.equals(first) ? second : first;
            assertTrue(greetedBy(one));

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
            assertTrue(Session.INSTANCE.idleUntil(30_000, () -> greetedBy(two)));
            assertEquals(two, MMKVUtils.getString("SYSTEM_MSG_BACK_USER2_ID", ""));
        } finally {
            RxJavaPlugins.reset();
        }
    }

    /** A man's video match offered to a woman on the main screen shows in its offer list; answering it takes it and calls him. */
    @Test
    public void offerOnTheMainScreenIsAnsweredAndCallsTheMan() throws Exception {
        BackendStandIn server = Session.INSTANCE.backend();
        String man = Session.INSTANCE.login("13500135115", "1");
        String manToken = MMKVUtils.getString("EXTRA_TOKEN", "");
        server.profile(man).addProperty("nickName", "Leo");
        server.profile(man).addProperty("diamond", 100);
        String woman = Session.INSTANCE.signIn("13500135116", "2");
        String womanToken = MMKVUtils.getString("EXTRA_TOKEN", "");
        // the app's IM command listeners, for the woman now logged in (as the splash screen registers them)
        java.lang.reflect.Field dispatcher = IMMsgDispatcher.class.getDeclaredField("instance");
        dispatcher.setAccessible(true);
        dispatcher.set(null, null);
        IMMsgDispatcher.get();
        MainActivity main = open();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        // the man's phone starts a video match (her screen's own calls answered first: none goes out as him)
        assertTrue(quiet());
        actAs(man, manToken);
        boolean[] matched = new boolean[1];
        new OneKeyModel().initOneKeyVoice("2").subscribe(b -> matched[0] = true, e -> { });
        assertTrue(Session.INSTANCE.idleUntil(30_000, () -> matched[0]));
        assertTrue(quiet());
        actAs(woman, womanToken);

        RecyclerView offers = main.findViewById(R.id.recycler_call);
        assertTrue(Session.INSTANCE.idleUntil(30_000, () -> offers.getVisibility() == View.VISIBLE && offers.getAdapter().getItemCount() == 1));
        int exactly = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY);
        offers.measure(exactly, exactly);
        offers.layout(0, 0, 1000, 1000);
        View row = offers.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Leo", ((TextView) row.findViewById(R.id.tv_form_name)).getText().toString());
        assertEquals("60钻/分钟", ((TextView) row.findViewById(R.id.tv_time_amount)).getText().toString());

        row.findViewById(R.id.iv_answer).performClick();
        Intent[] room = new Intent[1];
        assertTrue(Session.INSTANCE.idleUntil(30_000, () -> {
            Intent i;
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(ChatRoomActivity.class.getName())) room[0] = i;
            }
            return room[0] != null;
        }));
        assertEquals("您已抢单成功，语音接通中", ShadowToast.getTextOfLatestToast());
        assertEquals(man, room[0].getStringExtra("account"));
        assertEquals(0, offers.getAdapter().getItemCount());
        ChatRoomManager.getInstance().destroyRoom();
    }

    /** No call of the app's HTTP client under way for 300 ms (the answers that start further calls handled). */
    private static boolean quiet() {
        okhttp3.Dispatcher calls = HttpRetrofit.getOkHttpClient().dispatcher();
        long[] since = {System.currentTimeMillis()};
        return Session.INSTANCE.idleUntil(30_000, () -> {
            if (calls.runningCallsCount() + calls.queuedCallsCount() > 0) since[0] = System.currentTimeMillis();
            return System.currentTimeMillis() - since[0] >= 300;
        });
    }

    /** The HTTP identity of the app (what a login stores). */
    private static void actAs(String userId, String token) {
        MMKVUtils.saveString("EXTRA_USER_ID", userId);
        MMKVUtils.saveString("EXTRA_TOKEN", token);
        NetInfoProvider.setUserId(userId);
        NetInfoProvider.setHttpToken(token);
    }

    /** A like kept at the backend reaches both sides' like lists as each opens the main screen: his (whom he likes), hers (who likes her). */
    @Test
    public void aLikeReachesBothSidesLikeLists() {
        String her = Session.INSTANCE.login("13500135108", "2");
        String him = Session.INSTANCE.login("13500135109", "1");
        BaseReqEntity<Map<String, String>> like = new BaseReqEntity<>();
        Map<String, String> options = new HashMap<>();
        options.put("toUserId", her);
        options.put("type", "1");
        like.setOptions(options);
        HttpRetrofit.getInstance().apiService.like(like).blockingFirst();

        open();
        assertTrue(Session.INSTANCE.idleUntil(30_000, () -> !DaoProvider.getMyLikeUserDao().getEntityByUserIdAll(her, him).isEmpty()));
        assertEquals(1, DaoProvider.getMyLikeUserDao().getEntityByUserIdAll(him).size());
        controller.pause().stop().destroy();

        Session.INSTANCE.login("13500135108", "2");
        open();
        assertTrue(Session.INSTANCE.idleUntil(30_000, () -> !DaoProvider.getMyLikeUserDao().getEntityByUserIdAll(him, her).isEmpty()));
        assertEquals(1, DaoProvider.getMyLikeUserDao().getEntityByUserIdAll(her).size());
    }
}
