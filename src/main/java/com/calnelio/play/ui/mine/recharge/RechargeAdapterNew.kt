/*
 * Binds recharge packages into item_recharge rows. When the row at position 0 has discountData, it
 * becomes a promotional banner: the regular amount views are hidden and binding returns early.
 * Every other row shows the diamond amount, a price formatted from rechargeMoney, an optional
 * first-purchase bonus, a tag and a discount text. The select field decides which position gets
 * the selected background. Because views are recycled, each branch resets the visibility, colour
 * and paint flags the other branch changes.
 */
package com.calnelio.play.ui.mine.recharge

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.calnelio.play.R
import com.calnelio.play.common.bean.RechargeListBean
import com.calnelio.play.common.utils.AppUtils
import com.blankj.utilcode.util.SpanUtils
import com.calnelio.play.databinding.ItemRechargeBinding
import java.text.DecimalFormat

class RechargeAdapterNew(private val mContext: Context) :
    BaseQuickAdapter<RechargeListBean.RechargeListDTO, BaseDataBindingHolder<ItemRechargeBinding>>(R.layout.item_recharge) {

    /**
     * The adapter position drawn as selected. It starts at 1, so the second row is highlighted
     * before anything changes it. Rows only pick up a new value when they are rebound.
     */
    var select: Int = 1

    override fun convert(holder: BaseDataBindingHolder<ItemRechargeBinding>, item: RechargeListBean.RechargeListDTO) {
        val pos = holder.adapterPosition
        val binding = holder.dataBinding
        if (binding != null) {
            val discountData = item.discountData
            // discountData changes the layout only at position 0. On any other row it is ignored.
            if (pos == 0 && discountData != null) {
                binding.tvRechargeNum.text = discountData.param2
                binding.tvRmbNum.text = "  " + discountData.param3 + "  "
                binding.back.setBackgroundResource(R.drawable.shape_recharge_item_normal)
                val param4 = discountData.param4
                binding.tvGiveNum.text = param4
                // Assigning flags replaces all paint flags with strike-through. The regular branch
                // sets them back to 0.
                binding.tvRmbNum.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                binding.tvGiveNum.setTextColor(Color.parseColor("#EC3059"))
                binding.tvGiveNum.setBackgroundResource(R.drawable.shape_recharge_give_num_selector)
                binding.tvRechargeNum.setTextColor(Color.parseColor("#FFC533"))
                binding.tvRmbNum.setTextColor(Color.parseColor("#FFFFFF"))
                // Builds a two-line label. The first line is param4 minus its first three
                // characters, bold at 14dp. The second line is 12dp.
                SpanUtils.with(binding.tvRechargeSpecial)
                    .append("充值特惠" + param4.substring(3)+ "起").setFontSize(14, true).setBold()
                    .append("\n")
                    .append("点击立即领取").setFontSize(12, true)
                    .create()
                binding.back.setBackgroundResource(R.mipmap.bg_recharge_special)
                binding.tvRechargeSpecial.visibility = View.VISIBLE
                binding.tvRechargeTag.visibility = View.GONE
                binding.tvDiscountText.visibility = View.GONE
                // INVISIBLE hides these views but keeps their space in the layout, unlike GONE.
                binding.tvRechargeNum.visibility = View.INVISIBLE
                binding.tvRmbNum.visibility = View.INVISIBLE
                binding.tvGiveNum.visibility = View.INVISIBLE
                return
            }
            binding.tvRechargeNum.text = item.ownMoney.toString() + ""
            // Shows the views the banner branch may have hidden on a recycled holder.
            binding.tvRechargeNum.visibility = View.VISIBLE
            binding.tvRmbNum.visibility = View.VISIBLE
            // rechargeMoney is divided by 100 and shown with two decimals. For example, 600
            // becomes "￥6.00" and 1999 becomes "￥19.99".
            binding.tvRmbNum.text = "￥" + DecimalFormat("0.00").format(item.rechargeMoney.toString().toDouble() / 100)
            // Shown only when firstDiamond is greater than 0. Otherwise the view stays invisible
            // but keeps its space.
            binding.tvGiveNum.visibility = if (item.firstDiamond > 0) View.VISIBLE else View.INVISIBLE
            binding.tvGiveNum.text = mContext.resources.getString(R.string.recharge_first_gift, "" + item.firstDiamond)
            binding.tvRmbNum.paint.flags = 0
            binding.tvRechargeSpecial.visibility = View.GONE
            binding.tvRechargeNum.setTextColor(Color.parseColor("#2C2C2C"))
            binding.tvRmbNum.setTextColor(Color.parseColor("#ACAEAD"))
            if (select == pos) {
                binding.back.setBackgroundResource(R.drawable.shape_recharge_item_selector)
            } else {
                binding.back.setBackgroundResource(R.drawable.shape_recharge_item_normal)
            }
            // The tag appears only when showLabel is non-empty and AppUtils.isFemale() returns
            // false.
            if (!TextUtils.isEmpty(item.showLabel) && !AppUtils.isFemale()) {
                binding.tvRechargeTag.visibility = View.VISIBLE
                binding.tvRechargeTag.text = item.showLabel
            } else {
                binding.tvRechargeTag.visibility = View.GONE
            }
            val discount = item.discount
            // A null or empty discount hides the discount text.
            if (TextUtils.isEmpty(discount)) {
                binding.tvDiscountText.visibility = View.GONE
            } else {
                binding.tvDiscountText.visibility = View.VISIBLE
                binding.tvDiscountText.text = discount
            }
            item.isCheck = select == 1
            // Sets the diamond icon at the start of the amount on every bind, with no top, end or
            // bottom drawable.
            binding.tvRechargeNum.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_recharge_item_diamond_n, 0, 0, 0)
        }
    }
}
