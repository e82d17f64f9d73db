/*
 * Has one user send a friend request through ChargeModel, then signs the other user in again and
 * loads her new-friends list through NewFriendViewModel. It expects exactly one request, and that
 * it comes from the sender. The LiveData is observed forever and the test polls until the first
 * answer arrives.
 */
package com.calnelio.play.ui.msg.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.calnelio.net.entity.ApiResponse;
import com.calnelio.play.common.bean.NewFriendListBean;
import com.calnelio.play.ui.msg.MsgRun;
import com.calnelio.play.ui.msg.friend.newfriend.NewFriendViewModel;
import com.calnelio.play.ui.msg.im.detail.ChargeModel;
import com.calnelio.stub.server.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * New friends: a friend request made in a chat reaches the other user's new-friends list, as
 * that screen loads it on start.
 */
@RunWith(RobolectricTestRunner.class)
public class NewFriendViewModelTest {

    @Test
    public void aRequestFromTheChatShowsInTheOtherUsersNewFriends() throws Exception {
        BackendStandIn server = MsgRun.backend();
        String her = MsgRun.signIn(server, "13704440501", "2");
        String him = MsgRun.signIn(server, "13704440502", "1");
        // Sent while him, the last signed in, is the current user; the request names her as its
        // target.
        MsgRun.await(new ChargeModel().addFriendCase(her));

        // Signing her in again makes the list below load as her, not as him.
        MsgRun.signIn(server, "13704440501", "2");
        NewFriendViewModel viewModel = new NewFriendViewModel();
        AtomicReference<ApiResponse<NewFriendListBean>> answer = new AtomicReference<>();
        // observeForever needs no lifecycle owner; the reference keeps the latest state posted.
        viewModel.getAddFriendListState().observeForever(answer::set);
        viewModel.addFriendList();
        MsgRun.until(() -> answer.get() != null);

        assertNotNull(answer.get());
        // The payload sits under getOptions; a single entry shows the request was recorded once.
        List<NewFriendListBean.UserAddFriendListBean> requests = answer.get().getOptions().getUserAddFriendList();
        assertEquals(1, requests.size());
        assertEquals(him, requests.get(0).getUserId());
    }
}
