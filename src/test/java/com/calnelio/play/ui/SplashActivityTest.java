package com.calnelio.play.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.calnelio.play.R;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.host.Session;
import com.calnelio.play.main.MainActivity;
import com.calnelio.play.ui.login.LoginTelCodeActivity;
import com.calnelio.stub.server.BackendStandIn;
import com.fm.openinstall.OpenInstall;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The launcher start: the privacy agreement on the first run, what accepting or declining it leads
 * to, and the start with a saved token.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @After
    public void closeScreens() {
        // a screen left open still answers the app-wide events of the tests after it
        Session.INSTANCE.close();
    }

    private BackendStandIn server;
    private Application app;

    @Before
    public void freshProcess() {
        server = Session.INSTANCE.backend();
        app = RuntimeEnvironment.getApplication();
        SplashActivity.firstEnter = true;
    }

    private SplashActivity launch() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Session.INSTANCE.open(SplashActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    private Intent nextStarted() {
        Intent[] next = new Intent[1];
        Session.INSTANCE.idleUntil(30_000, () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /** First run: the agreement shows; accepting it stores the consent and, with no saved token, opens the SMS login. */
    @Test
    public void acceptingTheAgreementOpensTheSmsLogin() {
        SplashActivity splash = launch();
        View accept = splash.getWindow().getDecorView().findViewById(R.id.btn_ok);
        assertNotNull("the privacy agreement shows on the first run", accept);
        assertEquals("同意", ((TextView) accept).getText().toString());
        assertEquals("取消", ((TextView) splash.getWindow().getDecorView().findViewById(R.id.btn_cancel)).getText().toString());
        accept.performClick();
        Intent next = nextStarted();

        assertEquals("1", MMKVUtils.getString("splash_private_agreement", "2"));
        assertNotNull(next);
        assertEquals(LoginTelCodeActivity.class.getName(), next.getComponent().getClassName());
        // the report is a call of its own: the login may open before it arrives
        assertTrue("the startup report reached the backend",
                Session.INSTANCE.idleUntil(30_000, () -> !server.recorded("sys/userDeviceUse").isEmpty()));
    }

    /** Declining asks once more; declining again opens the login screen and keeps the agreement unaccepted. */
    @Test
    public void decliningTwiceOpensTheLoginWithoutConsent() {
        SplashActivity splash = launch();
        splash.getWindow().getDecorView().findViewById(R.id.btn_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View confirm = splash.getWindow().getDecorView().findViewById(R.id.btn_confirm);
        assertNotNull("the second chance shows", confirm);
        View quit = ((View) confirm.getParent()).findViewById(R.id.btn_cancel);
        quit.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginTelCodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", MMKVUtils.getString("splash_private_agreement", "2"));
        assertTrue(splash.isFinishing());
    }

    /** A saved token of a user with a complete profile logs in automatically and goes straight to the main screen. */
    @Test
    public void savedTokenGoesStraightToMain() {
        String userId = Session.INSTANCE.login("13700137000", "1");
        server.profile(userId).addProperty("userInfoKey", "1");
        MMKVUtils.saveString("splash_private_agreement", "1");

        launch();
        Intent next = nextStarted();

        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(userId, MMKVUtils.getString("EXTRA_USER_ID", ""));
    }

    /** The install's invitation (inviter and code) is read once the agreement is accepted and kept for the registration. */
    @Test
    public void installInvitationIsKept() {
        System.setProperty(OpenInstall.SETTING, "{\"invitationCode\":\"INV42\",\"userId\":\"10001\"}");
        try {
            SplashActivity splash = launch();
            splash.getWindow().getDecorView().findViewById(R.id.btn_ok).performClick();
            nextStarted();
        } finally {
            System.clearProperty(OpenInstall.SETTING);
        }
        assertEquals("10001", MMKVUtils.getString("openInstallInfo", ""));
        assertEquals("INV42", MMKVUtils.getString("invitationCode", ""));
    }

    /** Declining, then choosing to go on in the second chance, accepts the agreement after all. */
    @Test
    public void secondChanceAccepts() {
        SplashActivity splash = launch();
        splash.getWindow().getDecorView().findViewById(R.id.btn_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350));
        splash.getWindow().getDecorView().findViewById(R.id.btn_confirm).performClick();
        Intent next = nextStarted();

        assertEquals("1", MMKVUtils.getString("splash_private_agreement", "2"));
        assertNotNull(next);
        assertEquals(LoginTelCodeActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A chat notification's start (EXTRA_JUMP_P2P) of a signed-in user opens the main screen once, with the chat's extra. */
    @Test
    public void aChatStartOpensTheMainScreenOnce() {
        String userId = Session.INSTANCE.login("13700137001", "1");
        server.profile(userId).addProperty("userInfoKey", "1");
        MMKVUtils.saveString("splash_private_agreement", "1");

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).putExtra("EXTRA_JUMP_P2P", "10001");
        Session.INSTANCE.open(SplashActivity.class, launch).setup().get();
        Intent next = nextStarted();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("10001", next.getStringExtra("EXTRA_JUMP_P2P"));

        // the countdown's end (2 s) routes no further
        Session.INSTANCE.idleUntil(3_000, () -> false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        int more = 0;
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (MainActivity.class.getName().equals(started.getComponent().getClassName())) more++;
        }
        assertEquals(0, more);
    }
}
