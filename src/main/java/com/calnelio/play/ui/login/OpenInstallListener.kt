/*
 * Handles the install callback. It parses the install data as a JSON map, saves a non-empty userId
 * under openInstallInfo and a non-empty invitationCode under invitationCode in MMKV, and then logs
 * the raw data.
 */
package com.calnelio.play.ui.login

import com.calnelio.play.common.utils.LogKit
import com.calnelio.play.common.utils.MMKVUtils
import com.fm.openinstall.listener.AppInstallAdapter
import com.fm.openinstall.model.AppData
import com.google.gson.Gson
import java.lang.reflect.Type

class OpenInstallListener : AppInstallAdapter() {
    override fun onInstall(appData: AppData) {
        val data = appData.getData()
        // When the data is null or empty, Gson returns a null map, so nothing is saved but the log
        // line still runs.
        Gson().fromJson<Map<*, *>?>(data, Map::class.java as Type)?.apply {
            val invitationCode = get("invitationCode") as String?
            val userId = get("userId") as String?

            if (userId.isNullOrEmpty().not()) {
                MMKVUtils.saveString("openInstallInfo", userId)
            }

            if (invitationCode.isNullOrEmpty().not()) {
                MMKVUtils.saveString("invitationCode", invitationCode)
            }
        }

        LogKit.Forest.i("OpenInstall getInstall : installData = $appData")
    }
}
