/*
 * Shows a payment page in a WebView and hands WeChat and Alipay payment links off to other apps.
 * start packs the url into the intent, and initView configures the WebView and loads that url.
 * MyWebViewClient catches the two app schemes and sends them to startOtherWeb. The page can close
 * the screen itself by calling back() on the object registered as "android".
 */
package com.calnelio.play.ui.mine.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.calnelio.play.R
import com.calnelio.play.common.base.ArchToolbarActivity
import com.calnelio.play.common.bean.RechargeWxBean
import com.calnelio.play.common.utils.LogKit
import com.calnelio.play.databinding.ActivityWebviewV2Binding

class WeChatPayWebActivity : ArchToolbarActivity<ActivityWebviewV2Binding>(R.layout.activity_webview_v2) {

    /**
     * Opens the link outside the WebView. Clearing the component lets the system pick whichever
     * app handles the URI scheme. If startActivity throws, for example when no such app is
     * installed, the screen simply closes.
     */
    private fun startOtherWeb(url: String) {
        val uri: Uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            component = null
        }
        try {
            startActivity(intent)
        } catch (e: Exception) {
            finish()
        }
    }

    // web页设置
    private fun webViewSetting() {
        binding.wvShow.apply {
            settings.apply {
                userAgentString += "/calnelio.play/1.8.201"
                CookieManager.getInstance().setAcceptCookie(true)
                javaScriptEnabled = true//设置运行JS
                useWideViewPort = true
                loadWithOverviewMode = true
                //设置缓存模式
                cacheMode = WebSettings.LOAD_DEFAULT
                setGeolocationEnabled(true)
                domStorageEnabled = true
            }
            // Page scripts call window.android.back() to reach JsToNative.back and close this
            // screen.
            addJavascriptInterface(JsToNative(), "android")
            webViewClient = MyWebViewClient()
            webChromeClient = MyWebChromeClient()
        }
    }

    override fun initView() {
        webViewSetting()
        val payUrl = intent.getStringExtra("payUrl")
        LogKit.i("$payUrl")
        // payUrl must be supplied through start, because a missing extra makes the !! throw here.
        binding.wvShow.loadUrl(payUrl!!)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /** 网页js交互相关的类 */
    inner class JsToNative {

        /** 返回本地 */
        @JavascriptInterface
        fun back() {
            finish()
        }
    }

    override fun pageTitle() = ""

    /** 网页监听的类 */
    private inner class MyWebChromeClient : WebChromeClient()

    private inner class MyWebViewClient : WebViewClient() {

        /**
         * Returning true stops the WebView from loading the link itself, so app-scheme links never
         * render as pages. All other urls fall through to the default handling.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            //拦截跳转微信编辑
            if (url.contains("weixin://wap/pay?")) {
                startOtherWeb(url)
                return true
            }
            //拦截跳转支付宝编辑
            if (url.contains("alipays://platformapi")) {
                startOtherWeb(url)
                return true
            }
            return super.shouldOverrideUrlLoading(view, url)
        }
    }

    companion object {
        @JvmStatic
        fun start(contex: Context, url: String?, title: String?, rechargeWxBean: RechargeWxBean?) {
            val intent = Intent(contex, WeChatPayWebActivity::class.java).apply {
                putExtra("payUrl", url)
                putExtra("title", title)
                putExtra("rechargeWxBean", rechargeWxBean)
            }
            contex.startActivity(intent)
        }
    }
}
