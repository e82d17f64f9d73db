package com.calnelio.play.common.widget;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import com.calnelio.play.common.widget.wheelview.NumericWheelAdapter;
import com.calnelio.play.common.widget.wheelview.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The day wheel as the birthday picker drives it. */
@RunWith(RobolectricTestRunner.class)
public class WheelViewTest {

    @Test
    public void dayWheelHoldsOneToThirtyOneAndTellsChanges() {
        WheelView day = new WheelView(RuntimeEnvironment.getApplication());
        day.setCyclic(false);
        day.setAdapter(new NumericWheelAdapter(1, 31));
        List<int[]> changes = new ArrayList<>();
        day.addChangingListener((wheel, oldValue, newValue) -> changes.add(new int[]{oldValue, newValue}));

        assertEquals(31, day.getAdapter().getItemsCount());
        day.setCurrentItem(30);
        assertEquals("31", day.getAdapter().getItem(day.getCurrentItem()));
        // Outside the range a non-cyclic wheel keeps its item.
        day.setCurrentItem(31);
        assertEquals(30, day.getCurrentItem());
        assertEquals(1, changes.size());
        assertEquals(0, changes.get(0)[0]);
        assertEquals(30, changes.get(0)[1]);
    }

    @Test
    public void shorterMonthKeepsIndexWithinTheNewRange() {
        WheelView day = new WheelView(RuntimeEnvironment.getApplication());
        day.setAdapter(new NumericWheelAdapter(1, 31));
        day.setCurrentItem(30);
        // February of a common year: the picker swaps in 1..28, then moves the day to index 27.
        day.setAdapter(new NumericWheelAdapter(1, 28));
        day.setCurrentItem(27);
        assertEquals("28", day.getAdapter().getItem(day.getCurrentItem()));
    }
}
