/*
 * Mutable data holder for a click URL, index, image and name.
 */
package com.calnelio.play.ui.mine

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class MineMenuBean(var clickUrl:String,
                        var index:Int,
                        var itemImg:String,
                        var itemName:String)
