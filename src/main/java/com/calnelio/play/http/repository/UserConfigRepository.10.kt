package com.calnelio.play.http.repository

import com.calnelio.net.entity.ApiResponse
import com.calnelio.play.common.bean.UserChargeBean
import com.calnelio.play.common.bean.UserConnectOrder
import com.calnelio.play.common.bean.UserWordBean
import com.calnelio.play.common.bean.VisitListCaseBean
import com.calnelio.play.common.utils.MMKVUtils
import com.calnelio.play.http.BaseReqEntity
import u3.BaseRepository

class UserConfigRepository:BaseRepository() {

    suspend fun userWordList():ApiResponse<UserWordBean>{
        val req = BaseReqEntity<Any>()
        // options is set to an empty map even though this call has no parameters.
        mutableMapOf<String,String>().also {
            req.options = it
        }

        return netScope { mService.userWordList(req) }
    }

    //查看谁看我
    suspend fun visitListCase(start:Int,rows:Int):ApiResponse<VisitListCaseBean>{
        val req = BaseReqEntity<Any>()
        // start and rows go through as numbers, not strings, so this map holds Int values.
        mutableMapOf("start" to start,"rows" to rows).also {
            req.options = it
        }

        return netScope { mService.visitListCase(req) }
    }

    //进入个人主页
    suspend fun  visitCase(visitUserId:String):ApiResponse<Any> {
        val req = BaseReqEntity<Any>()
        // The sex value comes from the locally stored "EXTRA_GENDER" key, and falls back to "1"
        // when nothing has been stored.
        mutableMapOf("visitUserId" to visitUserId,"sex" to MMKVUtils.getString("EXTRA_GENDER","1")).also {
            req.options = it
        }

        return netScope { mService.visitCase(req) }
    }

    suspend fun  userSetChargeCase(byUserAccountNumberBean:UserChargeBean,sex:Int):ApiResponse<Any> {
        val req = BaseReqEntity<Any>()
        // The bean itself becomes the options object, so every one of its fields goes into the
        // request.
        req.options = byUserAccountNumberBean

        return netScope { mService.userSetChargeCase(req) }
    }

    suspend fun userSetChargeCaseV2(byUserAccountNumberBean: UserChargeBean):ApiResponse<Any> {
        val req = BaseReqEntity<Any>()
        // The V2 call sends each price as a string, built with toString(), instead of the whole
        // bean. The V1 call above sends the whole bean as options.
        req.options = mapOf("priceText" to byUserAccountNumberBean.priceText.toString(),"priceVideo" to byUserAccountNumberBean.priceVideo.toString(),"priceVoice" to byUserAccountNumberBean.priceVoice.toString())
        return netScope { mService.userSetChargeCaseV2(req) }
    }

    suspend fun voiceToVideoRequest():ApiResponse<Any> {
        val req = BaseReqEntity<Any>()
        mutableMapOf<String, String>().also {
            req.options = it
        }

        return netScope { mService.voiceToVideoRequest(req) }
    }

    /**
     * @param toUserId 男性id
     * @param msgidClient 历史消息id
     */
    suspend fun voiceToVideoConnect(toUserId:String,msgType:String,msgidClient:String):ApiResponse<Map<String,String>> {
        val req = BaseReqEntity<Any>()
        // msgTime is always sent, and always with an empty value. Only the other three entries
        // come from the caller.
        mutableMapOf("toUserId" to toUserId,"msgType" to msgType,"msgidClient" to msgidClient,"msgTime" to "").also {
            req.options = it
        }

        return netScope { mService.voiceToVideoConnect(req) }
    }


    suspend fun voiceToVideoConnectV2(toUserId:String,msgidClient:String):ApiResponse<UserConnectOrder> {
        val req = BaseReqEntity<Any>()
        mutableMapOf("toUserId" to toUserId,"msgidClient" to msgidClient).also {
            req.options = it
        }

        return netScope { mService.voiceToVideoConnectV2(req) }
    }

    suspend fun womanFirstMessage():ApiResponse<Map<String,String>> {
        val req = BaseReqEntity<Any>()
        mutableMapOf<String, String>().also {
            req.options = it
        }

        return netScope { mService.womanFirstMessage(req) }
    }

}
