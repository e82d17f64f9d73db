package com.calnelio.play.http.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.GsonUtils;
import com.calnelio.play.Constants;
import com.calnelio.play.common.bean.TrackerBean;
import com.calnelio.play.common.utils.MMKVUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * Operation points (Tracker, called from the home lists, profiles, call records and the recharge
 * page): with the operator's switch on (sys/queryConfigure, operationPoint), a man's points queue up
 * under his IM account, oldest first, in the record the recharge page sends as one batch; a woman's,
 * a man's marked as a paying user (CHARGE_STATUS 3) and any with the switch off are not kept.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackerTest {

    private static String queue() {
        return MMKVUtils.getString(MMKVUtils.getUserAccount() + "TRACKER_BURIED_POINT", "");
    }

    /** The switch as the store holds it without the operator's (the store outlives a test). */
    @After
    public void switchOff() {
        MMKVUtils.saveString(Constants.OPERATION_POINT, Constants.SWITCH_CLOSE);
    }

    @Test
    public void aMansPointsQueueUpWhileTheSwitchIsOn() {
        MMKVUtils.saveString("nimAccount", "90901");
        MMKVUtils.saveString("EXTRA_GENDER", "1");
        MMKVUtils.saveInt("CHARGE_STATUS", 1);

        MMKVUtils.saveString(Constants.OPERATION_POINT, Constants.SWITCH_CLOSE);
        Tracker.getInstance().operationPoint("", "一键匹配", "无", "发起");
        assertEquals("", queue());

        MMKVUtils.saveString(Constants.OPERATION_POINT, Constants.SWITCH_OPEN);
        Tracker.getInstance().operationPoint("20001", "首页", "推荐", "访问");
        Tracker.getInstance().operationPoint("", "充值页面", "无", "充值");
        TrackerBean kept = GsonUtils.fromJson(queue(), TrackerBean.class);
        assertEquals(2, kept.getBaseReqEntityList().size());
        Map<String, String> first = kept.getBaseReqEntityList().get(0);
        assertEquals("20001", first.get("toUserId"));
        assertEquals("首页", first.get("page"));
        assertEquals("推荐", first.get("source"));
        assertEquals("访问", first.get("action"));
        assertEquals("充值页面", kept.getBaseReqEntityList().get(1).get("page"));
        assertTrue(queue().startsWith("{\"json\":"));

        MMKVUtils.saveInt("CHARGE_STATUS", 3);
        Tracker.getInstance().operationPoint("20002", "首页", "附近", "访问");
        MMKVUtils.saveInt("CHARGE_STATUS", 1);
        MMKVUtils.saveString("EXTRA_GENDER", "2");
        Tracker.getInstance().operationPoint("20003", "首页", "新人", "访问");
        assertEquals(2, GsonUtils.fromJson(queue(), TrackerBean.class).getBaseReqEntityList().size());
    }
}
