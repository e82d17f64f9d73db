package com.calnelio.play.ui.msg.intimate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import com.calnelio.play.R;
import com.calnelio.play.host.Session;
import com.calnelio.play.ui.msg.MsgRun;
import com.calnelio.play.ui.msg.im.detail.ChargeModel;
import com.calnelio.stub.server.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Close friends: the women he chatted with, the latest chat first; the sort button orders them by
 * intimacy instead.
 */
@RunWith(RobolectricTestRunner.class)
public class CloseFriendActivityTest {

    /**
     * Reads the names of the rows currently laid out, in screen order; a child without
     * tv_user_name adds nothing, so only name rows count.
     */
    private static List<String> rows(CloseFriendActivity screen) {
        RecyclerView list = screen.findViewById(R.id.rv_close_friend);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            android.widget.TextView name = list.getChildAt(i).findViewById(R.id.tv_user_name);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    @Test
    public void closeFriendsByLastChatThenByIntimacy() {
        BackendStandIn server = Session.INSTANCE.backend();
        String first = Session.INSTANCE.login("13700000792", "2");
        String second = Session.INSTANCE.login("13700000793", "2");
        server.profile(first).addProperty("priceText", 20);
        Session.INSTANCE.login("13700000791", "1");
        // The returned id gets 100 diamonds, which pay for the three texts below.
        server.profile(Session.INSTANCE.login("13700000791", "1")).addProperty("diamond", 100);
        // two texts to the first (intimacy 4.0), then one to the second (0.1), who is the latest
        MsgRun.await(new ChargeModel().textChargeCase2(first, "0", "m1", "你好"));
        MsgRun.await(new ChargeModel().textChargeCase2(first, "0", "m2", "在吗"));
        MsgRun.await(new ChargeModel().textChargeCase2(second, "0", "m3", "嗨"));
        String a = server.profile(first).get("nickName").getAsString();
        String b = server.profile(second).get("nickName").getAsString();

        CloseFriendActivity screen = Session.INSTANCE.open(CloseFriendActivity.class).setup().get();
        // Rows arrive asynchronously, so the order is only compared once both are laid out.
        MsgRun.until(() -> rows(screen).size() == 2);
        assertEquals(List.of(b, a), rows(screen));
        assertTrue(Session.INSTANCE.texts(screen).contains("亲密度 4.0"));

        // the sort button takes one tap in 300 ms
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        screen.findViewById(R.id.tv_sort).performClick();
        // The wait ends once the first woman leads, since her two texts gave her the higher
        // intimacy.
        MsgRun.until(() -> rows(screen).size() == 2 && rows(screen).get(0).equals(a));
        assertEquals(List.of(a, b), rows(screen));
    }
}
