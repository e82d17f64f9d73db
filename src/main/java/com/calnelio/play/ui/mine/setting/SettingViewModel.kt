/*
 * Serves the settings screen with network results and local switch storage. The three fetch
 * methods each run a repository call through launchNetScope and put the result into a matching
 * ApiResponseLiveData for the UI to observe. updateUserAnonymity saves a toggled switch locally by
 * row type. userAnonymitySetup instead returns its repository result to the caller and updates no
 * LiveData.
 */
package com.calnelio.play.ui.mine.setting

import com.calnelio.component.base.BaseViewModel
import com.calnelio.play.Constants
import com.calnelio.play.common.bean.AppVersionsBean
import com.calnelio.play.common.bean.ConfigureBean
import com.calnelio.play.common.bean.UserPrivacyBean
import com.calnelio.play.common.utils.AppConfigKits
import com.calnelio.play.common.utils.MMKVUtils
import com.calnelio.play.http.repository.CombinationRepository
import com.calnelio.play.http.repository.UserConfigRepository
import com.calnelio.play.ui.mine.SettingItem
import responseobserver.ApiResponseLiveData

class SettingViewModel : BaseViewModel() {
	/**
	 * Each repository is created only when it is first used.
	 */
	private val userConfigRepository by lazy { UserConfigRepository() }
	private val combinationRepository by lazy { CombinationRepository() }

	private val _userPrivacyLiveData = ApiResponseLiveData<UserPrivacyBean>()
	/**
	 * Exposes the same object as the private field, not a read-only wrapper.
	 */
	val userPrivacyLiveData = _userPrivacyLiveData

	private val _appVersionsLiveData = ApiResponseLiveData<AppVersionsBean>()
	val appVersionsLiveData = _appVersionsLiveData

	private val _configureLiveData = ApiResponseLiveData<ConfigureBean>()
	val configureLiveData = _configureLiveData

	//查询配置
	fun queryConfigure(from: String) {
		// The first lambda performs the request, and the second receives its result and stores it
		// in the LiveData.
		launchNetScope(
			{
				combinationRepository.queryConfigure(from)
			}, {
				_configureLiveData.value = it
			}
		)
	}


	fun appVersions() {
		launchNetScope(
			{
				userConfigRepository.appVersions()
			}, {
				_appVersionsLiveData.value = it
			}
		)
	}

	fun updateUserAnonymity(item: SettingItem) {
		val value = AppConfigKits.getSwitchStatus(item.switchStatus)
		// Only these five row types are saved. Any other type, such as BLACKLIST, matches no
		// branch and nothing is stored.
		when (item.type) {
			SettingAdapterNew.NEW_MSG_TIPS -> MMKVUtils.saveString(Constants.NEW_MSG_BANNER_SWITCH, value)
			SettingAdapterNew.RECEIVE_VOICE_CALL -> MMKVUtils.saveString(Constants.RECEIVE_VOICE, value)
			SettingAdapterNew.RECEIVE_VIDEO_CALL -> MMKVUtils.saveString(Constants.RECEIVE_VIDEO, value)
			SettingAdapterNew.ONLINE_NOTIFICATION -> MMKVUtils.saveString(Constants.ONLINE_NOTICE, value)
			SettingAdapterNew.ONLINE_NOTIFICATION_SOUND -> MMKVUtils.saveString(Constants.ONLINE_NOTICE_TIPS, value)
		}
	}

	/**
	 * Because this is a suspend function, it must be called from a coroutine.
	 */
	suspend fun userAnonymitySetup(key: String, value: String) = userConfigRepository.userAnonymitySetup(key, value)

	fun userPrivacyList() {
		launchNetScope(
			{
				userConfigRepository.userPrivacyList()
			}, {
				_userPrivacyLiveData.value = it
			}
		)
	}
}
