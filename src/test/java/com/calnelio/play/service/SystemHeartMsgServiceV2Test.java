package com.calnelio.play.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.calnelio.play.common.base.ResultBean;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.HttpRetrofit;
import com.calnelio.stub.server.BackendStandIn;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The greeting job MainActivity schedules for a man (startJobMsgServiceV2, job 1002): a woman who
 * keeps a greeting and a picture greets him; her picture lands in their conversation and a
 * notification carries her greeting's text.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemHeartMsgServiceV2Test {

    /** The common-phrases call, on the app's own encrypted channel. */
    interface Words {
        /**
         * Built in each test on the app's own OkHttp client, so the request goes through the same
         * client as the app's calls. Its answer is unwrapped with toTransformerHeart, like the
         * other calls.
         */
        @POST("/api/otoApi/word/addUserWord")
        Observable<ResultBean<Object>> addUserWord(@Body BaseReqEntity<Map<String, String>> entity);
    }

    /**
     * Lets the job poll (one woman a poll, every two minutes, shown after a wait of up to a minute;
     * women of other tests may come first) until the woman's greeting is in the man's conversations.
     */
    private static void greetingFrom(String woman, TestScheduler clock) {
        MsgService messages = NIMClient.getService(MsgService.class);
        // At most 10 polls, and the loop stops early once any P2P message from her exists. The
        // first poll moves the clock by 0 so only the job's first poll fires. Each later poll
        // moves it by 120 s, the two-minute interval.
        for (int poll = 0; poll < 10 && messages.queryLastMessage(woman, SessionTypeEnum.P2P) == null; poll++) {
            clock.advanceTimeBy(poll == 0 ? 0 : 120, TimeUnit.SECONDS);
            // Within a poll, the main looper is idled one simulated second at a time for up to 61
            // s, which covers a wait of up to a minute before the greeting is shown. Each step
            // also pauses 10 ms of real time for other threads, so the worst case is 10 × 61
            // steps, about 6 s of pauses.
            for (int second = 0; second < 61 && messages.queryLastMessage(woman, SessionTypeEnum.P2P) == null; second++) {
                ServiceRun.pause(10);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
        }
        // A last wait of up to 30 s real time, in case the message lands after the final step. If
        // it never lands, the caller's assertNotNull fails.
        ServiceRun.until(() -> messages.queryLastMessage(woman, SessionTypeEnum.P2P) != null);
    }

    @After
    public void tearDown() {
        // Removes the scheduler handler a test installed, so the TestScheduler does not reach into
        // later tests, where timers would never fire.
        RxJavaPlugins.reset();
    }

    @Test
    public void aWomansGreetingArrivesAsHerPictureAndANotificationWithItsText() throws Exception {
        BackendStandIn server = ServiceRun.backend();
        String woman = ServiceRun.signIn(server, "13900000201", "2");
        try (Response put = new OkHttpClient().newCall(new Request.Builder()
                .url(server.baseUrl() + "oss/head/w201.png")
                .put(RequestBody.create(MediaType.get("image/png"), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3}))
                .build()).execute()) {
            assertEquals(200, put.code());
        }
        HttpRetrofit http = HttpRetrofit.getInstance();
        // The head image is set to the storage key without the "oss/" prefix that the upload path
        // used.
        ServiceRun.await(http.apiService.updateUserInfoCaseHead(ServiceRun.entity("headImg", "head/w201.png"))
                .compose(http.<Object>toTransformerHeart(ResultBean::getOptions)));
        Words words = new Retrofit.Builder().client(HttpRetrofit.getOkHttpClient()).baseUrl(server.baseUrl())
                .addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build().create(Words.class);
        // Her common phrase, with sortNum 1. The notification asserted below must carry exactly
        // this text.
        ServiceRun.await(words.addUserWord(ServiceRun.entity("content", "晚上好，在忙吗？", "sortNum", "1"))
                .compose(http.<Object>toTransformerHeart(ResultBean::getOptions)));

        String man = ServiceRun.signIn(server, "13900000202", "1");
        NIMClient.getService(AuthService.class).login(new LoginInfo(man, server.imPasswordOf(man)));
        ServiceRun.pause(100);
        TestScheduler clock = new TestScheduler();
        // From here on, every request for the computation scheduler returns this clock. It is
        // installed before the job starts, so the job's timers fire only when greetingFrom
        // advances the clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);

        // newProcess clears the controller singleton, so get builds it with this context.
        // startJobMsgServiceV2 schedules job 1002, and runScheduled creates the job's service and
        // calls onStartJob.
        ServiceRun.newProcess();
        SystemHeartController.Companion.get(ServiceRun.app()).startJobMsgServiceV2();
        ServiceRun.runScheduled(1002);
        greetingFrom(woman, clock);

        NotificationManager notifications = (NotificationManager) ServiceRun.app().getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(notifications).getAllNotifications().stream()
                .anyMatch(n -> "晚上好，在忙吗？".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))));
        // An image message with her account as sender shows that the picture arrived in her name.
        IMMessage last = NIMClient.getService(MsgService.class).queryLastMessage(woman, SessionTypeEnum.P2P);
        assertNotNull(last);
        assertEquals(MsgTypeEnum.image, last.getMsgType());
        assertEquals(woman, last.getFromAccount());
    }

    /** A woman without a picture greets with her voice clip: a voice message and the greeting's text. */
    @Test
    public void aWomanWithoutAPictureGreetsWithHerVoice() throws Exception {
        BackendStandIn server = ServiceRun.backend();
        String woman = ServiceRun.signIn(server, "13900000203", "2");
        try (Response put = new OkHttpClient().newCall(new Request.Builder()
                .url(server.baseUrl() + "oss/audio/w203.aac")
                .put(RequestBody.create(MediaType.get("audio/aac"), new byte[]{(byte) 0xFF, (byte) 0xF1, 0x50, (byte) 0x80, 1, 2}))
                .build()).execute()) {
            assertEquals(200, put.code());
        }
        HttpRetrofit http = HttpRetrofit.getInstance();
        Retrofit retrofit = new Retrofit.Builder().client(HttpRetrofit.getOkHttpClient()).baseUrl(server.baseUrl())
                .addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
        // Registers the clip under its storage key, with a title and a length of "12s".
        ServiceRun.await(http.apiService.addAudio(ServiceRun.entity("audioUrl", "audio/w203.aac", "title", "你好", "audioTime", "12s"))
                .compose(http.<Object>toTransformerHeart(ResultBean::getOptions)));
        // Her phrase, whose text the notification must carry alongside the voice message.
        ServiceRun.await(retrofit.create(Words.class).addUserWord(ServiceRun.entity("content", "听听我的声音吧", "sortNum", "1"))
                .compose(http.<Object>toTransformerHeart(ResultBean::getOptions)));

        String man = ServiceRun.signIn(server, "13900000204", "1");
        NIMClient.getService(AuthService.class).login(new LoginInfo(man, server.imPasswordOf(man)));
        ServiceRun.pause(100);
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);

        ServiceRun.newProcess();
        SystemHeartController.Companion.get(ServiceRun.app()).startJobMsgServiceV2();
        // The same order as the first test: a fresh controller, then scheduling, then running job
        // 1002.
        ServiceRun.runScheduled(1002);
        greetingFrom(woman, clock);
        MsgService messages = NIMClient.getService(MsgService.class);

        IMMessage last = messages.queryLastMessage(woman, SessionTypeEnum.P2P);
        assertNotNull(last);
        // The audio type shows that her voice clip was used instead of a picture.
        assertEquals(MsgTypeEnum.audio, last.getMsgType());
        NotificationManager notifications = (NotificationManager) ServiceRun.app().getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(notifications).getAllNotifications().stream()
                .anyMatch(n -> "听听我的声音吧".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))));
    }
}
