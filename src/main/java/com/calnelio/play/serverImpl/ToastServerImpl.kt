/*
 * Forwards toast text to ToastKit, which is initialised with the application when the object is
 * constructed.
 */
package com.calnelio.play.serverImpl

import android.app.Application
import service.ToastNotifier
import toast.ToastKit

class ToastServerImpl(application: Application) : ToastNotifier {

    /**
     * Runs in the constructor, so ToastKit is set up before any show call.
     */
    init {
        //通知 ToastKit 初始化
        ToastKit.init(application)
    }

    override fun init() {
        super.init()
    }

    override fun show(text: String?) {
        ToastKit.show(text)
    }

    override fun showLight(text: String?) {

    }
}
