/*
 * A Robolectric test that starts BackendStandIn and signs in by SMS with blocking calls. It stores
 * the returned user id and token where the app reads them, then writes a small file and uploads it
 * through SettingWxNumberPresent. The presenter's view is an anonymous
 * SettingMyWxNumberContract.View, and uploadFilesSuccess is its only callback that records
 * anything; the test waits for that call. Afterwards the reported name must equal the item's OSS
 * file path, and the backend must hold exactly the written bytes under the item's object key.
 */
package com.calnelio.play.ui.mine.setting.wxnumber;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calnelio.play.common.bean.MineVerBean;
import com.calnelio.play.common.bean.UserInfoBean;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.HttpRetrofit;
import com.calnelio.play.http.NetInfoProvider;
import com.calnelio.play.host.Session;
import com.calnelio.play.http.ali_oss.UpPictureBean;
import com.calnelio.play.ui.mine.setting.wxnumber.contract.SettingMyWxNumberContract;
import com.calnelio.play.ui.mine.setting.wxnumber.model.SettingWxNumModel;
import com.calnelio.play.ui.mine.setting.wxnumber.present.SettingWxNumberPresent;
import com.calnelio.stub.server.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The WeChat QR code upload (setting the WeChat number): the picture goes through /apiv1/oss/getsign and the
 * OSS SDK to the backend stand-in, which keeps the bytes; the view gets the uploaded file's name.
 */
@RunWith(RobolectricTestRunner.class)
public class WxQrCodeUploadTest {

    /**
     * Builds a request with an empty user id and token from alternating key and value arguments.
     * For example, anonymous("phone", "p", "smsType", "2") gives options {phone=p, smsType=2}. A
     * repeated key keeps its last value, and an odd argument count throws
     * ArrayIndexOutOfBoundsException at kv[i + 1].
     */
    private static BaseReqEntity<Map<String, String>> anonymous(String... kv) {
        BaseReqEntity<Map<String, String>> e = new BaseReqEntity<>();
        e.common.userId = "";
        e.common.token = "";
        Map<String, String> options = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            options.put(kv[i], kv[i + 1]);
        }
        e.setOptions(options);
        return e;
    }

    @Test
    public void qrCodePictureIsUploadedToTheBucketAndItsNameReported() throws Exception {
        BackendStandIn server = BackendStandIn.start(0);
        HttpRetrofit http = HttpRetrofit.getInstance();
        // blockingFirst waits on the test thread for the first answer. The code the server issued
        // is then read back with smsCodeFor.
        http.apiService.sendVerifySms(anonymous("phone", "13500000001", "smsType", "2")).blockingFirst();
        UserInfoBean user = http.apiService.smsLogin(anonymous("phone", "13500000001", "code", "+86", "smsCode", server.smsCodeFor("13500000001")))
                .blockingFirst().getOptions();
        // The id and token go both into MMKV and into NetInfoProvider, so the requests made after
        // this carry the signed-in user.
        MMKVUtils.saveString("EXTRA_USER_ID", user.getUserId());
        MMKVUtils.saveString("EXTRA_TOKEN", user.getTk());
        NetInfoProvider.setUserId(user.getUserId());
        NetInfoProvider.setHttpToken(user.getTk());
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qr.png");
        // These exact bytes are later compared with what the backend keeps under the object key.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(picture.toPath(), bytes);
        UpPictureBean<Integer> item = new UpPictureBean<>(picture.getPath(), "image");
        // An AtomicReference holds the name, because the lambda in the wait below needs a final
        // holder and the callback may run on another thread.
        AtomicReference<String> reported = new AtomicReference<>();
        SettingWxNumberPresent presenter = new SettingWxNumberPresent();
        presenter.setVM(new SettingMyWxNumberContract.View() {
            @Override public void commitWxCallBack() { }
            @Override public void uploadFilesSuccess(String remoteUrl) { reported.set(remoteUrl); }
            @Override public void userApproveListCase(MineVerBean bean) { }
            @Override public void showMessage(String message) { }
            @Override public void showLoading() { }
            @Override public void hideLoading() { }
        }, new SettingWxNumModel());

        // The upload runs asynchronously. The wait below polls for up to 30 s until
        // uploadFilesSuccess has set the name.
        presenter.uploadFiles(Collections.singletonList(item));
        assertTrue(Session.INSTANCE.idleUntil(30_000, () -> reported.get() != null));

        // The presenter reports the item's own OSS path, and the backend keeps the bytes under the
        // item's objectKey.
        assertEquals(item.getOssFilePath(), reported.get());
        assertArrayEquals(bytes, server.file(item.objectKey));
    }
}
