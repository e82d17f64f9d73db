/*
 * Routes each ApiResponse to one outcome hook by its runtime subtype, then calls onComplete for
 * every response, including subtypes that fall into the else branch.
 */
package responseobserver

import androidx.lifecycle.Observer
import com.calnelio.net.entity.ApiEmptyResponse
import com.calnelio.net.entity.ApiErrorResponse
import com.calnelio.net.entity.ApiFailedResponse
import com.calnelio.net.entity.ApiResponse
import com.calnelio.net.entity.ApiSuccessResponse

abstract class ApiResponseObserver<T> : Observer<ApiResponse<T>> {
    /**
     * Subtypes are matched with star projections, so the success payload is cast to T without a
     * runtime check.
     */
    override fun onChanged(apiResponse: ApiResponse<T>) = when (apiResponse) {
        is ApiSuccessResponse<*> -> onSuccess(apiResponse.response as T)
        is ApiEmptyResponse<*> -> onEmpty()
        is ApiFailedResponse<*> -> onFailed(apiResponse.getErrorCode(), apiResponse.getErrorMsg())
        is ApiErrorResponse<*> -> onError(apiResponse.throwable)
        else -> {}
    }.also { onComplete() }

    abstract fun onSuccess(response: T)
    abstract fun onEmpty()
    abstract fun onFailed(code: Int?, message: String?)
    abstract fun onError(throwable: Throwable)
    abstract fun onComplete()
}
