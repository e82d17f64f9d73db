/*
 * Holds one cell of a multi-type profile list: a section header, or one image, info item, gift or
 * dynamic entry. Each secondary constructor fills one payload slot, leaves the others null and
 * passes type and dataType through unchanged. itemType returns type, so values from the companion
 * constants tell the multi-item adapter which cell kind to show. spanSize and isShowMore are var,
 * so a cell's grid width and expand state can change after it is built.
 */
package com.calnelio.play.ui.mine.info.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.calnelio.play.common.bean.OtherUserInfoBean
import com.calnelio.play.common.bean.QueryUserInfoBean
import com.calnelio.play.common.bean.EditInfoBean.UserImgsBean

class UserInfoSection(
    val img: UserImgsBean?,
    val infoItem: OtherUserInfoBean.InfoItem?,
    val giftBean: OtherUserInfoBean.GiftBean?,
    val dynamic: QueryUserInfoBean.UserDynamic?,
    val count: Int = 0,
    val sectionTitle: String = "",
    val dataType: Int = -1,
    val type: Int = -1,
    var spanSize: Int,
    var isShowMore: Boolean = false
) : MultiItemEntity {
    /**
     * Builds a header row with no payload; only this constructor sets sectionTitle, and isShowMore
     * is always false here.
     */
    constructor(
        sectionTitle: String,
        count: Int,
        dataType: Int,
        type: Int,
        spanSize: Int
    ) : this(
        null,
        null, null, null, count, sectionTitle = sectionTitle,
        dataType = dataType, type = type,
        spanSize = spanSize,
        isShowMore = false
    )

    /**
     * Builds an image cell that, like the dynamic cell, takes isShowMore from the caller;
     * sectionTitle stays empty.
     */
    constructor(
        img: UserImgsBean,
        count: Int,
        dataType: Int,
        type: Int,
        spanSize: Int,
        isShowMore: Boolean
    ) : this(
        img, null, null, null,
        count, dataType = dataType,
        type = type,
        spanSize = spanSize,
        isShowMore = isShowMore
    )

    constructor(
        infoItem: OtherUserInfoBean.InfoItem,
        count: Int,
        dataType: Int,
        type: Int,
        spanSize: Int
    ) : this(
        null,
        infoItem, null, null,
        count, dataType = dataType,
        type = type,
        spanSize = spanSize,
        isShowMore = false
    )

    constructor(
        giftBean: OtherUserInfoBean.GiftBean,
        count: Int,
        dataType: Int,
        type: Int,
        spanSize: Int
    ) : this(
        null,
        null, giftBean, null,
        count, dataType = dataType,
        type = type,
        spanSize = spanSize,
        isShowMore = false
    )

    constructor(
        dynamic: QueryUserInfoBean.UserDynamic,
        count: Int, dataType: Int, type: Int, spanSize: Int, isShowMore: Boolean
    ) : this(
        null,
        null, null, dynamic,
        count, dataType = dataType,
        type = type,
        spanSize = spanSize,
        isShowMore = isShowMore
    )

    /**
     * Reports type, not dataType, so two cells with the same type share one view kind even when
     * their dataType differs.
     */
    override val itemType: Int
        get() = type

    companion object {
        /**
         * Values for type; TYPE_DATA_EMPTY has no matching payload constructor, so an empty cell
         * must come from the primary constructor with all payloads null.
         */
        const val TYPE_HEADER_TITLE = 1
        const val TYPE_DATA_IMG = 2
        const val TYPE_DATA_DYNAMIC = 3
        const val TYPE_DATA_BASE_INFO = 4
        const val TYPE_DATA_GIFT = 5
        const val TYPE_DATA_EMPTY = 6
    }
}
