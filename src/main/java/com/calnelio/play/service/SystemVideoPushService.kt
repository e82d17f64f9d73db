/*
 * Runs as a scheduled job that polls a video-push endpoint once a minute. For users who are not
 * female per AppUtils.isFemale(), it opens VideoMusicPopupActivity from the top activity, unless a
 * chat room or one-key voice screen is on the stack or Constants.AV_CHAT_STATUS is set. The
 * pipeline matches the invite job: interval, then a request per tick, then toTransformerHeart
 * unwrapping, with per-request errors swallowed. It differs in three ways: startHeartPackage
 * disposes any earlier subscription before starting a new one, onStopJob restarts polling when the
 * user is logged in, and onDestroy disposes the subscription.
 */
package com.calnelio.play.service

import android.app.job.JobParameters
import android.app.job.JobService
import android.util.Log

import com.blankj.utilcode.util.GsonUtils
import com.calnelio.arch.app.base.ActivityStackManager
import com.calnelio.play.AppContext
import com.calnelio.play.Constants
import com.calnelio.play.common.base.ResultBean
import com.calnelio.play.common.bean.VideoPushBean
import com.calnelio.play.common.utils.AppUtils
import com.calnelio.play.common.utils.LogKit
import com.calnelio.play.common.utils.NetworkUtil
import com.calnelio.play.http.BaseReqEntity
import com.calnelio.play.http.ConsumerError
import com.calnelio.play.http.HttpExceptionHandle
import com.calnelio.play.http.HttpRetrofit
import com.calnelio.play.ui.home.onekey.OneKeyVoiceActivity
import com.calnelio.play.ui.home.videomusic.VideoMusicPopupActivity
import com.calnelio.play.ui.msg.im.detail.min.ChatRoomActivity
import com.netease.yunxin.base.thread.ThreadUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import java.util.HashMap
import java.util.concurrent.TimeUnit

import io.reactivex.rxjava3.core.Observable

import io.reactivex.rxjava3.disposables.Disposable

class SystemVideoPushService : JobService() {

    /**
     * At most one live polling subscription, because startHeartPackage disposes the old one before
     * it assigns a new one; cleared again in onStopJob and onDestroy.
     */
    var mDisposable: Disposable? = null

    private fun startHeartPackage(jobParameters: JobParameters?) {

        // The network is checked only at start, including when onStopJob calls this again.
        if (NetworkUtil.isNetworkAvailable(this)) {

            // Disposing first keeps a second call, such as the restart from onStopJob, from
            // stacking two interval streams.
            mDisposable?.dispose()
            // Fires at once and then every minute; later steps run on the main thread.
            mDisposable = Observable.interval(0, 1, TimeUnit.MINUTES)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {

                    val entity = BaseReqEntity<Map<String, String>>()
                    entity.options = HashMap()
                    // Sends a request with an empty options map. The mapper logs a non-ok result
                    // but still returns options.
                    HttpRetrofit.getInstance().apiService.userVideoPush(entity)
                        .compose(HttpRetrofit.getInstance().toTransformerHeart<VideoPushBean> { baseBean: ResultBean<VideoPushBean> ->
                            if (!baseBean.common.isOk) {
                                Log.e("errorHttp: %s", baseBean.common.desc + "")
                            }
                            baseBean.options
                        })
                        .onErrorResumeNext { throwable: Throwable ->
                            Log.e("error: %s", throwable.message + "")
                            // Turning the error into an empty stream ends only this tick's
                            // request; without it, one failure would end the whole interval.
                            Observable.empty<VideoPushBean>()
                        }
                }
                .subscribe({ videoPushBean: VideoPushBean? ->
                    LogKit.i("startHeartPackage subscribe：%s", GsonUtils.toJson(videoPushBean))

                    // 不是女生
                    if (!AppUtils.isFemale()) {
                        // A push is acted on only when the bean and its user's userId are
                        // non-null.
                        if (videoPushBean != null && videoPushBean.user.userId != null) {

                            ThreadUtils.runOnUiThread {
                                // 您当前已在语聊房/一聊页面
                                // 已经已通话中
                                if (!ActivityStackManager.getInstance().containsClass(ChatRoomActivity::class.java)
                                    && !ActivityStackManager.getInstance().containsClass(OneKeyVoiceActivity::class.java)
                                    && !Constants.AV_CHAT_STATUS
                                ) {
                                    // Started from whatever activity is on top of the stack at
                                    // that moment.
                                    VideoMusicPopupActivity.start(
                                        ActivityStackManager.getInstance().peek(),
                                        videoPushBean
                                    )
                                }
                            }
                        }
                    }
                },
                    object : ConsumerError() {
                        // Handles only errors that reach the subscriber; such an error ends
                        // polling until startHeartPackage runs again.
                        override fun onError(responseThrowable: HttpExceptionHandle.ResponseThrowable) {
                            Log.e("error: %s", responseThrowable.msg)
                        }
                    })
        }
    }

    override fun onStartJob(jobParameters: JobParameters?): Boolean {
        startHeartPackage(jobParameters)
        return true
    }

    override fun onStopJob(jobParameters: JobParameters?): Boolean {
        // The restart below happens only when a live subscription was disposed, and only for a
        // logged-in user.
        if (mDisposable != null && !mDisposable!!.isDisposed()) {
            mDisposable!!.dispose()
            mDisposable = null
            if (AppContext.getInstance().isLogin) {
                startHeartPackage(jobParameters)
            }
        }

        // Returning true asks JobScheduler to reschedule the job.
        return true
    }

    override fun onDestroy() {
        // Disposes the subscription whatever its state, so the interval does not outlive the
        // service.
        mDisposable?.dispose()
        mDisposable = null
        super.onDestroy()
    }


}
