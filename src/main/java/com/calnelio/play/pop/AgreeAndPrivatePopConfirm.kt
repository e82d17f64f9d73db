/*
 * Shows a centered XPopup confirmation dialog whose body is a fixed notice with clickable links to
 * the service agreement and the privacy policy. onCreate binds pop_confirm and calls initData,
 * which sizes the popup, fills in the title and buttons, wires the clicks and then builds the
 * spanned text. Title, callbacks and button texts must be set before onCreate runs, which is what
 * the companion show methods do inside apply. Lambda callbacks and listener interfaces can both be
 * set, and they fire on the same button taps.
 */
package com.calnelio.play.pop

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.calnelio.play.Constants
import com.calnelio.play.common.utils.ContextChecker
import com.blankj.utilcode.util.SpanUtils
import com.calnelio.play.databinding.PopConfirmBinding
import com.calnelio.play.ui.mine.web.WebViewActivity
import com.lxj.xpopup.core.CenterPopupView
import ext.throttleClick
import screen.ScreenKit
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.calnelio.play.R

class AgreeAndPrivatePopConfirm
    (
    activity: Activity,
    val content: String,
    cancelText: String = "取消",
    confirmText: String = "确定"
) : CenterPopupView(
    activity
) {
    // The listener interfaces are called right away on a tap, while the lambdas below run only
    // from the dismissWith callback.
    private var onConfirmListener: OnConfirmListener? = null
    private var onCancelListener: OnCancelListener? = null
    var onConfirm: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null
    private var binding: PopConfirmBinding? = null
    // A null or empty title hides the title view, and only the second show overload sets it.
    private var title: String? = ""
    var cancelText = cancelText
    var confirmText = confirmText
    var activity = activity
    // Writes the fixed notice into tvContent, replacing whatever text the layout held. Each link
    // span opens WebViewActivity with the url and title from Constants.H5Url.
    private fun createAgreementText() {
        SpanUtils.with(binding?.tvContent)             .append("需同意")
                .setForegroundColor(Color.parseColor("#999999"))
                .append("《用户服务协议》")
                .setForegroundColor(Color.parseColor("#5C83E2"))
                .setClickSpan(object : ClickableSpan(){
                    override fun onClick(widget: View) {
                        val service = Constants.H5Url.ServiceAgreement
                        WebViewActivity.start(activity, service.url(), service.title())
                    }

                    // Only the colour is set, without calling super, so the link keeps #5C83E2 and
                    // gets no default underline.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = Color.parseColor("#5C83E2")
                    }

                })
                .append("和").setForegroundColor(Color.parseColor("#999999"))
                .append("《隐私协议》").setForegroundColor(Color.parseColor("#5C83E2"))
            .setClickSpan(object : ClickableSpan(){
                override fun onClick(widget: View) {
                    val service = Constants.H5Url.PrivacyPolicy
                    WebViewActivity.start(activity, service.url(), service.title())
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#5C83E2")
                }

            })
                .append( "指引才能继续使用,如不同意,您将可能无法正常使用").setForegroundColor(Color.parseColor("#999999"))
                .create()
    }

    // Runs only after onCreate has created the binding. If bind returned null, every view step
    // here is skipped.
    private fun initData() {
        // Three quarters of the screen width, truncated: 1080 gives 810.
        popupInfo.maxWidth = (ScreenKit.getScreenWidth(context) * 0.75f).toInt()

        binding?.run {
            tvTitle.isVisible = !title.isNullOrEmpty()
            tvTitle.text = title
            // An empty cancelText hides the cancel button, which leaves a dialog with only the
            // confirm button.
            btnCancel.isVisible = cancelText.isNotEmpty()
            btnCancel.text = cancelText
            btnConfirm.text = confirmText
            // onCancel waits for the dismissal, while onCancelListener fires at the moment of the
            // tap.
            btnCancel.setOnClickListener {
                dismissWith {
                    onCancel?.invoke()
                }
                onCancelListener?.cancel()
                dismiss()
            }
            // Confirm goes through throttleClick with 300 instead of a plain listener. As with
            // cancel, onConfirm waits for the dismissal and onConfirmListener fires at once.
            btnConfirm.throttleClick(300) {
                dismissWith {
                    onConfirm?.invoke()
                }
                onConfirmListener?.confirm()

            }
        }
        // This comes last so that it overwrites any text the layout set in tvContent.
        createAgreementText()
    }

    // Returns this so the call can be chained before the popup is passed to showPop.
    fun addOnConfirmListener(onConfirmListener: OnConfirmListener?): AgreeAndPrivatePopConfirm {
        this.onConfirmListener = onConfirmListener
        return this
    }

    fun addOnnCancelListener(onCancelListener: OnCancelListener?): AgreeAndPrivatePopConfirm {
        this.onCancelListener = onCancelListener
        return this
    }

    // The view must be bound before initData, because initData reaches every view through binding.
    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(
            popupImplView
        )
        initData()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_confirm
    }

    companion object {

        /**
         * Returns without showing anything when ContextChecker rejects the activity. cancelEnable
         * controls only dismissal by touching outside. No title is set, so the title view stays
         * hidden.
         */
        @JvmStatic
        fun show(
            activity: Activity,
            content: String,
            cancelText: String,
            confirmText: String,
            cancelEnable: Boolean = true,
            onConfirm: (() -> Unit)? = null,
            onCancel: (() -> Unit)? = null,
        ) {

            if (!ContextChecker.check(activity)) {
                return
            }

            val pop = AgreeAndPrivatePopConfirm(activity, content).apply {
                this.onConfirm = onConfirm
                this.onCancel = onCancel
                this.confirmText = confirmText
                this.cancelText = cancelText
            }
            XPopup.Builder(activity)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .dismissOnTouchOutside(cancelEnable)
                .asCustom(pop)
                .show()
        }


        /**
         * Same as the overload above, but it also assigns title, so a non-empty value shows the
         * title view.
         */
        @JvmStatic
        fun show(
            activity: Activity,
            title: String? = null,
            content: String,
            cancelText: String,
            confirmText: String,
            cancelEnable: Boolean = true,
            onConfirm: (() -> Unit)? = null,
            onCancel: (() -> Unit)? = null
        ) {

            if (!ContextChecker.check(activity)) {
                return
            }

            val pop = AgreeAndPrivatePopConfirm(activity, content).apply {
                this.title = title
                this.onConfirm = onConfirm
                this.onCancel = onCancel
                this.confirmText = confirmText
                this.cancelText = cancelText
            }
            XPopup.Builder(activity)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .dismissOnTouchOutside(cancelEnable)
                .asCustom(pop)
                .show()
        }

        /**
         * No fields are set here, so confirm must already be configured, for example through
         * addOnConfirmListener. Pressing back cannot close the popup either.
         */
        @JvmStatic
        fun showPop(context: Context?, confirm: AgreeAndPrivatePopConfirm?) {
            // Unlike show, there is no ContextChecker check, and outside touches never dismiss.
            XPopup.Builder(context)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(confirm)
                .show()
        }
    }
}
