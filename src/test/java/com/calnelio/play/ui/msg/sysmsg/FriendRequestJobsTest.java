package com.calnelio.play.ui.msg.sysmsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;
import androidx.recyclerview.widget.RecyclerView;

import com.calnelio.play.R;
import com.calnelio.play.host.Session;
import com.calnelio.play.main.MainActivity;
import com.calnelio.play.ui.msg.MsgRun;
import com.calnelio.play.ui.msg.friend.FriendFragment;
import com.calnelio.play.ui.msg.friend.newfriend.NewFriendActivity;
import com.calnelio.play.ui.msg.im.detail.ChatRoomActivity;
import com.calnelio.stub.server.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;


/**
 * A friend request reaches her as a system message (account 00000000); its link opens the new
 * friends, where she accepts (he is then in her friends tab) or refuses (he is not).
 */
@RunWith(RobolectricTestRunner.class)
public class FriendRequestJobsTest {

    /** He asks her from the chat: its 加好友 offers the friend-request gift, which he sends; she signs in. Returns his nickname. */
    private static String request(BackendStandIn server, String herPhone, String hisPhone) {
        String her = Session.INSTANCE.login(herPhone, "2");
        String him = Session.INSTANCE.signIn(hisPhone, "1");
        server.profile(him).addProperty("diamond", 100);
        ChatRoomActivity chat = Session.INSTANCE.open(ChatRoomActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatRoomActivity.class)
                .putExtra("userId", her).putExtra("userName", "她")).setup().get();
        MsgRun.until(() -> chat.findViewById(R.id.rl_add_friend).getVisibility() == View.VISIBLE);
        chat.findViewById(R.id.tv_add_friend).performClick();
        View panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        MsgRun.until(() -> Session.INSTANCE.texts(panel).contains("友谊之花"));
        panel.findViewById(R.id.btn_send).performClick();
        MsgRun.until(() -> server.profile(him).get("diamond").getAsInt() == 90);
        // the diamonds go first; the request and its system message follow before the gift's answer
        okhttp3.Dispatcher calls = com.calnelio.play.http.HttpRetrofit.getOkHttpClient().dispatcher();
        MsgRun.until(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        Session.INSTANCE.close();
        Session.INSTANCE.login(herPhone, "2");
        Session.INSTANCE.imLogin(her);
        return server.profile(him).get("nickName").getAsString();
    }

    private static NewFriendActivity newFriends() {
        NewFriendActivity screen = Session.INSTANCE.open(NewFriendActivity.class).setup().get();
        MsgRun.until(() -> ((RecyclerView) screen.findViewById(R.id.rv_new_friend)).getChildCount() > 0);
        return screen;
    }

    /** What the friends tab shows when she has none. */
    private static final String NO_FRIENDS = "暂无好友数据，加个好友聊一下吧~~";

    /** Whether the friends tab of the main screen's messages shows him once her list has come in (his row or, with no friends, the empty tip). */
    private static boolean friendsTabShows(String name) {
        MainActivity main = Session.INSTANCE.open(MainActivity.class).setup().get();
        main.findViewById(R.id.radio_btn_msg).performClick();
        // the tab shows first (with unread messages it turns to the conversations), then to the friends tab (what a tap on it does, without the scroll animation)
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ViewPager2 pager = main.findViewById(R.id.view_pager_msg);
        pager.setCurrentItem(2, false);
        MsgRun.until(() -> friendsTab(main.getSupportFragmentManager()).contains(name) || friendsTab(main.getSupportFragmentManager()).contains(NO_FRIENDS));
        List<String> shown = friendsTab(main.getSupportFragmentManager());
        assertTrue("her friends came in: " + shown, shown.contains(name) || shown.contains(NO_FRIENDS));
        return shown.contains(name);
    }

    /** The texts of the friends tab, wherever the fragments hold it. */
    private static List<String> friendsTab(FragmentManager fragments) {
        for (Fragment f : fragments.getFragments()) {
            List<String> shown = f instanceof FriendFragment && f.getView() != null
                    ? Session.INSTANCE.texts(f.getView()) : friendsTab(f.getChildFragmentManager());
            if (!shown.isEmpty()) {
                return shown;
            }
        }
        return new java.util.ArrayList<>();
    }

    @Test
    public void theSystemMessageOpensNewFriendsWhereSheAccepts() {
        BackendStandIn server = Session.INSTANCE.backend();
        String his = request(server, "13700000741", "13700000742");

        SystemMsgActivity notices = Session.INSTANCE.open(SystemMsgActivity.class).setup().get();
        MsgRun.until(() -> Session.INSTANCE.texts(notices).contains(his + "申请添加你为好友"));
        assertTrue(Session.INSTANCE.texts(notices).toString(), Session.INSTANCE.texts(notices).contains(his + "申请添加你为好友"));
        ((RecyclerView) notices.findViewById(R.id.rv_system_msg)).getChildAt(0).performClick();
        Intent next = shadowOf(notices).getNextStartedActivity();
        assertEquals(NewFriendActivity.class.getName(), next.getComponent().getClassName());

        NewFriendActivity screen = newFriends();
        assertTrue(Session.INSTANCE.texts(screen).toString(), Session.INSTANCE.texts(screen).containsAll(java.util.Arrays.asList(his, "友谊之花    10钻")));
        ((RecyclerView) screen.findViewById(R.id.rv_new_friend)).getChildAt(0).findViewById(R.id.btn_accept).performClick();
        MsgRun.until(() -> !Session.INSTANCE.texts(screen).contains(his));
        assertFalse(Session.INSTANCE.texts(screen).contains(his));
        assertTrue(friendsTabShows(his));
    }

    @Test
    public void aFriendIsDeletedFromTheFriendsListsMenu() {
        BackendStandIn server = Session.INSTANCE.backend();
        String his = request(server, "13705590001", "13705590002");
        String him = Session.INSTANCE.login("13705590002", "1");
        Session.INSTANCE.login("13705590001", "2");
        MsgRun.await(new com.calnelio.play.ui.msg.friend.newfriend.NewFriendModel().checkFriendCase(him, "1"));
        AppCompatActivity host = Session.INSTANCE.open(AppCompatActivity.class).setup().get();
        FriendFragment friends = new FriendFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, friends).commitNow();
        MsgRun.until(() -> Session.INSTANCE.texts(host).contains(his));

        // her list starts with the new-friends row; a long press on his row offers the delete
        RecyclerView list = host.findViewById(R.id.recycler_friend);
        list.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        RecyclerView menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rvc);
        menu.measure(0, 0);
        menu.layout(0, 0, 1080, 1000);
        menu.findViewHolderForAdapterPosition(0).itemView.performClick();
        MsgRun.until(() -> !friends.getChildFragmentManager().getFragments().isEmpty()
                && friends.getChildFragmentManager().getFragments().get(0).getView() != null);
        friends.getChildFragmentManager().getFragments().get(0).requireView().findViewById(R.id.btn_enter).performClick();
        // the toast and the row's removal come with the answer; the row goes with the list's next frame
        MsgRun.until(() -> "删除好友成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
                && !Session.INSTANCE.texts(host).contains(his));
        assertEquals("删除好友成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(Session.INSTANCE.texts(host).contains(his));
        assertFalse(friendsTabShows(his));
    }

    @Test
    public void aRefusedRequestMakesNoFriend() {
        BackendStandIn server = Session.INSTANCE.backend();
        String his = request(server, "13700000751", "13700000752");

        NewFriendActivity screen = newFriends();
        ((RecyclerView) screen.findViewById(R.id.rv_new_friend)).getChildAt(0).findViewById(R.id.btn_refuse).performClick();
        MsgRun.until(() -> !Session.INSTANCE.texts(screen).contains(his));
        assertFalse(Session.INSTANCE.texts(screen).contains(his));
        assertFalse(friendsTabShows(his));
    }
}
