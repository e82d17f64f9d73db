/*
 * Holds the gift calls and paging state for another user's dynamic list. giftList and giveGift are
 * suspend pass-throughs to DynamicRepository, so callers must run them in a coroutine.
 * userDynamicListCase works out the page offset from isRefresh, runs the request through
 * launchNetScope and publishes the response to LiveData, which the view reads through
 * userDynamicListCaseState. Callers set isRefresh before each call.
 */
package com.calnelio.play.ui.home.userinfo.otherdynamic

import com.calnelio.component.base.BaseViewModel
import com.calnelio.net.entity.ApiResponse
import com.calnelio.play.common.bean.GiftBean
import com.calnelio.play.http.repository.DynamicRepository
import com.calnelio.play.ui.dynamic.DynamicListBean
import com.calnelio.play.ui.dynamic.GiveGiftBean
import responseobserver.ApiResponseLiveData

class OtherDynamicViewModel : BaseViewModel() {

    /**
     * The repository is created lazily, on first use.
     */
    private val repository: DynamicRepository by lazy { DynamicRepository() }

    suspend fun giftList(otherUserId: String): ApiResponse<GiftBean> {
        return repository.giftList(otherUserId)
    }

    suspend fun giveGift(
        giftId: String,
        num: String,
        otheruserId: String,
        dynamicId: String
    ): ApiResponse<GiveGiftBean> {
        return repository.giveGift(giftId, num, otheruserId, dynamicId)
    }

    /**
     * 刷新
     */
    var isRefresh = true

    /**
     * 分页起始偏移
     */
    var start = 0

    /**
     * 每页条数
     */
    val rows = 15

    /**
     * 是否全部加载完成
     */
    var isLoadMoreEnd = false

    /**
     * The offset resets to 0 on refresh and otherwise grows by rows, so successive load-more calls
     * request 15, then 30, and so on.
     */
    fun userDynamicListCase(otherUserId: String) {
        if (isRefresh) {
            start = 0
        } else {
            start += rows
        }
        launchNetScope({
            repository.userDynamicListCase(start, rows, otherUserId)

        }) {
            // The response goes into the private mutable LiveData, and observers only ever see the
            // read-only alias below.
            _userDynamicListCaseStateState.value = it
        }
    }


    /**
     * 动态列表
     */
    private val _userDynamicListCaseStateState =
        ApiResponseLiveData<DynamicListBean>()
    val userDynamicListCaseState: ApiResponseLiveData<DynamicListBean> =
        _userDynamicListCaseStateState


}
