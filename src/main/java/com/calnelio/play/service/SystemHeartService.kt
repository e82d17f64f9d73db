/*
 * Runs as a JobService that waits 30 seconds once started, requests the online user list a single
 * time, and stores the returned list as an OnlinePeopleEntity row. onStartJob calls
 * startHeartPackage and keeps the job active until jobFinished is reached through finish. The
 * error callback and the completion callback are the two places that call finish. Without network,
 * the job is finished immediately. onStopJob disposes the pending chain held in mDisposable.
 */
package com.calnelio.play.service

import android.annotation.SuppressLint
import android.app.job.JobParameters
import android.app.job.JobService
import android.util.Log
import com.calnelio.play.AppContext
import com.calnelio.play.common.db.DaoProvider
import com.calnelio.play.common.db.entity.OnlinePeopleEntity
import com.calnelio.play.common.db.entity.OnlineUserBean
import com.calnelio.play.common.utils.AppUtils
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
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * 为女性用户拉取在线用户列表
 */
class SystemHeartService : JobService() {

    /**
     * Holds the timer-to-request chain so onStopJob can cancel it, and is overwritten on each
     * startHeartPackage call.
     */
    var mDisposable: Disposable? = null

    private fun finish(parametersParam: JobParameters?) {
        // Passing false asks the scheduler not to reschedule this run.
        jobFinished(parametersParam, false)
    }

    @SuppressLint("CheckResult")
    private fun startHeartPackage(parametersParam: JobParameters?) {

        val isNetworkAvailable: Boolean = NetworkUtil.isNetworkAvailable(this)

        if (!isNetworkAvailable) {
            finish(parametersParam)
            return
        }
        // Observable.timer emits a single 0L after 30 seconds, so flatMap runs exactly once and
        // the "times" option is always sent as "0".
        mDisposable = Observable.timer(30L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap<OnlineUserBean?>{
                    val baseReqEntity = BaseReqEntity<Map<String, String>>()
                    baseReqEntity.options = HashMap<String, String>().apply {
                        put("times",  it.toString())
                    }
                    HttpRetrofit.getInstance()
                            .apiService
                            .onlineUserList(baseReqEntity)
                            .compose(HttpRetrofit.getInstance().toTransformerHeart {
                                // A non-OK common status is only logged, and options is returned
                                // either way, so the payload still flows downstream.
                                if (!it?.common?.isOk!!) {
                                    Log.e("errorHttp", "${it.common?.desc}")
                                }
                                it.options
                    })
                }
                .subscribe(
                    { onlineUser: OnlineUserBean? ->

                        if (!AppUtils.isFemale()){ return@subscribe }

                        // Only a non-null response with a non-null userList is stored; an empty
                        // list still produces a row here.
                        if (onlineUser != null && onlineUser.userList != null){
                            val entity = OnlinePeopleEntity()
                            entity.content = Gson().toJson(onlineUser.userList)
                            entity.userId = AppContext.getInstance().currentUserId
                            // read is 0 when online notices are enabled and 1 when they are off,
                            // the same condition that decides whether a notification is sent
                            // below.
                            entity.read = if(SwitchHelper.isOnlineNotice()) 0 else 1
                            entity.requestTime = TimeUtils.getCurTimeMills()
                            DaoProvider.getOnlinePeopleDao().insert(entity)

                            if (SwitchHelper.isOnlineNotice()){
                                NotificationsUtils().sendNotification("有新用户上线了...","")
                            }
                        }

                    }, object : ConsumerError() {
                override fun onError(e: HttpExceptionHandle.ResponseThrowable) {
                    Log.e("error", e.msg)
                    // An error ends the stream, so the job is finished here; after the single
                    // emission, the completion callback finishes it instead.
                    finish(parametersParam)
                }
            }, { finish(parametersParam) }
            )
    }

    override fun onStartJob(params: JobParameters?): Boolean {
        startHeartPackage(params)
        // Returning true tells JobScheduler the work continues asynchronously, so the job stays
        // active until jobFinished is called.
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean {


        // Disposes only a live chain and then clears the reference; returning true asks the
        // scheduler to reschedule the stopped job.
        if (mDisposable!= null && !mDisposable!!.isDisposed){

            if (mDisposable != null){
                mDisposable!!.dispose()
            }
            mDisposable = null
        }

        return true
    }


}
