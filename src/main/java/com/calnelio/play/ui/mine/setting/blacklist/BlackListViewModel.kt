/*
 * Loads the blacklist a page at a time: userBlackListCase fetches one page from the repository and
 * publishes the response on userBlackListState for observers. Removals go through
 * delUserBlackListCase, which hands its response straight back to the suspending caller.
 */
package com.calnelio.play.ui.mine.setting.blacklist

import com.calnelio.component.base.BaseViewModel
import com.calnelio.net.entity.ApiResponse
import com.calnelio.play.common.bean.BlackListBean
import com.calnelio.play.http.repository.UserConfigRepository
import responseobserver.ApiResponseLiveData

/**
 * 黑名单
 */
class BlackListViewModel : BaseViewModel() {

    private val repository: UserConfigRepository by lazy {
        UserConfigRepository()
    }

    var start = 0

    val rows = 20

    var isRefresh = true

    private val _userBlackListState = ApiResponseLiveData<BlackListBean>()
    val userBlackListState: ApiResponseLiveData<BlackListBean> = _userBlackListState

    suspend fun delUserBlackListCase(id: String): ApiResponse<Any> {
        return repository.delUserBlackListCase(id)
    }

    fun userBlackListCase() {
        // isRefresh true resets the offset to 0; otherwise the offset grows by rows before the
        // request, so after a refresh two load-more calls ask for offsets 20 and then 40.
        if (isRefresh) {
            start = 0
        } else {
            start += rows
        }
        launchNetScope({
            repository.userBlackListCase(start, rows)
        }, {
            _userBlackListState.setValue(it)
        })
    }

}
