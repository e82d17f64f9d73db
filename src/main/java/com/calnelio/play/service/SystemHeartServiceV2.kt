/*
 * Polls the online user list every 120 seconds, starting immediately, for as long as the job runs.
 * Each tick builds a request with a random type and the tick number. Request errors are turned
 * into empty results so the interval keeps going. Each response reaches the main thread, where
 * mHandler posts a write after a random delay of 1 to 60 seconds. onStartJob starts the chain and
 * keeps the job active, and onStopJob clears pending writes and disposes the chain. Without
 * network, the job finishes at once and asks to be rescheduled.
 */
package com.calnelio.play.service

import android.annotation.SuppressLint
import android.app.job.JobParameters
import android.app.job.JobService
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.calnelio.play.AppContext
import com.calnelio.play.common.bean.OnLineUserListBean
import com.calnelio.play.common.db.DaoProvider
import com.calnelio.play.common.db.entity.OnlinePeopleEntity
import com.calnelio.play.common.utils.AppConfigKits
import com.calnelio.play.common.utils.AppUtils
import com.calnelio.play.common.utils.LogKit
import com.calnelio.play.common.utils.NetworkUtil
import com.calnelio.play.common.utils.NotificationsUtils
import com.calnelio.play.common.utils.SwitchHelper
import com.calnelio.play.common.utils.TimeUtils
import com.calnelio.play.http.BaseReqEntity
import com.calnelio.play.http.ConsumerError
import com.calnelio.play.http.HttpExceptionHandle
import com.calnelio.play.http.HttpRetrofit
import com.google.gson.Gson
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 为女性用户拉取在线用户列表
 */
class SystemHeartServiceV2 : JobService() {

    /**
     * Holds the interval chain so onStopJob can end polling.
     */
    var mDisposable: Disposable? = null

    /**
     * Main-looper handler that queues the delayed writes; its queue is what onStopJob clears.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    private fun finish(parametersParam: JobParameters?) {
        jobFinished(parametersParam, false)
    }

    @SuppressLint("CheckResult")
    private fun startHeartPackage(parametersParam: JobParameters?) {

        val isNetworkAvailable: Boolean = NetworkUtil.isNetworkAvailable(this)

        if (!isNetworkAvailable) {
            // Passing true asks JobScheduler to reschedule, so a run without network is retried
            // later.
            jobFinished(parametersParam, true)
            return
        }
        val delay: Long = AppUtils.randomInt(60,1).toLong()

        // interval(0, 120, SECONDS) emits 0 at once and then 1, 2 and so on every 120 seconds; for
        // example, the third request goes out at about 240 seconds with "times" set to "2".
        mDisposable = Observable.interval(
                0L,
                120L,
                 TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap<OnLineUserListBean?> {
                    val baseReqEntity = BaseReqEntity<Map<String, String>>()
                    // The random value is a 1-based index into type: 1 selects "common" and 4
                    // selects "all".
                    val sex: Int = AppUtils.randomInt(4, 1)
                    val type = arrayOf("common", "potential",  "pay", "all")
                    val times = it.toString()
                    baseReqEntity.options = hashMapOf("count" to "1", "type" to type[sex - 1], "times" to times)
                    return@flatMap HttpRetrofit.getInstance()
                            .apiService
                            .onlineUserListInitNew(baseReqEntity)
                            .compose(HttpRetrofit.getInstance().toTransformerHeart {
                                // A non-OK status is logged, and options is still returned.
                                if (!it?.common?.isOk!!) {
                                    Log.e("errorHttp", "${it.common?.desc}")
                                }
                                it.options
                            })
                            .doOnError { LogKit.e("startHeartPackage ", it.toString()) }
                            .onErrorResumeNext { Observable.empty() }
                }
                .subscribe(
                    { onlineUser: OnLineUserListBean? ->

                        if (!AppUtils.isFemale()){ return@subscribe }
                        LogKit.i("startHeartPackage 收到接口 " + Gson().toJson(onlineUser))

                        // 随机延迟 1~60 秒后写入数据
                        mHandler.postDelayed({
                            // mHandler runs on the main Looper. Pending writes are removed
                            // in onStopJob.
                            LogKit.i("startHeartPackage 插入数据: " + Gson().toJson(onlineUser))
                            // The response captured when the write was posted is checked after the
                            // delay; a null bean, a null list or an empty list writes nothing.
                            if (onlineUser != null && onlineUser.userList != null && onlineUser.userList.size > 0){
                                val entity = OnlinePeopleEntity()
                                entity.content = Gson().toJson(onlineUser.userList)
                                entity.userId = AppContext.getInstance().currentUserId
                                // read is 0 only when online notices are enabled, which is also
                                // the first condition for sending a notice.
                                entity.read = if(SwitchHelper.isOnlineNotice()) 0 else 1
                                entity.requestTime = TimeUtils.getCurTimeMills()
                                DaoProvider.getOnlinePeopleDao().insert(entity)
                                // A notice additionally requires isApprovalStatus() to return
                                // false.
                                if (SwitchHelper.isOnlineNotice() && !AppConfigKits.isApprovalStatus()){
                                    NotificationsUtils().sendNotification("有新用户上线了...","")
                                }
                            }
                        },AppUtils.randomInt(60, 1) * 1000L)

                    }, object : ConsumerError() {
                    // An error reaching this callback ends the subscription, and polling does not
                    // resume until the job is started again.
                    override fun onError(e: HttpExceptionHandle.ResponseThrowable) {
                        LogKit.e("startHeartPackage ",e.msg)
                    }
                }
            )
    }

    override fun onStartJob(params: JobParameters?): Boolean {
        startHeartPackage(params)
        // Returning true keeps the job active; once polling starts, nothing here calls
        // jobFinished, so the job runs until it is stopped.
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean {

        // Passing null removes every pending callback, so no write still waiting out its delay
        // runs after the job stops.
        mHandler.removeCallbacksAndMessages(null)

        if (mDisposable!= null && !mDisposable!!.isDisposed){

            if (mDisposable != null){
                mDisposable!!.dispose()
            }
            mDisposable = null
            // Polling stays stopped until the job is started again.
        }

        // Returning true asks JobScheduler to reschedule the stopped job.
        return true
    }


}
