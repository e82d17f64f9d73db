/*
 * Pages through call records and fetches chat info for a chosen user. connectRecordList works out
 * the offset from isRefresh before each request, so callers set isRefresh before calling it. start
 * is shared state that grows by rows on each load-more call. Each response is posted to its own
 * ApiResponseLiveData.
 */
package com.calnelio.play.ui.mine.callrecord

import com.calnelio.component.base.BaseViewModel
import com.calnelio.play.common.bean.CallRecordBean
import com.calnelio.play.common.bean.UserChatInfoBean
import com.calnelio.play.http.repository.CombinationRepository
import com.calnelio.play.http.repository.UserConfigRepository
import responseobserver.ApiResponseLiveData

class CallRecordViewModel : BaseViewModel() {

    var isRefresh = true
    var isLoadMoreEnd = false
    var start = 0
    val rows = 20

    /**
     *  网络请求仓库
     */
    private val repository by lazy { UserConfigRepository() }
    private val combinationRepository by lazy { CombinationRepository() }

    private val _callRecordState = ApiResponseLiveData<CallRecordBean>()
    val callRecordState: ApiResponseLiveData<CallRecordBean> = _callRecordState


    private val _userChatInfoState = ApiResponseLiveData<UserChatInfoBean>()
    val userChatInfoState: ApiResponseLiveData<UserChatInfoBean> = _userChatInfoState

    /**
     * For example, with rows 20, a refresh requests from offset 0, and the next two load-more
     * calls request from 20 and then 40.
     */
    fun connectRecordList(connectType: String, sex: String) {
        if (isRefresh) {
            start = 0
        } else {
            start += rows
        }
        launchNetScope(
            { repository.connectRecordList(
                connectType,
                sex,
                start, rows
            ) },
            {
                _callRecordState.setValue(it) }
        )
    }

    /**
     * toUserId goes straight to the combination repository, and the result is posted to
     * userChatInfoState.
     */
    fun userChatInfo(toUserId: String ) {
        launchNetScope(
            {
                combinationRepository.userChatInfo(toUserId)
            },{
                _userChatInfoState.setValue(it)
            }
        )
    }



}
