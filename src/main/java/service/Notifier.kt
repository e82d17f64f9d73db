package service

/** A service the app reports to (log lines, toasts). */
interface Notifier {
    fun init() {}
}

/** Shows short messages to the user. */
interface ToastNotifier : Notifier {
    fun show(text: String?)
    fun showLight(text: String?)
}

/** Writes error, business and test log lines; isEnable tells whether logging is on. */
interface LogNotifier : Notifier {
    fun error(error: String?)
    fun error(error: String?, vararg args: Any)
    fun error(throwable: Throwable?, error: String?, vararg args: Any)
    fun business(business: String?)
    fun business(business: String?, vararg args: Any)
    fun business(throwable: Throwable?, business: String?, vararg args: Any)
    fun test(test: String?)
    fun test(test: String?, vararg args: Any)
    fun test(throwable: Throwable?, test: String?, vararg args: Any)
    fun isEnable(): Boolean
}
