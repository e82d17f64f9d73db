/*
 * Exercises HttpRetrofit's Rx path against a BackendStandIn that is started once for the class.
 * anonymous builds each request as a BaseReqEntity with empty credentials and options taken from
 * key-value pairs. The request goes through apiService, is composed with toTransformer, and is
 * awaited by subscribing with a ConsumerError while the main looper is pumped. The tests cover a
 * successful SMS login and a wrong code. They also cover an empty body and an expired token that
 * must also post EventMainExit on the default EventBus. The last test checks device ids surviving
 * a fresh load of NetInfoProvider.
 */
package com.calnelio.play.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calnelio.play.common.bean.UserInfoBean;
import com.calnelio.play.common.eventbus.EventMainExit;
import com.calnelio.stub.server.BackendStandIn;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.core.Observable;

/**
 * The Rx path (HttpRetrofit.apiService + toTransformer + ConsumerError) against the backend stand-in:
 * the request is only answered when it arrives DES-encrypted and signed, and the encrypted answer is
 * decrypted into the bean; a refusal, an expired login and a dead backend reach ConsumerError.onError.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpRetrofitTest {
    private static BackendStandIn server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendStandIn.start(0);
    }

    /**
     * The arguments are read in pairs, key then value: ("phone", "1", "smsType", "2") becomes
     * {phone=1, smsType=2}. With an odd count, reading the missing last value throws
     * ArrayIndexOutOfBoundsException.
     */
    private static BaseReqEntity<Map<String, String>> anonymous(String... kv) {
        BaseReqEntity<Map<String, String>> e = new BaseReqEntity<>();
        // An empty id and token make the request anonymous, as before login; the expired-login
        // test fills them in afterwards.
        e.common.userId = "";
        e.common.token = "";
        Map<String, String> options = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            options.put(kv[i], kv[i + 1]);
        }
        e.setOptions(options);
        return e;
    }

    /** Subscribes as the screens do and runs the main looper until the answer or the error arrives. */
    private static <T> Object await(Observable<T> observable) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        // A success and an error land in the same reference, so callers tell them apart by
        // casting; null means neither arrived in time.
        observable.subscribe(result::set, new ConsumerError() {
            @Override
            public void onError(HttpExceptionHandle.ResponseThrowable error) {
                result.set(error);
            }
        });
        // 3000 rounds of 10 ms sleep cap the wait at about 30 s. Each round runs the main looper
        // so that results posted to it are delivered.
        for (int i = 0; i < 3000 && result.get() == null; i++) { // at most 30 s (CI machines are slower)
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.get();
    }

    private static UserInfoBean login(String phone) throws InterruptedException {
        HttpRetrofit http = HttpRetrofit.getInstance();
        // The code must be requested before login; this result is not checked.
        await(http.apiService.sendVerifySms(anonymous("phone", phone, "smsType", "2")).compose(http.toTransformer()));
        return (UserInfoBean) await(http.apiService.smsLogin(anonymous("phone", phone, "code", "+86", "smsCode", server.smsCodeFor(phone)))
                .compose(http.toTransformer()));
    }

    @Test
    public void smsLoginReachesBackendEncryptedAndSignedAndDecryptsTheUser() throws Exception {
        UserInfoBean user = login("13800000001");

        assertNotNull(user.getUserId());
        assertEquals("13800000001", user.getPhone());
        assertFalse(user.getTk().isEmpty());
        assertEquals("0", user.getLockStatus());
    }

    @Test
    public void wrongSmsCodeReachesOnErrorWithTheBackendsMessage() throws Exception {
        HttpRetrofit http = HttpRetrofit.getInstance();
        await(http.apiService.sendVerifySms(anonymous("phone", "13800000002", "smsType", "2")).compose(http.toTransformer()));

        Object result = await(http.apiService.smsLogin(anonymous("phone", "13800000002", "code", "+86", "smsCode", "x"))
                .compose(http.toTransformer()));

        assertEquals("验证码错误", ((HttpExceptionHandle.ResponseThrowable) result).msg);
    }

    @Test
    public void emptyBodyReachesOnErrorAsANetworkError() throws Exception {
        server.answerNextCallEmpty();

        Object result = await(HttpRetrofit.getInstance().apiService.sendVerifySms(anonymous("phone", "13800000004", "smsType", "2"))
                .compose(HttpRetrofit.getInstance().toTransformer()));

        assertEquals("网络错误，请稍后重试", ((HttpExceptionHandle.ResponseThrowable) result).msg);
    }

    public static class ExitListener {
        final AtomicReference<EventMainExit> exit = new AtomicReference<>();

        @Subscribe
        public void onExit(EventMainExit event) {
            exit.set(event);
        }
    }

    @Test
    public void expiredLoginPostsTheForcedLogoutAndReachesOnErrorWith30001() throws Exception {
        UserInfoBean user = login("13800000003");
        NetInfoProvider.setUserId(user.getUserId());
        NetInfoProvider.setHttpToken(user.getTk());
        server.expireToken(user.getUserId());
        ExitListener listener = new ExitListener();
        // The listener is registered before the call because the logout event may be posted while
        // await pumps the looper. It is unregistered right after so that it does not stay on the
        // shared bus.
        EventBus.getDefault().register(listener);
        BaseReqEntity<Map<String, String>> e = anonymous();
        e.common.userId = user.getUserId();
        e.common.token = user.getTk();

        Object result = await(HttpRetrofit.getInstance().apiService.autoLogin(e)
                .compose(HttpRetrofit.getInstance().toTransformer()));

        EventBus.getDefault().unregister(listener);
        assertEquals(30001, ((HttpExceptionHandle.ResponseThrowable) result).code);
        assertNotNull(listener.exit.get());
    }

    /**
     * NetInfoProvider as a new process of the same install has it: the class loaded afresh (its static state
     * starts over) and the app's store read back from its file.
     */
    private static Class<?> netInfoProviderAfterARestart() throws Exception {
        // MMKV is initialized on the current application so that the reloaded class reads the same
        // stored values from disk.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        String name = NetInfoProvider.class.getName();
        ClassLoader parent = NetInfoProvider.class.getClassLoader();
        byte[] bytes;
        // The class's bytes are read from the same classpath resource the parent loader uses, so
        // the copy is the same code.
        try (InputStream in = parent.getResourceAsStream(name.replace('.', '/') + ".class")) {
            bytes = in.readAllBytes();
        }
        // This child loader defines only NetInfoProvider from those bytes and delegates every
        // other name to the parent. The copy therefore starts with fresh static fields but shares
        // all other classes, including MMKV.
        return new ClassLoader(parent) {
            @Override
            protected Class<?> loadClass(String n, boolean resolve) throws ClassNotFoundException {
                if (!n.equals(name)) {
                    return super.loadClass(n, resolve);
                }
                // The class-loading lock plus findLoadedClass stop a second request for the name
                // from defining the class twice, which would throw LinkageError.
                synchronized (getClassLoadingLock(n)) {
                    Class<?> c = findLoadedClass(n);
                    return c != null ? c : defineClass(n, bytes, 0, bytes.length);
                }
            }
        }.loadClass(name);
    }

    @Test
    public void requestsCarryTheSameDeviceIdsAfterTheAppRestarts() throws Exception {
        // These are the ids a request carries now, read before the reload.
        BaseReqEntity.DeviceInfo before = new BaseReqEntity<>().common.device;

        Class<?> restarted = netInfoProviderAfterARestart();

        // The getters are called by reflection because the reloaded class is a different Class
        // object from the compiled NetInfoProvider. Equal values mean the new copy came back to
        // the same ids.
        assertEquals(before.deviceId, restarted.getMethod("getU").invoke(null));
        assertEquals(before.udid, restarted.getMethod("getUdid").invoke(null));
    }
}
