package com.calnelio.play.http.repository

import com.calnelio.net.entity.ApiResponse
import com.calnelio.net.repository.BaseRepository
import com.calnelio.play.common.bean.OssInfoBean
import com.calnelio.play.http.ApiService
import com.calnelio.play.http.BaseReqEntity
import com.calnelio.play.http.NetInfoProvider
import com.calnelio.play.http.RetrofitClient
import com.calnelio.play.ui.mine.WebTokenBean

/**
 * Calls shared by several screens: the upload signature and the web page token.
 */
class CommonRepository : BaseRepository() {

    private val mService: ApiService by lazy { RetrofitClient.service }

    /** OSS upload credentials for images. */
    suspend fun getOssSign(): ApiResponse<OssInfoBean> {
        val entity = BaseReqEntity<Map<String, String>>()
        entity.setOptions(mapOf("obj" to "image"))
        return netScope { mService.getOssSign(entity) }
    }

    /** Token for the web pages opened inside the app. */
    suspend fun getwebtk(): ApiResponse<WebTokenBean> {
        val entity = BaseReqEntity<Map<String, String>>()
        entity.setOptions(mapOf("userId" to NetInfoProvider.getUserId()))
        return netScope { mService.getwebtk(entity) }
    }
}
