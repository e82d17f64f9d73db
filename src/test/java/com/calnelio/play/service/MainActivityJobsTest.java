package com.calnelio.play.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Looper;

import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.main.MainActivity;
import com.calnelio.stub.server.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.TreeSet;

/**
 * MainActivity starts the background jobs on its timers (SystemHeartController): the heartbeat after
 * 30 s; for a man holding video cards the video push and invite jobs after 60 s and, on the day's
 * first open, the greeting job after 120 s; for a woman on the day's first open who was sent no
 * greeting, the five-minute online-users job after 120 s.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityJobsTest {

    private static void after(int seconds) {
        ServiceRun.pause(50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void aMansJobsStartOnTheirTimers() throws Exception {
        BackendStandIn server = ServiceRun.backend();
        ServiceRun.signIn(server, "13900300501", "1");
        MMKVUtils.saveString("videoCardNum", "2");
        MMKVUtils.saveString("MALE_DAY_START", "");
        ServiceRun.newProcess();
        ServiceRun.startMain();

        after(29);
        assertEquals(Collections.emptySet(), ServiceRun.scheduled());
        after(1);
        assertEquals(new TreeSet<>(Collections.singleton(16551001)), ServiceRun.scheduled());
        after(30);
        assertEquals(new TreeSet<>(Arrays.asList(1004, 1005, 16551001)), ServiceRun.scheduled());
        after(60);
        assertEquals(new TreeSet<>(Arrays.asList(1002, 1004, 1005, 16551001)), ServiceRun.scheduled());
    }

    @Test
    public void aWomansOnlineUsersJobStartsOnItsTimer() throws Exception {
        BackendStandIn server = ServiceRun.backend();
        ServiceRun.signIn(server, "13900300502", "2");
        MMKVUtils.saveString("MALE_DAY_START", "");
        ServiceRun.newProcess();
        ServiceRun.startMain();

        after(119);
        assertEquals(new TreeSet<>(Collections.singleton(16551001)), ServiceRun.scheduled());
        after(1);
        assertEquals(new TreeSet<>(Arrays.asList(1001, 16551001)), ServiceRun.scheduled());
        JobScheduler scheduler = (JobScheduler) ServiceRun.app().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        assertEquals(SystemHeartService5MV2.class.getName(), scheduler.getPendingJob(1001).getService().getClassName());
    }
}
