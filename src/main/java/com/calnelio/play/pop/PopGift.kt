/*
 * Shows a full-screen gift picker built from a GiftBean, with gifts paged in a snapping grid, a
 * dot indicator, the diamond balance, and send and recharge buttons. onCreate binds the layout and
 * then initData fills GiftAdapterNew and wires the clicks. Tapping a gift records it as the
 * current selection, reports it through onClickGift and clears the check on every other gift. Send
 * and recharge forward that current selection and leave the popup open. The caller sets listeners
 * with the chained add methods before showPop and can update the shown balance later with
 * setDiamond.
 */
package com.calnelio.play.pop

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.calnelio.component.base.widget.recyclerview.PagerLayoutManager
import com.calnelio.play.R
import com.calnelio.play.common.bean.GiftBean
import com.calnelio.play.common.glide.GlideImageLoader
import com.calnelio.play.common.utils.StringUtils
import com.calnelio.play.databinding.ItemGift2Binding
import com.calnelio.play.databinding.PopGiftBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView
import androidx.recyclerview.widget.PagerSnapHelper

/**
 * giftBean is read once, in initData; isShowTitle sets the visibility of both title views
 * together.
 */
class PopGift(val context: AppCompatActivity, var giftBean: GiftBean, var isShowTitle: Boolean) : FullScreenPopupView(context) {
    private var binding: PopGiftBinding? = null
    private lateinit var adapterNew: GiftAdapterNew
    private var onSendGiftListener: OnSendGiftListener? = null
    private var onCancelListener: OnCancelListener? = null
    var onClose: (() -> Void)? = null
    /**
     * The current selection stays null until the first tap, and that null is passed as-is to
     * onSendGift and onRecharge.
     */
    private var item: GiftBean.GiftListBean? = null
    private var diamond = "0"


    @SuppressLint("SetTextI18n")
    private fun initData() {
        binding?.apply {
            adapterNew = GiftAdapterNew()
            adapterNew.setList(giftBean.giftList)
            // Only this background tap dismisses the popup, and it calls onCancelListener after
            // the dismiss completes.
            popupBg.setOnClickListener {
                dismissWith {
                    onCancelListener?.cancel()
                }
            }
            with(rvGift) {
                // The layout manager is given 4 * 3 = 12 and a lambda returning 3; PagerSnapHelper
                // then snaps each swipe, and dotIndicator follows the same RecyclerView.
                layoutManager = PagerLayoutManager(4 * 3) { return@PagerLayoutManager 3 }
                adapter = adapterNew
            }

            PagerSnapHelper().attachToRecyclerView(rvGift)
            dotIndicator.attachTo(rvGift)
            // The initial balance comes from giftBean.diamond, and setDiamond can overwrite it
            // afterwards.
            tvBalance.text= giftBean.diamond
            btnSend.setOnClickListener {
                onSendGiftListener?.onSendGift(item)
            }
            btnRecharge.setOnClickListener {
                onSendGiftListener?.onRecharge(item)
            }
            tvTitle1.visibility = if (isShowTitle)View.VISIBLE else View.GONE
            tvTitle2.visibility =if (isShowTitle)View.VISIBLE else View.GONE
        }
        // onClickGift runs before any flag changes, so while it runs the previously checked gift
        // still shows as checked. For example, with gift 2 checked, tapping gift 5 clears and
        // redraws row 2, then sets and redraws row 5. Tapping the gift that is already checked
        // skips it in the loop, and it stays checked.
        adapterNew.setOnItemClickListener { adapter, view, position ->
            item = adapterNew.getItem(position)
            onSendGiftListener?.onClickGift(item)
            adapterNew.data.forEachIndexed { index, gift ->
                if (index != position && gift.isCheck) {
                    gift.isCheck = false
                    adapterNew.notifyItemChanged(index)
                }
            }
            item?.isCheck = true
            adapterNew.notifyItemChanged(position)
        }
    }

    fun addOnCancelListener(onCancelListener: OnCancelListener?):PopGift{
        this.onCancelListener = onCancelListener
        return this
    }

    fun addSendGiftListener(onSendGiftListener: OnSendGiftListener?):PopGift {
        this.onSendGiftListener = onSendGiftListener
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_gift
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        initData()
    }

    /**
     * If this is called before onCreate, only the field changes; initData then sets the label from
     * giftBean.diamond.
     */
    fun setDiamond(diamond: String) {
        this.diamond = diamond
        binding?.tvBalance?.text = diamond
    }

    fun setPage() {}

    class GiftAdapterNew : BaseQuickAdapter<GiftBean.GiftListBean, BaseDataBindingHolder<ItemGift2Binding>>(R.layout.item_gift2) {
        private var selectPosition = 0
        override fun convert(holder: BaseDataBindingHolder<ItemGift2Binding>, item: GiftBean.GiftListBean) {
            val position = holder.adapterPosition
            holder.dataBinding?.apply {
                tvGiftName.text = item.name
                tvGiftAmount.text = item.price.toString()
                // Both images use the same processing query string, so changing the size or format
                // means editing both lines.
                GlideImageLoader.load(context, StringUtils.getAliImageUrl(item.svgaUrl, "?x-oss-process=image/resize,w_200,h_200/bright,15/format,webp"), ivGiftImg)
                GlideImageLoader.load(context, StringUtils.getAliImageUrl(item.tagUrl, "?x-oss-process=image/resize,w_200,h_200/bright,15/format,webp"), ivGiftTag)
                // Resource 0 clears the background, which unselected rows need because recycled
                // holders may still carry the selector.
                holder.itemView.setBackgroundResource(if (item.isCheck) R.drawable.shape_gift_selector else 0)
            }
        }
    }

    interface OnSendGiftListener {
        fun onRecharge(item: GiftBean.GiftListBean?)
        fun onSendGift(item: GiftBean.GiftListBean?)
        fun onClickGift(item: GiftBean.GiftListBean?)
    }

    companion object {
        const val TYPE_4 = 3

        @JvmStatic
        fun showPop(context: FragmentActivity, pop: PopGift) {
            XPopup.Builder(context)
                .popupAnimation(PopupAnimation.NoAnimation)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(pop)
                .show()
        }
    }


}
