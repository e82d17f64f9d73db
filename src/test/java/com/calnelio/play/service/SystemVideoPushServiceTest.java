package com.calnelio.play.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.calnelio.play.Constants;
import com.calnelio.play.R;
import com.calnelio.play.common.base.ResultBean;
import com.calnelio.play.common.bean.VideoPushBean;
import com.calnelio.play.host.Session;
import com.calnelio.play.http.HttpRetrofit;
import com.calnelio.play.main.MainActivity;
import com.calnelio.play.ui.home.videomusic.VideoMusicPopupActivity;
import com.calnelio.play.ui.msg.im.detail.ChatRoomActivity;
import com.calnelio.stub.server.BackendStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

/**
 * The video push job MainActivity schedules for a man (startJobVideoPushService, job 1004): a woman
 * who keeps a home video is pushed to him once; her video opens in the ringtone popup over the main
 * screen, with her name.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemVideoPushServiceTest {

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        Constants.AV_CHAT_STATUS = false;
    }

    /** The popup the app opened for the woman's video, if any (other activities started are passed over). */
    private static Intent popupOf(Application app, String woman) {
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            VideoPushBean push = started.getParcelableExtra("videoPush");
            if (push != null && push.getUser() != null && woman.equals(push.getUser().getUserId())) {
                return started;
            }
        }
        return null;
    }

    @Test
    public void aWomansVideoOpensInThePopupOverTheMainScreen() throws Exception {
        BackendStandIn server = ServiceRun.backend();
        String woman = ServiceRun.signIn(server, "13900000601", "2");
        server.profile(woman).addProperty("nickName", "小雨");
        HttpRetrofit http = HttpRetrofit.getInstance();
        ServiceRun.await(http.apiService.userVideoSubmit(ServiceRun.entity("videoUrl", "video/w601.mp4"))
                .compose(http.<Object>toTransformerHeart(ResultBean::getOptions)));
        ServiceRun.signIn(server, "13900000602", "1");
        MainActivity main = ServiceRun.startMain();
        Application app = (Application) ServiceRun.app();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the main screen opened itself
        }
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);

        ServiceRun.newProcess();
        SystemHeartController.Companion.get(app).startJobVideoPushService();
        ServiceRun.runScheduled(1004);
        // one woman a poll (every minute); women of other tests may come first
        Intent popup = null;
        for (int poll = 0; poll < 10 && popup == null; poll++) {
            clock.advanceTimeBy(poll == 0 ? 0 : 1, TimeUnit.MINUTES);
            ServiceRun.until(() -> shadowOf(app).peekNextStartedActivity() != null);
            popup = popupOf(app, woman);
        }
        assertNotNull(popup);
        assertEquals(VideoMusicPopupActivity.class.getName(), popup.getComponent().getClassName());
        VideoMusicPopupActivity shown = Session.INSTANCE.open(VideoMusicPopupActivity.class, popup).setup().get();
        assertTrue(Session.INSTANCE.texts(shown).contains("小雨"));
        // "chat" opens the conversation with her
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the main screen opened on its answers meanwhile
        }
        shown.findViewById(R.id.tv_to_chat).performClick();
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatRoomActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(woman, chat.getStringExtra("userId"));

        // she is pushed once
        clock.advanceTimeBy(1, TimeUnit.MINUTES);
        ServiceRun.pause(500);
        assertNull(popupOf(app, woman));
    }
}
