package com.calnelio.play.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;

import androidx.fragment.app.FragmentActivity;

import com.calnelio.play.common.bean.AppVersionsBean;
import com.calnelio.play.common.dialog.UpdateVersionLoadingDialog;
import com.calnelio.play.http.HttpRetrofit;
import com.calnelio.play.service.update.service.DownLoadService;
import com.calnelio.stub.server.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Properties;

/**
 * The app update: the update dialog starts DownLoadService with the release's address, the service
 * fetches the package the backend serves, keeps it in the downloads folder and hands it to the
 * installer.
 */
@RunWith(RobolectricTestRunner.class)
public class DownLoadServiceTest {

    /** A package of this app: the resource package the build made (manifest and resources). */
    private static byte[] packageOfThisApp() throws Exception {
        Properties config = new Properties();
        try (InputStream in = DownLoadServiceTest.class.getClassLoader()
                .getResourceAsStream("com/android/tools/test_config.properties")) {
            config.load(in);
        }
        return Files.readAllBytes(Paths.get(config.getProperty("android_resource_apk")));
    }

    @Test
    public void theUpdateDialogDownloadsThePublishedPackageAndOpensTheInstaller() throws Exception {
        BackendStandIn server = ServiceRun.backend();
        byte[] apk = packageOfThisApp();
        server.publishRelease(18300, "1.8.300", "新版本", apk);
        HttpRetrofit http = HttpRetrofit.getInstance();
        AppVersionsBean versions = (AppVersionsBean) ServiceRun.await(http.apiService.appVersions(ServiceRun.entity())
                .compose(http.<AppVersionsBean>toTransformer()));
        assertEquals(18300, versions.getAppVersions().getVersions_code());
        String appUrl = versions.getAppVersions().getApp_url();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        UpdateVersionLoadingDialog.newInstance(appUrl).show(activity.getSupportFragmentManager(), "update");
        ServiceRun.pause(50);
        Application app = (Application) ServiceRun.app();
        Intent start = shadowOf(app).getNextStartedService();
        assertNotNull(start);
        assertEquals(DownLoadService.class.getName(), start.getComponent().getClassName());
        Robolectric.buildService(DownLoadService.class, start).create().startCommand(0, 1);

        ServiceRun.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        File downloaded = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "yuan_lai.apk");
        assertArrayEquals(apk, Files.readAllBytes(downloaded.toPath()));
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}
