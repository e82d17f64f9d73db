/*
 * Gives the guard dialog access to the guards repository, which is created lazily on first use.
 * The two list queries run through launchNetScope and post their response into LiveData that the
 * dialog observes. Invite, order and refuse are suspend calls that return the repository result
 * straight to the caller's coroutine, without touching shared state.
 */
package com.calnelio.play.ui.msg.im.detail

import com.calnelio.component.base.BaseViewModel
import com.calnelio.net.entity.ApiResponse
import com.calnelio.play.common.bean.GuardPriceListBean
import com.calnelio.play.common.bean.UserGuardListBean
import com.calnelio.play.http.repository.GuardsRepository
import responseobserver.ApiResponseLiveData

class GuardDialogViewModel : BaseViewModel() {
    private val guardsRepository: GuardsRepository by lazy {
        GuardsRepository()
    }

    // 守护人礼物列表
    private val _guardPriceListState = ApiResponseLiveData<GuardPriceListBean>()
    /**
     * The public property is the same object as the private one.
     */
    val guardPriceListState = _guardPriceListState
    /**
     * Each call posts one response, so a later call replaces the previous list for every observer.
     */
    fun guardPriceList(type: String) {
        launchNetScope(
            netScope = { guardsRepository.guardPriceList(type) },
            onResult = { _guardPriceListState.value = it }
        )
    }

    // 发起守护邀请
    suspend fun userGuardInvite(toUserId: String, guardId: String) =
        guardsRepository.userGuardInvite(toUserId, guardId)

    // 用户守护列表
    private val _userGuardListState = ApiResponseLiveData<UserGuardListBean>()
    val userGuardListState = _userGuardListState
    fun userGuardList(toUserId: String) {
        launchNetScope(
            netScope = { guardsRepository.userGuardList(toUserId) },
            onResult = { _userGuardListState.value = it }
        )
    }

    // 购买用户守护
    suspend fun userGuardOrder(toUserId: String, guardId: String) =
        guardsRepository.userGuardOrder(toUserId, guardId)

    suspend fun userGuardRefuse(toUserId: String, guardId: String) =
        guardsRepository.userGuardRefuse(toUserId, guardId)
}
