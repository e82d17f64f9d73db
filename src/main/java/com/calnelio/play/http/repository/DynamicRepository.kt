/*
 * Wraps the network calls for dynamic posts, their comments and gifts, with one suspend function
 * per call, each returning an ApiResponse. Every method fills a new BaseReqEntity's options map
 * from its arguments. It then hands netScope a lambda that calls the matching service method, and
 * returns netScope's result. The only shared state is the lazily fetched service, so the methods
 * can be called in any order.
 */
package com.calnelio.play.http.repository

import com.calnelio.net.entity.ApiResponse
import com.calnelio.play.common.bean.DynamicDetailBean
import com.calnelio.play.common.bean.EvaluateListBean
import com.calnelio.play.common.bean.GiftBean
import com.calnelio.play.http.BaseReqEntity
import com.calnelio.play.http.RetrofitClient
import com.calnelio.play.ui.dynamic.DynamicListBean
import com.calnelio.play.ui.dynamic.GiveGiftBean
import com.calnelio.net.repository.BaseRepository

class DynamicRepository : BaseRepository() {

    /**
     * Fetched from RetrofitClient on first use, then reused by every request method of this
     * repository.
     */
    private val mService by lazy {
        RetrofitClient.service
    }

    //发布动态
    suspend fun addUserDynamicCase(dynamicTitle: String, dynamicImgs: String): ApiResponse<Any> {
        val baseReqEntity = BaseReqEntity<Map<String, String>>()
        // Both values are sent exactly as passed, under these two keys.
        baseReqEntity.options = mapOf("dynamicTitle" to dynamicTitle, "dynamicImgs" to dynamicImgs)
        return netScope {
            mService.addUserDynamicCase(baseReqEntity)
        }
    }

    //删除动态
    suspend fun delUserDynamicCase(dynamicId: String): ApiResponse<Any> {
        val baseReqEntity = BaseReqEntity<Map<String, String>>()
        baseReqEntity.options = mapOf("dynamicId" to dynamicId)
        return netScope {
            mService.delUserDynamicCase(baseReqEntity)
        }
    }

    //我的动态列表
    suspend fun myDynamicListCase(start: Int, rows: Int): ApiResponse<DynamicListBean> {
        val baseReqEntity = BaseReqEntity<Map<String, Int>>()
        // Paging values are sent as Int numbers here, while dynamicLobby and evaluateList send
        // them as strings.
        baseReqEntity.options = mapOf("start" to start, "rows" to rows)
        return netScope {
            mService.myDynamicListCase(baseReqEntity)
        }
    }

    //他人动态列表
    suspend fun userDynamicListCase(start: Int, rows: Int, otherUserId: String): ApiResponse<DynamicListBean> {
        val mapBaseReqEntity = BaseReqEntity<Map<String, Any>>()
        // The Map<String, Any> type lets the Int paging values sit beside the String user id in
        // one map.
        mapBaseReqEntity.options = mapOf("start" to start, "rows" to rows, "otherUserId" to otherUserId)
        return netScope {
            mService.userDynamicListCase(mapBaseReqEntity)
        }
    }

    //动态大厅
    suspend fun dynamicLobby(start: Int, rows: Int): ApiResponse<DynamicListBean> {
        val mapBaseReqEntity = BaseReqEntity<Map<String, String>>()
        // Converted to text, so start 0 and rows 20 are sent as "0" and "20".
        mapBaseReqEntity.options = mapOf("start" to start.toString(), "rows" to rows.toString())
        return netScope {
            mService.dynamicLobby(mapBaseReqEntity)
        }
    }

    //动态详情
    suspend fun dynamicDetails(dynamicId: String): ApiResponse<DynamicDetailBean> {
        val baseReqEntity = BaseReqEntity<Map<String, String>>()
        baseReqEntity.options = mapOf("dynamicId" to dynamicId)
        return netScope {
            mService.dynamicDetails(baseReqEntity)
        }
    }

    //送礼物
    suspend fun giveGift(toUserId: String, giftCount: String, giftId: String, dynamicId: String): ApiResponse<GiveGiftBean> {
        val baseReqEntity = BaseReqEntity<Map<String, String>>()
        // All four values are strings, giftCount included, and the call below goes to the
        // service's giveGiftDynamic method.
        baseReqEntity.options = mapOf(
            "toUserId" to toUserId,
            "giftCount" to giftCount,
            "giftId" to giftId,
            "dynamicId" to dynamicId
        )
        return netScope {
            mService.giveGiftDynamic(baseReqEntity)
        }
    }

    //评论动态
    suspend fun dynamicEvaluate(
        dynamicId: String,
        toUserId: String,
        content: String,
        imgUrl: String,
        tier: String
    ): ApiResponse<Any> {
        val baseReqEntity = BaseReqEntity<Map<String, String>>()
        // All five fields are sent on every call, with imgUrl and tier passed through unchanged.
        baseReqEntity.options = mapOf(
            "dynamicId" to dynamicId,
            "toUserId" to toUserId,
            "content" to content,
            "imgUrl" to imgUrl,
            "tier" to tier
        )
        return netScope {
            mService.dynamicEvaluate(baseReqEntity)
        }
    }

    //评论列表
    suspend fun evaluateList(dynamicId: String, start: Int, rows: Int): ApiResponse<EvaluateListBean> {
        val baseReqEntity = BaseReqEntity<Map<String, String>>()
        // start and rows become strings, so start 20 with rows 10 sends "20" and "10" beside the
        // dynamicId.
        baseReqEntity.options = mapOf(
            "dynamicId" to dynamicId,
            "start" to start.toString(),
            "rows" to rows.toString()
        )
        return netScope {
            mService.evaluateList(baseReqEntity)
        }
    }

    //礼物列表
    suspend fun giftList(giftType: String): ApiResponse<GiftBean> {
        val baseReqEntity = BaseReqEntity<Map<String, String>>()
        // giftType is the only field sent, and the reply is read as GiftBean.
        baseReqEntity.options = mapOf(
            "giftType" to giftType
        )
        return netScope {
            mService.giftList(baseReqEntity)
        }
    }


}
