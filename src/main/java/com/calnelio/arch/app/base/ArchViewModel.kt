/*
 * Base ViewModel that runs network calls in viewModelScope, checks whether each result is valid
 * and sends failures to a shared handler. netScope reports progress through netStatus: 0 with the
 * message before the call, 1 when it ends and 2 on a socket timeout. The default failure path,
 * normalFailAction, logs the error and its stack and picks a toast by exception type and
 * isFriendOutput.
 */
package com.calnelio.arch.app.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import service.LogNotifier
import service.ServiceRegistry
import service.ToastNotifier
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

/**
 * @description
 * 统一网络接口返回处理类
 * @apiNote 接口返回处理,错误信息通知
 **@设置为TRUE将对普通用户屏蔽错误详情的输出，详情只输出到日志
 */
abstract class ArchViewModel: ViewModel(), HttpErrorHandler {

    abstract fun isFriendOutput(): Boolean

    val netStatus = MutableLiveData<ApiError>()

    /**
     * 默认错误处理
     */
    val normalFailAction: (Throwable) -> Unit = {
            ServiceRegistry.getService<LogNotifier>(LogNotifier::class.java)
                .error(it.message)

            for (element in it.stackTrace) {
                ServiceRegistry.getService<LogNotifier>(LogNotifier::class.java).error(element.toString())
            }

            if (isHttpException(it)) {
                if (!isFriendOutput()){
                    ServiceRegistry.getService<ToastNotifier>(ToastNotifier::class.java)
                        .show("HTTP " + getHttpCode(it))
                }else {
                    ServiceRegistry.getService<ToastNotifier>(ToastNotifier::class.java)
                        .show("网络开小差了~")
                }
            } else if (it is AppException) {
                ServiceRegistry.getService<ToastNotifier>(ToastNotifier::class.java)
                    .show(it.message)
            } else if (it is CancellationException) {
                //协程取消不提示
            } else {
                if (!isFriendOutput()) {
                    ServiceRegistry.getService<ToastNotifier>(ToastNotifier::class.java)
                        .show(it.message)
                } else {
                    ServiceRegistry.getService<ToastNotifier>(ToastNotifier::class.java)
                        .show("程序异常")
                }
            }

    }
    fun <T : Validator> netScope(
        block: suspend () -> T,
        success: suspend (T) -> Unit,
        fail: suspend (Throwable) -> Unit = { normalFailAction(it) },
        msg: String? = "正在加载中..."

    ) {
        // A null msg turns off every netStatus update for this call. setValue needs the main
        // thread, and viewModelScope launches on the main dispatcher.
        if (msg != null) {
            netStatus.setValue(ApiError(0,msg))
        }
        viewModelScope.launch {
            try {
                block().also {
                    if (msg != null) {
                        netStatus.setValue(ApiError(1,null))
                    }
                    // Example: a result whose isValid is false gives status 0, then 1, and fail
                    // receives AppException(errorMessage), which the default handler shows as a
                    // toast.
                    if (it.isValid()) {
                        success(it)
                    } else {
                        fail(AppException(it.errorMessage))
                    }
                }
            } catch (e: Exception) {
                if (e is SocketTimeoutException) {
                    if (msg != null) {
                        netStatus.setValue(ApiError(2,null))
                    }
                }else{
                    if (msg != null) {
                        netStatus.setValue(ApiError(1,null))
                    }
                }
                fail(e)
            }
        }
    }


}
