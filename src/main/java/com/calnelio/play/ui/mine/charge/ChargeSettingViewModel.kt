/*
 * Backs the charge settings screen. Query methods hand a repository request to launchNetScope,
 * with a callback that stores the response in one of three private LiveData holders, each exposed
 * through a read-only getter. Switch and update calls are suspend functions that return the
 * ApiResponse straight to the caller's coroutine and leave every holder untouched. saveUserSetting
 * keeps a chosen value in MMKV and can mirror it on a toggle.
 */
package com.calnelio.play.ui.mine.charge

import android.annotation.SuppressLint
import android.widget.CompoundButton
import com.calnelio.component.base.BaseViewModel
import com.calnelio.net.entity.ApiResponse
import com.calnelio.play.Constants
import com.calnelio.play.common.bean.ChargeDataBean
import com.calnelio.play.common.bean.ChatFreelyQueryBean
import com.calnelio.play.common.bean.UserChargeBean
import com.calnelio.play.common.bean.UserChargeDataBean
import com.calnelio.play.common.utils.LogKit
import com.calnelio.play.common.utils.MMKVUtils
import com.calnelio.play.http.repository.UserConfigRepository
import responseobserver.ApiResponseLiveData

class ChargeSettingViewModel : BaseViewModel() {

    /**
     * Created on first use, so a screen that never queries builds no repository.
     */
    private val repository by lazy { UserConfigRepository() }

    /**
     * Filled by userChargeDataCase; userChargeListCase fills the list holder further down instead.
     */
    private val _chargeDataState = ApiResponseLiveData<ChargeDataBean>()

    val chargeDataState: ApiResponseLiveData<ChargeDataBean>
        get() = _chargeDataState

    private val _chatFreelyQueryState = ApiResponseLiveData<ChatFreelyQueryBean>()

    val chatFreelyQueryState: ApiResponseLiveData<ChatFreelyQueryBean>
        get() = _chatFreelyQueryState

    private val _userChargeListCaseState = ApiResponseLiveData<UserChargeDataBean>()

    val userChargeListCaseState: ApiResponseLiveData<UserChargeDataBean>
        get() = _userChargeListCaseState

    /**
     * Setting types passed to saveUserSetting. These numbers differ from
     * MaleChargeSettingViewModel's, where 3 means video charge rather than receive voice call.
     */
    companion object {
        const val TEXT_CHARGE = 1
        const val VOICE_CHARGE = 2
        const val RECEIVE_VOICE_CALL = 3
        const val VIDEO_CHARGE = 4
        const val RECEIVE_VIDEO_CALL = 5
        const val SIGN_UP_CHAT_FREELY = 6
        const val RECEIVE_ONE_CLICK = 7
        const val VIDEO_SNATCH_RINGTONE = 8
    }

    fun chatFreelyQuery() {
        launchNetScope(
            { repository.chatFreelyQuery() },
            { _chatFreelyQueryState.value = it })
    }

    /**
     * Must run in a coroutine, and success is read from the returned response, since no LiveData
     * is updated.
     */
    suspend fun chatFreelySwitch(operationType: String): ApiResponse<Any> {
        return repository.chatFreelySwitch(operationType)
    }


    // Stores the setting locally under the key for the given type; unknown types are ignored
    fun saveUserSetting(
        type: Int,
        content: String,
        @SuppressLint("UseSwitchCompatOrMaterialCode") button: CompoundButton? = null
    ) {
        // Maps the type to its MMKV key; for example, type 7 gives "notify_permission" and type 9
        // falls to the empty key.
        val saveKey: String = when (type) {
            TEXT_CHARGE -> Constants.TEXT_CHARGE
            VOICE_CHARGE -> Constants.VOICE_CHARGE
            RECEIVE_VOICE_CALL -> Constants.RECEIVE_VOICE
            VIDEO_CHARGE -> Constants.VIDEO_CHARGE
            RECEIVE_VIDEO_CALL -> Constants.RECEIVE_VIDEO
            SIGN_UP_CHAT_FREELY -> Constants.SIGN_UP_CHAT_FREELY
            RECEIVE_ONE_CLICK -> "notify_permission"
            VIDEO_SNATCH_RINGTONE -> "video_snatch_ringtone"
            else -> ""
        }
        if (saveKey.isNotEmpty()) {
            // Only "1" checks the toggle, so "0" or any other text unchecks it; with an empty key
            // the button keeps its state.
            button?.isChecked = content == "1"
            MMKVUtils.saveString(saveKey, content)
            LogKit.i("type:$type >>> saveKey:$saveKey --> value:$content")
        }
    }

    suspend fun userAnonymitySetup(index: String, operationType: String): ApiResponse<Any> {
        return repository.userAnonymitySetup(index, operationType)
    }


    fun userChargeDataCase() {
        launchNetScope(
            { repository.userChargeDataCase() },
            { _chargeDataState.value = it })
    }

    fun userChargeListCase() {
        launchNetScope(
            { repository.userChargeListCaseV2() },
            { _userChargeListCaseState.value = it })
    }

    /**
     * The result is only returned, so chargeDataState and userChargeListCaseState keep their old
     * values until queried again.
     */
    suspend fun userSetChargeCase(bean: UserChargeBean): ApiResponse<Any> {
        return repository.userSetChargeCaseV2(bean)
    }
}
