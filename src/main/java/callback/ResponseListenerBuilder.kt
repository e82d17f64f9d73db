package callback

import com.calnelio.net.entity.ApiEmptyResponse
import com.calnelio.net.entity.ApiErrorResponse
import com.calnelio.net.entity.ApiFailedResponse
import com.calnelio.net.entity.ApiResponse
import com.calnelio.net.entity.ApiSuccessResponse
import com.calnelio.net.entity.ResponseThrowable

/**
 * The handlers a screen gives for one API answer (launchAndCollect, ApiResponseLiveData.observeState):
 * success with the data (as receiver and argument), empty, refused by the server (code, message),
 * failed on the way (the throwable, or its code and message), and complete after any of them.
 * Handlers left out are skipped.
 */
class ResponseListenerBuilder<T> {
    private var successAction: (T.(T) -> Unit)? = null
    private var emptyAction: (() -> Unit)? = null
    private var failedAction: ((Int?, String?) -> Unit)? = null
    private var errorAction: ((Throwable) -> Unit)? = null
    private var completeAction: (() -> Unit)? = null

    fun onSuccess(action: T.(T) -> Unit) {
        successAction = action
    }

    fun setOnSuccess(action: T.(T) -> Unit) = onSuccess(action)

    fun doOnSuccess(action: T.(T) -> Unit) = onSuccess(action)

    fun onEmpty(action: () -> Unit) {
        emptyAction = action
    }

    fun onFailed(action: (Int?, String?) -> Unit) {
        failedAction = action
    }

    fun onFailed(action: () -> Unit) {
        failedAction = { _, _ -> action() }
    }

    fun setOnFailed(action: (Int?, String?) -> Unit) = onFailed(action)

    fun setOnFailed(action: () -> Unit) = onFailed(action)

    fun onError(action: (Throwable) -> Unit) {
        errorAction = action
    }

    /** The failure's code (when the network layer gave one) and message. */
    fun onError(action: (Int?, String?) -> Unit) {
        errorAction = { action((it as? ResponseThrowable)?.code, (it as? ResponseThrowable)?.msg ?: it.message) }
    }

    fun setOnError(action: (Throwable) -> Unit) = onError(action)

    fun onComplete(action: () -> Unit) {
        completeAction = action
    }

    fun setOnComplete(action: () -> Unit) = onComplete(action)

    internal fun dispatch(response: ApiResponse<T>) {
        when (response) {
            is ApiSuccessResponse<T> -> response.response.let { data -> successAction?.invoke(data, data) }
            is ApiEmptyResponse<T> -> emptyAction?.invoke()
            is ApiFailedResponse<T> -> failedAction?.invoke(response.getErrorCode(), response.getErrorMsg())
            is ApiErrorResponse<T> -> errorAction?.invoke(response.throwable)
            else -> {}
        }
        completeAction?.invoke()
    }
}

/** Hands this answer to the handlers the builder block sets. */
fun <T> ApiResponse<T>.dispatch(listenerBuilder: ResponseListenerBuilder<T>.() -> Unit) {
    ResponseListenerBuilder<T>().apply(listenerBuilder).dispatch(this)
}
