package com.calnelio.component.base.widget.selector

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.selector.SelectorGroupManager

/**
 * A view that can be selected within a group. Subclasses build their content in createView (run
 * from the constructor, before their own init blocks) and show the state in onSelectChange. A tap
 * asks the group's manager to select it; the view's tag (android:tag) names it to listeners.
 */
abstract class SelectorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var groupTag: String = ""
        private set

    private var groupManager: SelectorGroupManager? = null

    val selectorTag: String
        get() = tag?.toString() ?: ""

    init {
        createView(attrs)
        setOnClickListener { groupManager?.select(this) }
    }

    fun addGroupManager(manager: SelectorGroupManager, groupTag: String) {
        this.groupManager = manager
        this.groupTag = groupTag
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        onSelectChange(selected)
    }

    abstract fun createView(attrs: AttributeSet?)

    abstract fun onSelectChange(isSelected: Boolean)
}
