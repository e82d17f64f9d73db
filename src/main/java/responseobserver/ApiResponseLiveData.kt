/*
 * Holds an ApiResponse in LiveData and lets a lifecycle owner react with callbacks for each
 * outcome. observeResponse collects optional lambdas in a ListenerBuilder and wraps them in a
 * ListenerObserver, which ApiResponseObserver drives by response type and then follows with
 * onComplete. observeState instead hands each emitted response to the dispatch extension together
 * with a ResponseListenerBuilder block. setResponse and update must run on the main thread, while
 * postResponse can be called from any thread.
 */
package responseobserver

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import callback.ResponseListenerBuilder
import callback.dispatch
import com.calnelio.net.entity.ApiErrorType
import com.calnelio.net.entity.ApiResponse
import service.ServiceRegistry
import service.ToastNotifier

class ApiResponseLiveData<T> : MutableLiveData<ApiResponse<T>>() {

    /** Sets the response from the main thread. */
    fun setResponse(response: ApiResponse<T>) {
        value = response
    }

    /** Sets the response from the main thread. */
    fun update(response: ApiResponse<T>) {
        value = response
    }

    /** Posts the response from any thread. */
    fun postResponse(response: ApiResponse<T>) {
        postValue(response)
    }

    /**
     * 注册监听响应结果
     */
    fun observeResponse(owner: LifecycleOwner, listenerBuilder: ListenerBuilder.() -> Unit) {
        // The builder block runs once, at registration, so the callbacks stay fixed for the life
        // of this observer.
        super.observe(owner, ListenerObserver(ListenerBuilder().apply(listenerBuilder)))
    }

    /**
     * 注册监听响应结果 (the handler form of callback.ResponseListenerBuilder)
     */
    fun observeState(owner: LifecycleOwner, listenerBuilder: ResponseListenerBuilder<T>.() -> Unit) {
        // The builder block is passed to dispatch again on every emitted response rather than
        // being applied once.
        super.observe(owner) { it.dispatch(listenerBuilder) }
    }

    /**
     * Bridges the builder's nullable callbacks to the abstract hooks, skipping any callback that
     * was never set.
     */
    private class ListenerObserver<T>(
        private val builder: ApiResponseLiveData<T>.ListenerBuilder
    ) : ApiResponseObserver<T>() {
        override fun onSuccess(response: T) {
            builder.onSuccess?.invoke(response)
        }

        override fun onEmpty() {
            builder.onEmpty?.invoke()
        }

        override fun onFailed(code: Int?, message: String?) {
            builder.onFailed?.invoke(code, message)
        }

        override fun onError(throwable: Throwable) {
            // With no onError handler, it falls back to showing the network error message through
            // the ToastNotifier from ServiceRegistry.
            builder.onError?.invoke(throwable) ?: ToastNotifier::class.java
                .let { ServiceRegistry.getService(it) }
                .show(ApiErrorType.NETWORK_ERROR.message)
        }

        override fun onComplete() {
            builder.onComplete?.invoke()
        }
    }

    /**
     * Inner so it shares T with the LiveData; callbacks can be assigned only through the setters,
     * and a later call replaces the earlier one.
     */
    inner class ListenerBuilder {
        var onSuccess: ((T) -> Unit)? = null
            private set
        var onEmpty: (() -> Unit)? = null
            private set
        var onFailed: ((Int?, String?) -> Unit)? = null
            private set
        var onError: ((Throwable) -> Unit)? = null
            private set
        var onComplete: (() -> Unit)? = null
            private set

        fun setOnSuccess(action: (T) -> Unit) {
            onSuccess = action
        }

        fun setOnEmpty(action: () -> Unit) {
            onEmpty = action
        }

        fun setOnFailed(action: (Int?, String?) -> Unit) {
            onFailed = action
        }

        fun setOnError(action: (Throwable) -> Unit) {
            onError = action
        }

        fun setOnComplete(action: () -> Unit) {
            onComplete = action
        }
    }
}
