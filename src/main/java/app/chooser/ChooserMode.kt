package app.chooser

import app.selector.SelectorChangeListener
import com.calnelio.component.base.widget.selector.SelectorView

/**
 * How a tap on a selector changes the selection of its group.
 */
interface ChooserMode {
    fun choose(selectorView: SelectorView, policy: ChooserGroupPolicy, listener: SelectorChangeListener?)
}
