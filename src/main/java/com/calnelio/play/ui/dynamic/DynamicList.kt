/*
 * Holds one feed entry as read by DynamicAdapter: dynamicImgs is a comma-separated URL list, sex
 * and approve are compared against "1", and insdt is a timestamp. @Keep stops code shrinking from
 * removing or renaming the class.
 */
package com.calnelio.play.ui.dynamic

import androidx.annotation.Keep

@Keep
class DynamicList(var dynamicImgs: String,
                  var dynamicTitle: String,
                  var enjoyCount: Int,
                  var insdt: Long = 0 ,//时间戳
                  val id: String,
                  val userId: String,
                  val headImg: String,
                  val nickname: String,
                  val approve: String,
                  var evaluateCount: Int,
                  val dynamicStatus: String,
                  val isOnline: String,
                  val sex: String,
                  val age: String,
                  var giftCount: Int,
                  var greetImgUrl: String?
)
