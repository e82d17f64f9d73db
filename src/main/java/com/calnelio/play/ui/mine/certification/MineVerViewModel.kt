/*
 * Runs the certification network requests through launchNetScope and pushes each response into an
 * ApiResponseLiveData for the screen to observe. Each submission helper builds a string map of its
 * own fields plus an approveType code, then sends it through addUserApproveCase. All submission
 * results therefore land on addUserApproveState. getMineVerDataList turns a fetched MineVerBean
 * into the rows that MineCertificationAdapter displays.
 */
package com.calnelio.play.ui.mine.certification

import com.calnelio.component.base.BaseViewModel
import com.calnelio.play.common.bean.MineVerBean
import com.calnelio.play.common.bean.OssInfoBean
import com.calnelio.play.http.repository.CommonRepository
import com.calnelio.play.http.repository.UserConfigRepository
import com.calnelio.play.ui.mine.MineCertificationBean
import responseobserver.ApiResponseLiveData

class MineVerViewModel : BaseViewModel() {
    /**
     * Lazy, so each repository is only created on the first request that needs it.
     */
    private val repository by lazy { UserConfigRepository() }
    private val commonRepository by lazy { CommonRepository() }

    private val _userApproveListState = ApiResponseLiveData<MineVerBean>() // 获取用户认证列表
    /**
     * This is the same instance as the private field, so observers of it receive every update
     * posted to _userApproveListState.
     */
    val userApproveListState = _userApproveListState

    private val _ossSignState = ApiResponseLiveData<OssInfoBean>() // oss签名
    val ossSignState = _ossSignState

    private val _addUserApproveState = ApiResponseLiveData<Any>() // 新增、修改认证
    val addUserApproveState = _addUserApproveState


    /**
     * 新增、修改声音认证
     */
    fun addAudio(audioUrl: String) {
        val map = mutableMapOf<String, String>()
        map["audioUrl"] = audioUrl
        // Each helper writes a different approveType ("2", "3", "4", "5" or "6"). This code is the
        // only way the shared endpoint can tell the submissions apart.
        map["approveType"] = "6"
        addUserApproveCase(map)
    }

    /**
     * 新增、修改实名认证
     */
    fun addIdCard(idCardFrontImg: String, idCardBackImg: String) {
        val map = mutableMapOf<String, String>()
        map["idCardFrontImg"] = idCardFrontImg
        map["idCardBackImg"] = idCardBackImg
        map["approveType"] = "3"
        addUserApproveCase(map)
    }

    fun addName(name: String, idCard: String) {
        val map = mutableMapOf<String, String>()
        map["name"] = name
        map["idCard"] = idCard
        map["approveType"] = "2"
        addUserApproveCase(map)
    }

    fun addPic(imgsUrl: String) {
        val map = mutableMapOf<String, String>()
        map["imgsUrl"] = imgsUrl
        map["approveType"] = "4"
        addUserApproveCase(map)
    }

    /**
     * 新增、修改认证
     */
    fun addUserApproveCase(map: Map<String, String>) {
        // launchNetScope gets the request as its first block and, as its second block, a callback
        // that publishes the response.
        launchNetScope(
            {
                repository.addUserApproveCase(map)
            },
            {
                _addUserApproveState.update(it)
            }
        )
    }

    /**
     * 新增、修改视频认证
     */
    fun addVideo(videoUrl: String) {
        val map = mutableMapOf<String, String>()
        map["videoUrl"] = videoUrl
        map["approveType"] = "5"
        addUserApproveCase(map)
    }

    /**
     * 获取我的认证列表数据
     */
    fun getMineVerDataList(bean: MineVerBean?): MutableList<MineCertificationBean> {
        val data = mutableListOf<MineCertificationBean>()
        // A null bean yields an empty list. Otherwise the order phone, real, id card fixes adapter
        // positions 0 to 2, so the adapter's branches for 3 to 5 never see rows from this list.
        bean?.run {
            data.add(MineCertificationBean("手机认证","手机认证后即绑定手机，提高帐户安全性，通过后可用手机号登录APP。", phoneApprove))
            data.add(MineCertificationBean("真人认证","真人认证是平台验证真人用户的一种方式，通过后可获得官方标识，获得更多用户关注。", realApproveNew))
            data.add(MineCertificationBean("实名认证","实名认证是平台作为进阶用户认证，提倡真实交友，通过后可获得官方标识，可扩展更多的交友互动方式和兑换功能。", idCardApproveNew))
        }
        return data
    }

    /**
     * 获取oss签名
     */
    fun getOssSign() {
        launchNetScope(
            {
                commonRepository.getOssSign()
            },
            {
                _ossSignState.update(it)
            }
        )
    }

    /**
     * 获取用户认证列表
     */
    fun userApproveListCase() {
        launchNetScope(
            {
                repository.userApproveListCase()
            },
            {
                _userApproveListState.update(it)
            }
        )
    }

    /**
     * A refresh only re-requests the approval list; it does not fetch the OSS signature or
     * resubmit anything.
     */
    fun verRefresh() {
        userApproveListCase()
    }
}
