/*
 * Loads pages of the like list for a given type through UserConfigRepository and publishes each
 * response to likeListState, whether it succeeded or failed. start holds the offset of the last
 * page that loaded successfully.
 */
package com.calnelio.play.ui.mine.like

import com.calnelio.component.base.BaseViewModel
import com.calnelio.net.entity.ApiResponse
import com.calnelio.net.entity.ApiSuccessResponse
import com.calnelio.play.common.bean.LikeListBean
import com.calnelio.play.http.repository.UserConfigRepository
import responseobserver.ApiResponseLiveData

class LikeViewModel : BaseViewModel() {
    private val repository by lazy {
        UserConfigRepository()
    }
    var isRefresh = true
    var start = 0
    val rows = 20
    private val _likeListState =
        ApiResponseLiveData<LikeListBean>()
    val likeListState: ApiResponseLiveData<LikeListBean> =
        _likeListState

    fun likeList(refresh: Boolean, type: Int) {
        // Refresh resets the offset to 0, and each load-more that arrives moves it on by rows. With
        // rows at 20, requests start at 0, 20, 40.
        val requestStart = if (refresh) {
            0
        } else {
            start + rows
        }
        launchNetScope(
            {
                repository.likeList(type, requestStart, rows)
            },
            {
                // Only a success moves start. If start is 20 and a load-more fails, the next try
                // asks for 40 again.
                if (it is ApiSuccessResponse) start = requestStart
                _likeListState.value = it
            }
        )
    }

    suspend fun addLike(userId: String, targetId: String) =
        repository.addLike(userId, targetId)
}
