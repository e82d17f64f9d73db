/*
 * Shows a full-screen agreement popup with two tappable links in its title line, which open the
 * service agreement and privacy policy pages in WebViewActivity, plus a cancel and an agree
 * button. Callers go through the companion show, which stores the callbacks and any non-null
 * button texts on a new instance before XPopup displays it. onCreate then binds the inflated
 * dialog_enter_close layout, and initData copies that state into the views. Both buttons dismiss
 * the popup and then run their callback, and touching outside does not close it.
 */
package com.calnelio.play.pop

import android.content.Context
import com.calnelio.component.base.spannable.span.ColorSpan
import com.calnelio.play.Constants
import com.calnelio.play.R
import com.calnelio.play.common.utils.ContextChecker
import com.calnelio.play.databinding.DialogEnterCloseBinding
import com.calnelio.play.ui.mine.web.WebViewActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView
import screen.ScreenKit
import spans.ClickableMovementMethod
import spanstyle.HighlightSpan
import spans.replaceSpan
import spans.setSpan
import ext.setOnClickWithDelay

class PopTipAgreement(context: Context) : FullScreenPopupView(context) {
    /**
     * Null until onCreate binds popupImplView, so initData's apply block does nothing if it runs
     * earlier.
     */
    private var binding: DialogEnterCloseBinding? = null

    private var onConfirm: (() -> Unit)? = null
    private var onCancel: (() -> Unit)? = null

    /**
     * These are the defaults used when show receives null for a text, because show only overwrites
     * them with non-null values.
     */
    private var cancelText: String? = "取消"
    private var confirmText: String? = "同意"

    private fun initData() {
        // Sets the popup's maximum width to the full screen width, so a 1080-pixel-wide screen
        // gives 1080.
        popupInfo.maxWidth = (ScreenKit.getScreenWidth(context) * 1f).toInt()
        binding?.apply {
            btnClose.text = cancelText
            btnEnter.setText(confirmText)
            // Lets taps on the title text reach the clickable highlight spans set below.
            tvTitle.movementMethod = ClickableMovementMethod.getInstance()
            // The first replaceSpan handles the service link, then the second the privacy link on
            // its result, so both links sit on one grey base string. Search texts must match the
            // literal, brackets included.
            tvTitle.text = "同意《用户服务协议》和《隐私协议》".setSpan(ColorSpan("#999999"))
                .replaceSpan("《用户服务协议》") {
                    HighlightSpan("#5C83E2") {
                        val url = Constants.H5Url.ServiceAgreement
                        WebViewActivity.start(context, url.url(), url.title())
                    }
                }
                .replaceSpan("《隐私协议》") {
                HighlightSpan("#5C83E2") {
                    val url = Constants.H5Url.PrivacyPolicy
                    WebViewActivity.start(context, url.url(), url.title())
                }
            }

            // The callback is passed to dismissWith so it runs after the popup has closed, and a
            // null onCancel just closes it.
            btnClose.setOnClickWithDelay {
                dismissWith {
                    onCancel?.invoke()
                }
            }
            btnEnter.setOnClickWithDelay {
                dismissWith {
                    onConfirm?.invoke()
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogEnterCloseBinding.bind(popupImplView)
        initData()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_enter_close
    }

    companion object {
        @JvmStatic
        fun show(
            context: Context,
            cancelText: String? = null,
            confirmText: String? = null,
            onConfirm: (() -> Unit)? = null,
            onCancel: (() -> Unit)? = null,
        ) {
            // Nothing is created or shown when ContextChecker.check rejects the context.
            if (!ContextChecker.check(context)) return
            val popupView = PopTipAgreement(context)
            popupView.onConfirm = onConfirm
            popupView.onCancel = onCancel
            if (confirmText != null) popupView.confirmText = confirmText
            if (cancelText != null) popupView.cancelText = cancelText
            XPopup.Builder(context)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .dismissOnTouchOutside(false)
                .asCustom(popupView)
                .show()
        }
    }
}
