package com.calnelio.play.http.repository

import com.calnelio.net.entity.ApiResponse
import com.calnelio.play.common.bean.EditInfoBean
import com.calnelio.play.common.bean.EditInfoReqBean
import com.calnelio.play.common.bean.FemaleCallRuleBean
import com.calnelio.play.common.bean.MineVerBean
import com.calnelio.play.common.utils.AgeUtil
import com.calnelio.play.common.utils.MMKVUtils
import com.calnelio.play.http.ApiService
import com.calnelio.play.http.BaseReqEntity
import com.calnelio.play.ui.mine.TextOrderHandle
import u3.BaseRepository

// Repository for the user configuration calls: feedback, charging, account and profile requests.
class UserConfigRepository : BaseRepository() {

	suspend fun submitFeedback(suggest: String, phone: String): ApiResponse<Any> {
		val options = mutableMapOf<String, String>()
		options["suggest"] = suggest
		options["phone"] = phone
		val reqEntity = BaseReqEntity<Map<String, String>>()
		reqEntity.options = options
		return netScope {
			mService.submitFeedback(reqEntity)
		}
	}

	suspend fun textChargeCase(toUserId: String, msgType: String, msgidClient: String, content: String): ApiResponse<Map<String, String>> {
		val options = mutableMapOf<String, String>()
		options["toUserId"] = toUserId
		options["msgType"] = msgType
		options["msgidClient"] = msgidClient
		options["content"] = content
		val reqEntity = BaseReqEntity<Map<String, String>>()
		reqEntity.options = options
		return netScope {
			mService.textChargeCase(reqEntity)
		}
	}

	/**
	 * Sends the same four options as textChargeCase; only the endpoint and the response type
	 * differ.
	 */
	suspend fun textChargeCaseV2(toUserId: String, msgType: String, msgidClient: String, content: String): ApiResponse<TextOrderHandle> {
		val options = mutableMapOf<String, String>()
		options["toUserId"] = toUserId
		options["msgType"] = msgType
		options["msgidClient"] = msgidClient
		options["content"] = content
		val reqEntity = BaseReqEntity<Map<String, String>>()
		reqEntity.options = options
		return netScope {
			mService.textChargeCaseV2(reqEntity)
		}
	}

	suspend fun updateQueryUserInfoCase(): ApiResponse<EditInfoBean> {
		val reqEntity = BaseReqEntity<Map<String, String>>()
		reqEntity.options = mutableMapOf()
		return netScope {
			mService.updateQueryUserInfoCase(reqEntity)
		}
	}

	suspend fun updateUserInfoCase(reqEntity: EditInfoReqBean): ApiResponse<Any> {
		// apply returns the same object, so the caller's bean is changed in place rather than
		// copied.
		val mReqEntity = reqEntity.apply {
			//1.生年 获取到年龄 ==>
			this.birth = AgeUtil.getYearBirth(AgeUtil.getInt(this.age))
			this.age = AgeUtil.getIntStr(this.age)
		}
		val req = BaseReqEntity<EditInfoReqBean>()
		// Sex always comes from the stored EXTRA_GENDER value, or "1" when nothing is stored, so
		// any sex the caller set is replaced.
		mReqEntity.sex = MMKVUtils.getString("EXTRA_GENDER", "1")
		req.options = mReqEntity
		return netScope {
			mService.updateUserInfoCase(req)
		}
	}

	suspend fun userAccountCancel(): ApiResponse<Any> {
		val params = BaseReqEntity<Map<String, String>>()
		params.options = mutableMapOf()
		return netScope {
			mService.userAccountCancel(params)
		}
	}
	suspend fun userAllowDialing(toUserId:String): ApiResponse<FemaleCallRuleBean> {
		val options = mutableMapOf<String, String>()
		options["toUserId"] = toUserId
		val params = BaseReqEntity<Map<String, String>>()
		params.options = options
		return netScope {
			mService.userAllowDialing(params)
		}
	}

	suspend fun userAnonymitySetup(type:String,openStatus:String): ApiResponse<Any> {
		val options = mutableMapOf<String, String>()
		options["type"] = type
		options["openStatus"] = openStatus
		val params = BaseReqEntity<Map<String, String>>()
		params.options = options
		return netScope {
			mService.userAnonymitySetup(params)
		}
	}

	suspend fun userApproveListCase(): ApiResponse<MineVerBean> {
		val params = BaseReqEntity<Map<String, Any>>()
		params.options = mutableMapOf()
		return netScope {
			mService.userApproveListCase(params)
		}
	}
}
