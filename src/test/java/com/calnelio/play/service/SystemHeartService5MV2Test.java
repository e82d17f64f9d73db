package com.calnelio.play.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calnelio.play.Constants;
import com.calnelio.play.common.db.DaoProvider;
import com.calnelio.play.common.db.entity.OnlinePeopleEntity;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.stub.server.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The five-minute online-users job MainActivity schedules for a woman who was sent no greeting on
 * the day's first open (startJobService5MV2, job 1001): the men the backend reports online are kept
 * as an unread row for her (the notice follows after a wait of five to ten minutes).
 */
@RunWith(RobolectricTestRunner.class)
public class SystemHeartService5MV2Test {

    @Test
    public void onlineMenBecomeAnUnreadRow() throws Exception {
        BackendStandIn server = ServiceRun.backend();
        String man = ServiceRun.signIn(server, "13900000321", "1");
        String woman = ServiceRun.signIn(server, "13900000322", "2");
        // online notices on (the settings' default; the store outlives a test)
        MMKVUtils.saveString(Constants.ONLINE_NOTICE, Constants.SWITCH_OPEN);

        ServiceRun.newProcess();
        SystemHeartController.Companion.get(ServiceRun.app()).startJobService5MV2(true);
        ServiceRun.runScheduled(1001);
        ServiceRun.until(() -> !DaoProvider.getOnlinePeopleDao().getEntityByUserIdAll(woman).isEmpty());

        List<OnlinePeopleEntity> rows = DaoProvider.getOnlinePeopleDao().getEntityByUserIdAll(woman);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).content.contains(man));
        assertEquals(0, rows.get(0).read);
    }
}
