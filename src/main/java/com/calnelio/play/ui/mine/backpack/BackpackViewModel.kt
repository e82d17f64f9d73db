/*
 * Loads backpack data for a screen. Each public method runs a repository request through
 * launchNetScope, and its second lambda posts the response into a private ApiResponseLiveData.
 * Observers read that state through a public property that refers to the same object.
 */
package com.calnelio.play.ui.mine.backpack

import com.calnelio.component.base.BaseViewModel
import com.calnelio.play.common.bean.BackpackListBean
import com.calnelio.play.common.bean.BackpackTabListBean
import com.calnelio.play.http.repository.UserConfigRepository
import responseobserver.ApiResponseLiveData

class BackpackViewModel : BaseViewModel() {

    /**
     *  网络请求仓库
     */
    private val repository by lazy { UserConfigRepository() }

    private val _backpackListState = ApiResponseLiveData<BackpackListBean>()
    val backpackListState: ApiResponseLiveData<BackpackListBean> = _backpackListState

    private val _backpackTabState = ApiResponseLiveData<BackpackTabListBean>()
    val backpackTabState: ApiResponseLiveData<BackpackTabListBean> = _backpackTabState

    /**
     * typeId is passed to the repository unchanged, and each response replaces the previous value
     * in the list state.
     */
    fun backpackList(typeId: String) {
        launchNetScope({
            repository.backpackList(typeId)
        }, {
            _backpackListState.setValue(it)
        })
    }

    fun backpackTab() {
        launchNetScope({
            repository.backpackTab()
        }, {
            _backpackTabState.setValue(it)
        })
    }


}
