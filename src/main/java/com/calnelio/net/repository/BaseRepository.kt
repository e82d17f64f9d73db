package com.calnelio.net.repository

import com.calnelio.net.entity.ApiEmptyResponse
import com.calnelio.net.entity.ApiErrorResponse
import com.calnelio.net.entity.ApiFailedResponse
import com.calnelio.net.entity.ApiResponse
import com.calnelio.net.entity.ApiSuccessResponse
import com.calnelio.net.entity.ResponseThrowable
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

/**
 * Base of the coroutine repositories: netScope runs one service call and sorts its answer into
 * success with data, success without data, a refusal by the server (status not 0) or a failure.
 */
open class BaseRepository {

    suspend fun <T> netScope(block: suspend () -> ApiResponse<T>?): ApiResponse<T> {
        return try {
            val response = block()
            if (response == null) {
                ApiEmptyResponse()
            } else if (!response.isSuccess()) {
                ApiFailedResponse(response.common)
            } else {
                val options = response.options
                if (options == null || (options is Collection<*> && options.isEmpty())) {
                    ApiEmptyResponse()
                } else {
                    ApiSuccessResponse(options)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            val code = when (e) {
                is HttpException -> 1003
                is ConnectException, is UnknownHostException -> 1002
                is SocketTimeoutException -> 1006
                else -> 1000
            }
            ApiErrorResponse(ResponseThrowable(e, code))
        }
    }
}
