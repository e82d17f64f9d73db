/*
 * Drives the profile-completion screen under Robolectric against the backend from Session,
 * checking what the screen shows, what reaches the backend and which screen it starts next. Each
 * test creates a fresh account with newAccount, then opens the screen with open(), which blocks
 * until the nickname has arrived. Taps go through tap(), which advances the main looper before and
 * after the click. pickAvatar plays the album and the crop screen by feeding their results back
 * with receiveResult, so the upload path runs. deny answers the screen's permission request. Tests
 * share state through Session, the backend's accounts and the MMKV keys the screen reads, such as
 * "extra_token" and "bindTel".
 */
package com.calnelio.play.ui.login.perfectinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnelio.play.Constants;
import com.calnelio.play.R;
import com.calnelio.play.AppContext;
import com.calnelio.play.common.bean.UserInfoBean;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.HttpRetrofit;
import com.calnelio.play.http.NetInfoProvider;
import com.calnelio.play.ui.login.bindtel.BindTelActivity;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.common.utils.RestartUtils;
import com.calnelio.play.host.Session;
import com.calnelio.play.http.NetConfig;
import com.calnelio.play.main.MainActivity;
import com.calnelio.stub.server.BackendStandIn;
import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.yalantis.ucrop.UCrop;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Profile completion as the SMS login opens it for a new account: nickname from the backend,
 * avatar picked in the album, cropped and uploaded, then the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PerfectInformationActivityTest {
    /**
     * Backend handle, read after each flow for profiles, recorded requests and stored files, to
     * check what the screen actually sent.
     */
    private BackendStandIn server;
    private Application app;
    /**
     * Account id returned by Session.login in newAccount; every profile lookup in the man and
     * woman tests goes through it.
     */
    private String userId;
    /**
     * Set by open() so close() can end the activity; it stays null in a test that never opens the
     * screen, which is why close() checks it.
     */
    private ActivityController<PerfectInformationActivity> controller;

    @Before
    public void launcherPassed() {
        server = Session.INSTANCE.backend();
        app = RuntimeEnvironment.getApplication();
        RestartUtils.getInstance().setAppStatus(2); // the process came through the launcher
    }

    /** A new account of the phone (each test its own: the stand-in keeps accounts for the whole run). */
    private void newAccount(String phone) {
        // Every account here is created with "1"; the woman tests switch gender on the screen
        // through radio_btn_female instead.
        userId = Session.INSTANCE.login(phone, "1");
        MMKVUtils.saveBoolean("extra_token", true);
        // With "1" the commit leads to MainActivity; the WeChat test overwrites this key with the
        // backend's isBandPhone value and expects BindTelActivity instead.
        MMKVUtils.saveString("bindTel", "1");
    }

    @After
    public void close() {
        // Takes the activity through pause, stop and destroy so its lifecycle is finished before
        // the next test opens another one.
        if (controller != null) controller.pause().stop().destroy();
    }

    private PerfectInformationActivity open() {
        controller = Session.INSTANCE.open(PerfectInformationActivity.class,
                new Intent(app, PerfectInformationActivity.class).putExtra("registerGift", "")).setup();
        PerfectInformationActivity screen = controller.get();
        Session.INSTANCE.idleUntil(30_000, () ->
                !((EditText) screen.findViewById(R.id.et_user_name)).getText().toString().isEmpty());
        return screen;
    }

    private static void tap(View v) {
        // Moving the looper clock 350 ms ahead spaces consecutive taps in time; the idle after the
        // click runs the posted work, so toasts, dialogs and started activities are in place for
        // the next assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350));
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals the given string; it
     * returns the first match in child order, or null. contentEquals compares against the
     * CharSequence, so styled text also matches.
     */
    private static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Writes a short fixed byte sequence into the cache directory; all the test needs is an
     * existing file with a non-zero length for the Photo it builds.
     */
    private File picture(String name) throws Exception {
        File f = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3, 4});
        }
        return f;
    }

    /** The user taps the avatar, picks a picture in the album and crops it (the album and the crop screen answer as they would). */
    private void pickAvatar(PerfectInformationActivity screen) throws Exception {
        // Granting these up front makes the avatar tap go straight to the photo source menu; the
        // permission dialog path is covered by the last test.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(screen.findViewById(R.id.iv_head_img));
        View album = findText(screen.getWindow().getDecorView(), "从相册上传");
        assertNotNull("the photo source menu shows", album);
        View row = album;
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        tap(row);
        // An extra second of looper time lets the menu close and the album launch that was posted
        // after the click run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Intent pick = shadowOf(app).getNextStartedActivity();
        assertNotNull("the album opens", pick);
        ArrayList<Photo> photos = new ArrayList<>();
        File chosen = picture("album.png");
        photos.add(new Photo("album.png", Uri.fromFile(chosen), chosen.getPath(), 0, chosen.length(), "image/png"));
        // The album's pick comes back under the "keyOfEasyPhotosResult" extra as a list with one
        // Photo built from the file's Uri, path, length and "image/png" type.
        shadowOf((Activity) screen).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", photos));
        Intent[] crop = new Intent[1];
        // The crop request follows the album result asynchronously, so the test polls for it. The
        // array slot lets the lambda store the intent, since a Java lambda can only capture
        // effectively final locals.
        Session.INSTANCE.idleUntil(30_000, () -> (crop[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertNotNull("the crop opens", crop[0]);
        // The screen's crop request names the output Uri; the test writes bytes there itself,
        // acting as the crop screen, so the upload that follows has a file to read.
        Uri out = crop[0].getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try (FileOutputStream o = new FileOutputStream(out.getPath())) {
            o.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 9, 9});
        }
        shadowOf((Activity) screen).receiveResult(crop[0], Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out));
    }

    /** A man keeps the offered nickname, picks an avatar from the album, crops it, picks his age on the wheel; it is uploaded, the profile saved and the install's invitation accepted. */
    @Test
    public void avatarFromTheAlbumIsUploadedAndTheProfileSaved() throws Exception {
        newAccount("13600136101");
        PerfectInformationActivity screen = open();
        String nickname = ((EditText) screen.findViewById(R.id.et_user_name)).getText().toString();
        // The prefilled nickname is the one the backend holds for the new account, not one
        // generated on the device.
        assertEquals(server.profile(userId).get("nickName").getAsString(), nickname);

        pickAvatar(screen);
        // the age: the wheel opens, is dragged up two rows, 完成
        tap(screen.findViewById(R.id.et_age));
        View pop = shadowOf(app).getLatestPopupWindow().getContentView();
        View wheel = pop.findViewById(R.id.id_province);
        // Treats TEXT_SIZE × 2.2 as one row's height and doubles it for two rows; for example, a
        // TEXT_SIZE of 20 gives 20 × 2.2 × 2 = 88 px of drag.
        float rows = ((com.calnelio.play.common.widget.wheelview.WheelView) wheel).TEXT_SIZE * 2.2f * 2;
        // A down, move and up sequence at x 10, going from y 400 upward by the two-row distance
        // with events 1000 ms apart; the assertion after the ok button pins the value the wheel
        // settles on.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 400, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_MOVE, 10, 400 - rows, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_UP, 10, 400 - rows, 0));
        tap(pop.findViewById(R.id.tv_ok_money));
        assertEquals("20岁", ((EditText) screen.findViewById(R.id.et_age)).getText().toString());

        MMKVUtils.saveString("openInstallInfo", "10001"); // the inviter the launcher kept from the install
        tap(screen.findViewById(R.id.btn_commit_info));
        Intent[] next = new Intent[1];
        Session.INSTANCE.idleUntil(30_000, () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);

        assertNotNull(next[0]);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        JsonObject profile = server.profile(userId);
        assertEquals("1", profile.get("userInfoKey").getAsString());
        assertEquals("20", profile.get("age").getAsString());
        String headImg = profile.get("headImg").getAsString();
        assertFalse(headImg.isEmpty());
        // The stored file is looked up under NetConfig.createOSSFileDir() followed by headImg, so
        // headImg holds a path relative to that directory.
        assertNotNull("the avatar is in the bucket", server.file(NetConfig.createOSSFileDir() + headImg));
        assertFalse(MMKVUtils.getBoolean("extra_token", true));
        Session.INSTANCE.idleUntil(30_000, () -> !server.recorded("app/acceptInvite").isEmpty());
        assertEquals("10001", server.recorded("app/acceptInvite").get(0).getAsJsonObject("options").get("inviteUserId").getAsString());
    }

    /** A man who keeps the prefilled age (28岁) and never opens the wheel registers with the birthday and age of 28 years. */
    @Test
    public void thePrefilledAgeIsSentWithItsBirthdayAndStored() throws Exception {
        newAccount("13600136105");
        PerfectInformationActivity screen = open();
        pickAvatar(screen);
        assertEquals("28岁", ((EditText) screen.findViewById(R.id.et_age)).getText().toString());

        tap(screen.findViewById(R.id.btn_commit_info));
        Intent[] next = new Intent[1];
        Session.INSTANCE.idleUntil(30_000, () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);

        assertNotNull(next[0]);
        JsonObject profile = server.profile(userId);
        assertEquals("28", profile.get("age").getAsString());
        // The expected birthday is the run date minus 28 years in yyyy-MM-dd format, so it keeps
        // the same month and day.
        java.util.Calendar born = java.util.Calendar.getInstance();
        born.add(java.util.Calendar.YEAR, -28);
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).format(born.getTime()),
                profile.get("birth").getAsString());
        // The age is also kept locally under EXTRA_USER_AGE; the default of 0 makes a missing key
        // fail the check.
        assertEquals(28, MMKVUtils.getInt("EXTRA_USER_AGE", 0));
    }

    /** A woman must upload an avatar and change the offered nickname: each is refused with the screen's message. */
    @Test
    public void womanNeedsAvatarAndOwnNickname() throws Exception {
        newAccount("13600136102");
        PerfectInformationActivity screen = open();
        tap(screen.findViewById(R.id.radio_btn_female));
        tap(screen.findViewById(R.id.btn_commit_info));
        // With no avatar, the avatar check answers first, before the nickname is ever looked at.
        assertEquals("请上传真实头像!", ShadowToast.getTextOfLatestToast());

        pickAvatar(screen);
        tap(screen.findViewById(R.id.btn_commit_info));
        // After the avatar the prefilled nickname is still unchanged, so the second refusal is
        // about the nickname and nothing is saved.
        assertEquals("请修改昵称", ShadowToast.getTextOfLatestToast());
        assertEquals("2", server.profile(userId).get("userInfoKey").getAsString());
    }

    /** A woman registered by WeChat (no phone bound) saves her profile after the avatar check and goes on to bind a phone. */
    @Test
    public void womanWithoutPhoneGoesOnToBindOne() throws Exception {
        newAccount("13600136103");
        // A second account is created through a third-party login, with blank common userId and
        // token. The nanoTime suffix makes each run's account name new, because the backend keeps
        // accounts for the whole run.
        BaseReqEntity<Map<String, String>> req = new BaseReqEntity<>();
        req.common.userId = "";
        req.common.token = "";
        Map<String, String> options = new HashMap<>();
        options.put("account", "wx-" + System.nanoTime());
        options.put("type", "wx");
        req.setOptions(options);
        // blockingFirst waits on the request synchronously, so the user data is available before
        // the MMKV writes below.
        UserInfoBean user = HttpRetrofit.getInstance().apiService.apiThirdLogin(req).blockingFirst().getOptions();
        // what the login screen stores
        MMKVUtils.saveString("EXTRA_USER_ID", user.getUserId());
        MMKVUtils.saveString("EXTRA_TOKEN", user.getTk());
        MMKVUtils.saveString("bindTel", user.getIsBandPhone());
        NetInfoProvider.setUserId(user.getUserId());
        NetInfoProvider.setHttpToken(user.getTk());
        AppContext.getInstance().initLogin();

        PerfectInformationActivity screen = open();
        tap(screen.findViewById(R.id.radio_btn_female));
        pickAvatar(screen);
        ((EditText) screen.findViewById(R.id.et_user_name)).setText("小雪");
        tap(screen.findViewById(R.id.btn_commit_info));
        Intent[] next = new Intent[1];
        Session.INSTANCE.idleUntil(30_000, () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);

        assertNotNull(next[0]);
        // The bindTel value from isBandPhone sends this account to BindTelActivity instead of
        // MainActivity.
        assertEquals(BindTelActivity.class.getName(), next[0].getComponent().getClassName());
        JsonObject profile = server.profile(user.getUserId());
        assertEquals("2", profile.get("sex").getAsString());
        assertEquals("小雪", profile.get("nickName").getAsString());
        assertFalse(profile.get("headImg").getAsString().isEmpty());
        assertEquals("2", MMKVUtils.getString("EXTRA_GENDER", ""));
    }

    /** The system's answer to the screen's permission request: all denied; rationale: whether it may ask again. */
    private void deny(PerfectInformationActivity screen, boolean rationale) {
        Intent asked = null;
        Intent started;
        // Drains every started activity and keeps the last REQUEST_PERMISSIONS intent, which is
        // how Robolectric records the system permission request.
        while ((started = shadowOf(app).getNextStartedActivity()) != null) {
            if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(started.getAction())) asked = started;
        }
        assertNotNull("the permissions are asked", asked);
        String[] names = asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] denied = new int[names.length];
        // One PERMISSION_DENIED entry per requested name, so the results array lines up with the
        // names array.
        java.util.Arrays.fill(denied, android.content.pm.PackageManager.PERMISSION_DENIED);
        for (String p : names) {
            // The rationale flag for each permission decides which path the screen takes next:
            // asking again, or sending the user to settings.
            shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(p, rationale);
        }
        // The answer goes back as an activity result carrying the names and results extras;
        // Activity turns a REQUEST_PERMISSIONS result into its permission callback.
        shadowOf((Activity) screen).receiveResult(asked, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", denied));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Camera and storage denied for the avatar: the screen tells what is needed; while the system may still ask,
     * going on asks again; once it may not, going on opens the app's settings.
     */
    @Test
    public void deniedPermissionsShowTheTipThatAsksAgainOrOpensSettings() {
        newAccount("13600136104");
        // Denying the permissions beforehand makes the avatar tap go into the request flow instead
        // of the photo menu.
        shadowOf(app).denyPermissions(Constants.EDIT_PERMISSIONS);
        PerfectInformationActivity screen = open();
        tap(screen.findViewById(R.id.iv_head_img));
        // the list of what will be asked, then the system's request
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_conform));
        deny(screen, true);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertNotNull(findText(tip.getWindow().getDecorView(), screen.getString(R.string.res_permission_need_tip)));
        // Clicked directly rather than through tap(), so no looper time passes before the confirm;
        // the idle that follows runs the new request.
        tip.findViewById(R.id.tv_conform).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // asked again and denied for good: going on opens the settings
        deny(screen, false);
        // With the rationale now false, the same confirm button leads to the app details settings
        // instead of a new request.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_conform).performClick();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertNotNull(settings);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
    }
}

