package com.calnelio.play.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calnelio.play.R;
import com.calnelio.play.common.bean.VideoInviteBean;
import com.calnelio.play.common.dialog.VideoInviteDialog;
import com.calnelio.play.ui.msg.im.detail.ChatRoomActivity;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.main.MainActivity;
import com.calnelio.stub.server.BackendStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

/**
 * The video invite job MainActivity schedules for a man holding video cards
 * (startJobSystemVideoInviteService, job 1005): a woman who takes video calls invites him, and the
 * invitation shows over the main screen with her name and introduction, and leads to her conversation.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemVideoInviteServiceTest {

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private static void texts(View v, List<String> out) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    /** Who invites in the dialog shown over the screen, if one shows. */
    private static String invitedBy(MainActivity main) {
        Fragment dialog = main.getSupportFragmentManager().findFragmentByTag("dialog");
        if (dialog == null || dialog.getView() == null || dialog.getArguments() == null) return null;
        VideoInviteBean bean = dialog.getArguments().getParcelable("videoInvite");
        return bean == null ? null : bean.getUserId();
    }

    @Test
    public void aWomansInvitationShowsOverTheMainScreen() throws Exception {
        BackendStandIn server = ServiceRun.backend();
        String woman = ServiceRun.signIn(server, "13900000701", "2");
        server.profile(woman).addProperty("nickName", "晓晓");
        server.profile(woman).addProperty("desc", "喜欢旅行");
        String man = ServiceRun.signIn(server, "13900000702", "1");
        server.profile(man).addProperty("videoCardNum", 2);
        MMKVUtils.saveString("videoCardNum", "2");
        MainActivity main = ServiceRun.startMain();
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);

        ServiceRun.newProcess();
        SystemHeartController.Companion.get(ServiceRun.app()).startJobSystemVideoInviteService();
        ServiceRun.runScheduled(1005);
        // one woman a poll (every minute); women of other tests may come first
        for (int poll = 0; poll < 10 && !woman.equals(invitedBy(main)); poll++) {
            clock.advanceTimeBy(poll == 0 ? 0 : 1, TimeUnit.MINUTES);
            ServiceRun.until(() -> woman.equals(invitedBy(main)));
        }
        Fragment dialog = main.getSupportFragmentManager().findFragmentByTag("dialog");
        assertNotNull(dialog);
        assertEquals(VideoInviteDialog.class, dialog.getClass());
        List<String> shown = new ArrayList<>();
        texts(dialog.getView(), shown);
        assertTrue(shown.toString(), shown.contains("晓晓"));
        assertTrue(shown.toString(), shown.contains("喜欢旅行"));
        // "enter" opens the conversation with her, where the video call is placed
        while (shadowOf((Application) ServiceRun.app()).getNextStartedActivity() != null) {
            // what the main screen opened on its answers before
        }
        dialog.getView().findViewById(R.id.btn_enter).performClick();
        Intent chat = shadowOf((Application) ServiceRun.app()).getNextStartedActivity();
        assertEquals(ChatRoomActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(woman, chat.getStringExtra("userId"));
    }
}
