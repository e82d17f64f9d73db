package com.calnelio.play.common.utils

import android.util.Log

/**
 * The app's logger. A LogKit is a tree that writes log lines; LogKit.Forest (also reached through
 * the static LogKit.i/e/d/test/business) hands each line to every planted tree, so nothing is
 * written until a tree such as DebugLoggerTree is planted. A message with args is formatted with
 * String.format, or, when it holds no format specifier, followed by the args.
 */
abstract class LogKit {

    abstract fun log(priority: Int, tag: String?, message: String?, t: Throwable?)

    /** Writes to android.util.Log under the given tag, or "LogKit". */
    class DebugLoggerTree : LogKit() {
        override fun log(priority: Int, tag: String?, message: String?, t: Throwable?) {
            val text = when {
                t == null -> message ?: ""
                message == null -> Log.getStackTraceString(t)
                else -> message + "\n" + Log.getStackTraceString(t)
            }
            Log.println(priority, tag ?: "LogKit", text)
        }
    }

    /** Logs to every planted tree under one tag. */
    class Tagged internal constructor(private val tag: String?) {
        fun i(message: String?, vararg args: Any?) = Forest.dispatch(Log.INFO, tag, null, message, args)
        fun i(t: Throwable?, message: String?, vararg args: Any?) = Forest.dispatch(Log.INFO, tag, t, message, args)
        fun e(message: String?, vararg args: Any?) = Forest.dispatch(Log.ERROR, tag, null, message, args)
        fun e(t: Throwable?, message: String?, vararg args: Any?) = Forest.dispatch(Log.ERROR, tag, t, message, args)
    }

    companion object Forest {
        private val trees = mutableListOf<LogKit>()

        internal fun dispatch(priority: Int, tag: String?, t: Throwable?, message: String?, args: Array<out Any?>) {
            var text = message
            if (text != null && args.isNotEmpty()) {
                // A message without format specifiers is a label followed by values ("tag", msg).
                text = if (text.contains('%')) String.format(text, *args) else (listOf(text) + args).joinToString(" ")
            }
            val planted = synchronized(trees) { trees.toList() }
            for (tree in planted) {
                tree.log(priority, tag, text, t)
            }
        }

        @JvmStatic
        fun plant(tree: LogKit) {
            synchronized(trees) { trees.add(tree) }
        }

        @JvmStatic
        fun tag(tag: String): Tagged = Tagged(tag)

        @JvmStatic
        fun i(message: String?, vararg args: Any?) = dispatch(Log.INFO, null, null, message, args)

        @JvmStatic
        fun i(t: Throwable?, message: String?, vararg args: Any?) = dispatch(Log.INFO, null, t, message, args)

        @JvmStatic
        fun d(message: String?, vararg args: Any?) = dispatch(Log.DEBUG, null, null, message, args)

        @JvmStatic
        fun e(message: String?, vararg args: Any?) = dispatch(Log.ERROR, null, null, message, args)

        @JvmStatic
        fun e(t: Throwable?) = dispatch(Log.ERROR, null, t, null, emptyArray())

        @JvmStatic
        fun e(t: Throwable?, message: String?, vararg args: Any?) = dispatch(Log.ERROR, null, t, message, args)

        @JvmStatic
        fun test(message: String?, vararg args: Any?) = dispatch(Log.INFO, "[test]", null, message, args)

        @JvmStatic
        fun business(message: String?, vararg args: Any?) = dispatch(Log.INFO, "[business]", null, message, args)

        @JvmStatic
        fun print(message: String?) = dispatch(Log.INFO, null, null, message, emptyArray())
    }
}
