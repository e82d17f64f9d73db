/*
 * Binds guard offers to rows of item_guard_dialog. Layout and wording follow the adapter-wide
 * guardType, not each item. Type 2 shows a struck-through original price next to a discounted one.
 * Type 1 shows only the original price, and type 3 shows the crystal reward instead of a price.
 */
package com.calnelio.play.common.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.calnelio.play.R
import com.calnelio.play.common.bean.GuardData
import com.calnelio.play.common.utils.LogKit
import com.blankj.utilcode.util.SpanUtils
import com.calnelio.play.databinding.ItemGuardDialogBinding
import ext.gone
import ext.visible

class GuardDialogAdapter(var guardType: Int):BaseQuickAdapter<GuardData, BaseDataBindingHolder<ItemGuardDialogBinding>>(R.layout.item_guard_dialog) {

    init {
        LogKit.Forest.i("guardType:$guardType")
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItemGuardDialogBinding>, item: GuardData) {
        holder?.dataBinding?.apply {
            // Each handled guardType overwrites this default. It only takes effect for a guardType
            // other than 1, 2 or 3, where no other view is touched.
            tvDiscountTag.visibility =  if (item.discountPrice?.isEmpty() == true) View.VISIBLE else View.GONE
            when(guardType){
                2 -> {
                    tvGuardianTime.text = "守护他${item.guardTime}天"
                    tvGuardGain.text = item.originalPrice
                    tvGuardGain.setTextColor(Color.parseColor("#8D4509"))
                    tvGuardGain.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

                    tvDiscountPrice.text = item.discountPrice
                    tvDiscountPrice.setTextColor(Color.parseColor("#F51A63"))
                    // The tag depends on the numeric discount, not on the price text: a discount
                    // of 0.0 hides it even when discountPrice is filled.
                    if (item.discount>0.0){
                        tvDiscountTag.visible()
                    }else{
                        tvDiscountTag.gone()
                    }

                    tvGuardGain.visible()
                    tvDiscountPrice.visible()
                }
                1 -> {
                    tvGuardianTime.text = "守护她${item.guardTime}天"
                    tvDiscountPrice.text = item.originalPrice
                    tvDiscountPrice.setTextColor(Color.parseColor("#F51A63"))

                    tvGuardGain.gone()
                    // Row views are reused and guardType is a var, so a strike-through set under
                    // type 2 could linger. The and with the inverted flag clears only that bit and
                    // leaves ANTI_ALIAS_FLAG and the others as they were.
                    tvGuardGain.paintFlags = tvGuardGain.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    tvDiscountPrice.visible()
                    tvDiscountTag.gone()
                }
                3 -> {
                    tvGuardianTime.text = "邀请守护我${item.guardTime}天"
                    // A null guardGain becomes an empty piece, so the line shows the two fixed
                    // text pieces with nothing between them.
                    SpanUtils.with(tvGuardGain)
                        .append("被守护后可获得")
                        .setForegroundColor(Color.parseColor("#8C4509"))
                        .append(item.guardGain?:"")
                        .setForegroundColor(Color.parseColor("#F51A63"))
                        .setBold()
                        .append("水晶")
                        .setForegroundColor(Color.parseColor("#8C4509"))
                        .create()
                    tvGuardGain.paintFlags = tvGuardGain.paintFlags and  Paint.STRIKE_THRU_TEXT_FLAG.inv()

                    tvGuardGain.visible()
                    tvDiscountPrice.gone()
                    tvDiscountTag.gone()
                }
            }

        }

    }
}
