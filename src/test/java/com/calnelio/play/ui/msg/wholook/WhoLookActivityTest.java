package com.calnelio.play.ui.msg.wholook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.calnelio.play.R;
import com.calnelio.play.host.Session;
import com.calnelio.play.ui.home.userinfo.UserInfoActivity;
import com.calnelio.play.ui.home.userinfo.UserInfoModel;
import com.calnelio.play.ui.msg.MsgRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Who looked at me, the screen: the visitor's row shows how often he looked, and a tap opens his
 * profile.
 */
@RunWith(RobolectricTestRunner.class)
public class WhoLookActivityTest {

    @Test
    public void aVisitorsRowOpensHisProfile() {
        Session.INSTANCE.backend();
        String her = Session.INSTANCE.login("13700000861", "2");
        String him = Session.INSTANCE.login("13700000862", "1");
        MsgRun.await(new UserInfoModel().visitCase(her));
        MsgRun.await(new UserInfoModel().visitCase(her));
        Session.INSTANCE.login("13700000861", "2");

        WhoLookActivity screen = Session.INSTANCE.open(WhoLookActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_who_look);
        MsgRun.until(() -> list.getChildCount() == 1);
        assertEquals("2", ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.tv_look_count)).getText().toString());
        list.getChildAt(0).performClick();
        Intent profile = shadowOf(screen).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(him, profile.getStringExtra("userId"));
    }
}
