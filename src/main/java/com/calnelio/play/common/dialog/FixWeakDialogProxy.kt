/*
 * Supplies the weak wrappers that FixWeakDialog uses. Each proxy overload builds a new wrapper for
 * one listener type, and each wrapper forwards its single callback only while the wrapped listener
 * is still strongly reachable somewhere else.
 */
package com.calnelio.play.common.dialog

import android.content.DialogInterface
import java.lang.ref.WeakReference

class FixWeakDialogProxy {
    companion object{
        /**
         * A wrapper is returned even for a null listener; it then does nothing when called.
         */
        fun proxy(listener: DialogInterface.OnCancelListener?):WeakOnCancelListener{
            return WeakOnCancelListener(listener)
        }

        fun proxy(listener: DialogInterface.OnDismissListener?):WeakOnDismissListener{
            return WeakOnDismissListener(listener)
        }

        fun proxy(listener: DialogInterface.OnShowListener?):WeakOnShowListener{
            return WeakOnShowListener(listener)
        }
    }

   class  WeakOnCancelListener(listener: DialogInterface.OnCancelListener?):DialogInterface.OnCancelListener {

        /**
         * Set once in init and never cleared. Holding the listener weakly lets it be collected
         * while the dialog lives on.
         */
        private var mRef:WeakReference<DialogInterface.OnCancelListener?>? = null

        init {
            mRef = WeakReference(listener)
        }

        /**
         * If the listener has been collected, get() returns null and the event is dropped without
         * error. The dismiss and show wrappers follow the same rule.
         */
        override fun onCancel(di: DialogInterface?) {
            val listener = mRef?.get()
            listener?.onCancel(di)
        }
    }

    class  WeakOnDismissListener(listener: DialogInterface.OnDismissListener?):DialogInterface.OnDismissListener {

        private var mRef:WeakReference<DialogInterface.OnDismissListener?>? = null

        init {
            mRef = WeakReference(listener)
        }

        override fun onDismiss(di: DialogInterface?) {
            val listener = mRef?.get()
            listener?.onDismiss(di)
        }
    }

    class  WeakOnShowListener(listener: DialogInterface.OnShowListener?):DialogInterface.OnShowListener {

        private var mRef:WeakReference<DialogInterface.OnShowListener?>? = null

        init {
            mRef = WeakReference(listener)
        }

        override fun onShow(di: DialogInterface?) {
            val listener = mRef?.get()
            listener?.onShow(di)
        }
    }

}
