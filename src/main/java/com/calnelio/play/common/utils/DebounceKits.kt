/*
 * Turns clicks on a View into an RxJava stream, replacing the view's existing click listener. The
 * Runnable or listener runs only after clicks stop for the given number of seconds, and then runs
 * on the view's thread.
 */
package com.calnelio.play.common.utils

import android.view.View
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Observable

class DebounceKits {
    companion object {
        fun click(view:View,time: Long,runnable: Runnable) {
            Observable.create<View> { emitter ->
                view.setOnClickListener { v -> emitter.onNext(v) }
            }.debounce(time,TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe {
                // Debounce emits on a background scheduler, so view.post hands the call back to
                // the UI thread.
                view.post { runnable.run() }
            }
        }

        fun click(view:View,time: Long,listener: View.OnClickListener) {
            Observable.create<View> { emitter ->
                view.setOnClickListener { v -> emitter.onNext(v) }
            }.debounce(time,TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe {
                view.post { listener.onClick(it) }
            }
        }
    }
}
