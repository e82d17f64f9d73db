package com.calnelio.play.service;

import static org.junit.Assert.assertEquals;

import com.calnelio.stub.server.BackendStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
