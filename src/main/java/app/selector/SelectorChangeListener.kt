/*
 * Callback base for selector changes; the limit hook does nothing unless a subclass overrides it.
 */
package app.selector

import com.calnelio.component.base.widget.selector.SelectorView

abstract class SelectorChangeListener {

    abstract fun onChanged(
        selectorView: SelectorView,
        groupTag: String,
        selectorTag: String,
        selected: Boolean
    )

    open fun reachTheUpperLimit(groupTag: String, maxCount: Int) {

    }
}
