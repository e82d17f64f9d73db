/*
 * Turns a suspend call returning ApiResponse into a one-element Flow and hands each response to a
 * ResponseListenerBuilder through dispatch. launchFlow builds that flow with optional start and
 * error hooks. The other functions collect a flow in a lifecycle scope, in a given scope, or
 * repeatedly while an owner holds a minimum state. A request that throws skips dispatch and only
 * fires the error hook.
 */
package com.calnelio.component.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import callback.ResponseListenerBuilder
import callback.dispatch
import com.calnelio.net.entity.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Flow 扩展函数 - 统一处理请求流程
 */

/**
 * 在当前生命周期内启动并收集 Flow
 * @receiver LoadingView 提供生命周期作用域
 */
fun <T> LoadingView.launchAndCollect(
    requestBlock: suspend () -> ApiResponse<T>,
    listenerBuilder: ResponseListenerBuilder<T>.() -> Unit
) {
    // Cancelled with the LoadingView's lifecycle; no loading hooks are passed.
    lifecycleScope.launch {
        launchFlow(requestBlock)
            .collect { response ->
                response.dispatch(listenerBuilder)
            }
    }
}

/**
 * 在指定协程作用域内启动并收集 Flow
 * 适用于 ViewModel 等非 LoadingView 场景
 */
fun <T> launchAndCollect(
    viewModelScope: CoroutineScope,
    requestBlock: suspend () -> ApiResponse<T>,
    listenerBuilder: ResponseListenerBuilder<T>.() -> Unit
) {
    viewModelScope.launch {
        launchFlow(requestBlock)
            .collect { response ->
                response.dispatch(listenerBuilder)
            }
    }
}

/**
 * 收集 Flow（用于已启动 Flow 的场景）
 * @receiver 数据流
 * @param owner 生命周期所有者（Fragment/Activity）
 * @param minActiveState 最小活跃状态
 */
fun <T> Flow<ApiResponse<T>>.launchAndCollectIn(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    listenerBuilder: ResponseListenerBuilder<T>.() -> Unit
) {
    // 根据 owner 类型选择正确的 LifecycleScope
    when (owner) {
        is Fragment -> owner.viewLifecycleOwner.lifecycleScope.launch {
            // Uses the view lifecycle, so collection stops when the view is destroyed;
            // viewLifecycleOwner throws when the Fragment has no view, so call this only while the
            // view exists.
            owner.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
                // Each time the owner re-enters minActiveState the flow is collected again; for a
                // cold flow from launchFlow that re-runs the request.
                this@launchAndCollectIn.collect { response ->
                    response.dispatch(listenerBuilder)
                }
            }
        }
        else -> owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(minActiveState) {
                this@launchAndCollectIn.collect { response ->
                    response.dispatch(listenerBuilder)
                }
            }
        }
    }
}

/**
 * 执行网络请求并返回 Flow
 * @param netScope 网络请求挂起函数
 * @param onStart 请求开始回调（用于显示 Loading）
 * @param onError 请求异常回调（用于隐藏 Loading）
 */
fun <T> launchFlow(
    netScope: suspend () -> ApiResponse<T>,
    onStart: (() -> Unit)? = null,
    onError: (() -> Unit)? = null
): Flow<ApiResponse<T>> {
    // Emits once. catch handles only exceptions from the request or onStart, not from the
    // downstream collector, and nothing is emitted after a failure.
    return flow { emit(netScope()) }
        .onStart { onStart?.invoke() }
        .catch { onError?.invoke() }
}

/**
 * 在当前生命周期内启动并收集 Flow（带自动 Loading 管理）
 * @receiver LoadingView 支持自动管理 Loading 状态
 */
fun <T> LoadingView.launchWithLoadingAndCollect(
    requestBlock: suspend () -> ApiResponse<T>,
    listenerBuilder: ResponseListenerBuilder<T>.() -> Unit
) {
    lifecycleScope.launch {
        launchFlow(
            requestBlock,
            onStart = { showLoading() },
            onError = { dismissLoading() }
        ).collect { response ->
            dismissLoading()
            // Loading is hidden before listeners run; on failure this block is skipped and onError
            // hides it instead.
            response.dispatch(listenerBuilder)
        }
    }
}
