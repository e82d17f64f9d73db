/*
 * Loads the dynamic lobby page by page from DynamicRepository and posts each result to
 * dynamicLobbyState, while the gift listing and gift giving calls pass straight through to the
 * same repository as suspend calls. Callers must set isRefresh before each dynamicLobby call,
 * because it decides whether start resets to 0 or advances.
 */
package com.calnelio.play.ui.dynamic

import com.calnelio.component.base.BaseViewModel
import com.calnelio.net.entity.ApiResponse
import com.calnelio.play.common.bean.GiftBean
import com.calnelio.play.http.repository.DynamicRepository
import responseobserver.ApiResponseLiveData

class DynamicViewModel :BaseViewModel(){

    var isLoadMoreEnd: Boolean = false
    var start = 0
    var isRefresh = true
    val rows = 15
    private val repository by lazy { DynamicRepository() }

    private val _dynamicLobbyState = ApiResponseLiveData<DynamicListBean>()
    val dynamicLobbyState: ApiResponseLiveData<DynamicListBean> = _dynamicLobbyState

    fun dynamicLobby( ) {
        // With rows at 15, a refresh requests offset 0, and each later call without a refresh
        // requests offset 15, then 30, and so on.
        if(isRefresh){
            start = 0
        }else{
            start += rows
        }
        // The response is posted to dynamicLobbyState and replaces the previous value.
        launchNetScope(
            { repository.dynamicLobby(start,rows) },
            { data ->
                _dynamicLobbyState.value = data
            },
        )
    }

    /*
         * 礼物列表
         * */
    suspend fun giftList(
        dynamicId: String
    ): ApiResponse<GiftBean> {
        // Returns the repository response unchanged.
        return repository.giftList(dynamicId)
    }

    /*
     * 送礼
     */
    suspend fun giveGift(
        giftId: String,
        giftReceiverId: String,
        giftReceiverChatRoomId: String,
        giftCount: String
    ): ApiResponse<GiveGiftBean> {
        return repository.giveGift(
            giftId, giftReceiverId, giftReceiverChatRoomId, giftCount
        )
    }
}
