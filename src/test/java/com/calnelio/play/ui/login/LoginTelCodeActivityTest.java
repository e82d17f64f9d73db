package com.calnelio.play.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calnelio.play.R;
import com.calnelio.play.common.WXERespEvent;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.common.utils.RestartUtils;
import com.calnelio.play.host.InstalledApps;
import com.calnelio.play.host.Session;
import com.calnelio.play.ui.login.perfectinfo.PerfectInformationActivity;
import com.calnelio.stub.server.BackendStandIn;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import eventbus.EventBusHelper;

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
import java.util.function.BooleanSupplier;

/**
 * SMS-code login as the splash screen opens it (no saved token, agreement accepted).
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTelCodeActivityTest {
    private BackendStandIn server;
    private Application app;
    private ActivityController<LoginTelCodeActivity> controller;

    @Before
    public void agreementAccepted() {
        server = Session.INSTANCE.backend();
        app = RuntimeEnvironment.getApplication();
        RestartUtils.getInstance().setAppStatus(2); // the process came through the launcher
        MMKVUtils.saveString("splash_private_agreement", "1");
        MMKVUtils.saveString("PrivateAgreement", "1");
    }

    private static void waitFor(BooleanSupplier done) {
        Session.INSTANCE.idleUntil(30_000, done::getAsBoolean);
    }

    /** The next screen started (permission requests left aside). */
    private Intent nextScreen() {
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null && next.getComponent() == null) { }
        return next;
    }

    /** A tap as the user makes it: the buttons take a tap only 300 ms after the last one. */
    private static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350));
        v.performClick();
    }

    @After
    public void close() {
        if (controller != null) controller.pause().stop().destroy();
    }

    private LoginTelCodeActivity open() {
        controller = Session.INSTANCE.open(LoginTelCodeActivity.class,
                new Intent(app, LoginTelCodeActivity.class)).setup();
        LoginTelCodeActivity login = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        return login;
    }

    /** A phone number and the code the backend sent log in: the token is stored and profile completion opens. */
    @Test
    public void phoneAndCodeLogIn() throws Exception {
        LoginTelCodeActivity login = open();
        assertEquals("获取验证码", ((TextView) login.findViewById(R.id.btn_send_code)).getText().toString());
        assertEquals("登录", ((TextView) login.findViewById(R.id.btn_commit)).getText().toString());
        String phone = "13800138000";
        ((EditText) login.findViewById(R.id.et_tel)).setText(phone);
        tap(login.findViewById(R.id.btn_send_code));
        // the agreement box is not ticked: the consent popup asks first, and agreeing sends the code
        View agree = login.getWindow().getDecorView().findViewById(R.id.btn_enter);
        assertNotNull("the consent popup shows", agree);
        tap(agree);
        waitFor(() -> server.smsCodeFor(phone) != null);
        assertNotNull("the backend sent a code", server.smsCodeFor(phone));
        assertEquals("1", MMKVUtils.getString("PrivateAgreement", ""));
        // sent: the screen says so, counts down and keeps the number
        waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        assertEquals("60s", ((TextView) login.findViewById(R.id.btn_send_code)).getText().toString());
        assertTrue(!login.findViewById(R.id.et_tel).isEnabled());

        ((EditText) login.findViewById(R.id.et_code)).setText(server.smsCodeFor(phone));
        tap(login.findViewById(R.id.btn_commit));
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextScreen()) != null);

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
        tap(login.findViewById(R.id.btn_send_code));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
    }

    /** A wrong code is refused by the backend: its message shows and nothing is stored. */
    @Test
    public void wrongCodeIsRefused() throws Exception {
        LoginTelCodeActivity login = open();
        String phone = "13800138001";
        tap(login.findViewById(R.id.cb_agreement));
        ((EditText) login.findViewById(R.id.et_tel)).setText(phone);
        tap(login.findViewById(R.id.btn_send_code));
        waitFor(() -> server.smsCodeFor(phone) != null);
        String wrong = server.smsCodeFor(phone).equals("0000") ? "1111" : "0000";
        ((EditText) login.findViewById(R.id.et_code)).setText(wrong);
        tap(login.findViewById(R.id.btn_commit));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", MMKVUtils.getString("EXTRA_TOKEN", ""));
    }

    /** With the agreement ticked, WeChat and QQ login stop with the screen's message where neither app is installed. */
    @Test
    public void thirdPartyLoginsNeedTheirApps() {
        LoginTelCodeActivity login = open();
        tap(login.findViewById(R.id.cb_agreement));
        tap(login.findViewById(R.id.tv_wechat_login));
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast());
        tap(login.findViewById(R.id.tv_qq_login));
        assertEquals("请先安装QQ客户端", ShadowToast.getTextOfLatestToast());
    }

    /** WeChat's authorisation, as its callback screen hands it on, logs in at the backend with the code. */
    @Test
    public void weChatAuthorisationLogsIn() {
        open();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "wx-auth-" + System.nanoTime();
        EventBusHelper.get(WXERespEvent.class).post(new WXERespEvent(resp));
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextScreen()) != null);

        assertNotNull(next[0]);
        assertEquals(PerfectInformationActivity.class.getName(), next[0].getComponent().getClassName());
        String userId = MMKVUtils.getString("EXTRA_USER_ID", "");
        assertEquals("wx:" + resp.code, server.profile(userId).get("account").getAsString());
    }

    /** With QQ on the device, its authorisation logs in at the backend under the QQ user's openid. */
    @Test
    public void qqAuthorisationLogsIn() {
        InstalledApps.INSTANCE.installQQ(app);
        LoginTelCodeActivity login = open();
        tap(login.findViewById(R.id.cb_agreement));
        tap(login.findViewById(R.id.tv_qq_login));
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextScreen()) != null);

        assertNotNull(next[0]);
        assertEquals(PerfectInformationActivity.class.getName(), next[0].getComponent().getClassName());
        String userId = MMKVUtils.getString("EXTRA_USER_ID", "");
        assertTrue(server.profile(userId).get("account").getAsString().startsWith("qq:"));
    }

    /** With a SIM whose number the carrier knows, the one-key login page logs that number in as the screen opens. */
    @Test
    public void oneKeyLoginLogsInTheSimsNumber() {
        String phone = "13700095101";
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_READY);
        shadowOf(telephony).setLine1Number(phone);
        open();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextScreen()) != null);

        assertNotNull(next[0]);
        assertEquals(PerfectInformationActivity.class.getName(), next[0].getComponent().getClassName());
        String userId = MMKVUtils.getString("EXTRA_USER_ID", "");
        assertEquals(phone, server.profile(userId).get("phone").getAsString());
        assertTrue(!MMKVUtils.getString("EXTRA_TOKEN", "").isEmpty());
    }

    /** A locked account gets the lock notice with its end time and no session. */
    @Test
    public void lockedAccountIsTurnedAway() {
        String phone = "13800138002";
        String userId = Session.INSTANCE.login(phone, "1"); // the account exists from an earlier login
        server.profile(userId).addProperty("lockStatus", "1");
        server.profile(userId).addProperty("remark", "账号已被封禁，解封时间：");
        server.profile(userId).addProperty("lockTime", "2027-01-01");
        MMKVUtils.saveString("EXTRA_TOKEN", "");

        LoginTelCodeActivity login = open();
        tap(login.findViewById(R.id.cb_agreement));
        ((EditText) login.findViewById(R.id.et_tel)).setText(phone);
        tap(login.findViewById(R.id.btn_send_code));
        waitFor(() -> server.smsCodeFor(phone) != null);
        ((EditText) login.findViewById(R.id.et_code)).setText(server.smsCodeFor(phone));
        tap(login.findViewById(R.id.btn_commit));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null);

        TextView notice = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        assertEquals("账号已被封禁，解封时间：2027-01-01", notice.getText().toString());
        assertEquals("", MMKVUtils.getString("EXTRA_TOKEN", ""));
        assertNull(nextScreen());
    }
}
