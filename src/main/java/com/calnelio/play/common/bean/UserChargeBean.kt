/*
 * Holds six Int prices, a plain and a Diamond one for each of voice, text and video, and passes
 * them between Android components in a Parcel as six ints whose order must match on both sides.
 */
package com.calnelio.play.common.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class UserChargeBean(
    var priceVoice: Int = 0,// 语音价格
    var priceText: Int = 0, // 文字价格
    var priceVideo: Int = 0,// 视频价格
    var priceTextDiamond: Int = 0, // 文字通话予币价格
    var priceVideoDiamond: Int = 0,// 视频通话予币价格
    var priceVoiceDiamond: Int = 0,// 语音通话予币价格
):Parcelable{
    /**
     * Reads priceVoice, priceText, priceVideo, priceTextDiamond, priceVideoDiamond, priceVoiceDiamond
     * in the same order writeToParcel writes them;
     * reordering either side swaps prices.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()) {
    }

    /**
     * Writes the six ints with no header or version, so a reader relies only on their position,
     * and any new field must be appended here and in the Parcel constructor alike.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(priceVoice)
        parcel.writeInt(priceText)
        parcel.writeInt(priceVideo)
        parcel.writeInt(priceTextDiamond)
        parcel.writeInt(priceVideoDiamond)
        parcel.writeInt(priceVoiceDiamond)
    }

    /**
     * Zero means the parcel holds no file descriptors, as only ints are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that Android's Parcelable lookup finds it, and
     * createFromParcel hands off to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<UserChargeBean> {
        override fun createFromParcel(parcel: Parcel): UserChargeBean {
            return UserChargeBean(parcel)
        }

        override fun newArray(size: Int): Array<UserChargeBean?> {
            return arrayOfNulls(size)
        }
    }
}
