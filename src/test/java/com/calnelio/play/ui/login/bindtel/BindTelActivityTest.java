package com.calnelio.play.ui.login.bindtel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.calnelio.play.R;
import com.calnelio.play.common.utils.RestartUtils;
import com.calnelio.play.host.Session;
import com.calnelio.play.main.MainActivity;
import com.calnelio.stub.server.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Binding a phone after a woman's registration, as profile completion opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class BindTelActivityTest {
    private BackendStandIn server;
    private Application app;
    private String userId;
    private String loginPhone;
    private ActivityController<BindTelActivity> controller;

    @Before
    public void registeredWoman() {
        server = Session.INSTANCE.backend();
        app = RuntimeEnvironment.getApplication();
        RestartUtils.getInstance().setAppStatus(2); // the process came through the launcher
    }

    /** The woman, registered with the phone (each test its own: the stand-in keeps accounts for the whole run). */
    private void registered(String phone) {
        loginPhone = phone;
        userId = Session.INSTANCE.login(loginPhone, "2");
    }

    @After
    public void close() {
        if (controller != null) controller.pause().stop().destroy();
    }

    private BindTelActivity open() {
        controller = Session.INSTANCE.open(BindTelActivity.class, new Intent(app, BindTelActivity.class)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        v.performClick();
    }

    private Intent nextScreen() {
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null && next.getComponent() == null) { }
        return next;
    }

    /** The code the backend sent binds the phone to the account, and the main screen opens. */
    @Test
    public void codeBindsThePhone() {
        registered("13400134101");
        BindTelActivity screen = open();
        String phone = "13911139101";
        ((EditText) screen.findViewById(R.id.et_tel)).setText(phone);
        tap(screen.findViewById(R.id.btn_send_code));
        // the screen has the send's answer (its toast) before the code is typed
        Session.INSTANCE.idleUntil(30_000, () -> server.smsCodeFor(phone) != null
                && "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) screen.findViewById(R.id.et_code)).setText(server.smsCodeFor(phone));
        tap(screen.findViewById(R.id.btn_commit));
        Intent[] next = new Intent[1];
        Session.INSTANCE.idleUntil(30_000, () -> (next[0] = nextScreen()) != null);

        assertNotNull(next[0]);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(phone, server.profile(userId).get("phone").getAsString());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    /** An empty code is refused by the screen; a wrong one by the backend, whose message shows; neither binds. */
    @Test
    public void missingOrWrongCodeIsRefused() {
        registered("13400134102");
        BindTelActivity screen = open();
        String phone = "13911138102";
        ((EditText) screen.findViewById(R.id.et_tel)).setText(phone);
        tap(screen.findViewById(R.id.btn_commit));
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());

        tap(screen.findViewById(R.id.btn_send_code));
        // the send's answer (its toast) comes before the commit's
        Session.INSTANCE.idleUntil(30_000, () -> server.smsCodeFor(phone) != null
                && "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        String wrong = server.smsCodeFor(phone).equals("0000") ? "1111" : "0000";
        ((EditText) screen.findViewById(R.id.et_code)).setText(wrong);
        tap(screen.findViewById(R.id.btn_commit));
        Session.INSTANCE.idleUntil(30_000, () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(loginPhone, server.profile(userId).get("phone").getAsString());
        assertNull(nextScreen());
    }

    /** Once the code is sent, the loading shown while sending is gone, so the code can be typed. */
    @Test
    public void sentCodeTakesTheLoadingAway() {
        registered("13400134103");
        BindTelActivity screen = open();
        String phone = "13911139103";
        ((EditText) screen.findViewById(R.id.et_tel)).setText(phone);
        tap(screen.findViewById(R.id.btn_send_code));
        Session.INSTANCE.idleUntil(30_000, () -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));

        Dialog loading = ShadowDialog.getLatestDialog();
        assertNotNull(loading);
        assertFalse(loading.isShowing());
    }
}
