/*
 * Runs recharge network calls through a repository and publishes their responses to observable
 * LiveData for the screen. Alipay orders, WeChat orders and the recharge list each go through
 * launchNetScope, whose second lambda stores the response it receives in the matching private
 * holder, exposed by a public property. Points batches instead use a suspend call whose result the
 * caller awaits directly.
 */
package com.calnelio.play.ui.mine.recharge.fragment

import androidx.lifecycle.MutableLiveData
import com.calnelio.component.base.BaseViewModel
import com.calnelio.net.entity.ApiResponse
import com.calnelio.play.common.bean.RechargeAliBean
import com.calnelio.play.common.bean.RechargeAliReq
import com.calnelio.play.common.bean.RechargeListBean
import com.calnelio.play.common.bean.RechargeWxBean
import com.calnelio.play.http.repository.RechargeRepository
import responseobserver.ApiResponseLiveData

class RechargeViewModel : BaseViewModel() {
    /**
     * The repository is created on first use, so constructing the view model creates no repository
     * until a method needs it.
     */
    private val repository: RechargeRepository by lazy { RechargeRepository() }
    var tempDiamond = 0

    var isAliPayStart = false
    val aliState = MutableLiveData<Boolean>()
    var rechargeInfo = MutableLiveData<RechargeListBean>()

    private val _doRechargeAliState = ApiResponseLiveData<RechargeAliBean>()
    val doRechargeAliState: ApiResponseLiveData<RechargeAliBean> = _doRechargeAliState
    private val _doRechargeWxState = ApiResponseLiveData<RechargeWxBean>()
    val doRechargeWxState: ApiResponseLiveData<RechargeWxBean> = _doRechargeWxState
    private val _rechargeInfoState = ApiResponseLiveData<RechargeListBean>()
    val rechargeInfoState: ApiResponseLiveData<RechargeListBean> = _rechargeInfoState


    fun doDiamondRechargeAli(rechargeAliBean: RechargeAliReq) {
        launchNetScope({
            repository.doDiamondRechargeAli(rechargeAliBean)
        }, {
            // This is set before the response is published, so observers of aliState are notified
            // ahead of observers of doRechargeAliState.
            aliState.value = true
            _doRechargeAliState.value = it
        })
    }

    fun doDiamondRechargeWx(rechargeAliBean: RechargeAliReq) {
        launchNetScope({
            repository.doDiamondRechargeWx(rechargeAliBean)
        }, {
            _doRechargeWxState.value = it
        })
    }

    /**
     * Returns an empty response without calling the repository when [points] is empty.
     */
    suspend fun operationPointBatch(points: String): ApiResponse<Any> {
        if (points.isEmpty()) {
            return ApiResponse()
        }
        return repository.operationPointBatch(points)
    }

    /**
     * Its result goes to rechargeInfoState; the rechargeInfo LiveData is not written here.
     */
    fun rechargeInfo(){
        launchNetScope({
            repository.rechargeInfo()
        }, {
            _rechargeInfoState.value = it
        })
    }


}
