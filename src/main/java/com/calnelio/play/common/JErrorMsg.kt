/*
 * Turns an integer result code into a Chinese description through a single when expression. The
 * codes are grouped by thousands: 1xxx verification results, 2xxx token and network, 3xxx SMS
 * codes, 4xxx account setup, 5000 server, 6xxx loginToken, 7xxx number pre-fetch and 8xxx
 * initialization, plus three negative network codes. Nothing is stored, so the lookup can be
 * called at any time from Kotlin or Java.
 */
package com.calnelio.play.common

class JErrorMsg {

    companion object {
        /**
         * These are codes callers can compare against. Each also has a branch below, so
         * getJErrorMsg(CODE_LOGIN_ING) gives the same text noted beside it.
         */
        const val CODE_NET_DISCONNECT = 2003//网络连接不通
        const val NET_REQUEST_TIMED_OUT = 2005//请求超时
        const val CODE_SERVER_UNKNOWN_ERROR = 5000//服务器未知错误
        const val CODE_LOGIN_ING = 6004//正在登录中，稍后再试

        @JvmStatic
        fun getJErrorMsg(code: Int): String {
            // Only exact codes match. Any unlisted code falls to else and yields an empty string,
            // for example 2015 (between 2014 and 2016) or 6005, so an empty result means the code
            // is unknown.
            return when (code) {
                // These are initialization results; only 8000, 8004 and 8005 have text.
                8000
                -> {
                    "初始化成功"
                }
                8004
                -> {
                    "初始化失败，详见日志"
                }
                8005
                -> {
                    "初始化超时，稍后再试"
                }

                // Token fetch success or failure.
                2000
                -> {
                    "获取token成功"
                }
                2001
                -> {
                    "获取token失败"
                }

                // Outcomes and configuration errors reported for a phone-number verification.
                1000
                -> {
                    "手机号验证一致"
                }
                1001
                -> {
                    "手机号验证不一致"
                }
                1002
                -> {
                    "未知结果"
                }
                1003
                -> {
                    "token失效"
                }
                1004
                -> {
                    "SDK发起认证未开启"
                }
                1005
                -> {
                    "包名和 AppKey 不匹配 请检查客户端配置的包名与官网对应 Appkey 应用下配置的包名是否一致"
                }
                1006
                -> {
                    "同一号码自然日内认证消耗超过限制"
                }
                1007
                -> {
                    "自然日认证消耗超过限制"
                }
                1008
                -> {
                    "AppKey 非法 请到官网检查此应用信息中的 appkey ， 确认无误"
                }
                1009
                -> {
                    "请到官网检查此应用的应用详情；更新应用中集成的极光SDK至最新"
                }
                // trimIndent drops the leading and trailing blank lines and the shared indent, so
                // the result is the one line of text with no newline.
                1010
                -> {
                    """
                    同一号码连续两次提交认证间隔过短
                    """.trimIndent()
                }
                1011
                -> {
                    "应用签名错误，检查签名与Portal设置的是否一致"
                }

                // SDK, network and token-request errors; 2003 and 2005 match CODE_NET_DISCONNECT
                // and NET_REQUEST_TIMED_OUT.
                2002
                -> {
                    "SDK初始化失败"
                }
                2003
                -> {
                    "网络连接不通"
                }
                2004
                -> {
                    "极光服务注册失败"
                }
                2005
                -> {
                    "请求超时"
                }
                2006
                -> {
                    "获取应用配置失败"
                }
                2007
                -> {
                    "内容为异常信息 验证遇到代码异常"
                }
                2008
                -> {
                    "正在获取token中，稍后再试"
                }
                2009
                -> {
                    "正在认证中，稍后再试"
                }
                2010
                -> {
                    "未开启读取手机状态权限"
                }
                2011
                -> {
                    "获取配置时代码异常"
                }
                2012
                -> {
                    "获取token时代码异常"
                }
                2013
                -> {
                    "网络发生异常"
                }
                2014
                -> {
                    "请求token时发生内部错误"
                }
                2016
                -> {
                    "当前网络环境不支持认证"
                }
                2017
                -> {
                    "运营商配置错误"
                }
                2018
                -> {
                    "本地不支持的运营商"
                }

                // SMS verification-code results.
                3000
                -> {
                    "获取短信验证码成功 获取短信验证码成功"
                }
                3001
                -> {
                    "没有初始化"
                }
                3002
                -> {
                    "无效电话号码"
                }
                3003
                -> {
                    "前后两次请求少于设定时间"
                }
                // Same trimIndent handling as 1010: only the inner line is returned.
                3004
                -> {
                    """
                    未知错误 请求错误, 具体查看错误信息msg
                    """.trimIndent()
                }

                // Account and parameter errors; these codes are sparse, so for example 4002
                // returns an empty string.
                4001
                -> {
                    "参数错误。请检查参数，比如是否手机号格式不对"
                }
                4014
                -> {
                    "功能被禁用"
                }
                4018
                -> {
                    "没有足够的余额"
                }
                4031
                -> {
                    "不是认证SDK用户"
                }
                4032
                -> {
                    "获取不到用户配置"
                }
                4033
                -> {
                    """
                    不是一键登录用户（请在认证设置-一键登录中配置RSA公钥）
                    """.trimIndent()
                }


                // Same code as CODE_SERVER_UNKNOWN_ERROR.
                5000
                -> {
                    "服务器未知错误"
                }

                // loginToken results; 6004 is CODE_LOGIN_ING, and 6005 has no branch.
                6000
                -> {
                    "获取loginToken成功"
                }
                6001
                -> {
                    "获取loginToken失败"
                }
                6002
                -> {
                    "用户取消获取loginToken"
                }
                6003
                -> {
                    "UI 资源加载异常 未正常添加sdk所需的资源文件"
                }
                6004
                -> {
                    "正在登录中，稍后再试"
                }
                6006
                -> {
                    "预取号结果超时，需要重新预取号"
                }


                // Number pre-fetch results. The negative branches after them cover registration
                // and connection failures.
                7000
                -> {
                    "预取号成功"
                }
                7001
                -> {
                    "预取号失败"
                }
                7002
                -> {
                    "正在预取号中，稍后再试"
                }
                -997
                -> {
                    "注册失败/登录失败(一般是由于没有网络造成的)如果确保设备网络正常，还是一直遇到此问题，则还有另外一个原因：JPush 服务器端拒绝注册。而这个的原因一般是：你当前 App 的 Android 包名以及 AppKey，与你在 Portal 上注册的应用的 Android 包名与 AppKey 不相同"
                }

                -996
                -> {
                    "网络连接断开"
                }

                -994
                -> {
                    "网络连接超时"
                }
                else -> ""
            }
        }

    }

}
