/*
 * Polls a server for a user to promote while the job runs, and turns qualifying replies into an
 * image or audio notification. Once a network is found, a request goes out at once and then every
 * 60 seconds, and each reply is mapped to a PushWomanUser. The mDisposable field links start and
 * stop: onStartJob's return value depends on it, and onStopJob disposes it and clears it.
 */
package com.calnelio.play.service

import android.annotation.SuppressLint
import android.app.job.JobParameters
import android.app.job.JobService
import android.text.TextUtils
import android.util.Log
import com.calnelio.play.common.base.ResultBean
import com.calnelio.play.common.bean.PushWomanUser
import com.calnelio.play.common.utils.AppUtils
import com.calnelio.play.common.utils.NetworkUtil
import com.calnelio.play.common.utils.NotificationsUtils
import com.calnelio.play.http.BaseReqEntity
import com.calnelio.play.http.ConsumerError
import com.calnelio.play.http.HttpExceptionHandle
import com.calnelio.play.http.HttpRetrofit
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

class SystemHeartMsgService: JobService() {
    var mDisposable: Disposable? = null

    @SuppressLint("MissingPermission")
    private fun startHeartPackage(parameters: JobParameters?) {
        // The network is checked only once, at start. With no network nothing is subscribed, and
        // onStartJob reports that no work is in progress.
        if (NetworkUtil.isNetworkAvailable(this)) {
            // interval(0, 60) emits 0, 1, 2, and so on, with the first tick at once and then one
            // tick per minute; observeOn puts each tick on the main thread before flatMap builds
            // the request.
            mDisposable = Observable.interval(0, 60,  TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    var entity = BaseReqEntity<Map<String, String>>()
                    // The options map stays empty, so the request carries no parameters.
                    val options = HashMap<String, String>()
                    entity.options = options
                    val call = HttpRetrofit.instance.apiService.pushWomanUser(
                        entity!!
                    )
                    // A reply whose common.isOk is false is only logged, and its options still
                    // pass on. A null bean or common throws at the !!. Errors from one request are
                    // logged and replaced by an empty stream, so that tick yields nothing and the
                    // interval keeps running.
                    call.compose(HttpRetrofit.instance.toTransformerHeart<PushWomanUser>({ bean: ResultBean<PushWomanUser>? ->
                        if(!bean?.common?.isOk!!){
                            Log.e("errorHttp",bean?.common?.desc + "")
                        }
                        bean!!.options
                    }))
                        .doOnError { Log.e("error", it.toString()) }
                        .onErrorResumeNext { Observable.empty() }

                }
                .subscribe(
                    { user: PushWomanUser ->
                        val notificationsUtils = NotificationsUtils()
                        // Only non-female users with geet set get a notification. A non-empty img
                        // chooses the image path, which also needs geet.geet. Otherwise the audio
                        // path runs, which needs geet.audio and uses an empty string when
                        // geet.geet is null.
                        if (!AppUtils.isFemale() && user.geet!=null) {
                            if (!TextUtils.isEmpty(user.img)) {
                                if (user.geet.geet!=null) {
                                    notificationsUtils.sendImg(
                                        user.img,
                                        user.user.user.userId,
                                        user.geet.geet.content
                                    )
                                }
                            } else {
                                if (user.geet.audio!=null) {
                                    notificationsUtils.sendAudio(
                                        user.geet.audio,
                                        user.user.user.userId,
                                        user.geet.geet?.content ?: ""
                                    )
                                }
                            }
                        }
                    }, object : ConsumerError() {
                        // This runs only for errors that end the outer stream, because per-request
                        // errors are swallowed in flatMap; after it the interval has stopped.
                        override fun onError(e: HttpExceptionHandle.ResponseThrowable) {
                            Log.e("error", e.msg)
                        }
                    }
                )
        }

    }

    override fun onStartJob(params: JobParameters?): Boolean {
        startHeartPackage(params)
        // Returning true keeps the job active while the interval is subscribed. jobFinished is never
        // called, so the job lasts until the system stops it.
        return mDisposable != null
    }

    /**
     * Returning true asks the scheduler to reschedule the job, and clearing the field lets the
     * next onStartJob build a fresh interval.
     */
    override fun onStopJob(params: JobParameters?): Boolean {
        if(mDisposable!=null && !mDisposable!!.isDisposed){
            mDisposable?.dispose()
            mDisposable=null
        }
        return true
    }

}
