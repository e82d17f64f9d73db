/*
 * Shows a centered popup with a title, a message and confirm and cancel buttons, whose default
 * texts describe unlocking another user's videos. Each button dismisses the popup and then
 * notifies both a listener interface, set through the chainable add methods, and a plain lambda,
 * with the listener first. The companion's show builds and displays an instance from the given
 * texts, while showPop displays an instance the caller has already configured. Texts are copied
 * into the views once, in onCreate, so they must be set before the popup is shown.
 */
package com.calnelio.play.pop

import android.app.Activity
import android.content.Context
import androidx.databinding.DataBindingUtil
import com.calnelio.play.R
import com.calnelio.play.common.utils.ContextChecker
import com.calnelio.play.databinding.PopViewVideoBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import ext.setOnClickWithDelay

class PopViewVideo(
    val context: Activity,
    var title: String = "看她视频",
    var content: String = "视频属于个人隐私功能，充值任意金额完成解锁，可任意查看所有人视频",
    var confirmText: String = "立即查看",
    var cancelText: String = "暂时不要",
) : CenterPopupView(context) {

    /**
     * Each action has two hooks, an interface listener and a lambda, and both fire if both are
     * set.
     */
    private var onConfirmListener: OnConfirmListener? = null
    var onConfirm: (() -> Unit)? = null
    private var onCancelListener: OnCancelListener? = null
    var onCancel: (() -> Unit)? = null
    private var onUrlListener: OnUrlListener? = null
    /**
     * Set in onCreate before initView reads it, so touching it earlier throws.
     */
    private lateinit var binding: PopViewVideoBinding

    /**
     * Returns this so the add methods can be chained before the popup is passed to showPop.
     */
    fun addOnCancelListener(onCancelListener: OnCancelListener?): PopViewVideo {
        this.onCancelListener = onCancelListener
        return this
    }

    fun addOnConfirmListener(onConfirmListener: OnConfirmListener?): PopViewVideo {
        this.onConfirmListener = onConfirmListener
        return this
    }

    fun addOnUrlListener(onUrlListener: OnUrlListener?): PopViewVideo {
        this.onUrlListener = onUrlListener
        return this
    }

    override fun onCreate() {
        super.onCreate()
        // The !! throws if DataBindingUtil.bind returns null for the inflated view.
        binding = DataBindingUtil.bind<PopViewVideoBinding>(popupImplView)!!
        initView()
    }

    private fun initView() {
        binding.btnCancel.setOnClickWithDelay {
            dismissWith {
                onCancelListener?.cancel()
                onCancel?.invoke()
            }
        }
        binding.btnOk.setOnClickWithDelay {
            dismissWith {
                onConfirmListener?.confirm()
                onConfirm?.invoke()
            }
        }
        binding.tvTitle.text = title
        binding.tvContent.text = content
        binding.btnOk.text = confirmText
        binding.btnCancel.text = cancelText
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_view_video
    }

    companion object {
        @JvmStatic
        fun show(
            context: Activity,
            title: String,
            content: String,
            confirmText: String,
            cancelText: String,
            cancelable: Boolean = false,
            onConfirm: (() -> Unit)? = null,
            onCancel: (() -> Unit)? = null,
        ) {
            if (!ContextChecker.check(context)) return
            val popupView = PopViewVideo(context, title, content, cancelText, confirmText)
            popupView.onConfirm = onConfirm
            popupView.onCancel = onCancel
            // These assignments run before onCreate, so they decide the button labels that
            // initView sets, whatever was passed to the constructor.
            popupView.confirmText = confirmText
            popupView.cancelText = cancelText
            // Outside taps close this popup only when cancelable is true, and cancelable defaults
            // to false.
            XPopup.Builder(context)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .dismissOnTouchOutside(cancelable)
                .asCustom(popupView)
                .show()
        }

        @JvmStatic
        fun showPop(context: Context?, popViewVideo: PopViewVideo?) {
            // Shown without animation and closable by neither back press nor outside tap, so only
            // the two buttons dismiss it.
            if (!ContextChecker.check(context)) return
            XPopup.Builder(context)
                .popupAnimation(PopupAnimation.NoAnimation)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(popViewVideo)
                .show()
        }
    }
}
