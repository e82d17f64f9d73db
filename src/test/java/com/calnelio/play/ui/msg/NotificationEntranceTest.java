package com.calnelio.play.ui.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.calnelio.play.host.Session;
import com.calnelio.play.main.MainActivity;
import com.calnelio.play.ui.SplashActivity;
import com.calnelio.play.ui.msg.im.detail.ChatRoomActivity;
import com.calnelio.stub.server.BackendStandIn;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.stub.ImHub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;



/**
 * A message that arrives while the app is in the background is announced by the IM notification;
 * a tap opens the splash screen (the entrance the app gives the IM SDK), which hands the message to
 * the running main screen, which opens the sender's chat.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationEntranceTest {

    @Test
    public void aTappedMessageNotificationOpensTheChat() {
        BackendStandIn server = Session.INSTANCE.backend();
        String him = Session.INSTANCE.login("13700000822", "1");
        String her = Session.INSTANCE.signIn("13700000821", "2");

        // the app runs in the background: its main screen is stopped
        org.robolectric.android.controller.ActivityController<MainActivity> home = Session.INSTANCE.open(MainActivity.class).setup();
        home.pause().stop();
        MsgRun.until(() -> true);

        ImHub.sendFrom(him, MessageBuilder.createTextMessage(her, SessionTypeEnum.P2P, "周末一起吃饭吗"));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification[] shown = new Notification[1];
        MsgRun.until(() -> {
            for (Notification n : shadowOf(manager).getAllNotifications()) {
                CharSequence text = n.extras.getCharSequence(Notification.EXTRA_TEXT);
                if (text != null && "周末一起吃饭吗".contentEquals(text)) {
                    shown[0] = n;
                }
            }
            return shown[0] != null;
        });
        assertNotNull(shown[0]);

        Intent tap = shadowOf(shown[0].contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        boolean firstEnter = SplashActivity.firstEnter;
        SplashActivity.firstEnter = false; // the process has been through the splash: the IM is logged in
        try {
            SplashActivity splash = Session.INSTANCE.open(SplashActivity.class, tap).setup().get();
            Intent main = next(splash, MainActivity.class);
            assertNotNull(main);
            // the main screen (single in its task) gets the message as its new intent
            home.newIntent(main);
            Intent chat = next(home.get(), ChatRoomActivity.class);
            assertNotNull(chat);
            assertEquals(him, chat.getStringExtra("userId"));
        } finally {
            SplashActivity.firstEnter = firstEnter;
        }
    }

    /** The first activity of the given class the screen starts. */
    private static Intent next(android.app.Activity from, Class<?> cls) {
        Intent[] found = new Intent[1];
        MsgRun.until(() -> {
            for (Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); i != null;
                 i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
                if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        assertTrue(cls.getSimpleName() + " from " + from.getClass().getSimpleName(), found[0] != null);
        return found[0];
    }
}
