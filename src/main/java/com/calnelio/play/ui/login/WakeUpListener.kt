/*
 * Handles the wake-up callback. It parses the data as a JSON map and, when userId is non-empty,
 * stores it under openInstallInfo, the same key the install listener writes. It then logs the raw
 * data at test level.
 */
package com.calnelio.play.ui.login

import com.calnelio.play.common.utils.LogKit
import com.calnelio.play.common.utils.MMKVUtils
import com.fm.openinstall.listener.AppWakeUpAdapter
import com.fm.openinstall.model.AppData
import com.google.gson.Gson
import java.lang.reflect.Type

class WakeUpListener : AppWakeUpAdapter() {
    override fun onWakeUp(wakeUpData: AppData) {
        val data = wakeUpData.getData()
        Gson().fromJson<Map<*, *>?>(data, Map::class.java as Type)?.apply {
            (get("userId") as String?).let {
                if (it.isNullOrEmpty().not()) {
                    MMKVUtils.saveString("openInstallInfo", get("userId") as String?)
                }
            }
        }
        LogKit.Forest.test("OpenInstall getWakeUp : wakeupData = $wakeUpData")
    }
}
