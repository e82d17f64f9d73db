/*
 * Ties a SwipeRefreshLayout to one RecyclerView. The layout's own pull gesture ends in onRefresh,
 * and the scroll listener added in setRecyclerView calls loadMore whenever the last position is
 * visible. Two flags gate load more: mCanLoadMore, set by setLoadMore and cleared by onFooterEnd,
 * and mIsOnLoading, set by loadMore and cleared by onLoadComplete, onRefresh or onFooterEnd.
 * loadMore also waits while a refresh is showing. Scrolling can trigger load more only after
 * setRecyclerView has been called.
 */
package com.calnelio.play.common.widget.recyclerview.refreshloadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull to refresh plus load more: pulling down (or refresh()) calls onRefreshing; scrolling the
 * RecyclerView to its last item calls onLoadMore once, while load more is on and nothing is
 * loading. onLoadComplete ends both states. onFooterEnd turns load more off and, when the list's
 * adapter is a HeaderAndFooterRecyclerViewAdapter, shows a "no more" footer.
 */
public class SuperRefreshLayout extends SwipeRefreshLayout implements SwipeRefreshLayout.OnRefreshListener {

    public interface OnSuperRefreshLayoutListener {
        void onRefreshing();

        void onLoadMore();
    }

    private RecyclerView mRecyclerView;
    private OnSuperRefreshLayoutListener listener;
    /**
     * Load more stays allowed until onFooterEnd or setLoadMore(false) turns it off.
     */
    private boolean mCanLoadMore = true;
    /**
     * Stays true from a load more request until the caller reports back, so repeated scroll events
     * ask only once.
     */
    private boolean mIsOnLoading = false;
    private TextView mFooterView;

    public SuperRefreshLayout(Context context) {
        this(context, null);
    }

    public SuperRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout listens to its own pull gesture, so a pull goes through onRefresh below.
        setOnRefreshListener(this);
    }

    public void setOnSuperRefreshLayoutListener(OnSuperRefreshLayoutListener listener) {
        this.listener = listener;
    }

    public void setRecyclerView(Context context, RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // A dy greater than 0 is a scroll toward the end of the list.
                if (dy > 0 && isScrollToBottom()) {
                    loadMore();
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Also fires when scrolling stops at the end. canScrollVertically(-1) requires the
                // list to be scrolled away from its top, so a list that fits on one screen does
                // not load more on idle.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && isScrollToBottom()
                        && recyclerView.canScrollVertically(-1)) {
                    loadMore();
                }
            }
        });
    }

    public void setLoadMore(boolean loadMore) {
        mCanLoadMore = loadMore;
        // Turning load more back on removes the "no more" footer that onFooterEnd added.
        if (loadMore && mRecyclerView != null && mFooterView != null) {
            RecyclerViewUtils.removeFooterView(mRecyclerView);
            mFooterView = null;
        }
    }

    /** Shows the refreshing state and asks the listener for the first page. */
    public void refresh() {
        setRefreshing(true);
        onRefresh();
    }

    public void onLoadComplete() {
        setRefreshing(false);
        mIsOnLoading = false;
    }

    /** No more pages: load more stops and the list says so in its footer. */
    public void onFooterEnd() {
        mCanLoadMore = false;
        mIsOnLoading = false;
        // Only one footer is built, and RecyclerViewUtils also skips adding it when the adapter
        // already has a footer.
        if (mRecyclerView != null && mFooterView == null) {
            mFooterView = new TextView(getContext());
            mFooterView.setText("没有更多了");
            mFooterView.setGravity(Gravity.CENTER);
            // This is 12 dp in pixels; at density 2.0 it is 24 px.
            int pad = (int) (12 * getResources().getDisplayMetrics().density);
            mFooterView.setPadding(0, pad, 0, pad);
            mFooterView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            RecyclerViewUtils.setFooterView(mRecyclerView, mFooterView);
        }
    }

    @Override
    public void onRefresh() {
        // A refresh clears any pending load more, so loading can start again afterwards.
        mIsOnLoading = false;
        if (listener != null) {
            listener.onRefreshing();
        }
    }

    private void loadMore() {
        // isRefreshing() blocks load more while the pull refresh is showing.
        if (!mCanLoadMore || mIsOnLoading || isRefreshing() || listener == null) {
            return;
        }
        mIsOnLoading = true;
        listener.onLoadMore();
    }

    /**
     * True when the last adapter position is visible. The count includes header and footer rows
     * when the adapter is a HeaderAndFooterRecyclerViewAdapter.
     */
    private boolean isScrollToBottom() {
        RecyclerView.LayoutManager lm = mRecyclerView.getLayoutManager();
        RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
        if (lm == null || adapter == null || adapter.getItemCount() == 0) {
            return false;
        }
        int last;
        // GridLayoutManager extends LinearLayoutManager, so grids take this branch too.
        if (lm instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        } else if (lm instanceof StaggeredGridLayoutManager) {
            int[] into = ((StaggeredGridLayoutManager) lm).findLastVisibleItemPositions(null);
            last = -1;
            // Staggered grids report one last position per span, and the largest one counts; for
            // example, [8, 9] with 10 items gives 9, which is the end.
            for (int p : into) last = Math.max(last, p);
        } else {
            // Any other layout manager never triggers load more.
            return false;
        }
        return last >= adapter.getItemCount() - 1;
    }
}
