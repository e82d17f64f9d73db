package app.chooser

import app.selector.SelectorChangeListener
import com.calnelio.component.base.widget.selector.SelectorView

/**
 * One selected view per group: choosing a view deselects the one chosen before; choosing the
 * selected view again changes nothing. Only the chosen view is told to the listener, which may
 * choose another view in its turn.
 */
class SingleChooserMode : ChooserMode {

    private val selected: MutableMap<String, SelectorView> = mutableMapOf()

    override fun choose(selectorView: SelectorView, policy: ChooserGroupPolicy, listener: SelectorChangeListener?) {
        val groupTag = selectorView.groupTag
        val previous = selected[groupTag]
        if (previous === selectorView && selectorView.isSelected) {
            return
        }
        if (previous != null && previous !== selectorView) {
            previous.isSelected = false
        }
        selected[groupTag] = selectorView
        selectorView.isSelected = true
        listener?.onChanged(selectorView, groupTag, selectorView.selectorTag, true)
    }
}
