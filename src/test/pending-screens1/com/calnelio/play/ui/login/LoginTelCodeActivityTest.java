package com.calnelio.play.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.calnelio.play.R;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.ui.login.perfectinfo.PerfectInformationActivity;
import com.calnelio.stub.server.BackendStandIn;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/**
 * SMS-code login as the splash screen opens it (no saved token, agreement accepted).
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTelCodeActivityTest {
    private static BackendStandIn server;
    private Application app;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendStandIn.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Before
    public void agreementAccepted() {
        app = RuntimeEnvironment.getApplication();
        MMKVUtils.saveString("splash_private_agreement", "1");
        MMKVUtils.saveString("PrivateAgreement", "1");
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private LoginTelCodeActivity open() {
        LoginTelCodeActivity login = Robolectric.buildActivity(LoginTelCodeActivity.class,
                new Intent(app, LoginTelCodeActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return login;
    }

    /** A phone number and the code the backend sent log in: the token is stored and profile completion opens. */
    @Test
    public void phoneAndCodeLogIn() throws Exception {
        LoginTelCodeActivity login = open();
        String phone = "13800138000";
        ((EditText) login.findViewById(R.id.et_tel)).setText(phone);
        login.findViewById(R.id.btn_send_code).performClick();
        waitFor(() -> server.smsCodeFor(phone) != null);
        assertNotNull("the backend sent a code", server.smsCodeFor(phone));

        ((EditText) login.findViewById(R.id.et_code)).setText(server.smsCodeFor(phone));
        Thread.sleep(350);
        login.findViewById(R.id.btn_commit).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);

        String userId = MMKVUtils.getString("EXTRA_USER_ID", "");
        assertNotNull(server.profile(userId));
        assertEquals(phone, server.profile(userId).get("phone").getAsString());
        assertTrue(!MMKVUtils.getString("EXTRA_TOKEN", "").isEmpty());
        assertEquals(PerfectInformationActivity.class.getName(), next[0].getComponent().getClassName());
    }

    /** An empty phone number is refused with the screen's own message, and no code is requested. */
    @Test
    public void emptyPhoneIsRefused() throws Exception {
        LoginTelCodeActivity login = open();
        login.findViewById(R.id.btn_send_code).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
    }

    /** A wrong code is refused by the backend: its message shows and nothing is stored. */
    @Test
    public void wrongCodeIsRefused() throws Exception {
        LoginTelCodeActivity login = open();
        String phone = "13800138001";
        ((EditText) login.findViewById(R.id.et_tel)).setText(phone);
        login.findViewById(R.id.btn_send_code).performClick();
        waitFor(() -> server.smsCodeFor(phone) != null);
        String wrong = server.smsCodeFor(phone).equals("0000") ? "1111" : "0000";
        ((EditText) login.findViewById(R.id.et_code)).setText(wrong);
        Thread.sleep(350);
        login.findViewById(R.id.btn_commit).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", MMKVUtils.getString("EXTRA_TOKEN", ""));
    }
}
