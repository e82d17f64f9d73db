/*
 * Delivers each value set through setValue at most once. Wrapped observers share one pending flag,
 * so an observer registering later does not get the value already delivered, and with several
 * observers only the first to run receives it.
 */
package responseobserver

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 防数据倒灌
 */
class SingleLiveData<T> : MutableLiveData<T>() {
    companion object {
        private const val TAG = "SingleLiveData"
    }

    /**
     * Set by every setValue and cleared by the first dispatch that sees it.
     */
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasObservers()) {
            Log.w(TAG, "注册了多个观察者，但只有一个会收到更改通知。")
        }

        // 只有在设置新值之后才分发给观察者，且每个新值只分发一次
        super.observe(
            owner
        ) { t ->
            dispatchIfPending(observer,t)
        }
    }

    /**
     * Raising the flag before super.setValue lets the synchronous dispatch see it; values from
     * postValue also reach this method, later on the main thread.
     */
    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }

    private fun dispatchIfPending(
        observer: Observer<in T>,
        t: T
    ) {
        // compareAndSet lets exactly one wrapped observer consume a value; the rest skip it.
        if (pending.compareAndSet(true, false)) {
            observer.onChanged(t)
        }
    }
}
