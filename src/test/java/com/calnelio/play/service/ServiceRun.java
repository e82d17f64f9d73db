package com.calnelio.play.service;

import com.calnelio.play.host.Session;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.Context;
import android.os.Looper;

import com.calnelio.play.AppContext;
import com.calnelio.play.Constants;
import com.calnelio.play.common.base.ResultBean;
import com.calnelio.play.common.bean.UserInfoBean;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.common.utils.RestartUtils;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.ConsumerError;
import com.calnelio.play.http.HttpExceptionHandle;
import com.calnelio.play.http.HttpRetrofit;
import com.calnelio.play.http.NetInfoProvider;
import com.calnelio.play.main.MainActivity;
import com.calnelio.stub.server.BackendStandIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import io.reactivex.rxjava3.core.Observable;

/**
 * What the service tests share: the backend stand-in, a user signed in as the login screen leaves
 * it (token, user id and gender in the store), and a scheduled job run as the system runs it.
 */
final class ServiceRun {
    private ServiceRun() {
    }

    /**
     * The stand-in at the address the app was built to call: once the app has read the address it
     * keeps it, so a later start takes the same port.
     */
    static BackendStandIn backend() throws Exception {
        String url = System.getProperty(BackendStandIn.BASE_PROPERTY);
        return BackendStandIn.start(url == null ? 0 : URI.create(url).getPort());
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Signs in by SMS code as the login screen does; sex "2" is a woman. */
    static String signIn(BackendStandIn server, String phone, String sex) throws Exception {
        signOut();
        HttpRetrofit http = HttpRetrofit.getInstance();
        await(http.apiService.sendVerifySms(entity("phone", phone, "smsType", "2")).compose(http.toTransformer()));
        Object user = await(http.apiService.smsLogin(entity("phone", phone, "code", "+86", "smsCode", server.smsCodeFor(phone)))
                .compose(http.toTransformer()));
        UserInfoBean info = (UserInfoBean) user;
        MMKVUtils.saveString("EXTRA_TOKEN", info.getTk());
        MMKVUtils.saveString("EXTRA_USER_ID", info.getUserId());
        MMKVUtils.saveString("EXTRA_GENDER", sex);
        NetInfoProvider.setHttpToken(info.getTk());
        ((AppContext) app()).initLogin();
        await(http.apiService.updateUserInfoCaseHead(entity("sex", sex)).compose(http.<Object>toTransformerHeart(ResultBean::getOptions)));
        return info.getUserId();
    }

    static void signOut() {
        MMKVUtils.saveString("EXTRA_TOKEN", "");
        MMKVUtils.saveString("EXTRA_USER_ID", "");
        MMKVUtils.saveString("EXTRA_GENDER", "");
        NetInfoProvider.setHttpToken("");
    }

    static BaseReqEntity<Map<String, String>> entity(String... kv) {
        BaseReqEntity<Map<String, String>> e = new BaseReqEntity<>();
        Map<String, String> options = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            options.put(kv[i], kv[i + 1]);
        }
        e.setOptions(options);
        return e;
    }

    /** Subscribes as the screens do and lets the main looper run until the answer arrives. */
    static <T> Object await(Observable<T> observable) {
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
    static void until(BooleanSupplier condition) {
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

    /** Lets the main looper and the other threads run for a while. */
    static void pause(long millis) {
        long end = System.currentTimeMillis() + millis;
        until(() -> System.currentTimeMillis() >= end);
    }

    /**
     * A new process as far as the background jobs go: the job controller is made anew (it keeps the
     * first context it is given) and the heartbeat may be started again.
     */
    static void newProcess() throws Exception {
        Field instance = SystemHeartController.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        Constants.START_HEART = true;
    }

    /** The main screen, opened as the launcher's SplashActivity opens it for a signed-in user. */
    static MainActivity startMain() {
        RestartUtils.getInstance().setAppStatus(2);
        return Session.INSTANCE.open(MainActivity.class).setup().get();
    }

    /** The ids of the jobs scheduled now. */
    static Set<Integer> scheduled() {
        Set<Integer> ids = new TreeSet<>();
        for (JobInfo job : ((JobScheduler) app().getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs()) {
            ids.add(job.getId());
        }
        return ids;
    }

    /**
     * Runs the job scheduled under the id as the system runs it: the service the job names is created
     * and the job started.
     */
    static JobService runScheduled(int jobId) throws Exception {
        JobInfo job = ((JobScheduler) app().getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(jobId);
        if (job == null) {
            throw new AssertionError("job " + jobId + " is not scheduled");
        }
        Class<? extends JobService> cls = Class.forName(job.getService().getClassName()).asSubclass(JobService.class);
        JobService service = Robolectric.buildService(cls).create().get();
        service.onStartJob(null);
        return service;
    }
}
