package com.calnelio.play.ui.msg;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calnelio.play.AppContext;
import com.calnelio.play.BuildConfig;
import com.calnelio.play.common.base.ResultBean;
import com.calnelio.play.common.bean.UserInfoBean;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;
import com.calnelio.play.http.HttpRetrofit;
import com.calnelio.play.http.NetInfoProvider;
import com.calnelio.stub.server.BackendStandIn;

import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import io.reactivex.rxjava3.core.Observable;

/**
 * What the messages tests share: the backend stand-in and a user signed in as the login screen
 * leaves it (token, user id and gender in the store).
 */
public final class MsgRun {
    private MsgRun() {
    }

    /**
     * The stand-in at the address the app calls (BuildConfig keeps the address it read first, so a
     * stand-in another test left on another port is replaced by one on the app's port).
     */
    public static BackendStandIn backend() throws Exception {
        int port = URI.create(BuildConfig.BASE_URL).getPort();
        BackendStandIn server = BackendStandIn.start(port);
        if (URI.create(server.baseUrl()).getPort() != port) {
            BackendStandIn.stop();
            server = BackendStandIn.start(port);
        }
        return server;
    }

    /** Signs in by SMS code as the login screen does; sex "2" is a woman. Returns the user id. */
    public static String signIn(BackendStandIn server, String phone, String sex) {
        NetInfoProvider.setHttpToken("");
        MMKVUtils.saveString("EXTRA_TOKEN", "");
        MMKVUtils.saveString("EXTRA_USER_ID", "");
        HttpRetrofit http = HttpRetrofit.getInstance();
        await(http.apiService.sendVerifySms(entity("phone", phone, "smsType", "2")).compose(http.toTransformer()));
        UserInfoBean info = (UserInfoBean) await(http.apiService.smsLogin(entity("phone", phone, "code", "+86", "smsCode", server.smsCodeFor(phone)))
                .compose(http.toTransformer()));
        MMKVUtils.saveString("EXTRA_TOKEN", info.getTk());
        MMKVUtils.saveString("EXTRA_USER_ID", info.getUserId());
        MMKVUtils.saveString("EXTRA_GENDER", sex);
        NetInfoProvider.setHttpToken(info.getTk());
        ((AppContext) RuntimeEnvironment.getApplication()).initLogin();
        await(http.apiService.updateUserInfoCaseHead(entity("sex", sex)).compose(http.<Object>toTransformerHeart(ResultBean::getOptions)));
        return info.getUserId();
    }

    public static BaseReqEntity<Map<String, String>> entity(String... kv) {
        BaseReqEntity<Map<String, String>> e = new BaseReqEntity<>();
        Map<String, String> options = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            options.put(kv[i], kv[i + 1]);
        }
        e.setOptions(options);
        return e;
    }

    /** Subscribes as the screens do and lets the main looper run until the answer arrives. */
    public static <T> Object await(Observable<T> observable) {
        AtomicReference<Object> result = new AtomicReference<>();
        observable.subscribe(v -> result.set(v == null ? "" : v), new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable error) {
                result.set(error);
            }
        });
        until(() -> result.get() != null);
        if (result.get() instanceof HttpExceptionHandle.ResponseThrowable) {
            throw new AssertionError(((HttpExceptionHandle.ResponseThrowable) result.get()).msg);
        }
        return result.get();
    }

    /** Runs the main looper (and lets other threads work) until the condition holds, at most 30 s (CI machines are slower). */
    public static void until(BooleanSupplier condition) {
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
