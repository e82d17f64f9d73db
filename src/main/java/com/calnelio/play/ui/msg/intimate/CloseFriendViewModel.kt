/*
 * Loads the intimate friend list one page at a time through the repository and publishes each
 * result that launchNetScope hands back to intimateFriendState. Callers set isRefresh before each
 * call: true restarts at offset zero, and false moves the offset forward by rows.
 */
package com.calnelio.play.ui.msg.intimate

import com.calnelio.component.base.BaseViewModel
import com.calnelio.play.common.bean.IntimateFriendListBean
import com.calnelio.play.http.repository.HomeRepository
import responseobserver.ApiResponseLiveData

class CloseFriendViewModel : BaseViewModel() {
    var isLoadMoreEnd = false
    var start: Int = 0
    private val repository by lazy { HomeRepository() }
    var isRefresh = true
    val rows = 20

    private val _intimateFriendState = ApiResponseLiveData<IntimateFriendListBean>()
    val intimateFriendState: ApiResponseLiveData<IntimateFriendListBean> = _intimateFriendState

    /**
     * @param queryDate 查询日期
     * @param isOnline 是否在线
     * @param orderBy 排序：”asc” 升序；"desc"降序
     */
    fun intimateFriendList(queryDate: String, isOnline: String, orderBy: String) {
        // With rows at 20, three load-more calls after a refresh send start values of 20, 40 and
        // 60.
        start = if (isRefresh) 0 else start + rows
        launchNetScope({
            repository.intimateFriendList(queryDate, isOnline, orderBy, start, rows)
        }) {
            _intimateFriendState.value = it
        }
    }


}
