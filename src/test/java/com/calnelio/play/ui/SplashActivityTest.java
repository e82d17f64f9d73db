package com.calnelio.play.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.calnelio.play.R;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.ui.login.LoginTelCodeActivity;
import com.calnelio.stub.server.BackendStandIn;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/**
 * The launcher start: the privacy agreement on the first run, and what accepting it leads to.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private static BackendStandIn server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendStandIn.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Before
    public void freshProcess() {
        SplashActivity.firstEnter = true;
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** First run: the agreement shows; accepting it stores the consent and, with no saved token, opens the SMS login. */
    @Test
    public void acceptingTheAgreementOpensTheSmsLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        View accept = splash.getWindow().getDecorView().findViewById(R.id.btn_ok);
        assertNotNull("the privacy agreement shows on the first run", accept);
        accept.performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);

        assertEquals("1", MMKVUtils.getString("splash_private_agreement", "2"));
        assertNotNull(next[0]);
        assertEquals(LoginTelCodeActivity.class.getName(), next[0].getComponent().getClassName());
    }
}
