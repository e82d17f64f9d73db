/*
 * A Dialog whose cancel, dismiss and show setters wrap each listener in a weak-reference proxy
 * before passing it to the platform Dialog, so the dialog never holds the caller's listener
 * strongly. The caller must keep its own reference, or the callback silently stops firing.
 */
package com.calnelio.play.common.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface

// 监听器以弱引用代理包装
class FixWeakDialog : Dialog {

    constructor(context: Context) : super(context)
    constructor(context: Context, themeResId: Int) : super(context, themeResId)
    constructor(context: Context,cancelable:Boolean,cancelListener: DialogInterface.OnCancelListener):super(context, cancelable, cancelListener)

    override fun setOnCancelListener(listener: DialogInterface.OnCancelListener?) {
        super.setOnCancelListener(FixWeakDialogProxy.proxy(listener))
    }

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        super.setOnDismissListener(FixWeakDialogProxy.proxy(listener))
    }

    override fun setOnShowListener(listener: DialogInterface.OnShowListener?) {
        super.setOnShowListener(FixWeakDialogProxy.proxy(listener))
    }

}
