/*
 * Holds the paging state for the visitor list and fetches one page per call, pushing each result
 * into visitListCaseState for the activity to observe.
 */
package com.calnelio.play.ui.msg.wholook

import com.calnelio.component.base.BaseViewModel
import com.calnelio.play.common.bean.VisitListCaseBean
import com.calnelio.play.http.repository.UserConfigRepository
import responseobserver.ApiResponseLiveData

class WhoLookViewModel : BaseViewModel() {

    private val repository by lazy { UserConfigRepository() }

    /**
     * The activity sets this before each visitListCase call to choose between resetting start and
     * advancing it.
     */
    var isRefresh: Boolean = true

    var isLoadMoreEnd: Boolean = false

    /**
     * Offset of the page being requested; the activity lowers it by rows after a failed load-more.
     */
    var start: Int = 0

    val rows = 50

    private val _visitListCaseState = ApiResponseLiveData<VisitListCaseBean>()
    val visitListCaseState: ApiResponseLiveData<VisitListCaseBean> = _visitListCaseState

    fun visitListCase() {
        // A refresh resets start to 0; otherwise start advances by rows, giving 0, 50, 100 for
        // successive pages.
        when (isRefresh) {
            true -> start = 0
            else -> start += rows
        }
        launchNetScope(netScope = { repository.visitListCase(start, rows) }, onResult = {
            _visitListCaseState.setResponse(it)
        })
    }


}
