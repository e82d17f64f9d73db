package com.calnelio.play.ui.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calnelio.play.R;
import com.calnelio.play.common.base.ResultBean;
import com.calnelio.play.common.bean.MineDynamicListBean;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.HttpRetrofit;
import com.calnelio.play.host.Session;
import com.calnelio.play.main.MainActivity;
import com.calnelio.stub.server.BackendStandIn;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import callback.MessageSendCallback;

/**
 * The messages tab as a user reaches it from the main screen: the conversations with their last
 * message and unread count, the comments on his dynamics, the entries above them opening their
 * screens; the intimate tab with the chats of intimate friends only.
 */
@RunWith(RobolectricTestRunner.class)
public class MsgTabTest {

    @Test
    public void conversationsShowWithUnreadCount() throws Exception {
        BackendStandIn server = Session.INSTANCE.backend();
        String him = Session.INSTANCE.login("13700000702", "1");
        // he posts a dynamic and she comments on it: an interaction post for him
        HttpRetrofit http = HttpRetrofit.getInstance();
        MsgRun.await(http.apiService.addUserDynamicCase(MsgRun.entity("dynamicTitle", "周末去爬山"))
                .compose(http.<Object>toTransformerHeart(ResultBean::getOptions)));
        BaseReqEntity<Map<String, Integer>> page = new BaseReqEntity<>();
        page.setOptions(Map.of("start", 0, "rows", 1));
        String dynamicId = ((MineDynamicListBean) MsgRun.await(http.apiService.myDynamicListCase(page).compose(http.toTransformer())))
                .getMyDynamicList().get(0).getId();
        String her = Session.INSTANCE.login("13700000701", "2");
        MsgRun.await(http.apiService.dynamicEvaluate(MsgRun.entity("dynamicId", dynamicId, "content", "风景真好"))
                .compose(http.<Object>toTransformerHeart(ResultBean::getOptions)));
        Session.INSTANCE.imLogin(her);
        NimMsgServiceKit.sendMessage(MessageBuilder.createTextMessage(him, SessionTypeEnum.P2P, "晚上好"), false, (MessageSendCallback) null);
        NimMsgServiceKit.sendMessage(MessageBuilder.createTextMessage(him, SessionTypeEnum.P2P, "在吗"), false, (MessageSendCallback) null);
        // her friend request reaches him as a system message while he is away
        MsgRun.await(new com.calnelio.play.ui.msg.im.detail.ChargeModel().addFriendCase(him));
        shadowOf(Looper.getMainLooper()).idle();
        // his phone: the app starts its message dispatcher (as the splash screen does), then he logs in to IM
        com.netease.nimlib.sdk.NIMClient.getService(com.netease.nimlib.sdk.auth.AuthService.class).logout();
        Session.INSTANCE.login("13700000702", "1");
        java.lang.reflect.Field dispatcher = com.calnelio.play.provider.IMMsgDispatcher.class.getDeclaredField("instance");
        dispatcher.setAccessible(true);
        dispatcher.set(null, null);
        com.calnelio.play.provider.IMMsgDispatcher.get();
        Session.INSTANCE.imLogin(him);
        MainActivity main = Session.INSTANCE.open(MainActivity.class).setup().get();
        main.findViewById(R.id.radio_btn_msg).performClick();
        // her row: the last message, its unread count (the list is drawn again as the answers about her come in)
        MsgRun.until(() -> Session.INSTANCE.texts(main).contains("在吗") && "2".equals(unread(main)));
        List<String> texts = Session.INSTANCE.texts(main);
        assertTrue(texts.toString(), texts.contains("在吗"));
        assertEquals("2", unread(main));
        // her comment on his dynamic
        MsgRun.until(() -> Session.INSTANCE.texts(main).contains("风景真好"));
        assertTrue(Session.INSTANCE.texts(main).toString(), Session.INSTANCE.texts(main).contains("风景真好"));
        // the system-message entry: the request's text
        String request = server.profile(her).get("nickName").getAsString() + "申请添加你为好友";
        MsgRun.until(() -> request.contentEquals(((android.widget.TextView) main.findViewById(R.id.tv_sys_msg_last_message)).getText()));
        assertEquals(request, ((android.widget.TextView) main.findViewById(R.id.tv_sys_msg_last_message)).getText().toString());
        // and its unread count
        assertEquals("1", ((android.widget.TextView) main.findViewById(R.id.tv_sys_msg_num)).getText().toString());

        // the entries above the list open their screens
        opens(main, R.id.item_sys_msg, com.calnelio.play.ui.msg.sysmsg.SystemMsgActivity.class);
        opens(main, R.id.item_no_reply, com.calnelio.play.ui.msg.noreply.NoReplyActivity.class);
        opens(main, R.id.item_online_push, com.calnelio.play.ui.msg.push.OnLinePushActivity.class);
        opens(main, R.id.item_help, com.calnelio.play.ui.msg.customer.CustomerServiceActivity.class);
        // the online-push screen opens with its title
        android.app.Activity push = Session.INSTANCE.open(com.calnelio.play.ui.msg.push.OnLinePushActivity.class).setup().get();
        assertEquals(push.getString(R.string.msg_online_push), ((android.widget.TextView) push.findViewById(R.id.tv_title)).getText().toString());
    }

    /** The unread count the first row of the conversations shows. */
    private static String unread(MainActivity main) {
        android.view.View row = ((androidx.recyclerview.widget.RecyclerView) main.findViewById(R.id.recycler_im)).getChildAt(0);
        return row == null ? null : ((android.widget.TextView) row.findViewById(R.id.tv_msg_num)).getText().toString();
    }

    private static void opens(MainActivity main, int entry, Class<?> screen) {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the main screen started before
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        main.findViewById(entry).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the screen the entry opens (an answer that came in meanwhile may have started another before it)
        String[] opened = new String[1];
        MsgRun.until(() -> {
            for (android.content.Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); i != null && opened[0] == null;
                 i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
                if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) {
                    opened[0] = screen.getName();
                }
            }
            return opened[0] != null;
        });
        assertEquals(screen.getName(), opened[0]);
    }

    /** The texts of one page of the tab pager. */
    private static List<String> pageTexts(androidx.viewpager2.widget.ViewPager2 pager, int position) {
        List<String> out = new java.util.ArrayList<>();
        androidx.recyclerview.widget.RecyclerView pages = (androidx.recyclerview.widget.RecyclerView) pager.getChildAt(0);
        android.view.View page = pages.getLayoutManager() == null ? null : pages.getLayoutManager().findViewByPosition(position);
        if (page != null) {
            collect(page, out);
        }
        return out;
    }

    private static void collect(android.view.View v, List<String> out) {
        if (v.getVisibility() != android.view.View.VISIBLE) return;
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().length() > 0) {
            out.add(((android.widget.TextView) v).getText().toString());
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    public void theIntimateTabShowsChatsWithIntimateFriends() {
        BackendStandIn server = Session.INSTANCE.backend();
        String close = Session.INSTANCE.login("13700000704", "2");
        String other = Session.INSTANCE.login("13700000705", "2");
        String him = Session.INSTANCE.login("13700000703", "1");
        Session.INSTANCE.imLogin(him);
        // a charged text grows intimacy with one of them; the other only gets a message
        MsgRun.await(new com.calnelio.play.ui.msg.im.detail.ChargeModel().textChargeCase2(close, "0", "c1", "想你"));
        NimMsgServiceKit.sendMessage(MessageBuilder.createTextMessage(close, SessionTypeEnum.P2P, "想你"), false, (MessageSendCallback) null);
        NimMsgServiceKit.sendMessage(MessageBuilder.createTextMessage(other, SessionTypeEnum.P2P, "你好"), false, (MessageSendCallback) null);
        shadowOf(Looper.getMainLooper()).idle();

        MainActivity main = Session.INSTANCE.open(MainActivity.class).setup().get();
        main.findViewById(R.id.radio_btn_msg).performClick();
        // to the intimate tab (what a tap on it does, without the scroll animation)
        androidx.viewpager2.widget.ViewPager2 pager = main.findViewById(R.id.view_pager_msg);
        pager.setCurrentItem(1, false);
        MsgRun.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            return pager.getCurrentItem() == 1 && pageTexts(pager, 1).contains("想你");
        });
        List<String> texts = pageTexts(pager, 1);
        assertTrue(texts.toString(), texts.contains("想你"));
        assertTrue(texts.toString(), !texts.contains("你好") && !texts.contains("暂无亲密好友"));
        // her name, as the IM tab shows it
        assertTrue(texts.toString(), texts.contains("用户" + close));
    }
}
