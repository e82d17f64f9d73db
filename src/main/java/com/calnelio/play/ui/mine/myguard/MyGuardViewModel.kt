/*
 * Fetches the guard list for a type in pages of rows, keeps the offset of the last page that
 * loaded, and publishes each response through myGuardList.
 */
package com.calnelio.play.ui.mine.myguard

import com.calnelio.component.base.BaseViewModel
import com.calnelio.net.entity.ApiSuccessResponse
import com.calnelio.play.http.repository.MyGuardRepository
import com.calnelio.play.ui.mine.myguard.bean.MyGuardBean
import responseobserver.ApiResponseLiveData

class MyGuardViewModel : BaseViewModel() {
    var isRefresh = true
    private val myGuardRepository: MyGuardRepository by lazy { MyGuardRepository() }
    var start = 0
    val rows = 20
    var isLoadMoreEnd = false


    private val _myGuardList = ApiResponseLiveData<MyGuardBean>()
    val myGuardList: ApiResponseLiveData<MyGuardBean> = _myGuardList


    fun getGuardList(type: String) {
        // A refresh asks for offset 0, otherwise for the next page: start 20 with rows 20 asks for
        // 40.
        val requestStart = if (isRefresh) {
            0
        } else {
            start + rows
        }

        launchNetScope({ myGuardRepository.apiGetMyGuardList(type,requestStart, rows) }, {
            // start moves only on success, so a failed page is asked for again next time.
            if (it is ApiSuccessResponse) start = requestStart
            _myGuardList.setValue(it)
        })
    }
}
