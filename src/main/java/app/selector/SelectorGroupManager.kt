/*
 * Groups selector views by tag and sends each selection to the chooser mode for that view's group,
 * together with the current change listener. The Builder collects views per tag, and build gives
 * each group without a fixed entry a chooser for the builder's selection mode and its max count.
 * Building the manager registers it with every view under that view's group tag.
 */
package app.selector

import app.chooser.ChooserGroupPolicy
import app.chooser.ChooserMode
import app.chooser.MultipleChooserMode
import app.chooser.SingleChooserMode
import com.calnelio.component.base.widget.selector.SelectionMode
import com.calnelio.component.base.widget.selector.SelectorView

class SelectorGroupManager private constructor(
    private val groupViews: Map<String, List<SelectorView>>,
    private val groupInfos: Map<String, ChooserModeInfo>
) : ChooserGroupPolicy {

    data class ChooserModeInfo(val chooserMode: ChooserMode, val maxCount: Int)


    /**
     * Registration happens during construction, so every view can reach this manager once build
     * returns.
     */
    init {
        groupViews.forEach { (key, list) ->
            list.forEach { selectorView ->
                selectorView.addGroupManager(this, key)
            }
        }
    }

    /**
     * Null until setListener is called, so earlier selections pass a null listener to the chooser.
     */
    private var listener: SelectorChangeListener? = null

    private fun chooserOf(groupTag: String): ChooserMode? {
        return groupInfos[groupTag]?.chooserMode
    }

    override fun getMaxCount(groupTag: String): Int {
        // A tag with no info counts as unlimited and returns Int.MAX_VALUE.
        return groupInfos[groupTag]?.maxCount ?: Int.MAX_VALUE
    }

    fun select(selectorView: SelectorView) {
        // A view whose group tag has no chooser info is ignored.
        chooserOf(selectorView.groupTag)?.choose(selectorView, this, listener)
    }

    fun setListener(onSelectorChangeListener: SelectorChangeListener) {
        this.listener = onSelectorChangeListener
    }

    class Builder(private val selectorMode: SelectionMode = SelectionMode.MODE_SINGLE) {

        private var singleChooser: SingleChooserMode? = null

        private var multipleChooser: MultipleChooserMode? = null

        private var maxCount = Int.MAX_VALUE

        private val groupViews: MutableMap<String, MutableList<SelectorView>> = mutableMapOf()

        private val chooserInfos: MutableMap<String, ChooserModeInfo> = mutableMapOf()

        private val fixedChooserInfos: MutableMap<String, ChooserModeInfo> = mutableMapOf()

        /**
         * Uses the stored chooser for the mode if one is set, otherwise a new instance.
         */
        private fun chooserFor(mode: SelectionMode): ChooserMode {
            return when (mode) {
                SelectionMode.MODE_SINGLE ->
                    singleChooser ?: SingleChooserMode()

                SelectionMode.MODE_MULTIPLE ->
                    multipleChooser ?: MultipleChooserMode()
            }
        }

        fun addGroup(groupTag: String, vararg selectorView: SelectorView): Builder {
            // An empty vararg adds no entry, so that tag gets no chooser.
            if (selectorView.isNotEmpty()) {
                val groupList = groupViews.getOrPut(groupTag) { mutableListOf() }
                groupList.addAll(selectorView)
            }
            return this
        }

        fun build(): SelectorGroupManager {
            // Tags with a fixed entry are skipped here; putAll then adds the fixed entries,
            // including those for tags that have no views.
            val restGroups = groupViews.keys.filterNot { fixedChooserInfos.keys.contains(it) }
            restGroups.forEach {
                chooserInfos[it] = ChooserModeInfo(chooserFor(selectorMode), maxCount)
            }
            chooserInfos.putAll(fixedChooserInfos)
            return SelectorGroupManager(groupViews, chooserInfos)
        }
    }

    companion object {

    }
}
