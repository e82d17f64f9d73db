/*
 * Runs suspending network calls in viewModelScope and passes each ApiResponse to a callback;
 * launchWithLoading also posts loading true, then false, on the LoadingEvent bus around the call.
 * The HTTP hooks treat Retrofit's HttpException as the HTTP error type.
 */
package com.calnelio.component.base

import androidx.lifecycle.viewModelScope
import com.calnelio.arch.app.base.ArchViewModel
import com.calnelio.net.LoadingEvent
import com.calnelio.net.entity.ApiResponse
import eventbus.EventBusHelper
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * 描述：所有模块的父类
 */
open class BaseViewModel: ArchViewModel() {

    protected fun <T> launchNetScope(
        netScope: suspend () -> ApiResponse<T>,
        onResult: (ApiResponse<T>) -> Unit
    ) {
        viewModelScope.launch {
            // Emits exactly once, so onResult runs at most once per launch.
            flow { emit(netScope.invoke()) }
                .collect {
                    onResult.invoke(it)
                }
        }
    }


    override fun isFriendOutput(): Boolean {
        return true
    }

    override fun isHttpException(exception: Throwable): Boolean {
        return exception is HttpException
    }

    override fun getHttpCode(exception: Throwable): String {
        // Only valid after isHttpException returned true; any other throwable fails this cast.
        return (exception as HttpException).code().toString()
    }

    protected fun <T> launchWithLoading(
        netScope: suspend () -> ApiResponse<T>,
        onResult: (ApiResponse<T>) -> Unit
    ) {
        viewModelScope.launch {
            flow { emit(netScope.invoke()) }
                .onStart {
                    showLoading()
                }
                .onCompletion {
                    hideLoading()
                }
                .collect {
                    onResult.invoke(it)
                }
        }
    }

    fun showLoading() {
        // Both loading methods post under the same "loading_state" key and differ only in the
        // flag.
        EventBusHelper.getEvent(LoadingEvent::class.java)
            .postValue(LoadingEvent("loading_state",true))

    }

    fun hideLoading() {
        EventBusHelper.getEvent(LoadingEvent::class.java)
            .postValue(LoadingEvent("loading_state",false))
    }

    companion object {
        const val DEFAULT_PAGE_ROW = 20
    }


}
