package com.calnelio.play.ui.msg.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.calnelio.play.common.bean.UserGreetBean;
import com.calnelio.play.common.utils.NimKits;
import com.calnelio.play.host.Session;
import com.calnelio.play.ui.msg.MsgRun;
import com.calnelio.stub.server.BackendStandIn;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * Online pushes: a woman greets a man from the list of users who came online (the greeting the
 * backend composes for her, sent as the push list sends it); it reaches his conversation list
 * as an unread message.
 */
@RunWith(RobolectricTestRunner.class)
public class OnLineGreetingTest {

    @Test
    public void aGreetingReachesHisConversationListUnread() throws Exception {
        BackendStandIn server = MsgRun.backend();
        String him = MsgRun.signIn(server, "13704440602", "1");
        String her = MsgRun.signIn(server, "13704440601", "2");
        Session.INSTANCE.imLogin(her);
        // the greeting as the backend composes it (the settings' default way; the store outlives a test)
        com.calnelio.play.common.utils.MMKVUtils.saveString("meeting_way", "sys_default");

        UserGreetBean greet = (UserGreetBean) MsgRun.await(new OnLinePushModel().queryUserGreet(him));
        OnLinePushHelper.sendMsg(greet, him, 2);
        MsgRun.until(() -> NimKits.getRecentContact(him) != null);

        MsgRun.signIn(server, "13704440602", "1");
        Session.INSTANCE.imLogin(him);
        RecentContact fromHer = NimKits.getRecentContact(her);
        assertNotNull(fromHer);
        assertEquals("你好，很高兴认识你", fromHer.getContent());
        assertEquals(1, fromHer.getUnreadCount());
    }
}
