/*
 * Routes log calls to LogKit.Forest and tags each one as [error], [business] or [test]. Error
 * calls log at error level and the other two at info level. Construction plants a DebugLoggerTree,
 * and isEnable reports AppConfigKits.isLogDebug.
 */
package com.calnelio.play.serverImpl

import com.calnelio.play.common.utils.AppConfigKits
import com.calnelio.play.common.utils.LogKit
import service.LogNotifier

class LogServerImpl : LogNotifier {
    init {
        // Runs on construction, before any log method can be called, so the tree is planted by the
        // first message.
        LogKit.Forest.plant(LogKit.DebugLoggerTree());
    }

    override fun init() {
        super.init()
    }

    override fun error(error: String?) {
        LogKit.Forest.tag("[error]").e(error)
    }

    override fun error(error: String?, vararg args: Any) {
        LogKit.Forest.tag("[error]").e(error, *args)
    }

    override fun error(throwable: Throwable?, error: String?, vararg args: Any) {
        LogKit.Forest.tag("[error]").e(throwable, error, *args)
    }

    override fun business(business: String?) {
        LogKit.Forest.tag("[business]").i(business)
    }

    override fun business(business: String?, vararg args: Any) {
        LogKit.Forest.tag("[business]").i(business, *args)
    }

    override fun business(throwable: Throwable?, business: String?, vararg args: Any) {
        // Business and test messages are logged at info level, even when a throwable is passed.
        LogKit.Forest.tag("[business]").i(throwable, business, *args)
    }

    override fun test(test: String?) {
        LogKit.Forest.tag("[test]").i(test)
    }

    override fun test(test: String?, vararg args: Any) {
        LogKit.Forest.tag("[test]").i(test, *args)
    }

    override fun test(throwable: Throwable?, test: String?, vararg args: Any) {
        LogKit.Forest.tag("[test]").i(throwable, test, *args)
    }

    /**
     * The logging methods here do not consult this value themselves.
     */
    override fun isEnable(): Boolean {
        return AppConfigKits.isLogDebug()
    }
}
