/*
 * The guard list is fetched one page at a time: the list type and paging values go into the
 * options of a BaseReqEntity, and myGuardList runs inside netScope.
 */
package com.calnelio.play.http.repository

import com.calnelio.net.entity.ApiResponse
import com.calnelio.play.http.ApiService
import com.calnelio.play.http.BaseReqEntity
import com.calnelio.play.http.RetrofitClient
import com.calnelio.play.ui.mine.myguard.bean.MyGuardBean
import com.calnelio.net.repository.BaseRepository

class MyGuardRepository : BaseRepository() {

    private val mService: ApiService by lazy { RetrofitClient.service }

    suspend fun apiGetMyGuardList(type: String, page: Int, pageSize: Int): ApiResponse<MyGuardBean> {
        val baseReqEntity = BaseReqEntity<Map<String, Any>>()
        // The page and pageSize arguments are sent under the start and rows keys.
        val requestData = mutableMapOf("type" to type, "start" to page, "rows" to pageSize)
        baseReqEntity.options = requestData
        return netScope { mService.myGuardList(baseReqEntity) }
    }


}
