/*
 * Runs as a scheduled job that polls a video-invite endpoint once a minute and, for users for whom
 * AppUtils.isFemale() is false, shows a VideoInviteDialog over the top activity. onStartJob starts
 * the polling through startHeartPackage. Each tick sends the request, unwraps the result with
 * toTransformerHeart, and swallows request errors so the interval keeps running. The subscription
 * and the last dialog are kept in fields so that onStopJob can dispose the polling and drop the
 * dialog reference.
 */
package com.calnelio.play.service

import android.app.job.JobParameters
import android.app.job.JobService
import android.text.TextUtils
import android.util.Log

import com.calnelio.arch.app.base.ActivityStackManager
import com.calnelio.play.common.base.ResultBean
import com.calnelio.play.common.bean.VideoInviteBean
import com.calnelio.play.common.dialog.VideoInviteDialog
import com.calnelio.play.common.umeng_event.UmengEvent
import com.calnelio.play.common.utils.AppUtils
import com.calnelio.play.common.utils.ContextChecker
import com.calnelio.play.common.utils.NetworkUtil
import com.calnelio.play.http.BaseReqEntity
import com.calnelio.play.http.ConsumerError
import com.calnelio.play.http.HttpExceptionHandle
import com.calnelio.play.http.HttpRetrofit
import com.calnelio.play.ui.home.onekey.ChangeUserActivity
import com.calnelio.play.ui.home.onekey.OneKeyVoiceActivity
import com.calnelio.play.ui.mine.recharge.RechargeActivity
import com.calnelio.play.ui.msg.im.detail.ChatRoomActivity

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.concurrent.TimeUnit

import io.reactivex.rxjava3.core.Observable

import io.reactivex.rxjava3.disposables.Disposable

class SystemVideoInviteService : JobService() {

	/**
	 * Set by startHeartPackage and disposed in onStopJob; stays null when there was no network at
	 * start.
	 */
	var mDisposable: Disposable? = null
	/**
	 * Weak, so the service does not keep a dismissed dialog alive; used only to dismiss a
	 * still-visible earlier invite before the next one is shown.
	 */
	var dialog: WeakReference<VideoInviteDialog>? = null

	private fun startHeartPackage(jobParameters: JobParameters?) {

		// Checked once when the job starts; without a connection no polling is set up for this
		// run.
		if (NetworkUtil.isNetworkAvailable(this)) {

			// interval(0, 1, MINUTES) fires at once and then every minute, so the first request
			// goes out immediately.
			mDisposable = Observable.interval(0, 1, TimeUnit.MINUTES)
				.observeOn(AndroidSchedulers.mainThread())
				.flatMap {

					val entity = BaseReqEntity<Map<String, String>>()
					entity.options = HashMap()
					// The mapper logs a non-ok result but returns options either way. A failed
					// request is logged and replaced by an empty Observable, so one bad call does
					// not end the outer interval.
					HttpRetrofit.getInstance().apiService.videoInvite(entity)
						.compose(HttpRetrofit.getInstance().toTransformerHeart<VideoInviteBean> { baseBean: ResultBean<VideoInviteBean> ->
							if (!baseBean.common.isOk) {
								Log.e("errorHttp", baseBean.common.desc + "")
							}
							baseBean.options
						})
						.doOnError { Log.e("error", it.toString()) }
						.onErrorResumeNext { Observable.empty() }
				}
				.subscribe(
					{ videoInviteBean: VideoInviteBean ->
						// 不是女生
						if (!AppUtils.isFemale()) {

							// return@subscribe leaves this lambda for this invite only.
							if (TextUtils.isEmpty(videoInviteBean.userId)) {
								return@subscribe
							}

							// 获取栈顶 activity
							val activity = ActivityStackManager.getInstance().peek()
							// The invite is skipped if ContextChecker rejects the top activity or
							// if it is a recharge, chat room, one-key voice or change-user screen.
							if (!ContextChecker.check(activity)
								|| activity is RechargeActivity
								|| activity is ChatRoomActivity
								|| activity is com.calnelio.play.ui.msg.im.detail.min.ChatRoomActivity
								|| activity is OneKeyVoiceActivity
								|| activity is ChangeUserActivity
							) {
								// 在这些页面不弹窗
								return@subscribe
							}

							// 已经弹窗了, dialog消失再弹
							dialog?.get()?.run {
								// Only a visible dialog is dismissed; dismissAllowingStateLoss
								// does not throw if the activity's state was already saved.
								if (isVisible) {
									dismissAllowingStateLoss()
								}
							}
							// The new dialog replaces the old reference and is shown on the
							// fragment manager of the same activity that passed the checks above.
							dialog = WeakReference(VideoInviteDialog.newInstance(videoInviteBean)).also {
								it.get()?.show(activity.supportFragmentManager, "dialog")
							}

							// 埋点
							AppUtils.umengEventObject(activity, UmengEvent.EVEN_VIDEO_DATING_SHOW)
						}
					},
					object : ConsumerError() {
						// Handles only errors that reach the subscriber, since request errors are
						// already swallowed; such an error ends the polling stream.
						override fun onError(responseThrowable: HttpExceptionHandle.ResponseThrowable) {
							Log.e("error", responseThrowable.msg)
						}
					})
		}
	}

	override fun onStartJob(jobParameters: JobParameters?): Boolean {
		startHeartPackage(jobParameters)
		// Returning true tells JobScheduler that the work goes on after this method returns.
		return true
	}

	override fun onStopJob(jobParameters: JobParameters?): Boolean {
		// The dialog reference is cleared only when a live subscription was disposed; the dialog
		// itself is not dismissed here.
		if (mDisposable != null && !mDisposable!!.isDisposed()) {
			mDisposable!!.dispose()
			mDisposable = null
			dialog = null
		}
		// Returning true asks JobScheduler to reschedule the job.
		return true
	}


}
