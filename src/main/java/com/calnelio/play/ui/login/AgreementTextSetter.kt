/*
 * Builds the login screen's agreement line: the whole sentence is coloured grey, and then each
 * bracketed agreement title is swapped for a clickable highlighted span. Tapping a title first
 * uploads a behaviour event with the device id and a manufacturer_model string. It then opens that
 * title's H5 page in WebViewActivity. The class is private, so applyAgreementText is the only
 * entry point.
 */
package com.calnelio.play.ui.login

import android.os.Build
import android.widget.TextView
import com.calnelio.component.base.spannable.span.ColorSpan
import com.calnelio.play.Constants
import com.calnelio.play.common.utils.AppUtils
import com.calnelio.play.ui.mine.web.WebViewActivity
import spanstyle.HighlightSpan
import spans.replaceSpan
import spans.setSpan

/**
 * Holds the target view and the activity. The activity serves as the context for the device id
 * lookup and for starting the web page.
 */
private class AgreementTextSetter(
    private val textView: TextView,
    private val loginActivity: LoginTelCodeActivity,
) {
    // Greys out the whole text and turns both agreement titles into clickable links
    fun setAgreementText() {
        textView.text = "登录即您同意《用户服务协议》和《隐私协议》"
            .setSpan(ColorSpan("#999999")).run {
                replaceSpan("《用户服务协议》") {
                    HighlightSpan("#5C83E2") {
                        AppUtils.uploadBehaviorV2(
                            "用户登录页",
                            "",
                            "用户登录页按钮点击",
                            "服务协议",
                            null,
                            AppUtils.getDeviceId(loginActivity),
                            "${Build.MANUFACTURER}_${Build.MODEL}"
                        )
                        // The service agreement constant supplies both the URL and the page title.
                        // The privacy link below follows the same pattern.
                        Constants.H5Url.ServiceAgreement.run {
                            WebViewActivity.start(
                                loginActivity,
                                url(),
                                title()
                            )
                        }
                    }
                }
            }.run {
                // This is applied to the spannable returned by the first replacement, so both
                // links end up in the same text.
                replaceSpan("《隐私协议》") {
                    HighlightSpan("#5C83E2") {
                        AppUtils.uploadBehaviorV2(
                            "用户登录页",
                            "",
                            "用户登录页按钮点击",
                            "隐私协议",
                            null,
                            AppUtils.getDeviceId(loginActivity),
                            "${Build.MANUFACTURER}_${Build.MODEL}"
                        )
                        Constants.H5Url.PrivacyPolicy.run {
                            WebViewActivity.start(loginActivity, url(), title())
                        }
                    }
                }
            }
    }
}

/** Sets the login screen's agreement text with its two links on [textView]. */
internal fun applyAgreementText(textView: TextView, context: LoginTelCodeActivity) =
    AgreementTextSetter(textView, context).setAgreementText()
