package com.calnelio.play.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.calnelio.play.Constants;
import com.calnelio.play.R;
import com.calnelio.play.common.bean.AppVersionsBean;
import com.calnelio.play.common.dialog.UpdateVersionDialog;
import com.calnelio.play.common.rx.RxBus;
import com.calnelio.play.host.Session;
import com.calnelio.play.main.MainActivity;
import com.calnelio.play.service.update.fileload.FileLoadingBean;
import com.calnelio.play.service.update.service.DownLoadService;
import com.calnelio.play.ui.home.HomeFragment;
import com.calnelio.play.ui.mine.setting.SettingModel;
import com.calnelio.stub.server.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The app update: the home screen offers the release the backend names (UpdateVersionDialog); "update
 * now" starts DownLoadService with the release's address (UpdateVersionLoadingDialog), which fetches
 * the package the backend serves, keeps it in the downloads folder and hands it to the installer.
 */
@RunWith(RobolectricTestRunner.class)
public class DownLoadServiceTest {

    /** A package of this app: the resource package the build made (manifest and resources). */
    private static byte[] packageOfThisApp() throws Exception {
        // The bytes come from the file that the test configuration names under
        // android_resource_apk. This gives the download real package content to compare byte for
        // byte.
        Properties config = new Properties();
        try (InputStream in = DownLoadServiceTest.class.getClassLoader()
                .getResourceAsStream("com/android/tools/test_config.properties")) {
            config.load(in);
        }
        return Files.readAllBytes(Paths.get(config.getProperty("android_resource_apk")));
    }

    /**
     * Runs before each test, so every test starts with the session's file roots cleared.
     */
    @Before
    public void setUp() {
        // the installer is handed the package through the FileProvider of this test's app
        Session.INSTANCE.forgetFileRoots();
    }

    @After
    public void tearDown() throws Exception {
        // the installed version is the newest again
        ServiceRun.backend().publishRelease(18201, "1.8.201", "", new byte[0]);
    }

    @Test
    public void theHomeScreenOffersTheReleaseAndDownloadsItsPackage() throws Exception {
        BackendStandIn server = ServiceRun.backend();
        byte[] apk = packageOfThisApp();
        // Version code 18300 is above the 18201 that tearDown restores as the installed version.
        // The note text given here is asserted on the dialog below.
        server.publishRelease(18300, "1.8.300", "修复了一些问题", apk);
        ServiceRun.signIn(server, "13900000801", "1");
        Application app = (Application) ServiceRun.app();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Set before startMain, so the flag is already in place when the main screen opens.
        Constants.START_VERSION = true;
        MainActivity main = ServiceRun.startMain();
        AtomicReference<DialogFragment> offer = new AtomicReference<>();
        // The dialog lives in HomeFragment's child fragment manager, not the activity's, so the
        // loop walks each top-level fragment's children. The wait ends only once the dialog also
        // has a view, because the assertions read its text view and later click its button.
        ServiceRun.until(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof HomeFragment) {
                    for (Fragment child : f.getChildFragmentManager().getFragments()) {
                        if (child instanceof UpdateVersionDialog) {
                            offer.set((DialogFragment) child);
                        }
                    }
                }
            }
            return offer.get() != null && offer.get().getView() != null;
        });
        assertNotNull(offer.get());
        assertEquals("修复了一些问题", ((android.widget.TextView) offer.get().getView().findViewById(R.id.tv_content)).getText().toString());
        // Drains the started-service queue so the next service seen is the one the tap starts, not
        // one the main screen started while opening. The body is empty because
        // getNextStartedService itself removes each entry.
        while (shadowOf(app).getNextStartedService() != null) {
            // what the main screen started itself
        }

        offer.get().getView().findViewById(R.id.btn_enter).performClick();
        // the loading dialog the tap shows starts it
        ServiceRun.until(() -> shadowOf(app).peekNextStartedService() != null);
        Intent start = shadowOf(app).getNextStartedService();
        assertNotNull(start);
        assertEquals(DownLoadService.class.getName(), start.getComponent().getClassName());
        // Robolectric does not run a started service by itself, so the captured intent is handed
        // to a service built here. Its onStartCommand gets flags 0 and start id 1.
        Robolectric.buildService(DownLoadService.class, start).create().startCommand(0, 1);

        // The wait ends on an ACTION_VIEW activity, which is the installer intent. Peek leaves it
        // queued for the assertions below.
        ServiceRun.until(() -> shadowOf(app).peekNextStartedActivity() != null
                && Intent.ACTION_VIEW.equals(shadowOf(app).peekNextStartedActivity().getAction()));
        // The service keeps the package as yuan_lai.apk in the app's external downloads folder.
        // Comparing every byte with the published package shows it was saved whole.
        File downloaded = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "yuan_lai.apk");
        assertArrayEquals(apk, Files.readAllBytes(downloaded.toPath()));
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    /** The progress lines the downloads' callbacks have logged (total----progress). */
    private static long progressLines() {
        // Counts "zs" log entries whose message is two digit runs joined by four dashes, such as
        // "2048----512". Any other message under that tag is ignored.
        return ShadowLog.getLogsForTag("zs").stream().filter(l -> l.msg.matches("\\d+----\\d+")).count();
    }

    /**
     * Starts the service directly with the address under the extra BUNDLE_KEY_TITLE, skipping both
     * dialogs. The service is built and started on this thread, as in the first test.
     */
    private static void download(Application app, String url) {
        Intent start = new Intent(app, DownLoadService.class).putExtra("BUNDLE_KEY_TITLE", url);
        Robolectric.buildService(DownLoadService.class, start).create().startCommand(0, 1);
    }

    @Test
    public void aDownloadThatCannotReachItsServerIsNotToldTheProgressOfTheNextOne() throws Exception {
        BackendStandIn server = ServiceRun.backend();
        server.publishRelease(18300, "1.8.300", "", packageOfThisApp());
        ServiceRun.signIn(server, "13900000802", "1");
        Application app = (Application) ServiceRun.app();
        download(app, "http://127.0.0.1:1/app/calnelio-18300.apk"); // nothing listens there
        // The failure shows up only as a toast, so the wait polls the latest toast text. If 30 s
        // pass without it, the assert on the next line fails.
        ServiceRun.until(() -> "更新失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("更新失败", ShadowToast.getTextOfLatestToast());
        AtomicInteger posted = new AtomicInteger();
        // Counts every FileLoadingBean posted from here on, which covers only the second download.
        // The before count marks the log lines already present, so both counts cover the same
        // span.
        Disposable counting = RxBus.getInstance().toObservable(FileLoadingBean.class).subscribe(bean -> posted.incrementAndGet());
        long before = progressLines();

        // The good address is the one the backend reports for the current release, fetched through
        // the settings model. await fails the test if that call errors.
        download(app, ((AppVersionsBean) ServiceRun.await(new SettingModel().appVersions())).appVersions.getApp_url());
        ServiceRun.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        // Disposed once the installer starts, so posts made after the download are not counted.
        counting.dispose();

        assertEquals(Intent.ACTION_VIEW, shadowOf(app).getNextStartedActivity().getAction());
        // each progress step reached one callback: the running download's
        assertEquals(posted.get(), progressLines() - before);
    }
}
