package com.calnelio.play.ui.mine

import androidx.annotation.Keep

/**
 * The mine tab's menu as read from the assets female_mine_menu.json / male_mine_menu.json
 * ({"itemMenu":[{"actionType":..,"itemName":..},..]}); MineViewModel fills in the display fields
 * and adds the server's entries.
 */
@Keep
class MineMenu {
    var itemMenu: MutableList<MineItemData>? = null

    @Keep
    class MineItemData {
        var actionType: String? = null
        var itemName: String? = null
        var itemImg: String? = null
        var clickUrl: String = ""
        var index: Int = 0
        var type: String = "text"
        var localImg: Int = -1
        var rightText: String? = ""
        var rightTextColor: String? = null
        var showRedDot: Boolean = false
        var unReadCount: String? = ""
    }
}
