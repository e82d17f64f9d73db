/*
 * Polls for one suggested user on a repeating timer and shows at most one notification per reply,
 * each after a random delay. The first run comes from onStartJob with time 5 and a 120-second
 * period. Every restart passes 1000 and gets a 180-second period. The completion callback and
 * onStopJob share mDisposable: each disposes the interval, clears the field and, if the user is
 * logged in, starts a new one. onDestroy only disposes it.
 */
package com.calnelio.play.service

import android.annotation.SuppressLint
import android.app.job.JobParameters
import android.app.job.JobService
import android.os.Handler
import android.text.TextUtils
import com.calnelio.play.AppContext
import com.calnelio.play.common.base.ResultBean
import com.calnelio.play.common.bean.PushWomanUserNewBean
import com.calnelio.play.common.utils.AppConfigKits
import com.calnelio.play.common.utils.AppUtils
import com.calnelio.play.common.utils.LogKit
import com.calnelio.play.common.utils.NetworkUtil
import com.calnelio.play.common.utils.NotificationsUtils
import com.calnelio.play.http.BaseReqEntity
import com.calnelio.play.http.ConsumerError
import com.calnelio.play.http.HttpExceptionHandle
import com.calnelio.play.http.HttpRetrofit
import com.google.gson.Gson
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

class SystemHeartMsgServiceV2 : JobService() {
    var mDisposable: Disposable? = null
    /**
     * A Handler built with no argument binds to the looper of the thread that constructs the
     * service, normally the main thread, so the delayed notification code runs there.
     */
    private val mHandler = Handler()

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the interval but leaves the field set and starts nothing new.
        mDisposable?.dispose()
    }

    @SuppressLint("MissingPermission")
    private fun startHeartPackage(parameters: JobParameters?, time: Long) {
        if (NetworkUtil.isNetworkAvailable(this)) {
            // time 5 gives a 120-second period. Any other value, such as the 1000 passed on
            // restart, gives 180 seconds. In both cases the first tick fires at once.
            mDisposable = Observable.interval(
                0,
                if (time == 5L) 120 else 180,
                TimeUnit.SECONDS
            )
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    var entity = BaseReqEntity<Map<String, String>>()
                    val options = HashMap<String, String>()
                    options["count"] = "1"
                    // times carries the tick index, which is 0 for the immediate request and 1
                    // after one period. It starts again at 0 whenever a new interval is built.
                    options["times"] = it.toString()
                    entity.options = options
                    val call = HttpRetrofit.instance.apiService.pushWomanUserNew(
                        entity!!
                    )
                    // A reply whose common.isOk is false is logged and its options still pass on,
                    // while a null bean or common throws at the !!. Request errors are logged and
                    // replaced by an empty stream, so the interval keeps ticking.
                    call.compose(HttpRetrofit.instance.toTransformerHeart<PushWomanUserNewBean>({ bean: ResultBean<PushWomanUserNewBean>? ->
                        if (!bean?.common?.isOk!!) {
                            LogKit.Forest.i("errorHttp", bean?.common?.desc + "")
                        }
                        bean!!.options
                    }))
                        .doOnError { LogKit.Forest.i("error", it.toString()) }
                        .onErrorResumeNext { Observable.empty() }

                }
                .subscribe(
                    { bean: PushWomanUserNewBean ->

                        // Notification is shown after a random delay of up to 60 seconds.
                        val randomInt = AppUtils.randomInt(60, 1)

                        if (bean != null) LogKit.Forest.i("Time：%s", Gson().toJson(bean)) else
                            LogKit.Forest.i("Time：%s", bean.toString() + "")
                        // randomInt is multiplied by 1000 to get milliseconds, so a value of 37
                        // waits 37000 ms. The checks below run when the post fires, so they read
                        // approval status and gender at that later moment.
                        mHandler.postDelayed({
                            if (bean != null) LogKit.Forest.i("Time：%s", Gson().toJson(bean)) else
                                LogKit.Forest.i("Time：%s", bean.toString() + "")
                            val notificationsUtils = NotificationsUtils()
                            // Only the first entry of bean.user is used. Nothing is shown while
                            // isApprovalStatus() is true, for female users, or when the list is
                            // null or empty.
                            if (!AppConfigKits.isApprovalStatus() && bean.user != null && !AppUtils.isFemale() && bean.user.size > 0) {
                                if (bean.user[0].geet != null) {
                                    // A non-empty img picks an image notification. Otherwise an
                                    // audio notification is sent if audio is present. Both use
                                    // geet.content.
                                    if (!TextUtils.isEmpty(bean.user[0].img)) {
                                        if (bean.user[0].geet != null) {
                                            notificationsUtils.sendImg(
                                                bean.user[0].img,
                                                bean.user[0].user.userId,
                                                bean.user[0].geet.content
                                            )
                                        }
                                    } else {
                                        if (bean.user[0].audio != null) {
                                            notificationsUtils.sendAudio(
                                                bean.user[0].audio,
                                                bean.user[0].user.userId,
                                                bean.user[0].geet.content
                                            )
                                        }
                                    }
                                }

                            }
                        }, (randomInt * 1000).toLong())

                    }, object : ConsumerError() {
                        override fun onError(e: HttpExceptionHandle.ResponseThrowable) {
                            LogKit.Forest.i("error", e.msg)
                        }
                    }, {
                        // When the stream completes, this disposes the current interval and clears
                        // the field. For a logged-in user it restarts with the 180-second period.
                        // The let block does nothing if mDisposable is already null.
                        mDisposable?.let {
                            it.dispose()
                            mDisposable = null
                            if (AppContext.instance.isLogin) startHeartPackage(
                                parameters,
                                1000L
                            )
                        }
                    }
                )
        }

    }


    override fun onStartJob(params: JobParameters?): Boolean {
        startHeartPackage(params, 5L)
        // Returns true even when there was no network and no interval was started.
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        if (mDisposable != null && !mDisposable!!.isDisposed) {
            LogKit.Forest.i("", "msgStop")
            mDisposable?.dispose()
            mDisposable = null
            // A live interval is disposed and, for a logged-in user, replaced at once by a
            // 180-second interval. Returning true also asks the scheduler to reschedule the job.
            if (AppContext.instance.isLogin) startHeartPackage(params, 1000L)
        }
        return true
    }

}
