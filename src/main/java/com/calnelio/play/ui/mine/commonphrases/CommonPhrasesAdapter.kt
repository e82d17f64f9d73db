/*
 * Binds each common-phrase entry to an editable row and reports an edited phrase back through
 * OnFocusChangeListener. The row's text field and the keyboard observer share etFocusPos. Gaining
 * focus records the row, and either losing focus or hiding the keyboard reports it. The keyboard
 * path then resets the position and clears focus. The clear icon is shown only when the phrase has
 * text.
 */
package com.calnelio.play.ui.mine.commonphrases

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.widget.AppCompatEditText

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.calnelio.play.R
import com.calnelio.play.common.bean.UserWordData
import com.calnelio.play.common.listener.KeyboardStateObserver
import com.calnelio.play.common.utils.LogKit
import com.calnelio.play.databinding.ItemCommonPhrasesBinding

class CommonPhrasesAdapter(context: Context) :
    BaseQuickAdapter<UserWordData, BaseDataBindingHolder<ItemCommonPhrasesBinding>>(
        R.layout.item_common_phrases
    ) {
    interface OnFocusChangeListener {
        fun onFocusChange(view: View, position: Int, item: UserWordData)
    }

    var onFocusChangeListener: OnFocusChangeListener? = null

    private val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    init {
        // Routes taps on the clear icon to the adapter's child-click listener.
        addChildClickViewIds(R.id.iv_clear)
    }

    /**
     * Data index of the field that last gained focus; -1 means no edit is waiting to be reported.
     */
    var etFocusPos = -1

    @SuppressLint("ClickableViewAccessibility")
    override fun convert(holder: BaseDataBindingHolder<ItemCommonPhrasesBinding>, item: UserWordData) {
        // Skips header rows to get a data index, e.g. layout position 3 with one header gives 2;
        // it is captured once per bind.
        val position = holder.layoutPosition - headerLayoutCount
        holder.dataBinding?.userWord = item
        holder.setVisible(R.id.iv_clear, !TextUtils.isEmpty(item.content))
        holder.getView<AppCompatEditText>(R.id.et_content).setOnFocusChangeListener { view, b ->
            if (b) {
                etFocusPos = position
            }
            if (!b && etFocusPos != -1) {
                onFocusChangeListener?.onFocusChange(view, position, item)
                LogKit.Forest.i("setOnFocusChangeListener position:$position  b: $b")
            }
        }
        // Casts context to Activity, so the list must live inside an Activity or this throws
        // ClassCastException.
        KeyboardStateObserver.getKeyboardStateObserver(context as Activity).setKeyboardVisibilityListener(object :
            KeyboardStateObserver.OnKeyboardVisibilityListener {
            override fun onKeyboardShow() {
            }

            // Report the phrase being edited when the keyboard is dismissed, then drop the focus.
            // Each bind registers its own observer, so only the one whose field has focus acts.
            override fun onKeyboardHide() {
                if (!holder.dataBinding!!.etContent.hasFocus()) return
                if (etFocusPos != -1) {
                    onFocusChangeListener?.onFocusChange(holder.dataBinding!!.etContent, etFocusPos, data[etFocusPos])
                }
                // Reset before clearFocus so the focus-loss branch above sees -1 and does not
                // report the same edit a second time.
                etFocusPos = -1
                holder.dataBinding!!.etContent.clearFocus()
            }
        })
    }
}
