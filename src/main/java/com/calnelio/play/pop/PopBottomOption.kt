/*
 * Shows a full-screen XPopup popup that lists RespWindowItem entries as tappable rows, with a
 * cancel button. onCreate binds the inflated layout and then calls initData, which builds the
 * adapter and attaches every click handler. Tapping a row, the cancel button or the root area
 * dismisses the popup first. Only when dismissal finishes does it report the chosen item or a
 * cancel. Callers either use show with lambdas, or build the popup, attach listeners through the
 * chained add methods and pass it to showPop.
 */
package com.calnelio.play.pop

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.calnelio.play.R
import com.calnelio.play.common.popup.RespWindowItem
import com.calnelio.play.common.utils.ContextChecker
import com.calnelio.play.databinding.ItemOptionsBinding
import com.calnelio.play.databinding.PopBottomOptionBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView

class PopBottomOption(val context: Activity, var items: List<RespWindowItem>) :
    FullScreenPopupView(context) {

    /**
     * Null until onCreate binds popupImplView; if bind returns null, initData's binding?.run block
     * is skipped and no view handlers are set.
     */
    private var binding: PopBottomOptionBinding? = null

    /**
     * lateinit because it is created in initData, so reading it before onCreate throws.
     */
    private lateinit var optionAdapter: OptionAdapter
    private var optionListener: OptionListener? = null
    private var onCancelListener: OnCancelListener? = null

    @SuppressLint("SetTextI18n")
    private fun initData() {
        optionAdapter = OptionAdapter()
        optionAdapter.setList(items)
        binding?.run {
            rvItem.adapter = optionAdapter
            // A tap on the root container is treated like cancel. The listener's cancel() and the
            // onClose lambda both run inside dismissWith's completion block, after the popup is
            // gone.
            flRoot.setOnClickListener {
                dismissWith {
                    onCancelListener?.cancel()
                    onClose?.invoke()
                }
            }
            tvCancel.setOnClickListener {
                dismissWith {
                    onCancelListener?.cancel()
                    onClose?.invoke()
                }
            }
        }
        // Inside the completion block, the item is looked up by the clicked position. The doOption
        // lambda receives it first and optionListener second.
        optionAdapter.setOnItemClickListener { _, _, position ->
            dismissWith {
                doOption?.invoke(optionAdapter.getItem(position))
                optionListener?.doOption(optionAdapter.getItem(position))
            }
        }

    }

    /**
     * Returns this so setup calls can be chained before the popup is handed to showPop.
     */
    fun addOnCancelListener(onCancelListener: OnCancelListener?): PopBottomOption {
        this.onCancelListener = onCancelListener
        return this
    }

    interface OptionListener {
        fun doOption(item: RespWindowItem)
    }

    fun addOptionListener(optionListener: OptionListener?): PopBottomOption {
        this.optionListener = optionListener
        return this
    }

    override fun onCreate() {
        super.onCreate()
        // Binding has to happen before initData, because initData reads binding to wire the views.
        binding = DataBindingUtil.bind(popupImplView)
        initData()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_bottom_option
    }

    private class OptionAdapter :
        BaseQuickAdapter<RespWindowItem, BaseDataBindingHolder<ItemOptionsBinding>>(R.layout.item_options) {
        override fun convert(holder: BaseDataBindingHolder<ItemOptionsBinding>, item: RespWindowItem) {
            val binding = holder.dataBinding ?: return
            val index = holder.adapterPosition
            val adapterPosition = holder.adapterPosition
            // Hides the divider only on the last row. For example, with 3 items, positions 0 and 1
            // show the line and position 2 hides it.
            binding.viewLine.visibility = if (adapterPosition == itemCount - 1) View.GONE else View.VISIBLE
            binding.tvOptionsName.text = item.name
        }
    }

    /**
     * Lambda callbacks set by show before display. doOption runs alongside optionListener, and
     * onClose alongside onCancelListener.
     */
    var doOption : ((item:RespWindowItem) -> Unit)? = null
    var onClose : (()->Unit)? = null
    companion object {
        @JvmStatic
        fun show(
            context: Activity,
            items: List<RespWindowItem>,
            doOption: ((item:RespWindowItem) -> Unit)? = null,
            onClose: (()-> Unit)? = null
        ) {
            val option = PopBottomOption(context, items)
            option.doOption = doOption
            option.onClose = onClose
            // Shows without animation. A back press or an outside tap dismisses through XPopup's
            // own handling.
            XPopup.Builder(context)
                .popupAnimation(
                    PopupAnimation.NoAnimation
                )
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(option)
                .show()
        }
        @JvmStatic
        fun showPop(activity: FragmentActivity?, option: PopBottomOption?) {
            // Returns without showing when ContextChecker rejects the activity.
            if(!ContextChecker.check(activity)) return
            XPopup.Builder(activity)
                .popupAnimation(
                    PopupAnimation.NoAnimation
                )
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(option)
                .show()
        }
    }
}
