/*
 * Shows a full-screen list of options built from items. It passes the tapped option back to the
 * caller, or reports a cancel when the background or the cancel button is tapped. show checks the
 * context and then builds the popup with lambdas. showPop displays a popup that was already set up
 * with the chainable add methods. On creation the layout is bound and initData fills the adapter
 * and wires the clicks. Every callback runs only after the popup has finished dismissing.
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
import com.calnelio.play.databinding.PopSelectPhotoBinding
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation

class PopSelectPhoto(
    val hostContext: Activity,
    var items: List<RespWindowItem>
) : FullScreenPopupView(hostContext) {

    companion object {
        @JvmStatic
        fun show(context: Activity, items: List<RespWindowItem>, doOption: ((RespWindowItem) -> Unit)? = null, onClose: (() -> Unit)? = null) {
            // Returns without showing anything when the context check fails.
            if(!ContextChecker.check(context)) return
            val pop = PopSelectPhoto(context, items)
            pop.doOption = doOption
            pop.onClose = onClose
            XPopup.Builder(context)
                .popupAnimation(PopupAnimation.NoAnimation)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(pop)
                .show()
        }
        @JvmStatic
        fun showPop(context: FragmentActivity?, pop: PopSelectPhoto?) {
            if(!ContextChecker.check(context)) return
            XPopup.Builder(context)
                .popupAnimation(PopupAnimation.NoAnimation)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(pop)
                .show()
        }
    }

    private var binding: PopSelectPhotoBinding? = null
    private var onCancelListener: OnCancelListener? = null
    private var optionListener: OptionListener? = null
    var doOption: ((RespWindowItem) -> Unit)? = null
    var onClose: (() -> Unit)? = null
    /**
     * Assigned only in initData, so reading it before onCreate throws.
     */
    private lateinit var optionAdapter: OptionAdapter

    @SuppressLint("SetTextI18n")
    private fun initData() {
        optionAdapter = OptionAdapter()
        // items is read only here, at creation, so reassigning it afterwards does not change the
        // rows.
        optionAdapter.setList(items)
        binding?.run {
            rvItem.adapter = optionAdapter
            // The background and the cancel button follow the same path: dismiss, then the cancel
            // listener, then onClose.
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
        // The position is resolved to an item inside the dismiss callback. The lambda is called
        // before the listener, and both get the same item.
        optionAdapter.setOnItemClickListener { adapter, view, position ->
            dismissWith {
                doOption?.invoke(optionAdapter.getItem(position))
                optionListener?.doOption(optionAdapter.getItem(position))
            }
        }
    }

    /**
     * Holds one listener, so a later call replaces the earlier one. Returns this for chaining.
     */
    fun addOptionListener(optionListener: OptionListener?): PopSelectPhoto {
        this.optionListener = optionListener
        return this
    }

    fun addOnCancelListener(cancelListener: OnCancelListener?): PopSelectPhoto {
        onCancelListener = cancelListener
        return this
    }

    interface OptionListener {
        fun doOption(item: RespWindowItem)
    }

    override fun onCreate() {
        super.onCreate()
        // If the cast gives null, the run block in initData is skipped. The rows, the background
        // and the cancel button are then left unwired, but the adapter's item click listener is
        // still set.
        binding = DataBindingUtil.bind(popupImplView) as PopSelectPhotoBinding?
        initData()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_select_photo
    }

    /**
     * Each row binds one option's name and a divider line.
     */
    private class OptionAdapter : BaseQuickAdapter<RespWindowItem, BaseDataBindingHolder<ItemOptionsBinding>>(R.layout.item_options) {
        override fun convert(holder: BaseDataBindingHolder<ItemOptionsBinding>, item: RespWindowItem) {
            // A null dataBinding leaves the row unbound. With three options, positions 0 and 1
            // keep the divider, and position 2, which equals itemCount - 1, hides it.
            holder.dataBinding?.let { binding ->
                val position = holder.adapterPosition
                // No divider below the last option
                binding.viewLine.visibility = if(position == itemCount - 1) View.GONE else View.VISIBLE
                binding.tvOptionsName.text = item.name
            }
        }
    }
}
