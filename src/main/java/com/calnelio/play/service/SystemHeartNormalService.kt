/*
 * Sends a keep-alive pulse request while the job runs, starting at once and repeating every 2
 * minutes for female users and every 5 minutes for others. Each reply stores the current time in
 * SavePulseTimeUtils, and the reply's options are logged as JSON. The stop and destroy callbacks
 * dispose mDisposable, and onStopJob also starts a new interval for a logged-in user.
 */
package com.calnelio.play.service

import android.annotation.SuppressLint
import android.app.job.JobParameters
import android.app.job.JobService
import com.calnelio.play.AppContext
import com.calnelio.play.common.base.ResultBean
import com.calnelio.play.common.utils.AppUtils
import com.calnelio.play.common.utils.LogKit
import com.calnelio.play.common.utils.NetworkUtil
import com.calnelio.play.common.widget.SavePulseTimeUtils
import com.calnelio.play.http.BaseReqEntity
import com.calnelio.play.http.ConsumerError
import com.calnelio.play.http.HttpExceptionHandle
import com.calnelio.play.http.HttpRetrofit
import com.google.gson.Gson
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

class SystemHeartNormalService : JobService() {
    var mDisposable: Disposable? = null
    @SuppressLint("MissingPermission")
    private fun startHeartPackage(parameters: JobParameters?) {
        if (NetworkUtil.isNetworkAvailable(this)){

            LogKit.Forest.e("心跳时间记录:-----------------------------------")
            // Gender is read only when the interval is built, so a change takes effect on the next
            // start.
            mDisposable = Observable.interval(0L,if (AppUtils.isFemale()) {
                2
            } else {
                5
            },TimeUnit.MINUTES)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {

                    var entity = BaseReqEntity<Map<String, String>>()
                    val options =
                        HashMap<String, String>()
                    entity.options = options
                    val call = HttpRetrofit.instance.apiService.pulseUser(
                        entity!!
                    )
                    // The pulse time is saved before isOk is checked, so failed replies still
                    // update it. A null bean throws at the !!.
                    call.compose(HttpRetrofit.instance.toTransformerHeart { bean: ResultBean<Any>? ->
                        LogKit.Forest.e("心跳时间记录:" + System.currentTimeMillis())
                        SavePulseTimeUtils.getInstance().pulseTime=System.currentTimeMillis()
                        if (!bean?.common?.isOk!!) {
                            LogKit.Forest.i("errorHttp", bean?.common?.desc + "")
                        }
                        // The options are cast to Any? so the subscriber receives them untyped.
                        // Request errors are logged and dropped, so later pulses still go out.
                        bean!!.options as Any?
                    })
                        .doOnError { LogKit.Forest.i("error " + it.message) }
                        .onErrorResumeNext { Observable.empty() }
                }
                .subscribe({ o: Any? ->
                    LogKit.Forest.i(Gson().toJson(o))
                }, object : ConsumerError() {
                    override fun onError(e: HttpExceptionHandle.ResponseThrowable) {
                        LogKit.Forest.i("error " + e.msg)
                    }
                })
        }
    }

    override fun onStartJob(params: JobParameters?): Boolean {
        startHeartPackage(params)
        // Returns true even when there was no network and no interval was started.
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        if (mDisposable != null && !mDisposable!!.isDisposed) {
            mDisposable?.dispose()
            mDisposable = null
            // Returning true asks the scheduler to reschedule the job, and the new interval for a
            // logged-in user starts without waiting for that.
            if (AppContext.instance.isLogin) startHeartPackage(params)
        }
        return true
    }

    override fun onDestroy() {
        // Ends the interval and clears the field when the service is destroyed; unlike onStopJob,
        // nothing is restarted here.
        mDisposable?.dispose()
        mDisposable = null
        super.onDestroy()
    }

}
