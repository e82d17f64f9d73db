/*
 * Runs job 1001 after startJobServiceV2 for a signed-in woman and checks what it leaves behind:
 * one online-people row whose content names the man. The ONLINE_NOTICE switch decides whether that
 * row is stored unread with a notification posted, or stored read with nothing posted. The
 * computation scheduler is swapped for a TestScheduler, so the job's timed steps run only when the
 * test drives the clock. tearDown puts the scheduler and the switch back.
 */
package com.calnelio.play.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.calnelio.play.Constants;
import com.calnelio.play.common.db.DaoProvider;
import com.calnelio.play.common.db.entity.OnlinePeopleEntity;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.stub.server.BackendStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

/**
 * The online-users job MainActivity schedules for a woman (startJobServiceV2, job 1001): the men
 * the backend reports online are kept as an unread row for her, and she is told new users are online.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemHeartServiceV2Test {

    @After
    public void tearDown() {
        // Without this reset, later tests would get the TestScheduler for their computation work,
        // and that work would never run unless they drove the clock.
        RxJavaPlugins.reset();
        // the settings' default (the store outlives a test)
        MMKVUtils.saveString(Constants.ONLINE_NOTICE, Constants.SWITCH_OPEN);
    }

    @Test
    public void onlineMenBecomeAnUnreadRowAndANotification() throws Exception {
        BackendStandIn server = ServiceRun.backend();
        String man = ServiceRun.signIn(server, "13900000301", "1");
        String woman = ServiceRun.signIn(server, "13900000302", "2");
        // The switch is also set here, so the result does not depend on which test ran before this
        // one.
        MMKVUtils.saveString(Constants.ONLINE_NOTICE, Constants.SWITCH_OPEN);
        TestScheduler clock = new TestScheduler();
        // Each request for the computation scheduler now returns this clock, so delays and
        // intervals in the job fire only when the test moves it.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);

        ServiceRun.newProcess();
        SystemHeartController.Companion.get(ServiceRun.app()).startJobServiceV2(true);
        ServiceRun.runScheduled(1001);
        // triggerActions runs only what is due at the clock's current time and never advances it,
        // so the job's first step runs but no periodic repeat does.
        clock.triggerActions();
        // the row is written after a random wait of up to a minute once the answer is in
        ServiceRun.until(() -> {
            // Idling the main looper one second per poll lets delayed main-thread work come due in
            // fake time rather than real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return !DaoProvider.getOnlinePeopleDao().getEntityByUserIdAll(woman).isEmpty();
        });

        List<OnlinePeopleEntity> rows = DaoProvider.getOnlinePeopleDao().getEntityByUserIdAll(woman);
        // Exactly one row, so the online men end up in a single row whose content includes this
        // man.
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).content.contains(man));
        assertEquals(0, rows.get(0).read);
        NotificationManager notifications = (NotificationManager) ServiceRun.app().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertEquals(1, posted.size());
        // The text is compared exactly, so any change to the notice wording fails this check.
        assertEquals("有新用户上线了...", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    /** With online notices switched off in the settings the row is kept as read and nothing is posted. */
    @Test
    public void withOnlineNoticesOffTheRowIsReadAndNothingIsPosted() throws Exception {
        BackendStandIn server = ServiceRun.backend();
        ServiceRun.signIn(server, "13900000311", "1");
        String woman = ServiceRun.signIn(server, "13900000312", "2");
        // A closed switch reverses both outcomes checked below.
        MMKVUtils.saveString(Constants.ONLINE_NOTICE, Constants.SWITCH_CLOSE);
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);

        ServiceRun.newProcess();
        SystemHeartController.Companion.get(ServiceRun.app()).startJobServiceV2(true);
        ServiceRun.runScheduled(1001);
        clock.triggerActions();
        ServiceRun.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return !DaoProvider.getOnlinePeopleDao().getEntityByUserIdAll(woman).isEmpty();
        });

        List<OnlinePeopleEntity> rows = DaoProvider.getOnlinePeopleDao().getEntityByUserIdAll(woman);
        assertEquals(1, rows.size());
        // 1 where the first test expects 0: the row is stored already read.
        assertEquals(1, rows.get(0).read);
        NotificationManager notifications = (NotificationManager) ServiceRun.app().getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }
}
