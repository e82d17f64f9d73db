package com.calnelio.play.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.calnelio.play.R;
import com.calnelio.play.common.dialog.CaDialog;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.common.utils.RestartUtils;
import com.calnelio.play.host.InstalledApps;
import com.calnelio.play.host.Session;
import com.calnelio.play.ui.login.perfectinfo.PerfectInformationActivity;
import com.calnelio.stub.server.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The legacy login screen (no screen opens it any more; started by its own intent): the privacy dialog,
 * the agreement dialog before a login, and the login button, which opens the SMS login where the carrier
 * cannot verify the number, else logs the SIM's number in; QQ login; the WeChat refresh receiver.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTelActivityTest {

    private static View button(DialogFragment dialog, int id) {
        return dialog.getDialog().findViewById(id);
    }

    @Test
    public void agreementsThenTheLoginButtonOpensTheSmsLogin() {
        Session.INSTANCE.backend();
        RestartUtils.getInstance().setAppStatus(2); // the process came through the launcher
        MMKVUtils.saveString("PrivateAgreement", "");
        MMKVUtils.saveString("CA_IS_TRUE", "");
        ActivityController<LoginTelActivity> controller = Session.INSTANCE.open(LoginTelActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginTelActivity.class)).setup();
        LoginTelActivity screen = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment privacy = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("privateAgreement");
        assertNotNull("the privacy dialog shows", privacy);
        button(privacy, R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", MMKVUtils.getString("PrivateAgreement", ""));

        screen.findViewById(R.id.btn_to_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment agreement = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof CaDialog) agreement = (CaDialog) f;
        }
        assertNotNull("the box is not ticked: the agreement dialog asks", agreement);
        button(agreement, R.id.btn_enter).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next;
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && next.getComponent() == null); // permission requests left aside
        assertNotNull(next);
        assertEquals(LoginTelCodeActivity.class.getName(), next.getComponent().getClassName());
        controller.pause().stop().destroy();
    }

    /** A returning user (agreement accepted, box ticked) on the login screen. */
    private static ActivityController<LoginTelActivity> openAgreed() {
        RestartUtils.getInstance().setAppStatus(2);
        MMKVUtils.saveString("PrivateAgreement", "1");
        MMKVUtils.saveString("CA_IS_TRUE", "1");
        ActivityController<LoginTelActivity> controller = Session.INSTANCE.open(LoginTelActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginTelActivity.class)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** The next screen started (permission requests left aside). */
    private static Intent nextScreen() {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null && next.getComponent() == null) { }
        return next;
    }

    /** With QQ on the device, its authorisation logs in at the backend under the QQ user's openid. */
    @Test
    public void qqAuthorisationLogsIn() {
        BackendStandIn server = Session.INSTANCE.backend();
        InstalledApps.INSTANCE.installQQ(RuntimeEnvironment.getApplication());
        ActivityController<LoginTelActivity> controller = openAgreed();
        controller.get().findViewById(R.id.tv_qq_login).performClick();
        Intent[] next = new Intent[1];
        Session.INSTANCE.idleUntil(30_000, () -> (next[0] = nextScreen()) != null);

        assertNotNull(next[0]);
        assertEquals(PerfectInformationActivity.class.getName(), next[0].getComponent().getClassName());
        String userId = MMKVUtils.getString("EXTRA_USER_ID", "");
        assertTrue(server.profile(userId).get("account").getAsString().startsWith("qq:"));
        controller.pause().stop().destroy();
    }

    /** A ready SIM whose number the carrier knows, readable by the app. */
    private static void readySim(Application app, String phone) {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_READY);
        shadowOf(telephony).setLine1Number(phone);
    }

    /** With a SIM whose number the carrier knows, the login button logs that number in. */
    @Test
    public void oneKeyLoginLogsInTheSimsNumber() {
        BackendStandIn server = Session.INSTANCE.backend();
        Application app = RuntimeEnvironment.getApplication();
        String phone = "13700095102";
        readySim(app, phone);
        ActivityController<LoginTelActivity> controller = openAgreed();
        controller.get().findViewById(R.id.btn_to_login).performClick();
        Intent[] next = new Intent[1];
        Session.INSTANCE.idleUntil(30_000, () -> (next[0] = nextScreen()) != null);

        assertNotNull(next[0]);
        assertEquals(PerfectInformationActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(phone, server.profile(MMKVUtils.getString("EXTRA_USER_ID", "")).get("phone").getAsString());
        controller.pause().stop().destroy();
    }

    /** Without a network the one-key login fails before its page opens: the failure shows, no loading stays. */
    @Test
    public void oneKeyLoginWithoutNetworkLeavesNoLoading() {
        Session.INSTANCE.backend();
        Application app = RuntimeEnvironment.getApplication();
        readySim(app, "13700095103");
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ActivityController<LoginTelActivity> controller = openAgreed();
        LoginTelActivity screen = controller.get();
        screen.findViewById(R.id.btn_to_login).performClick();
        assertTrue(Session.INSTANCE.idleUntil(30_000, () -> "一键登录失败，请检查网络".equals(ShadowToast.getTextOfLatestToast())));

        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment loading = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("loading");
        assertTrue("no loading dialog shows", loading == null || loading.getDialog() == null || !loading.getDialog().isShowing());
        controller.pause().stop().destroy();
    }

    /** The receiver that re-registers the app with WeChat goes with the screen. */
    @Test
    public void weChatRefreshReceiverEndsWithTheScreen() {
        Session.INSTANCE.backend();
        Intent refresh = new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
        ActivityController<LoginTelActivity> controller = openAgreed();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(refresh));
        controller.pause().stop().destroy();
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(refresh));
    }
}
