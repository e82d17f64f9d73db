/*
 * Full-screen popup that asks the user to confirm a payment and pick one of two payment types.
 * show creates it with the amount and the callbacks, and onCreate binds the layout before initData
 * sets the confirm label and the tap and radio handlers. Pay and cancel are reported through the
 * lambdas after dismissal, and through the optional OnPayListener and OnCancelListener set with
 * the add methods.
 */
package com.calnelio.play.pop

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.DataBindingUtil
import com.calnelio.play.R
import com.calnelio.play.common.utils.ContextChecker
import com.calnelio.play.databinding.PopPayBinding
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation

/**
 * The amount is a string that is shown as given and passed back unchanged to the pay callbacks.
 */
class PopPay(context: Context, var payAmount: String = "0") : FullScreenPopupView(context) {

    private var binding: PopPayBinding? = null
    private var onPayListener: OnPayListener? = null
    private var onCancelListener: OnCancelListener? = null
    /**
     * Stays PAY_TYPE_TO_WECHAT until the radio group changes; these constant strings are the
     * values reported to the pay callbacks.
     */
    private var payType = PAY_TYPE_TO_WECHAT
    var onPay: ((payType: String, amount: String) -> Unit)? = null
    /**
     * Only the clRoot tap invokes this; other ways of closing do not call it here.
     */
    var onClose: (() -> Unit)? = null

    companion object {
        const val PAY_TYPE_TO_WECHAT = "pay_type_to_wechat"
        const val PAY_TYPE_TO_ALI = "pay_way_to_ali"

        @JvmStatic
        fun show(context: Context, payAmount: String, onPay: ((payType: String, amount: String) -> Unit)? = null, onClose: (() -> Unit)? = null) {
            if (!ContextChecker.check(context)) {
                return
            }
            val pop = PopPay(context)
            pop.onPay = onPay
            pop.onClose = onClose
            // Set before show so that initData, which runs in onCreate, puts this amount in the
            // label.
            pop.payAmount = payAmount

            XPopup.Builder(context)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .asCustom(pop)
                .show()
        }

        /**
         * Shows a popup the caller has already built, with no context check and no animation; back
         * press and outside touch both dismiss it.
         */
        @JvmStatic
        fun showPop(context: Context?, pop: PopPay?) {
            XPopup.Builder(context)
                .popupAnimation(PopupAnimation.NoAnimation)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(pop)
                .show()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initData() {
        // For example, a payAmount of "12.5" gives the label 确定支付12.5元.
        binding!!.tvPay.text = "确定支付" + payAmount + "元"

        binding!!.let {
            // Order: dismissWith queues onClose for after dismissal, the cancel listener runs at
            // once, then dismiss is called.
            it.clRoot.setOnClickListener {
                dismissWith {
                    onClose?.invoke()
                }
                onCancelListener?.cancel()
                dismiss()
            }
            it.tvPay.setOnClickListener {
                // onPay receives the payType and payAmount values current when the dismissal ends.
                dismissWith {
                    onPay?.invoke(payType, payAmount)
                }
                // The listener is called at once with the current values, and dismiss runs only
                // when a listener was set.
                onPayListener?.let {
                    it.pay(payType, payAmount)
                    dismiss()
                }
            }
            // Only the two known ids are handled; for either one, the left brand icon is kept and
            // the right icon switches between checked and unchecked.
            it.radioGroupPay.setOnCheckedChangeListener { group, checkedId ->
                if (checkedId == R.id.rtn_ali) {
                    payType = PAY_TYPE_TO_ALI
                    binding!!.rtnWechat.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_wechat_pay, 0, R.mipmap.icon_uncheck_big, 0)
                    binding!!.rtnAli.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_ali_pay, 0, R.mipmap.icon_checked_big, 0)
                } else if (checkedId == R.id.rtn_wechat) {
                    payType = PAY_TYPE_TO_WECHAT
                    binding!!.rtnWechat.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_wechat_pay, 0, R.mipmap.icon_checked_big, 0)
                    binding!!.rtnAli.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_ali_pay, 0, R.mipmap.icon_uncheck_big, 0)
                }
            }
        }
    }

    /**
     * Returns this so the add methods can be chained before showPop.
     */
    fun addOnCancelListener(onCancelListener: OnCancelListener?): PopPay {
        this.onCancelListener = onCancelListener
        return this
    }

    fun addPayListener(onPayListener: OnPayListener?): PopPay {
        this.onPayListener = onPayListener
        return this
    }

    override fun onCreate() {
        super.onCreate()
        // Must run before initData, which reads binding with !!.
        binding = DataBindingUtil.bind(popupImplView) as PopPayBinding?
        initData()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_pay
    }
}
