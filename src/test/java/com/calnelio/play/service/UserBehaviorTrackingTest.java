package com.calnelio.play.service;

import static org.junit.Assert.assertEquals;

import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.stub.server.BackendStandIn;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * User behaviour tracking as the screens report it (AppUtils.uploadBehaviorV2, e.g. the
 * certification page being opened): the record reaches app/userBehavior with the signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class UserBehaviorTrackingTest {

    @Test
    public void aScreensBehaviourReachesTheBackend() throws Exception {
        BackendStandIn server = ServiceRun.backend();
        String me = ServiceRun.signIn(server, "13900000401", "1");
        int before = server.recorded("app/userBehavior").size();

        AppUtils.uploadBehaviorV2("我的页面", "", "浏览我的认证页", "我的页面");
        // (screens still open may report their own behaviour meanwhile)
        ServiceRun.until(() -> !reported(server, before).isEmpty());

        List<JsonObject> recorded = reported(server, before);
        assertEquals(1, recorded.size());
        JsonObject call = recorded.get(0);
        assertEquals(me, call.get("userId").getAsString());
        JsonObject behaviour = call.getAsJsonObject("options").getAsJsonObject("behaviors");
        assertEquals("我的页面", behaviour.get("location").getAsString());
        assertEquals("我的页面", behaviour.get("param").getAsString());
    }

    /** The reports of the certification page's browsing since the first `before` reports. */
    private static List<JsonObject> reported(BackendStandIn server, int before) {
        List<JsonObject> all = server.recorded("app/userBehavior");
        return all.subList(before, all.size()).stream()
                .filter(call -> {
                    JsonObject behaviour = call.getAsJsonObject("options").getAsJsonObject("behaviors");
                    return behaviour != null && behaviour.has("action") && "浏览我的认证页".equals(behaviour.get("action").getAsString());
                })
                .collect(java.util.stream.Collectors.toList());
    }
}
