package app.selector

import android.content.Context
import android.util.AttributeSet
import org.robolectric.RuntimeEnvironment
import com.calnelio.component.base.widget.selector.SelectorView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The greeting-mode choice: one of three selectors, as the common-phrases screen groups them. */
@RunWith(RobolectricTestRunner::class)
class SelectorGroupManagerTest {

    class Option(context: Context) : SelectorView(context) {
        override fun createView(attrs: AttributeSet?) {}
        override fun onSelectChange(isSelected: Boolean) {}
    }

    @Test
    fun singleModeMovesTheSelectionAndTellsTheChosenView() {
        val context = RuntimeEnvironment.getApplication()
        val sys = Option(context).apply { tag = "sys" }
        val text = Option(context).apply { tag = "text" }
        val manager = SelectorGroupManager.Builder()
            .addGroup("meeting", sys, text)
            .build()
        val events = mutableListOf<String>()
        manager.setListener(object : SelectorChangeListener() {
            override fun onChanged(selectorView: SelectorView, groupTag: String, selectorTag: String, selected: Boolean) {
                events.add("$groupTag/$selectorTag/$selected")
            }
        })

        manager.select(sys)
        text.performClick()

        assertFalse(sys.isSelected)
        assertTrue(text.isSelected)
        assertEquals(listOf("meeting/sys/true", "meeting/text/true"), events)
    }
}
