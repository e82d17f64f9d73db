/*
 * Drives SuperRefreshLayout inside an activity window to check when its listener's onRefreshing
 * and onLoadMore fire. setUp puts 30 rows, each 100 px tall, into a 480 by 800 px layout. The rows
 * are wrapped in HeaderAndFooterRecyclerViewAdapter, and each callback bumps its own counter
 * field. scrollToEnd brings the list to its bottom. The tests expect one load-more per arrival at
 * the end while no load is pending. They also expect none while loading, none with load-more off,
 * and none after onFooterEnd.
 */
package com.calnelio.play.common.widget;

import com.calnelio.play.host.Session;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnelio.play.common.widget.recyclerview.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.calnelio.play.common.widget.recyclerview.refreshloadmore.SuperRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Refresh and load-more callbacks as the list screens (e.g. the friend list) wire them. */
@RunWith(RobolectricTestRunner.class)
public class SuperRefreshLayoutTest {

    private SuperRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private int refreshes;
    private int loads;

    @Before
    public void setUp() {
        // Session.open ends screens that an earlier test left open and resets the click guards and
        // the event bus before building this activity.
        Activity activity = Session.INSTANCE.open(Activity.class).setup().get();
        refreshLayout = new SuperRefreshLayout(activity);
        recyclerView = new RecyclerView(activity);
        refreshLayout.addView(recyclerView);
        // This fixes the window content at 480 by 800 px: 30 rows of 100 px make 3000 px, so the
        // list can scroll well past one screen.
        activity.setContentView(refreshLayout, new ViewGroup.LayoutParams(480, 800));
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(new HeaderAndFooterRecyclerViewAdapter(new Rows(30)));
        refreshLayout.setRecyclerView(activity, recyclerView);
        refreshLayout.setOnSuperRefreshLayoutListener(new SuperRefreshLayout.OnSuperRefreshLayoutListener() {
            @Override
            public void onRefreshing() {
                refreshes++;
            }

            @Override
            public void onLoadMore() {
                loads++;
            }
        });
        // The measure and layout are explicit because no frame is drawn here; without them the
        // list has no size and cannot scroll.
        refreshLayout.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        refreshLayout.layout(0, 0, 480, 800);
    }

    private void scrollToEnd() {
        // 100000 px is far beyond the 3000 px of rows, so the scroll stops at the list's bottom.
        recyclerView.scrollBy(0, 100000);
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        // The relayout at the scrolled position comes before the last small scroll, which the
        // tests expect to have triggered onLoadMore by the time it returns.
        recyclerView.layout(0, 0, 480, 800);
        recyclerView.scrollBy(0, 10);
    }

    @Test
    public void refreshAsksForFirstPageAndLoadMoreOnlyOnceUntilComplete() {
        // The count is checked right after refresh(), so onRefreshing is expected to be called
        // synchronously.
        refreshLayout.refresh();
        assertEquals(1, refreshes);
        // This ends the loading state that the refresh started, so reaching the end may ask for
        // the next page.
        refreshLayout.onLoadComplete();

        scrollToEnd();
        assertEquals(1, loads);
        // Still loading: reaching the end again asks for nothing more.
        recyclerView.scrollBy(0, -50);
        // Scrolling up 50 px and down 60 px lands at the end again; with the first load still
        // pending, the count must stay at 1.
        recyclerView.scrollBy(0, 60);
        assertEquals(1, loads);

        refreshLayout.onLoadComplete();
        recyclerView.scrollBy(0, -50);
        recyclerView.scrollBy(0, 60);
        // After onLoadComplete, the same up-and-down move asks again, so the count becomes 2.
        assertEquals(2, loads);
    }

    @Test
    public void loadMoreOffOrFooterEndAsksForNoMorePages() {
        // With load-more off, reaching the end must leave the load counter at 0.
        refreshLayout.setLoadMore(false);
        scrollToEnd();
        assertEquals(0, loads);

        refreshLayout.setLoadMore(true);
        // onFooterEnd marks that there are no more pages: even with load-more back on, returning
        // to the end asks for nothing and adds one footer row.
        refreshLayout.onFooterEnd();
        recyclerView.scrollBy(0, -50);
        recyclerView.scrollBy(0, 60);
        assertEquals(0, loads);
        // The "no more" footer follows the 30 rows.
        assertEquals(31, recyclerView.getAdapter().getItemCount());
    }

    /**
     * A fixed-count adapter whose rows are 100 px tall, labelled by position.
     */
    private static class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int count;

        Rows(int count) {
            this.count = count;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView tv = new TextView(parent.getContext());
            // The fixed 100 px height makes the total height predictable, which is what the scroll
            // distances above rely on.
            tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
            return new RecyclerView.ViewHolder(tv) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText("row " + position);
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }
}
