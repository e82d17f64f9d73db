package com.calnelio.play.ui.msg.wholook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.calnelio.play.R;
import com.calnelio.play.host.Session;
import com.calnelio.play.ui.home.userinfo.UserInfoActivity;
import com.calnelio.play.ui.home.userinfo.UserInfoModel;
import com.calnelio.play.ui.msg.MsgRun;
import com.calnelio.stub.server.BackendStandIn;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Who looked at me, the screen: the visitor's row shows how often he looked, and a tap opens his
 * profile.
 */
@RunWith(RobolectricTestRunner.class)
public class WhoLookActivityTest {

    @Test
    public void aVisitorsRowOpensHisProfile() {
        Session.INSTANCE.backend();
        String her = Session.INSTANCE.login("13700000861", "2");
        String him = Session.INSTANCE.login("13700000862", "1");
        // Each visit is made while he is logged in, so he is the visitor and she is the visited
        // user; two calls make his count 2, which is checked below.
        MsgRun.await(new UserInfoModel().visitCase(her));
        MsgRun.await(new UserInfoModel().visitCase(her));
        // Logging her in again makes the screen load her own visitor list rather than his.
        Session.INSTANCE.login("13700000861", "2");

        WhoLookActivity screen = Session.INSTANCE.open(WhoLookActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_who_look);
        // Loading is asynchronous, so the test polls until the single visitor row is laid out
        // before reading it.
        MsgRun.until(() -> list.getChildCount() == 1);
        assertEquals("2", ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.tv_look_count)).getText().toString());
        list.getChildAt(0).performClick();
        Intent profile = shadowOf(screen).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), profile.getComponent().getClassName());
        // The profile intent must carry the visitor's id, not the id of the logged-in user.
        assertEquals(him, profile.getStringExtra("userId"));
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() {
        BackendStandIn server = Session.INSTANCE.backend();
        String her = Session.INSTANCE.login("13700000863", "2");
        // 51 visitors: a page of 50 and one more
        for (int i = 0; i < 51; i++) {
            // As i runs from 0 to 50 the suffix runs from 10 to 60, so the 51 phone numbers are
            // distinct and each one logs in a new visitor.
            Session.INSTANCE.login("137008630" + (10 + i), "1");
            MsgRun.await(new UserInfoModel().visitCase(her));
        }
        Session.INSTANCE.login("13700000863", "2");
        WhoLookActivity screen = Session.INSTANCE.open(WhoLookActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_who_look);
        WhoLookAdapter adapter = (WhoLookAdapter) list.getAdapter();
        // Waits for the first page only; with 50 rows loaded, the 51st visitor is left for a
        // load-more call.
        MsgRun.until(() -> adapter.getData().size() == 50);
        // the next page fails as she scrolls to the end; the footer offers to try again
        server.answerNextCallEmpty();
        // Scrolling to the last item lets the adapter's load-more module request the second page,
        // and that request meets the empty answer set up just before.
        list.scrollToPosition(adapter.getItemCount() - 1);
        MsgRun.until(() -> adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.Fail);
        assertEquals(LoadMoreStatus.Fail, adapter.getLoadMoreModule().getLoadMoreStatus());
        // a tap on it brings the last visitor
        list.getChildAt(list.getChildCount() - 1).performClick();
        // Waiting for exactly 51 rows shows that the retry asked for the same page again: no
        // visitor is lost, and none is repeated.
        MsgRun.until(() -> adapter.getData().size() == 51);
        assertEquals(51, adapter.getData().size());
    }
}
