package com.calnelio.play.ui.msg.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.calnelio.play.R;
import com.calnelio.play.common.bean.CustomerServiceUserBean;
import com.calnelio.play.common.utils.NimKits;
import com.calnelio.play.common.utils.QiYuUtils;
import com.calnelio.play.host.Session;
import com.calnelio.play.main.MainModel;
import com.calnelio.play.ui.msg.MsgRun;
import com.calnelio.stub.server.BackendStandIn;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.stub.ImHub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;


/**
 * Customer service without Qiyu: the entry opens the IM chat with the service account the backend
 * names; the user's question goes to the service account, the agent's answer shows in the chat, and
 * the chat opened again holds the service's greeting with the talk.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceActivityTest {

    @Test
    public void theUserAsksAndTheAgentsAnswerShows() {
        BackendStandIn server = Session.INSTANCE.backend();
        String me = Session.INSTANCE.signIn("13700000801", "1");
        // MsgRun.await waits for the model's request; the answer is cast to
        // CustomerServiceUserBean and its user id is the account both sides of the chat use.
        String service = ((CustomerServiceUserBean) MsgRun.await(new MainModel().queryUserService())).getUserServiceMap().getUserId();

        // A bare AppCompatActivity stands in as the launching screen; only the intents it starts
        // are read from it.
        androidx.appcompat.app.AppCompatActivity mine = Session.INSTANCE.open(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        QiYuUtils.getInstance().gotoQiYuPage(mine, service);
        // This intent is kept and reused at the second open below, so both screens get the same
        // extras.
        Intent intent = shadowOf(mine).getNextStartedActivity();
        assertEquals(CustomerServiceActivity.class.getName(), intent.getComponent().getClassName());
        CustomerServiceActivity chat = Session.INSTANCE.open(CustomerServiceActivity.class, intent).setup().get();
        // Lets the screen's start-up work finish before text is typed into it.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        ((EditText) chat.findViewById(R.id.editTextMessage)).setText("怎么提现");
        chat.findViewById(R.id.buttonSendMessage).performClick();
        MsgRun.until(() -> Session.INSTANCE.texts(chat).contains("怎么提现"));
        assertTrue(Session.INSTANCE.texts(chat).contains("怎么提现"));
        // The recent contact for the service account carrying the text shows the question went out
        // through IM, not only into the screen's list.
        assertEquals("怎么提现", NimKits.getRecentContact(service).getContent());

        // The agent's answer comes from the service account to the signed-in user, as any incoming
        // P2P text would.
        ImHub.sendFrom(service, MessageBuilder.createTextMessage(me, SessionTypeEnum.P2P, "在我的-收益里提现"));
        MsgRun.until(() -> Session.INSTANCE.texts(chat).contains("在我的-收益里提现"));
        assertTrue(Session.INSTANCE.texts(chat).contains("在我的-收益里提现"));

        // the first visit left the service's greeting in the history: opened again, it shows with the talk
        CustomerServiceActivity again = Session.INSTANCE.open(CustomerServiceActivity.class, intent).setup().get();
        // Waits on the agent's answer, the last message of the talk; the greeting and the question
        // are then checked in the same snapshot of texts.
        MsgRun.until(() -> Session.INSTANCE.texts(again).contains("在我的-收益里提现"));
        java.util.List<String> shown = Session.INSTANCE.texts(again);
        assertTrue(shown.toString(), shown.contains("您好，请问有什么可以帮您？") && shown.contains("怎么提现"));
    }

    @Test
    public void theAgentsVoiceMessagePlaysOnTap() throws Exception {
        Session.INSTANCE.backend();
        String me = Session.INSTANCE.signIn("13700000802", "1");
        String service = ((CustomerServiceUserBean) MsgRun.await(new MainModel().queryUserService())).getUserServiceMap().getUserId();
        androidx.appcompat.app.AppCompatActivity mine = Session.INSTANCE.open(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        QiYuUtils.getInstance().gotoQiYuPage(mine, service);
        CustomerServiceActivity chat = Session.INSTANCE.open(CustomerServiceActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        java.util.List<Object> played = new java.util.ArrayList<>();
        // The provider records every data source the player is given and reports a 3000 ms clip,
        // so played counts play attempts.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(3000, 0);
        });

        // the agent answers by voice, a message without any extension
        java.io.File clip = java.io.File.createTempFile("answer", ".aac");
        ImHub.sendFrom(service, MessageBuilder.createAudioMessage(me, SessionTypeEnum.P2P, clip, 3000));
        // A 3000 ms clip is expected to be labelled "3s" in its row, which is how the message is
        // found.
        MsgRun.until(() -> Session.INSTANCE.texts(chat).contains("3s"));
        android.view.View row = find(chat.getWindow().getDecorView(), "3s");
        // The label itself is not clickable for playback; climbing to the ancestor with id
        // ll_msg_item reaches the row that takes the tap.
        while (row.getId() != R.id.ll_msg_item) {
            row = (android.view.View) row.getParent();
        }
        row.performClick();
        MsgRun.until(() -> !played.isEmpty());
        // Exactly one source shows a single tap starts playback once.
        assertEquals(1, played.size());
    }

    /**
     * Depth-first, pre-order search that returns the first TextView whose text equals the given
     * string, or null when none does.
     */
    private static android.view.View find(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View found = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
