/*
 * Looks up a user by identity id. identityIdSearch hands the repository call to launchNetScope,
 * and the result given to its second block is set on the private LiveData, which screens observe
 * through identityIdSearchLiveData.
 */
package com.calnelio.play.ui.mine.setting.search

import com.calnelio.component.base.BaseViewModel
import com.calnelio.play.common.bean.IdentityIdSearchBean
import com.calnelio.play.http.repository.UserConfigRepository
import responseobserver.ApiResponseLiveData

class SearchUserViewModel : BaseViewModel() {
    private val repository by lazy { UserConfigRepository() }

    private val _identityIdSearchLiveData = ApiResponseLiveData<IdentityIdSearchBean>()
    val identityIdSearchLiveData: ApiResponseLiveData<IdentityIdSearchBean> = _identityIdSearchLiveData

    fun identityIdSearch(identityId: String) {
        launchNetScope({
            repository.identityIdSearch(identityId)
        }, {
            _identityIdSearchLiveData.setValue(it)
        })
    }
}
