/*
 * Runs a self-repeating poll for one online user while the job is active. startMsgRetry sends a
 * request with a randomly chosen type and stores any non-empty result on the IO dispatcher. It
 * then waits 300 to 600 seconds and calls itself again from the main thread while the user is
 * logged in. The cycle never calls jobFinished, so it ends only through stopMsgRetry, which
 * onStartJob, onStopJob and onDestroy call. mDisposable and mJob hold the latest request and
 * coroutine for that cancellation.
 */
package com.calnelio.play.service

import android.app.job.JobParameters
import android.app.job.JobService
import com.calnelio.play.AppContext
import com.calnelio.play.common.bean.OnLineUserListBean
import com.calnelio.play.common.db.DaoProvider
import com.calnelio.play.common.db.entity.OnlinePeopleEntity
import com.calnelio.play.common.utils.AppConfigKits
import com.calnelio.play.common.utils.AppUtils
import com.calnelio.play.common.utils.LogKit
import com.calnelio.play.common.utils.NotificationsUtils
import com.calnelio.play.common.utils.SwitchHelper
import com.calnelio.play.common.utils.TimeUtils
import com.calnelio.play.http.BaseReqEntity
import com.calnelio.play.http.ConsumerError
import com.calnelio.play.http.HttpExceptionHandle
import com.calnelio.play.http.HttpRetrofit
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import io.reactivex.rxjava3.disposables.Disposable

/**
 * 为女性用户拉取在线用户列表
 */
class SystemHeartService5MV2 : JobService() {

    /**
     * Latest request subscription, overwritten each time startMsgRetry runs.
     */
    var mDisposable: Disposable? = null

    /**
     * Latest GlobalScope coroutine that stores a result and schedules the next round; GlobalScope
     * is not tied to the service lifecycle, so it has to be cancelled explicitly through
     * stopMsgRetry.
     */
    private var mJob: Job? = null

    /**
     * Both calls are null-safe, so stopping before the first round does nothing.
     */
    private fun stopMsgRetry() {
        mDisposable?.dispose()
        mJob?.cancel()
    }


    fun startMsgRetry() {
            val baseReqEntity = BaseReqEntity<Map<String, String>>()
            // The result is used as a 1-based index into type: a value of 3 gives type[2], which
            // is "pay".
            val sex: Int = AppUtils.randomInt(4, 1)
            val type = arrayOf("common", "potential",  "pay", "all")
            baseReqEntity.options = hashMapOf("count" to "1", "type" to type[sex - 1])
            val onlineUserObservable = HttpRetrofit.getInstance()
                    .apiService
                    .onlineUserListInitNew(baseReqEntity)
                    .compose(HttpRetrofit.getInstance().toTransformerHeart {
                        // A non-OK status is only logged, and options is returned regardless.
                        if (!it?.common?.isOk!!) {
                            LogKit.e(
                                    "errorHttp:%s",
                                    "${it.common?.desc}"
                            )
                        }
                        it.options
            })

        mDisposable = onlineUserObservable.subscribe(
                io.reactivex.rxjava3.functions.Consumer { onlineUser: OnLineUserListBean? ->

                    if (!AppUtils.isFemale()){
                        // Returning here also ends the cycle, because no coroutine is launched and
                        // startMsgRetry is not called again.
                        return@Consumer
                    }

                    // Each emission launches a new coroutine and replaces mJob with it.
                    mJob = GlobalScope.launch(Dispatchers.IO) {
                        LogKit.i("插入数据: %s",Gson().toJson(onlineUser))
                        var inserted = false
                        // A null bean, a null list or an empty list writes nothing and leaves
                        // inserted false, so no notice follows the wait.
                        if (onlineUser != null && onlineUser.userList != null && onlineUser.userList.size > 0){
                            val entity = OnlinePeopleEntity()
                            entity.content = Gson().toJson(onlineUser.userList)
                            entity.userId = AppContext.getInstance().currentUserId
                            entity.read = if(SwitchHelper.isOnlineNotice()) 0 else 1
                            entity.requestTime = TimeUtils.getCurTimeMills()
                            DaoProvider.getOnlinePeopleDao().insert(entity)
                            inserted = true
                        }

                        // 随机等待 300~600 秒后再次请求
                        delay(AppUtils.randomInt(600, 300) * 1000L)

                        // Switches to the main thread after the wait, so the notice and the next
                        // request both start from there.
                        withContext(Dispatchers.Main) {

                            // The notice is sent after the wait only when a row was
                            // inserted.
                            if (inserted && SwitchHelper.isOnlineNotice() && !AppConfigKits.isApprovalStatus()){
                                NotificationsUtils().sendNotification("有新用户上线了...","")
                            }

                            // After logout, the current round ends and nothing schedules another
                            // until the job is started again.
                            if (AppContext.getInstance().isLogin) {
                                startMsgRetry()
                            }
                        }
                    }

                }, object : ConsumerError() {
            // An error is only logged and no coroutine is launched, so the cycle stops until
            // onStartJob runs again.
            override fun onError(e: HttpExceptionHandle.ResponseThrowable) {
                LogKit.e(
                        "error: %s",
                        e.msg
                )
            }
        }
        )
    }

    override fun onStartJob(params: JobParameters?): Boolean {
        // Cancelling first ends any cycle left from an earlier start, so two loops do not poll
        // side by side.
        stopMsgRetry()
        startMsgRetry()
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean {


        // Stopping disposes the running request cycle, and true asks for a reschedule.
        stopMsgRetry()

        return true
    }

    override fun onDestroy() {
        // Cancels the GlobalScope coroutine, which would otherwise keep running after the service
        // is destroyed.
        stopMsgRetry()
        super.onDestroy()
    }


}
