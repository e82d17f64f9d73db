package com.calnelio.play.http.repository

import com.calnelio.net.entity.ApiResponse
import com.calnelio.play.common.bean.IncomeInfoBean
import com.calnelio.play.common.bean.PictureListBean
import com.calnelio.play.common.bean.ProtectorListBean
import com.calnelio.play.common.bean.UserConnectOrder
import com.calnelio.play.common.bean.UserExtraRewardBean
import com.calnelio.play.common.bean.UserPrivacyBean
import com.calnelio.play.common.utils.AppUtils
import com.calnelio.play.http.BaseReqEntity
import java.util.LinkedHashMap
import javax.inject.Inject

/**
 * Every call here packs its arguments as strings into the options map of a BaseReqEntity and sends
 * it through mService inside netScope; results are nullable, so callers must handle null.
 */
class UserConfigRepository @Inject constructor() :
    BaseRepository() {

    suspend fun userConnectStart(toUserId: String, msgidClient: String, msgOrderType: String): ApiResponse<Map<String, String>>?{
        val entity = BaseReqEntity<Map<String, String>>()
        val map = mapOf(
            "toUserId" to toUserId,
            "msgidClient" to msgidClient,
            "msgOrderType" to msgOrderType
        )
        entity.options = map
        return netScope { mService.userConnectStart(entity) }
    }

    /**
     * Sends the same three fields as userConnectStart but expects the response parsed as
     * UserConnectOrder instead of a string map.
     */
    suspend fun userConnectStartV2(toUserId: String, msgidClient: String, msgOrderType: String): ApiResponse<UserConnectOrder>?{
        val entity = BaseReqEntity<Map<String, String>>()
        val map = mapOf(
            "toUserId" to toUserId,
            "msgidClient" to msgidClient,
            "msgOrderType" to msgOrderType
        )
        entity.options = map
        return netScope { mService.userConnectStartV2(entity) }
    }

    /**
     * The body carries every argument plus a gender flag read at call time from
     * AppUtils.isFemale(); duration goes as its decimal text because options holds only strings,
     * e.g. 30 becomes "30".
     */
    suspend fun userConnectRecharge(toUserId: String, msgidClient: String, orderId: String,
        orderType: String, rechargeMoney: String,duration:Int
    ): ApiResponse<Any>?{
        val entity = BaseReqEntity<Map<String, String>>()
        val map = mapOf(
            "toUserId" to toUserId,
            "msgidClient" to msgidClient,
            "orderId" to orderId,
            "orderType" to orderType,
            "rechargeMoney" to rechargeMoney,
            // "2" for female users, "1" otherwise
            "gender" to if(AppUtils.isFemale())"2" else "1",
            "duration" to duration.toString()
        )
        entity.options = map
        return netScope { mService.userConnectRecharge(entity) }
    }

    /****
     * 获取费用表信息
     */
    suspend fun userCostListCase(costUserId: String): ApiResponse<ProtectorListBean>? {
        val entity = BaseReqEntity<Map<String, String>>()
        val map = mapOf(
            "costUserId" to costUserId
        )
        entity.options = map
        return netScope { mService.userCostListCase(entity) }
    }

    suspend fun userImgsCase(toUserId:String):ApiResponse<PictureListBean>?{
        val entity = BaseReqEntity<Map<String, String>>()
        val map = mapOf(
            "toUserId" to toUserId
        )
        entity.options = map
        return netScope { mService.userImgsCase(entity) }
    }

    /**
     * 删除图片 ID
     */
    suspend fun userDelImgCase(imgId: String): ApiResponse<Any>? {
        val entity = BaseReqEntity<Map<String, String>>()
        val map = mapOf(
            "imgId" to imgId
        )
        entity.options = map
        return netScope { mService.userDelImgCase(entity) }
    }

    suspend fun userExtraReward(msgidClient:String):ApiResponse<UserExtraRewardBean>?{
        val entity = BaseReqEntity<Map<String, String>>()
        val map = mapOf(
            "msgidClient" to msgidClient
        )
        entity.options = map
        return netScope { mService.userExtraReward(entity) }
    }
    /*
    * 提现页面数据
    * */
    suspend fun userEarningsInfoCase(): ApiResponse<IncomeInfoBean>? {
        val entity = BaseReqEntity<Map<String, String>>()
        // An empty map is still attached so options is set even though this request takes no
        // arguments.
        val map = LinkedHashMap<String, String>()
        entity.options = map
        return netScope { mService.userEarningsInfoCase(entity) }
    }

    /**用户隐私列表接口*/
    suspend fun userPrivacyList(): ApiResponse<UserPrivacyBean?>? {
        val entity = BaseReqEntity<Map<String, String>>()
        // As in userEarningsInfoCase, options is an empty map rather than left unset; both the
        // response and its data may be null.
        val map = LinkedHashMap<String, String>()
        entity.options = map
        return netScope { mService.userPrivacyList(entity) }
    }
}
