/*
 * Loads the current user's own dynamics in pages of 50 and posts each response to a LiveData.
 * Deletion is exposed as a direct suspend call.
 */
package com.calnelio.play.ui.mine.dynamic

import com.calnelio.component.base.BaseViewModel
import com.calnelio.net.entity.ApiResponse
import com.calnelio.play.http.repository.DynamicRepository
import com.calnelio.play.ui.dynamic.DynamicListBean
import responseobserver.ApiResponseLiveData

class MineDynamicViewModel : BaseViewModel() {

    val rows = 50
    var isRefresh = true
    var start = 0

    /** 是否加载到数据的尾部 */
    var isLoadMoreEnd = false

    private val repository: DynamicRepository by lazy {
        DynamicRepository()
    }

    /** LiveData 动态列表数据 */
    private val _mineDynamicState = ApiResponseLiveData<DynamicListBean>()
    val mineDynamicState: ApiResponseLiveData<DynamicListBean> = _mineDynamicState

    fun myDynamicListCase() {
        // A refresh resets the offset to 0. Otherwise the offset advances by rows before the
        // request, giving 50 and then 100 on successive load-mores.
        start = if (isRefresh) 0 else start + rows
        launchNetScope(
            { repository.myDynamicListCase(start, rows) },
            { _mineDynamicState.postValue(it) })
    }

    /**
     * The caller gets the response back and must call this from a coroutine; nothing is posted to
     * the LiveData.
     */
    suspend fun delUserDynamicCase(id: String): ApiResponse<Any> {
        return repository.delUserDynamicCase(id)
    }

}
