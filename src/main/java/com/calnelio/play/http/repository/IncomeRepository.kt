/*
 * Income data is fetched here: bank card status, earnings summary, paged earnings logs and paged
 * withdrawal records. Each method puts its arguments into a map, sets that map as the options of a
 * new BaseReqEntity, and calls the matching ApiService method inside netScope, whose ApiResponse
 * it returns.
 */
package com.calnelio.play.http.repository

import com.calnelio.net.entity.ApiResponse
import com.calnelio.play.common.bean.BankCardStatusBean
import com.calnelio.play.common.bean.IncomeInfoBean
import com.calnelio.play.common.bean.IncomeListBean
import com.calnelio.play.common.bean.WithdrawListBean
import com.calnelio.play.http.ApiService
import com.calnelio.play.http.BaseReqEntity
import com.calnelio.play.http.RetrofitClient
import com.calnelio.net.repository.BaseRepository

/**
 *描述 : 收益模块 获取数据
 */
class IncomeRepository : BaseRepository() {

    /**
     * The lazy delegate reads RetrofitClient.service once, on the first request, and all methods
     * of this instance share it.
     */
    private val mService: ApiService by lazy { RetrofitClient.service }

    //获取个人账号银行卡状态
    suspend fun userBankCardStatusCase(): ApiResponse<BankCardStatusBean> {
        val baseReqEntity = BaseReqEntity<Map<String, String>>()
        val requestMap = mutableMapOf<String, String>()
        // An empty map is still set as options, so the request carries an options field with no
        // entries.
        baseReqEntity.options = requestMap
        return netScope { mService.userBankCardStatusCase(baseReqEntity) }
    }

    //获取收益顶部信息
    suspend fun userEarningsInfoCase(): ApiResponse<IncomeInfoBean> {
        val baseReqEntity = BaseReqEntity<Map<String, String>>()
        val requestMap = mutableMapOf<String, String>()
        baseReqEntity.options = requestMap
        return netScope { mService.userEarningsInfoCase(baseReqEntity) }
    }

    // type 2 filters by disposeType, any other type by orderType
    suspend fun userEarningsLogsCase(start: Int, rows: Int, type: Int, selectId: Int): ApiResponse<IncomeListBean> {
        val baseReqEntity = BaseReqEntity<Map<String, Int>>()
        val requestMap = mutableMapOf<String, Int>()
        requestMap["start"] = start
        requestMap["rows"] = rows
        requestMap["type"] = type
        // With selectId 5, type 2 sends disposeType=5 and any other type sends orderType=5, never
        // both keys.
        if (type == 2){
            requestMap["disposeType"] = selectId
        }else{
            requestMap["orderType"] = selectId
        }
        baseReqEntity.options = requestMap
        return netScope { mService.userEarningsLogsCase(baseReqEntity) }
    }

    /**
     *请求提现数据
     */
    suspend fun userIncomeApplyListCase(bankZfbType: String, applyStatus: String?, page: Int, pageSize: Int): ApiResponse<WithdrawListBean> {
        val baseReqEntity = BaseReqEntity<Map<String, Any>>()
        val requestMap = mutableMapOf<String, Any>()
        requestMap["bankZfbType"] = bankZfbType
        // The page and pageSize arguments go out under the same start and rows keys that
        // userEarningsLogsCase uses.
        requestMap["start"] = page
        requestMap["rows"] = pageSize
        // A null applyStatus leaves the key out of the map instead of sending a null value.
        if (applyStatus != null) {
            requestMap["applyStatus"] = applyStatus
        }
        baseReqEntity.options = requestMap
        return netScope { mService.userIncomeApplyListCase(baseReqEntity) }
    }


}
