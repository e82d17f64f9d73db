/*
 * Presents a full-screen popup that embeds a RechargeFragment and reports either a payment or a
 * background tap to the caller. The popup is built by show with lambdas, or built by hand with the
 * chainable add methods and then passed to showPop. On creation the layout is bound, the fragment
 * is mounted and the callbacks are wired, and each callback fires only after the dismissal
 * finishes.
 */
package com.calnelio.play.pop

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.calnelio.play.R
import com.calnelio.play.common.utils.ContextChecker
import com.calnelio.play.databinding.PopRechargeBinding
import com.calnelio.play.ui.mine.recharge.fragment.RechargeFragment
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation

class PopRecharge(
    val hostContext: AppCompatActivity,
    var oaid: String = "",
    var from: String = "",
) : FullScreenPopupView(hostContext) {

    companion object {
        const val PAY_TYPE_TO_ALI = "pay_way_to_ali"
        const val PAY_TYPE_TO_WECHAT = "pay_type_to_wechat"

        @JvmStatic
        fun show(context: AppCompatActivity, oaid: String, from: String, onPayResult: ((String, String) -> Unit)? = null, onClose: (() -> Unit)? = null) {
            // oaid and from are set after construction but before show. They are read only in
            // initData when the popup is created, so this order is enough.
            val pop = PopRecharge(context)
            pop.onPayResult = onPayResult
            pop.onClose = onClose
            pop.oaid = oaid
            pop.from = from
            XPopup.Builder(context)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .asCustom(pop)
                .show()
        }
        @JvmStatic
        fun showPop(context: FragmentActivity?, pop: PopRecharge?) {
            // Returns silently when the context check fails, so nothing is shown.
            if(!ContextChecker.check(context)) return
            XPopup.Builder(context)
                .popupAnimation(PopupAnimation.NoAnimation)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(pop)
                .show()
        }
    }

    private var binding: PopRechargeBinding? = null
    private var onPayListener: OnPayListener? = null
    private var onCancelListener: OnCancelListener? = null
    private var payType = PAY_TYPE_TO_WECHAT
    var onPayResult: ((String, String) -> Unit)? = null
    var onClose: (() -> Unit)? = null

    @SuppressLint("SetTextI18n")
    private fun initData() {
        val rechargeFragment = RechargeFragment.newInstance(true, "", oaid, from, "")
        // Uses the host activity's fragment manager, so any fragment already in fl_recharge is
        // replaced.
        hostContext.supportFragmentManager.beginTransaction().replace(R.id.fl_recharge, rechargeFragment).commit()
        binding?.clRoot?.setOnClickListener {
            dismissWith {
                onCancelListener?.cancel()
                onClose?.invoke()
            }
        }
        // A payment from the fragment closes the popup. It then calls the lambda before the
        // listener, and both get the same type and amount.
        rechargeFragment.addPayListener(object : OnPayListener {
            override fun pay(type: String, money: String) {
                dismissWith {
                    onPayResult?.invoke(type, money)
                    onPayListener?.pay(type, money)
                }
            }
        })
    }

    /**
     * Keeps a single listener, so a later call replaces the earlier one. Returns this so the call
     * can be chained before showPop.
     */
    fun addPayListener(payListener: OnPayListener?): PopRecharge {
        onPayListener = payListener
        return this
    }

    fun addOnCancelListener(cancelListener: OnCancelListener?): PopRecharge {
        onCancelListener = cancelListener
        return this
    }

    override fun onCreate() {
        super.onCreate()
        // The binding must be set before initData. If the binding is null, the background tap is
        // not wired, but the fragment still loads.
        binding = DataBindingUtil.bind(popupImplView) as PopRechargeBinding?
        initData()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_recharge
    }

}
