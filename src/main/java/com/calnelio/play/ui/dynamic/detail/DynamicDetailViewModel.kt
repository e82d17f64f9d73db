/*
 * Holds state for a dynamic's detail screen. Detail and comment-list requests run through
 * launchNetScope and publish their ApiResponse into LiveData that the screen observes. The delete,
 * comment, gift-list and give-gift calls are suspend functions that return the response straight
 * to the caller instead. Comment paging is driven by start, rows and isRefresh, and the caller
 * sets isRefresh before each evaluateList call.
 */
package com.calnelio.play.ui.dynamic.detail

import com.calnelio.component.base.BaseViewModel
import com.calnelio.net.entity.ApiResponse
import com.calnelio.play.common.bean.DynamicDetailBean
import com.calnelio.play.common.bean.EvaluateListBean
import com.calnelio.play.common.bean.GiftBean
import com.calnelio.play.http.repository.DynamicRepository
import com.calnelio.play.ui.dynamic.GiveGiftBean
import responseobserver.ApiResponseLiveData

class DynamicDetailViewModel : BaseViewModel() {
    /**
     * Created on first use, then reused for every request this ViewModel makes.
     */
    private val repository: DynamicRepository by lazy { DynamicRepository() }

    /**
     * The public property refers to this same instance, so observers get every value set through
     * the private name.
     */
    private val _dynamicDetailsState = ApiResponseLiveData<DynamicDetailBean>()
    val dynamicDetailsState: ApiResponseLiveData<DynamicDetailBean> = _dynamicDetailsState

    private val _evaluateListState = ApiResponseLiveData<EvaluateListBean>()
    val evaluateListState: ApiResponseLiveData<EvaluateListBean> = _evaluateListState

    var isLoadMoreEnd = false
    var start = 0
    var isRefresh = true
    val rows = 50

    fun dynamicDetails(dynamicId: String) {
        launchNetScope({ repository.dynamicDetails(dynamicId) }, { _dynamicDetailsState.setValue(it) })
    }

    /**
     * Must be called from a coroutine, and no LiveData here is updated with the result.
     */
    suspend fun delUserDynamicCase(dynamicId: String): ApiResponse<Any> {
        return repository.delUserDynamicCase(dynamicId)
    }

    suspend fun dynamicEvaluate(dynamicId: String, userId: String, toUserId: String, content: String, commentId: String): ApiResponse<Any> {
        return repository.dynamicEvaluate(dynamicId, userId, toUserId, content, commentId)
    }

    /**
     * The offset moves in steps of rows. With isRefresh true, start resets to 0, and each later
     * call with it false moves start to 50, then 100. start changes before the request is sent, so
     * calling again after a failed page asks for the next offset.
     */
    fun evaluateList(dynamicId: String) {
        if (isRefresh) {
            start = 0
        } else {
            start += rows
        }
        launchNetScope({ repository.evaluateList(dynamicId, start, rows) }, { _evaluateListState.setValue(it) })
    }

    suspend fun giftList(userId: String): ApiResponse<GiftBean> {
        return repository.giftList(userId)
    }

    suspend fun giveGift(dynamicId: String, giftId: String, toUserId: String, userId: String): ApiResponse<GiveGiftBean> {
        return repository.giveGift(dynamicId, giftId, toUserId, userId)
    }
}
