/*
 * Builds the prompts shown when a user's diamond balance is too low. Each entry point returns
 * early on a null activity. The two showNoBalanceDialog overloads show the same confirm popup and
 * log analytics events on show, confirm and cancel. showNoBalanceDialog2 records a tracking point,
 * then fetches recharge options from the server before it shows RechargeDialog. All entry points
 * sit in the companion object, so the class itself is never created.
 */
package com.calnelio.play.common.dialog

import androidx.fragment.app.FragmentActivity
import com.calnelio.play.AppContext
import com.calnelio.play.common.bean.RechargeListBean
import com.calnelio.play.common.umeng_event.UmengEvent
import com.calnelio.play.common.utils.AppUtils
import com.calnelio.play.http.BaseReqEntity
import com.calnelio.play.http.ConsumerError
import com.calnelio.play.http.HttpExceptionHandle
import com.calnelio.play.http.HttpRetrofit
import com.calnelio.play.http.request.Tracker
import com.calnelio.play.pop.OnCancelListener
import com.calnelio.play.pop.OnConfirmListener
import com.calnelio.play.pop.PopConfirm
import com.calnelio.play.ui.mine.recharge.RechargeActivity
import toast.ToastKit

/**
 * dialog 工厂
 *
 */
class DialogHelper private constructor() {

    /**
     * The private constructor and this throwing init block keep the class a holder of static
     * helpers only.
     */
    init {
        throw UnsupportedOperationException("cannot be instantiated")
    }

    companion object {

        @JvmStatic
        fun showNoBalanceDialog(activity: FragmentActivity?, listener: OnConfirmListener?){
            var activity = activity?:return
            // Confirm logs the recharge event and then forwards to the caller's listener, which
            // may be null; cancel only logs. The show event is logged before the popup is
            // displayed.
            val confirm = PopConfirm(activity, "您的钻石余额不足了，\n赶快去充值吧！", "取消", "充值")
                    .addOnConfirmListener(object: OnConfirmListener{
                        override fun confirm() {
                            AppUtils.umengEventObject(AppContext.context(), UmengEvent.EVEN_DIAMOND_INSUFFICIENT_RECHARGE)
                            listener?.confirm()
                        }
                    })
                    .addOnnCancelListener(object : OnCancelListener{
                        override fun cancel() {
                            AppUtils.umengEventObject(AppContext.context(), UmengEvent.EVEN_DIAMOND_INSUFFICIENT_CANCEL)
                        }

                    })
            AppUtils.umengEventObject(AppContext.context(), UmengEvent.EVEN_DIAMOND_INSUFFICIENT_SHOW)
            PopConfirm.showPop(activity, confirm)
        }

        @JvmStatic
        fun showNoBalanceDialog(activity: FragmentActivity?,toUserId:String="",from:String) {
            var activity = activity?:return
            // Only a from of exactly "4" selects the "个人中心" source label; any other value,
            // including an empty string, falls back to "余额弹窗".
            val operationSource = if ("4" == from) {
                "个人中心"
            } else {
                "余额弹窗"
            }
            Tracker.getInstance().operationPoint(toUserId,"充值页面",
            operationSource, "访问")
            PopConfirm.show(activity, "您的钻石余额不足了，\n赶快去充值吧！", "取消", "充值",
                    onConfirm = {
                        AppUtils.umengEventObject(AppContext.context(), UmengEvent.EVEN_DIAMOND_INSUFFICIENT_RECHARGE)
                        RechargeActivity.start(activity, from,toUserId)
                    },
                    onCancel = {
                        AppUtils.umengEventObject(AppContext.context(), UmengEvent.EVEN_DIAMOND_INSUFFICIENT_CANCEL)
                    })
        }

        /**
         * 余额不足 弹窗
         */
        @JvmStatic
        fun showNoBalanceDialog2(
            activity: FragmentActivity?,
            toUserId: String = "",
            from: String
        ) {
            val act = activity ?: return
            val operationSource = if ("4" == from) {
                "个人中心"
            } else {
                "余额弹窗"
            }
            Tracker.getInstance().operationPoint(
                toUserId,
                "充值页面",
                operationSource,
                "访问"
            )

            // The recharge-info request carries an empty options map. The dialog appears only
            // after the server answers, and the nullable result is handed to RechargeDialog as is.
            // On failure the user gets a toast with the error message instead.
            val baseReqEntity = BaseReqEntity<Map<String, String>>()
            baseReqEntity.options = HashMap()
            HttpRetrofit.getInstance().apiService.rechargeInfo(baseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer())
                .subscribe({ result: RechargeListBean? ->
                    RechargeDialog.newInstance(from,result, toUserId)
                        .show(act.supportFragmentManager, "RechargeDialog")
                }, object : ConsumerError(){
                    override fun onError(e: HttpExceptionHandle.ResponseThrowable) {
                       ToastKit.show(e.msg)
                    }
                })

        }
    }

}
