/*
 * Builds a User-Agent from the WebView default, falling back to the http.agent system property. It
 * escapes characters outside printable ASCII, then appends the project ID, a version and a
 * channel.
 */
package com.calnelio.play.http

import android.text.TextUtils
import android.webkit.WebSettings
import com.calnelio.play.AppContext
import com.calnelio.play.common.utils.AppUtils

object UserAgent {
    @JvmStatic
    fun getUserAgent(): String {
        var ua: String? = null
        // A NoSuchMethodError and any other exception both fall back to the system property.
        ua = try {
            WebSettings.getDefaultUserAgent(AppContext.context())
        } catch (ex: NoSuchMethodError) {
            try {
                System.getProperty("http.agent")
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } catch (ex: Exception) {
            try {
                System.getProperty("http.agent")
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        // A null or empty agent returns "" early, so the suffix is appended only to a real base
        // agent.
        if (TextUtils.isEmpty(ua)) {
            return ""
        }
        val sb = StringBuilder()
        val length = ua!!.length
        for (i in 0 until length) {
            val c = ua[i]
            if (c.toInt() > 31 && c.toInt() < 127) {
                sb.append(c)
            } else {
                sb.append(String.format("\\u%04x", c.toInt()))
            }
        }

        // 追加项目ID、版本号和渠道号
        sb.append(" ").append(AppUtils.getProjectId()).append("/").append("1.8.201").append("/")
            .append("yuanlai_yingyongbao")

        return sb.toString()
    }
}
