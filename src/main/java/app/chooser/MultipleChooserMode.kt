/*
 * Tracks, for each group tag, the views this instance has selected. A tap on a selected view
 * deselects it; any other tap selects the view unless the group already holds its policy maximum.
 * Only selections made through this instance count toward that maximum.
 */
package app.chooser

import app.selector.SelectorChangeListener
import com.calnelio.component.base.widget.selector.SelectorView

/**
 * Each tap toggles the view; a group already holding its maximum refuses another selection and
 * tells the listener.
 */
class MultipleChooserMode : ChooserMode {

    /**
     * A group's set is created on the first tap in that group and is never removed, even after it
     * becomes empty.
     */
    private val selected: MutableMap<String, MutableSet<SelectorView>> = mutableMapOf()

    override fun choose(selectorView: SelectorView, policy: ChooserGroupPolicy, listener: SelectorChangeListener?) {
        val groupTag = selectorView.groupTag
        val group = selected.getOrPut(groupTag) { mutableSetOf() }
        if (group.contains(selectorView)) {
            group.remove(selectorView)
            selectorView.isSelected = false
            listener?.onChanged(selectorView, groupTag, selectorView.selectorTag, false)
            return
        }
        val maxCount = policy.getMaxCount(groupTag)
        // With a maximum of 2 and two views already selected, a third view gets no selection; only
        // reachTheUpperLimit is called. A maximum of 0 refuses every selection.
        if (group.size >= maxCount) {
            listener?.reachTheUpperLimit(groupTag, maxCount)
            return
        }
        group.add(selectorView)
        selectorView.isSelected = true
        listener?.onChanged(selectorView, groupTag, selectorView.selectorTag, true)
    }
}
