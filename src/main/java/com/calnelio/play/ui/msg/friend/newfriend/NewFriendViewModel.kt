/*
 * Loads the new-friend list in pages of rows items and publishes each result through
 * addFriendListState; callers set isRefresh before each addFriendList call. checkFriendCase
 * instead returns its repository response directly.
 */
package com.calnelio.play.ui.msg.friend.newfriend

import com.calnelio.component.base.BaseViewModel
import com.calnelio.net.entity.ApiResponse
import com.calnelio.play.common.bean.NewFriendListBean
import com.calnelio.play.http.repository.UserConfigRepository
import responseobserver.ApiResponseLiveData

class NewFriendViewModel : BaseViewModel() {

    private val repository by lazy { UserConfigRepository() }

    var isRefresh = true
    var isLoadMoreEnd = false
    val rows = 20

    private val _addFriendListState = ApiResponseLiveData<NewFriendListBean>()
    val addFriendListState: ApiResponseLiveData<NewFriendListBean> = _addFriendListState
    var start = 0
    /**
     * The offset comes from isRefresh: a refresh resets start to 0, and each later call with
     * isRefresh false adds 20, giving 20, 40 and so on.
     */
    fun addFriendList() {
        if (isRefresh){
            start = 0
        }else{
            start += rows
        }
        launchNetScope(
            {
                repository.addFriendList(start, rows)
            },
            { result ->
                _addFriendListState.update(result)
            }
        )
    }

    /**
     * Unlike addFriendList, this must be called from a coroutine, and its result does not go to
     * any live data.
     */
    suspend fun checkFriendCase(
        accId: String,
        type: String
    ): ApiResponse<Any> {
        return repository.checkFriendCase(accId, type)
    }
}
