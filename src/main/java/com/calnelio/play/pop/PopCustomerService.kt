/*
 * Shows a full-screen popup that lists MineBean.ServerData entries and reports which one the user
 * picks. onCreate binds the inflated layout and then initData fills a ServerAdapter and wires the
 * clicks. Picking a row dismisses the popup and then passes the item to both the doOption lambda
 * and the OptionListener. Tapping the root or the cancel button dismisses and then calls the
 * cancel listener and onClose. Callbacks can be set through the properties, the chained add
 * methods or the show factory, and they are read at click time.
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
import com.calnelio.play.common.bean.MineBean
import com.calnelio.play.common.utils.ContextChecker
import com.calnelio.play.databinding.ItemCustomerServiceBinding
import com.calnelio.play.databinding.PopBottomOptionBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.enums.PopupAnimation

/**
 * items is read once, in initData during onCreate, so reassigning it after the popup is created
 * does not change the rows shown.
 */
class PopCustomerService(val context: Activity, var items: List<MineBean.ServerData>) : FullScreenPopupView(context) {
    private var binding: PopBottomOptionBinding? = null
    private lateinit var optionAdapter: ServerAdapter
    var doOption: ((MineBean.ServerData) -> Unit)? = null
    var onClose: (() -> Unit)? = null
    private var optionListener: OptionListener? = null
    private var onCancelListener: OnCancelListener? = null

    @SuppressLint("SetTextI18n")
    private fun initData() {
        optionAdapter = ServerAdapter()
        optionAdapter.setList(items)
        binding?.apply {
            with(rvItem) {
                adapter = optionAdapter
            }
            // Tapping the background and tapping the cancel button take the same path: both
            // callbacks run only after the dismiss completes, the cancel listener first and then
            // onClose.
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
        // getItem(position) is evaluated inside the dismiss block, so it reads the adapter's list
        // as it is then; both callbacks receive the same item, the lambda first.
        optionAdapter.setOnItemClickListener { adapter, view, position ->
            dismissWith {
                doOption?.invoke(optionAdapter.getItem(position))
                optionListener?.doOption(optionAdapter.getItem(position))
            }
        }
    }

    /**
     * Returns this so calls can be chained before showPop; passing null clears a listener that was
     * set earlier.
     */
    fun addOnCancelListener(onCancelListener: OnCancelListener?): PopCustomerService {
        this.onCancelListener = onCancelListener
        return this
    }

    fun addOptionListener(optionListener: OptionListener?): PopCustomerService {
        this.optionListener = optionListener
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_bottom_option
    }

    override fun onCreate() {
        super.onCreate()
        // binding stays null until this line, and initData attaches the adapter and click handlers
        // through binding?. only when the popup view binds to PopBottomOptionBinding.
        binding = DataBindingUtil.bind(popupImplView)
        initData()
    }

    private class ServerAdapter : BaseQuickAdapter<MineBean.ServerData, BaseDataBindingHolder<ItemCustomerServiceBinding>>(R.layout.item_customer_service) {
        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseDataBindingHolder<ItemCustomerServiceBinding>, item: MineBean.ServerData) {
            holder.dataBinding?.apply {
                val position = holder.adapterPosition
                // Only the exact string "1" shows the tag; null or any other value makes it
                // INVISIBLE, which keeps its space so the names stay aligned across rows.
                tvRecommend.visibility = if ("1" == (item.recommend ?: "")) View.VISIBLE else View.INVISIBLE
                tvRecommend.text = "推荐"
                // The divider is hidden only on the last row: with 3 items, position 2 equals
                // itemCount - 1 and is set to GONE.
                viewLine.visibility = if ((position == itemCount - 1)) View.GONE else View.VISIBLE
                tvOptionsName.text = item.name
            }
        }
    }


    interface OptionListener {
        fun doOption(data: MineBean.ServerData)
    }

    companion object {
        @JvmStatic
        fun show(activity: Activity, items: List<MineBean.ServerData>, doOption: ((MineBean.ServerData) -> Unit)? = null, onClose: (() -> Unit)? = null) {
            if (!ContextChecker.check(activity)) {
                return
            }
            val pop = PopCustomerService(activity, items)
            pop.doOption = doOption
            pop.onClose = onClose
            XPopup.Builder(activity)
                .popupAnimation(PopupAnimation.NoAnimation)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(pop)
                .show()
        }

        @JvmStatic
        fun showPop(activity: FragmentActivity?, pop: PopCustomerService?) {
            if (!ContextChecker.check(activity)) {
                return
            }
            XPopup.Builder(activity)
                .popupAnimation(PopupAnimation.NoAnimation)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(pop)
                .show()
        }
    }
}
