package com.calnelio.play.ui.msg.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import java.time.Duration;

import com.calnelio.play.R;
import com.calnelio.play.host.Session;
import com.calnelio.play.ui.msg.MsgRun;
import com.calnelio.stub.server.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Feedback from the mine menu: the screen asks for the text, then the contact; with both it sends
 * them to the backend, thanks the user and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    /** A tap on submit (the button takes one tap in 300 ms). */
    private static void submit(FeedbackActivity screen) {
        // Advancing the clock 400 ms clears the 300 ms one-tap window, so back-to-back submits are
        // not swallowed as a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        screen.findViewById(R.id.tv_submit).performClick();
    }

    @Test
    public void feedbackNeedsTextAndContactThenReachesTheBackend() {
        BackendStandIn server = Session.INSTANCE.backend();
        String me = Session.INSTANCE.login("13700000781", "1");
        FeedbackActivity screen = Session.INSTANCE.open(FeedbackActivity.class).setup().get();
        // Baseline taken after the screen opened, so anything it sent on start is excluded.
        int before = server.recorded("sys/complaintAndSuggest").size();

        submit(screen);
        assertEquals("请输入你的宝贵意见", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_content)).setText("  聊天页面偶尔卡顿  ");
        submit(screen);
        assertEquals("请输入联系方式", ShadowToast.getTextOfLatestToast());
        // Neither rejected submit may have reached the endpoint.
        assertEquals(before, server.recorded("sys/complaintAndSuggest").size());

        ((EditText) screen.findViewById(R.id.et_phone)).setText("13700000781");
        submit(screen);
        // The screen only closes after the backend answers, so the thank-you toast and the
        // recorded request are checked after finishing.
        MsgRun.until(screen::isFinishing);
        assertTrue(screen.isFinishing());
        assertEquals("感谢您提供宝贵的意见，平台将视反馈内容酌情处理", ShadowToast.getTextOfLatestToast());
        java.util.List<com.google.gson.JsonObject> sent = server.recorded("sys/complaintAndSuggest");
        assertEquals(before + 1, sent.size());
        assertEquals(me, sent.get(sent.size() - 1).get("userId").getAsString());
        // The text was typed with surrounding spaces; "  聊天" missing from the sent options shows
        // it was trimmed before sending.
        assertFalse(sent.get(sent.size() - 1).getAsJsonObject("options").toString().contains("  聊天"));
    }
}
