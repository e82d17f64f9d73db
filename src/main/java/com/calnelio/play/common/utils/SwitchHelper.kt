/*
 * Persists the user's privacy and notification switches in MMKV as strings and reads them back as
 * booleans through AppConfigKits' conversion extensions. A server bean is written in one call,
 * while each reader looks up one key and falls back to a default when that key is absent. Two
 * readers also migrate a legacy boolean key into the string form the first time they find no
 * string stored.
 */
package com.calnelio.play.common.utils

import android.text.TextUtils
import com.calnelio.play.Constants
import com.calnelio.play.common.bean.UserPrivacyBean

object SwitchHelper {
    /**
     * Fallback string for readers whose key has never been written, so an unset switch is
     * converted from "1" rather than from null.
     */
    private const val defaultValue = "1"

    /**
     * Writes all seven switch strings from the bean in one pass; a null bean leaves every stored
     * value untouched.
     */
    @JvmStatic
    fun saveSwitchStatus(bean: UserPrivacyBean?) {
        bean?.let {
            MMKVUtils.saveString(Constants.RECEIVE_ONE_CLICK_STATUS, it.receiveOneClickStatus)
            MMKVUtils.saveString(Constants.VIDEO_SNATCH_RINGTONE_STATUS, it.oneClickCueToneStatus)
            MMKVUtils.saveString(Constants.NEW_MSG_BANNER_SWITCH, it.newMessageStatus)
            MMKVUtils.saveString(Constants.ONLINE_NOTICE_TIPS, it.onlineNoticeTipsStatus)
            MMKVUtils.saveString(Constants.ONLINE_NOTICE, it.onlineNoticeStatus)
            MMKVUtils.saveString(Constants.RECEIVE_VIDEO, it.receiveVideoStatus)
            MMKVUtils.saveString(Constants.RECEIVE_VOICE, it.receiveVoiceStatus)
        }
    }

    /**
     * On a read that finds no string stored, copies the legacy "notify_permission" boolean (true
     * if absent) into the string key, so later calls skip the migration and read the string
     * directly.
     */
    @JvmStatic
    fun isReceiveOneClick(): Boolean {
        var defValue = MMKVUtils.getString(Constants.RECEIVE_ONE_CLICK_STATUS, null)
        if (defValue.isNullOrEmpty()) {
            val oldValue = MMKVUtils.getBoolean("notify_permission", true)
            defValue = with(AppConfigKits) { oldValue.SwitchStatus }
            MMKVUtils.saveString(Constants.RECEIVE_ONE_CLICK_STATUS, defValue)
        }
        return with(AppConfigKits) { defValue.setSwitchStatus() }
    }

    /**
     * Same migration as isReceiveOneClick, from the legacy "video_snatch_ringtone" boolean.
     */
    @JvmStatic
    fun isVideoSnatchRingtone(): Boolean {
        var defValue = MMKVUtils.getString(Constants.VIDEO_SNATCH_RINGTONE_STATUS, null)
        if (defValue.isNullOrEmpty()) {
            val oldValue = MMKVUtils.getBoolean("video_snatch_ringtone", true)
            defValue = with(AppConfigKits) { oldValue.SwitchStatus }
            MMKVUtils.saveString(Constants.VIDEO_SNATCH_RINGTONE_STATUS, defValue)
        }
        return with(AppConfigKits) { defValue.setSwitchStatus() }
    }

    @JvmStatic
    fun isShowNewMsgTips(): Boolean {
        return with(AppConfigKits) { MMKVUtils.getString(Constants.NEW_MSG_BANNER_SWITCH, defaultValue).setSwitchStatus() }
    }


    @JvmStatic
    fun isOnlineNoticeTips(): Boolean {
        return with(AppConfigKits) { MMKVUtils.getString(Constants.ONLINE_NOTICE_TIPS, defaultValue).setSwitchStatus() }
    }

    @JvmStatic
    fun isOnlineNotice(): Boolean {
        return with(AppConfigKits) { MMKVUtils.getString(Constants.ONLINE_NOTICE, defaultValue).setSwitchStatus() }
    }

    @JvmStatic
    fun isReceiveVideo(): Boolean {
        return with(AppConfigKits) { MMKVUtils.getString(Constants.RECEIVE_VIDEO, defaultValue).setSwitchStatus() }
    }

    /*注册免费聊天*/
    @JvmStatic
    fun saveSignUpChatFreely(signUp: String) {
        MMKVUtils.saveString(Constants.SIGN_UP_CHAT_FREELY, signUp)
    }

    /**
     * Unlike the other readers this compares the raw string instead of using AppConfigKits: only
     * an exact "1" gives true, and an unset key reads as "0", so it gives false.
     */
    @JvmStatic
    fun isSignUpChatFreely(): Boolean {
        return TextUtils.equals(
            "1",
            MMKVUtils.getString(
                Constants.SIGN_UP_CHAT_FREELY,
                "0"
            )
        )
    }

    @JvmStatic
    fun isReceiveVoice(): Boolean {
        return with(AppConfigKits) { MMKVUtils.getString(Constants.RECEIVE_VOICE, defaultValue).setSwitchStatus() }
    }

    @JvmStatic
    fun saveNewMsgTipsSound(status: String) {
        MMKVUtils.saveString(Constants.NEW_MSG_TIPS_SOUND, status)
    }

    @JvmStatic
    fun isNewMsgTipsSound(): Boolean {
        return with(AppConfigKits) { MMKVUtils.getString(Constants.NEW_MSG_TIPS_SOUND, defaultValue).setSwitchStatus() }
    }


}
