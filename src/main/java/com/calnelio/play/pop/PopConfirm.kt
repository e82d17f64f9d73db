/*
 * Shows a centred XPopup confirmation dialog with an optional title, a message, and cancel and
 * confirm buttons. onCreate binds the layout and then runs initData, which applies the width, the
 * texts and the click handlers. Because of that, every text must be set before the popup is shown.
 * Two callback styles coexist. The onConfirm and onCancel lambdas run when the dismiss completes,
 * while listeners attached through the chained add methods run straight from the click. The show
 * overloads build a dialog from plain arguments, and showPop displays one the caller configured.
 */
package com.calnelio.play.pop

import android.content.Context
import android.view.View
import com.calnelio.play.R
import com.calnelio.play.common.utils.ContextChecker
import com.calnelio.play.databinding.PopConfirmBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import androidx.databinding.DataBindingUtil
import ext.clickWithDebounce
import screen.ScreenKit

class PopConfirm(
    context: Context,
    val content: String,
    var cancelText: String = "取消",
    var confirmText: String = "确定"
) : CenterPopupView(context) {

    private var binding: PopConfirmBinding? = null
    private var onConfirmListener: OnConfirmListener? = null
    private var onCancelListener: OnCancelListener? = null
    /**
     * Defaults to empty, which keeps tvTitle hidden. Only the title-taking show overload assigns
     * it.
     */
    private var title: String? = ""
    private fun initData() {
        // Caps the dialog width at three quarters of the screen width. For example, a 1080 px wide
        // screen gives 810 px.
        popupInfo.maxWidth = (ScreenKit.getScreenWidth(context) * 0.75F).toInt()
        binding?.run {
            tvTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
            tvTitle.text = title
            // An empty cancelText hides the cancel button, leaving a single-button dialog.
            btnCancel.visibility = if (cancelText.isEmpty() || cancelText.length <= 0) View.GONE else View.VISIBLE
            btnCancel.text = cancelText
            btnConfirm.text = confirmText
            tvContent.text = content
            // onCancel is deferred until the dismissal completes, whereas
            // onCancelListener.cancel() runs immediately on the click.
            btnCancel.setOnClickListener {
                dismissWith {
                    onCancel?.invoke()
                }
                onCancelListener?.cancel()
                dismiss()
            }
            // The confirm button is wired through clickWithDebounce(300) instead of a plain
            // listener. onConfirm waits for the dismissal, while onConfirmListener.confirm() runs
            // at once.
            btnConfirm.clickWithDebounce(300) {
                dismissWith {
                    onConfirm?.invoke()
                }
                onConfirmListener?.confirm()
            }
        }
    }

    fun addOnConfirmListener(onConfirmListener: OnConfirmListener?): PopConfirm {
        this.onConfirmListener = onConfirmListener
        return this
    }

    /**
     * Chains like addOnConfirmListener. The listener's cancel() is called from the cancel button
     * only, not from outside taps or back presses.
     */
    fun addOnnCancelListener(onCancelListener: OnCancelListener?): PopConfirm {
        this.onCancelListener = onCancelListener
        return this
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        initData()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_confirm
    }
    /**
     * Set by the show overloads and invoked from dismissWith completion blocks.
     */
    var onConfirm : (()->Unit)? = null
    var onCancel : (()->Unit)? = null
    companion object {
        @JvmStatic
        fun show(
            context: Context,
            content: String,
            cancelText: String,
            confirmText: String,
            isDismiss: Boolean = true,
            onConfirm: (() -> Unit)? = null,
            onCancel: (() -> Unit)? = null
        ) {
            // Returns without showing when ContextChecker rejects the context. This overload never
            // sets a title, so tvTitle stays hidden.
            if (!ContextChecker.check(context)) return
            val confirm = PopConfirm(context, content)
            confirm.onConfirm = onConfirm
            confirm.onCancel = onCancel
            // The texts are assigned after construction but before show, so initData sees them
            // when onCreate runs.
            confirm.confirmText = confirmText
            confirm.cancelText = cancelText
            // isDismiss controls only outside-tap dismissal; the back-press behaviour is left at
            // the builder's setting.
            XPopup.Builder(context)
                .popupAnimation(
                    PopupAnimation.ScaleAlphaFromCenter
                )
                .dismissOnTouchOutside(isDismiss)
                .asCustom(confirm)
                .show()
        }

        /**
         * Same as the overload above, plus a title; passing a null or empty title hides tvTitle.
         */
        @JvmStatic
        fun show(
            context: Context,
            title: String? = null,
            content: String,
            cancelText: String,
            confirmText: String,
            isDismiss: Boolean = true,
            onConfirm: (() -> Unit)? = null,
            onCancel: (() -> Unit)? = null
        ) {
            if (!ContextChecker.check(context)) return
            val confirm = PopConfirm(context, content)
            confirm.title = title
            confirm.onConfirm = onConfirm
            confirm.onCancel = onCancel
            confirm.confirmText = confirmText
            confirm.cancelText = cancelText
            XPopup.Builder(context)
                .popupAnimation(
                    PopupAnimation.ScaleAlphaFromCenter
                )
                .dismissOnTouchOutside(isDismiss)
                .asCustom(confirm)
                .show()
        }
        @JvmStatic
        fun showPop(context: Context?, confirm: PopConfirm?){
            // Back press and outside taps are both disabled, so the dialog closes only through its
            // buttons or a dismiss call from code.
            XPopup.Builder(context)
                .popupAnimation(
                    PopupAnimation.ScaleAlphaFromCenter
                )
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(confirm)
                .show()
        }
    }
}
