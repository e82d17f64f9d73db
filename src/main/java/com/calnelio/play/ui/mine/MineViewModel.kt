/*
 * Builds the rows of a profile menu and exposes two network results through observable holders.
 * getMineMenu reads a JSON asset of menu items chosen by gender, fills each item's icon, side text
 * and red-dot flag from the passed user data and local key-value storage, and adds entries parsed
 * from the user's menuButton JSON. It then adds an optional guard entry at a fixed position and
 * posts the list to mineMenuState. getWebTk and myUserInfoApplyCase each hand a repository call to
 * launchNetScope and store the delivered value in their own holder.
 */
package com.calnelio.play.ui.mine

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calnelio.component.base.BaseViewModel
import com.calnelio.play.R
import com.calnelio.play.common.bean.MineBean
import com.calnelio.play.common.utils.AppUtils
import com.calnelio.play.common.utils.ContextChecker
import com.calnelio.play.common.utils.LogKit
import com.calnelio.play.common.utils.MMKVUtils
import com.calnelio.play.http.repository.CommonRepository
import com.calnelio.play.http.repository.UserConfigRepository
import com.calnelio.play.main.MainActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import toolkit.MessageJsonKit
import responseobserver.ApiResponseLiveData

class MineViewModel : BaseViewModel() {

    /**
     * Both repositories are created on first use, so a ViewModel that never makes a network call
     * never builds them.
     */
    private val repository by lazy { UserConfigRepository() }
    private val commonRepository by lazy { CommonRepository() }

    val mineMenuState: MutableLiveData<List<MineMenu.MineItemData>> = MutableLiveData()

    private val _mineState = ApiResponseLiveData<MineBean>()
    /**
     * Exposed under the declared ApiResponseLiveData type; only this class writes to the private
     * _mineState.
     */
    val mineState: ApiResponseLiveData<MineBean> = _mineState

    private val _webTkState = ApiResponseLiveData<WebTokenBean>()
    val webTkState: ApiResponseLiveData<WebTokenBean> = _webTkState


    /**
     * These strings are matched against each asset item's actionType. MY_GUARD is set only in
     * code, on the guard entry built below.
     */
    companion object {
        const val ONLINE_SERVICE = "online_service"
        const val SETTING = "setting"
        const val MY_CERTIFICATION = "my_certification"
        const val BACKPACK = "backpack"
        const val INVITE_DIVIDENDS = "invite_dividends"
        const val FEEDBACK = "feedback"
        const val MY_DYNAMIC = "my_dynamic"
        const val CALL_RECORD = "call_record"
        const val MY_RECORDING = "my_recording"
        const val MY_HOME_VIDEO = "my_home_video"
        const val MY_GREETING = "my_greeting"
        const val IMPROVE_DATA = "improve_data"
        const val MY_GUARD = "my_guard"

    }

    /**
     * When activity is null or fails ContextChecker, the method returns before posting anything,
     * so observers keep the previous menu.
     */
    fun getMineMenu(activity: Activity?, userMap: MineBean.UserMapBean?, unMsgReadCount: Int) {
        if (activity == null) return
        if (!ContextChecker.check(activity)) return
        val itemMenu = arrayListOf<MineMenu.MineItemData>()
        // runCatching runs the block at once on the calling thread, not as a coroutine. Its result
        // is dropped, so any exception thrown here skips the final post and the menu is not
        // updated.
        viewModelScope.runCatching {
            // The asset name is picked by AppUtils.isFemale, so the two genders can list different
            // rows in a different order.
            val name = if (AppUtils.isFemale()) "female_mine_menu.json" else "male_mine_menu.json"
            MessageJsonKit.readAsset(activity, name) {
                try {
                    val mineMenu = MessageJsonKit.fromJson(it, MineMenu::class.java)
                    val menuList = mineMenu?.itemMenu ?: arrayListOf()
                    menuList.forEachIndexed { _, item ->
                        var showRedDot = false
                        var rightText: String? = ""
                        // These defaults are written to items whose actionType matches no branch:
                        // no red dot, empty side text, icon -1 and empty unread count.
                        var localImg = -1
                        var unReadCount: String? = ""
                        when (item.actionType) {
                            ONLINE_SERVICE ->{
                                rightText =  activity.getString(R.string.online_customer_service)
                                localImg = R.mipmap.icon_consumer
                                // Only the online service row carries a count, for example
                                // unMsgReadCount 3 gives "3"; the same count is also passed to the
                                // activity.
                                unReadCount = unMsgReadCount.toString()
                                (activity as MainActivity?)?.let {
                                    it.setMineUnReadCount(unMsgReadCount)
                                }

                            }

                            SETTING ->{
                                localImg = R.mipmap.ic_mine_setting
                            }
                            MY_CERTIFICATION -> {
                                // A null approve counts as "2", so a missing userMap shows the red
                                // dot and the first label.
                                showRedDot = (userMap?.approve ?:"2") == "2"
                                rightText = if ((userMap?.approve ?:"2") == "2") "未认证" else "已认证"
                                localImg = R.mipmap.ic_mine_certification

                            }
                            BACKPACK -> {
                                val videoCardNum = MMKVUtils.getString("videoCardNum") ?: ""
                                showRedDot =
                                    MMKVUtils.getBoolean("BACKPACK_IS_NEW", false) && ((videoCardNum.toIntOrNull() ?: 0) > 0)
                                rightText = if (showRedDot) "新道具" else ""
                                localImg = R.mipmap.ic_mine_backpack
                            }
                            INVITE_DIVIDENDS->{
                                rightText = "邀请得奖励"
                                localImg = R.mipmap.ic_mine_invite
                            }
                            FEEDBACK -> {
                                rightText = "投诉/举报/建议"
                                localImg = R.mipmap.icon_nine_feetback
                            }
                            MY_DYNAMIC -> {
                                rightText = userMap?.dynamicNum ?: "去发布"
                                localImg = R.mipmap.ic_mine_dynamic
                            }
                            CALL_RECORD -> {
                                val nickname = userMap?.callLog?.nickname ?: ""
                                // Only callType "1" together with connectType "1" clears the text.
                                // Any other pair shows the nickname label, or nothing if the
                                // nickname is empty.
                                if (userMap?.callLog?.callType == "1" && userMap.callLog?.connectType == "1") {
                                    rightText = ""
                                } else {
                                    // Missed calls are shown as text only, without the red dot
                                    val hasNickname = nickname.isNotEmpty()
                                    rightText = if (hasNickname)"未接通："+userMap?.callLog?.nickname else ""
                                }

                                localImg = R.mipmap.ic_mine_call_record
                            }
                            MY_RECORDING -> {
                                // A null audioNum counts as 0, so the row shows the dot and the
                                // upload prompt.
                                showRedDot = (userMap?.audioNum ?: 0) == 0
                                rightText = if ((userMap?.audioNum ?: 0) == 0) "未上传" else ""
                                localImg = R.mipmap.ic_mine_audio
                            }
                            MY_HOME_VIDEO -> {
                                showRedDot = (userMap?.videoNum ?: 0) == 0
                                rightText = if ((userMap?.videoNum ?: 0) == 0) "去设置" else ""
                                localImg = R.mipmap.ic_mine_video_music
                            }
                            MY_GREETING -> {
                                rightText = userMap?.wordNum ?: "0条"
                                localImg = R.mipmap.ic_mine_common_phrases
                            }
                            IMPROVE_DATA -> {
                                rightText = userMap?.perfectRateStr ?: ""

                                // Any perfectRate other than "1", null included, shows the dot.
                                showRedDot = userMap?.perfectRate != "1"
                                localImg = R.mipmap.ic_mine_edit
                            }
                        }
                        item.showRedDot = showRedDot
                        item.rightText = rightText
                        item.localImg = localImg
                        item.unReadCount = unReadCount
                        // Every asset row is typed "text"; only server entries with index 1 become
                        // "image".
                        item.type = "text"
                        itemMenu.add(item)
                    }
                } catch (e: Exception) {
                }
            }
            LogKit.Forest.i("mineBean.getUserMap().getMenuButton()>>> " + userMap?.menuButton)
            // The TypeToken keeps the List element type for Gson. A null menuButton makes fromJson
            // return null, which the safe call below skips.
            val menuBeans = Gson().fromJson<List<MineMenuBean>>(userMap?.menuButton, object : TypeToken<List<MineMenuBean>>() {}.type)
            menuBeans?.forEach {
                // An entry with index 1 is shown as an image at the top of the menu
                var type = "text"
                var index = it.index
                // Entries with index 1 are inserted at position 0, but their own index field still
                // keeps 1. Any other index is used as the insert position, capped at the current
                // list size, so an index past the end appends the entry.
                if (it.index ==1) {
                    type = "image"
                    index = 0
                }
                MineMenu.MineItemData().apply {
                    itemName = it.itemName
                    localImg = -1
                    clickUrl= it.clickUrl
                    itemImg = it.itemImg
                    this.type = type
                    this.index = it.index
                    rightTextColor = "#ACAEAD"
                    showRedDot = false
                    // Example: with 5 rows, index 1 inserts at 0 as an image, index 3 inserts at
                    // 3, and index 9 is capped to 5 and appended. Positions are taken against the
                    // list as it stands, so earlier inserts shift later ones.
                    itemMenu.add(index.coerceAtMost(itemMenu.size), this)
                }
            }

            userMap?.myGuard?.let {
                MineMenu.MineItemData().apply {
                    showRedDot = false
                    rightText = it.content
                    rightTextColor = "#F95865"
                    actionType = MY_GUARD
                    localImg = R.mipmap.my_guard
                    itemName = it.title
                    if (AppUtils.isFemale()) {
                        // The guard row goes to position 2 for female users and 1 otherwise,
                        // capped by size. A one-row list puts it at 1 in both cases.
                        itemMenu.add(2.coerceAtMost(itemMenu.size), this)
                    }else{
                        itemMenu.add(1.coerceAtMost(itemMenu.size), this)
                    }
                }
            }
            // setValue requires the main thread, and this runs on the caller's thread, so
            // getMineMenu must be called from the main thread.
            mineMenuState.setValue(itemMenu)
        }
    }

    fun getWebTk() {
        // launchNetScope receives the repository call and a callback that stores its delivered
        // value in _webTkState for observers of webTkState.
        launchNetScope({ commonRepository.getwebtk()}, { _webTkState.setValue(it) })
    }

    fun myUserInfoApplyCase() {
        // Uses the same pattern as getWebTk, with the user-config repository, and writes to
        // _mineState.
        launchNetScope({ repository.myUserInfoApplyCase()}, { _mineState.setValue(it) })
    }

}
