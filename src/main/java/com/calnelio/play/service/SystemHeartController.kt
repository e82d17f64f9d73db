package com.calnelio.play.service

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import com.calnelio.play.AppContext

/**
 * Schedules the heartbeat, message and video jobs. Every start method returns early when its
 * service's class name is reported as running.
 */
class SystemHeartController private constructor(private var context: Context){

    private fun startThreadHeart(firstLaunch:Boolean) {
        // This check matches the fully qualified class name, so renaming or moving the service
        // class means updating this string too.
        if (AppContext.isServiceRunning(context, "com.calnelio.play.service.SystemHeartNormalService"))
            return

        val service = Intent(context, SystemHeartNormalService::class.java)
        service.putExtra("firstLaunch", firstLaunch)
        context.startService(service)

    }

    fun startHeart(firstLaunch:Boolean) {
        // Android 6.0 (API 23) and later use the JobScheduler path, and older devices start the
        // service directly. firstLaunch reaches the service only on the startService path, as an
        // Intent extra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            startJobService(firstLaunch)
        } else {
            startThreadHeart(firstLaunch)
        }
    }

    fun startJobHeartService() {
        if (AppContext.isServiceRunning(context, "com.calnelio.play.service.SystemHeartNormalService"))
            return
        val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        // JobScheduler replaces a pending job that has the same ID, so each job kind needs its own
        // ID.
        val heartBuilder = JobInfo.Builder(16551001, ComponentName(context, SystemHeartNormalService::class.java)).apply {
            // With NETWORK_TYPE_ANY the job runs only while some network is connected.
            setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
        }
        jobScheduler.schedule(heartBuilder.build())

    }
    fun startJobMsgService() {
        if (AppContext.isServiceRunning(context, "com.calnelio.play.service.SystemHeartMsgService"))
            return
        val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        // This shares ID 1002 with startJobMsgServiceV2, so scheduling either one replaces the
        // other's job.
        val heartBuilder = JobInfo.Builder(1002, ComponentName(context, SystemHeartMsgService::class.java)).apply {
            setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
        }
        jobScheduler.schedule(heartBuilder.build())

    }
    fun startJobMsgServiceV2() {
        if (AppContext.isServiceRunning(context, "com.calnelio.play.service.SystemHeartMsgServiceV2"))
            return
        val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        val heartBuilder = JobInfo.Builder(1002, ComponentName(context, SystemHeartMsgServiceV2::class.java)).apply {
            setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
        }
        jobScheduler.schedule(heartBuilder.build())

    }

    fun startJobService(firstLaunch:Boolean) {
        if (AppContext.isServiceRunning(context, "com.calnelio.play.service.SystemHeartService"))
            return
        val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        // ID 1001 is shared with startJobService5MV2 and startJobServiceV2, so whichever of the
        // three is scheduled last replaces the others.
        val heartBuilder = JobInfo.Builder(1001, ComponentName(context, SystemHeartService::class.java)).apply {
            setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
        }
        jobScheduler.schedule(heartBuilder.build())
    }
    fun startJobService5MV2(firstLaunch:Boolean) {
        if (AppContext.isServiceRunning(context, "com.calnelio.play.service.SystemHeartServiceV2"))
            return
        val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        val heartBuilder = JobInfo.Builder(1001, ComponentName(context, SystemHeartService5MV2::class.java)).apply {
            setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
        }
        jobScheduler.schedule(heartBuilder.build())
    }
    fun startJobServiceV2(firstLaunch:Boolean) {
        if (AppContext.isServiceRunning(context, "com.calnelio.play.service.SystemHeartServiceV2"))
            return
        val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        val heartBuilder = JobInfo.Builder(1001, ComponentName(context, SystemHeartServiceV2::class.java)).apply {
            setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
        }
        jobScheduler.schedule(heartBuilder.build())

    }

    fun startJobVideoPushService(){
        if (AppContext.isServiceRunning(context, "com.calnelio.play.service.SystemVideoPushService"))
            return
        val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        val heartBuilder = JobInfo.Builder(1004, ComponentName(context, SystemVideoPushService::class.java)).apply {
            setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
        }
        jobScheduler.schedule(heartBuilder.build())
    }

    fun startJobSystemVideoInviteService(){
        if (AppContext.isServiceRunning(context, "com.calnelio.play.service.SystemVideoInviteService"))
            return
        val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        val heartBuilder = JobInfo.Builder(1005, ComponentName(context, SystemVideoInviteService::class.java)).apply {
            setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
        }
        jobScheduler.schedule(heartBuilder.build())
    }

    companion object {
        private var contextInnner: Context? = null
        private var instance: SystemHeartController? = null

        // Lazily creates the singleton from the most recently supplied context.
        private val mInstance: SystemHeartController
            get() {
                if (instance == null) {
                    instance =
                        SystemHeartController(contextInnner!!)

                }
                return instance!!
            }

        /**
         * The instance keeps the context from the first call, and later calls only overwrite
         * contextInnner. contextInnner is never cleared, so the last context passed stays
         * referenced.
         */
        fun get(context: Context): SystemHeartController {
            contextInnner = context
            return mInstance
        }
    }

}
