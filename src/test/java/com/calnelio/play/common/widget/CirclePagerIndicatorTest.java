/*
 * Checks that a CirclePagerIndicator bound twice to the same ViewPager2 still follows the pager's
 * adapter. The test binds twice and lays the indicator out once so that no layout is pending. It
 * then grows the Pages adapter by one page and expects the indicator to request a new layout.
 */
package com.calnelio.play.common.widget;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calnelio.play.common.widget.indicator.page2.CirclePagerIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The gift popup's page dots (page2.CirclePagerIndicator under a ViewPager2). */
@RunWith(RobolectricTestRunner.class)
public class CirclePagerIndicatorTest {

    @Test
    public void bindingTheSamePagerAgainKeepsFollowingItsPages() {
        ViewPager2 pager = new ViewPager2(RuntimeEnvironment.getApplication());
        Pages pages = new Pages();
        pager.setAdapter(pages);
        CirclePagerIndicator dots = new CirclePagerIndicator(RuntimeEnvironment.getApplication());

        dots.bindViewPager(pager);
        // The second bind is the case under test: the assertion below fails if, after it, the
        // indicator no longer hears the adapter's inserts.
        dots.bindViewPager(pager);

        // laid out once, then a third page comes in: the dots ask for a new layout
        dots.measure(0, 0);
        // A finished layout clears any pending request, so the later assertTrue passes only
        // through a request that the insert caused.
        dots.layout(0, 0, dots.getMeasuredWidth(), dots.getMeasuredHeight());
        // The count changes before notifying, because the adapter is read back through
        // getItemCount: 2 pages become 3, and the new page sits at index 2.
        pages.count = 3;
        pages.notifyItemInserted(2);
        assertTrue(dots.isLayoutRequested());
    }

    private static class Pages extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        int count = 2;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new View(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }
}
