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

    @Test
    public void heartbeatReachesTheBackendEveryFiveMinutes() throws Exception {
        BackendStandIn server = ServiceRun.backend();
        String me = ServiceRun.signIn(server, "13900000101", "1");
        int before = server.recorded("app/pulseUser").size();
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);

        ServiceRun.runJob(SystemHeartNormalService.class);
        clock.triggerActions();
        ServiceRun.until(() -> server.recorded("app/pulseUser").size() == before + 1);
        assertEquals(before + 1, server.recorded("app/pulseUser").size());

        clock.advanceTimeBy(4, TimeUnit.MINUTES);
        ServiceRun.pause(500);
        assertEquals(before + 1, server.recorded("app/pulseUser").size());

        clock.advanceTimeBy(1, TimeUnit.MINUTES);
        ServiceRun.until(() -> server.recorded("app/pulseUser").size() == before + 2);
        assertEquals(before + 2, server.recorded("app/pulseUser").size());
        assertEquals(me, server.recorded("app/pulseUser").get(before + 1).get("userId").getAsString());
    }
}
