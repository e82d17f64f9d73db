package com.calnelio.play.ui.msg.wholook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.calnelio.net.entity.ApiResponse;
import com.calnelio.play.common.bean.VisitListCaseBean;
import com.calnelio.play.ui.home.userinfo.UserInfoModel;
import com.calnelio.play.ui.msg.MsgRun;
import com.calnelio.stub.server.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Who looked at me: a visit to a user's page (what the user page reports on opening) shows in
 * that user's visitor list, as the screen loads it on start.
 */
@RunWith(RobolectricTestRunner.class)
public class WhoLookViewModelTest {

    @Test
    public void aVisitShowsInTheVisitedUsersList() throws Exception {
        BackendStandIn server = MsgRun.backend();
        String her = MsgRun.signIn(server, "13704440401", "2");
        String him = MsgRun.signIn(server, "13704440402", "1");
        MsgRun.await(new UserInfoModel().visitCase(her));

        // Signing her in again makes the list request ask for her visitors.
        MsgRun.signIn(server, "13704440401", "2");
        WhoLookViewModel viewModel = new WhoLookViewModel();
        AtomicReference<ApiResponse<VisitListCaseBean>> answer = new AtomicReference<>();
        // observeForever needs no lifecycle owner; the observer stores each posted answer so the
        // test can poll for it.
        viewModel.getVisitListCaseState().observeForever(answer::set);
        viewModel.visitListCase();
        MsgRun.until(() -> answer.get() != null);

        assertNotNull(answer.get());
        List<VisitListCaseBean.VisitListBean> visitors = answer.get().getOptions().getVisitList();
        assertEquals(1, visitors.size());
        assertEquals(him, visitors.get(0).getVisitUserId());
        // A single visit gives a count of 1, where the activity test's two visits give 2.
        assertEquals(1, visitors.get(0).getVisitCount());
    }
}
