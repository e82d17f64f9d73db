/*
 * Wraps the diamond recharge calls to the shared ApiService. Each suspend method packs its
 * arguments into a BaseReqEntity through setOptions, runs the matching service call inside
 * netScope and returns that ApiResponse. The Alipay and WeChat methods take the same
 * RechargeAliReq body and differ only in endpoint and response bean.
 */
package com.calnelio.play.http.repository

import com.calnelio.net.repository.BaseRepository
import com.calnelio.net.entity.ApiResponse
import com.calnelio.play.common.bean.RechargeAliBean
import com.calnelio.play.common.bean.RechargeAliReq
import com.calnelio.play.common.bean.RechargeListBean
import com.calnelio.play.common.bean.RechargeOrderBean
import com.calnelio.play.common.bean.RechargeWxBean
import com.calnelio.play.http.BaseReqEntity
import com.calnelio.play.http.RetrofitClient

/*** 钻石充值*/
class RechargeRepository : BaseRepository() {
    /**
     * Resolved from RetrofitClient on first use, then reused by every call in this repository.
     */
    private val mService by lazy { RetrofitClient.service }

    /*** 支付宝支付 */
    suspend fun doDiamondRechargeAli(req:RechargeAliReq): ApiResponse<RechargeAliBean> {
        val reqEntity = BaseReqEntity<RechargeAliReq>()
        reqEntity.setOptions(req)
        return netScope {
            mService.doDiamondRechargeAli(reqEntity)
        }
    }

    /**
     * WeChat counterpart of the Alipay call: same request type, different endpoint and a
     * RechargeWxBean result.
     */
    suspend fun doDiamondRechargeWx(req:RechargeAliReq): ApiResponse<RechargeWxBean> {
        val reqEntity = BaseReqEntity<RechargeAliReq>()
        reqEntity.setOptions(req)
        return netScope {
            mService.doDiamondRechargeWx(reqEntity)
        }
    }

    /*** 批量行为打点*/
    suspend fun operationPointBatch(json: String): ApiResponse<Any> {
        // The whole batch of events travels as one string under the single key json.
        val reqEntity = BaseReqEntity<Map<String, String>>()
        reqEntity.setOptions(
            mapOf("json" to json)
        )
        return netScope {
            mService.operationPointBatch(reqEntity)
        }
    }
    suspend fun rechargeInfo(): ApiResponse<RechargeListBean> {
        // Options are set to an empty map, so this request carries no parameters.
        val option = BaseReqEntity<Map<String, String>>()
        val req = HashMap<String, String>()
        option.setOptions(req)
        return netScope {
            mService.rechargeInfo(option)
        }
    }

    /*** 支出记录*/
    suspend fun userExpenditureLogsCase(
        expenditureType:String, start:Int, rows:Int, orderType:String): ApiResponse<RechargeOrderBean> {
        // Values are typed Any because start and rows stay Int while the other two are strings.
        val option = BaseReqEntity<Map<String, Any>>()
        option.setOptions(
            mapOf(
                "expenditureType" to expenditureType,
                "start" to start,
                "rows" to rows,
                "orderType" to orderType,
            )
        )
        return netScope {
            mService.userExpenditureLogsCase(option)
        }
    }


}
