package com.calnelio.play.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Looper;

import com.calnelio.play.common.base.ResultBean;
import com.calnelio.play.common.widget.SavePulseTimeUtils;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.HttpRetrofit;

import com.calnelio.stub.server.BackendStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

/**
 * The heartbeat job MainActivity schedules (SystemHeartController.startJobHeartService, job 16551001):
 * a man's app reports to app/pulseUser at once and then every five minutes.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemHeartNormalServiceTest {

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        SavePulseTimeUtils.getInstance().setPulseTime(0);
    }

    /** The heartbeats the backend has seen from this user. */
    private static long pulses(BackendStandIn server, String userId) {
        return server.recorded("app/pulseUser").stream()
                .filter(call -> userId.equals(call.get("userId").getAsString())).count();
    }

    @Test
    public void heartbeatReachesTheBackendEveryFiveMinutes() throws Exception {
        BackendStandIn server = ServiceRun.backend();
        String me = ServiceRun.signIn(server, "13900000101", "1");
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);

        ServiceRun.newProcess();
        SystemHeartController.Companion.get(ServiceRun.app()).startJobHeartService();
        ServiceRun.runScheduled(16551001);
        clock.triggerActions();
        ServiceRun.until(() -> pulses(server, me) == 1);
        assertEquals(1, pulses(server, me));

        clock.advanceTimeBy(4, TimeUnit.MINUTES);
        ServiceRun.pause(500);
        assertEquals(1, pulses(server, me));

        clock.advanceTimeBy(1, TimeUnit.MINUTES);
        ServiceRun.until(() -> pulses(server, me) == 2);
        assertEquals(2, pulses(server, me));
    }

    /**
     * A heartbeat that has not been heard of for more than five minutes is started again on the main
     * screen (RestartPulseEvent) by the next call the app makes; a recent one is left alone.
     */
    @Test
    public void aStalledHeartbeatIsStartedAgainByTheNextCall() throws Exception {
        BackendStandIn server = ServiceRun.backend();
        ServiceRun.signIn(server, "13900000102", "1");
        ServiceRun.newProcess();
        ServiceRun.startMain();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        JobScheduler scheduler = (JobScheduler) ServiceRun.app().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        assertTrue(ServiceRun.scheduled().contains(16551001));
        scheduler.cancel(16551001);

        SavePulseTimeUtils.getInstance().setPulseTime(System.currentTimeMillis() - 4 * 60_000);
        call();
        assertFalse(ServiceRun.scheduled().contains(16551001));

        SavePulseTimeUtils.getInstance().setPulseTime(System.currentTimeMillis() - 6 * 60_000);
        call();
        assertTrue(ServiceRun.scheduled().contains(16551001));
    }

    /**
     * A call of the app, until its answer is in: the app checks the heartbeat's time as the answer comes
     * in; then the main screen's second before it starts the heartbeat again.
     */
    private static void call() {
        HttpRetrofit http = HttpRetrofit.getInstance();
        BaseReqEntity<Map<String, Object>> behaviour = new BaseReqEntity<>();
        Map<String, Object> options = new HashMap<>();
        options.put("behaviors", ServiceRun.entity("location", "首页", "action", "浏览首页", "param", "首页").getOptions());
        behaviour.setOptions(options);
        ServiceRun.await(http.apiService.userBehavior(behaviour).compose(http.<Object>toTransformerHeart(ResultBean::getOptions)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
