/*
 * Extends LinearLayoutManager with a LinearSnapHelper and a scroll listener, both installed by
 * attach(). After each layout pass and each scroll step, transformItems measures every child's
 * offset from the parent centre. When scrolling goes idle, or starts settling if enabled,
 * notifySelected asks the snap helper for the centred view. It reports that view only when its
 * adapter position differs from the last one reported. Selection callbacks come only through the
 * scroll listener that attach installs.
 */
package com.calnelio.play.common.widget.onekeyvoice;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A gallery row: items settle with one of them centred (the selected one). The ItemTransformer
 * is given each item's distance from the centre in item widths (0 at the centre) after every
 * layout and scroll; the OnItemSelectedListener hears the centred item when scrolling stops, and
 * during flings too when setCallbackInFling(true).
 */
public class GalleryLayoutManager extends LinearLayoutManager {

    public interface ItemTransformer {
        void transformItem(GalleryLayoutManager layoutManager, View item, float fraction);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(RecyclerView recyclerView, View item, int position);
    }

    private final LinearSnapHelper mSnapHelper = new LinearSnapHelper();
    private RecyclerView mRecyclerView;
    private ItemTransformer mItemTransformer;
    private OnItemSelectedListener mOnItemSelectedListener;
    private boolean mCallbackInFling;
    /**
     * -1 means nothing reported yet, so the first settled item is reported.
     */
    private int mCurSelectedPosition = -1;

    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            // With mCallbackInFling, selection is also reported when a fling starts settling,
            // using whichever item is nearest the centre at that moment.
            if (newState == RecyclerView.SCROLL_STATE_IDLE
                    || (mCallbackInFling && newState == RecyclerView.SCROLL_STATE_SETTLING)) {
                notifySelected();
            }
        }
    };

    public GalleryLayoutManager(int orientation) {
        super(null, orientation, false);
    }

    /** Becomes the list's layout manager and centres selectedPosition. */
    public void attach(RecyclerView recyclerView, int selectedPosition) {
        // Attaching to the same list again skips registration, so the scroll listener is not added
        // twice.
        if (mRecyclerView != recyclerView) {
            if (mRecyclerView != null) {
                mRecyclerView.removeOnScrollListener(mScrollListener);
            }
            mRecyclerView = recyclerView;
            recyclerView.setLayoutManager(this);
            mSnapHelper.attachToRecyclerView(recyclerView);
            recyclerView.addOnScrollListener(mScrollListener);
        }
        // Negative positions are clamped to 0.
        final int position = Math.max(0, selectedPosition);
        scrollToPosition(position);
        // Posted so the child has been laid out and has a size. The offset (parent - size) / 2
        // then centres it: a 1080px list and a 300px item give 390px.
        recyclerView.post(() -> {
            View child = findViewByPosition(position);
            // An item not yet laid out counts as size 0, which offsets it by half the parent.
            int size = child == null ? 0 : (getOrientation() == HORIZONTAL ? child.getWidth() : child.getHeight());
            int parent = getOrientation() == HORIZONTAL ? getWidth() : getHeight();
            scrollToPositionWithOffset(position, (parent - size) / 2);
        });
    }

    public void setCallbackInFling(boolean callbackInFling) {
        mCallbackInFling = callbackInFling;
    }

    public void setItemTransformer(ItemTransformer itemTransformer) {
        mItemTransformer = itemTransformer;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        transformItems();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        transformItems();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        transformItems();
        return scrolled;
    }

    private void transformItems() {
        if (mItemTransformer == null) {
            return;
        }
        boolean horizontal = getOrientation() == HORIZONTAL;
        float parentCenter = (horizontal ? getWidth() : getHeight()) / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) continue;
            float size = horizontal ? child.getWidth() : child.getHeight();
            // Zero-sized children are skipped to avoid dividing by zero.
            if (size == 0) continue;
            float center = horizontal ? (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
                    : (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f;
            // fraction is the centre distance in item sizes: a 300px item centred 150px right of
            // the parent centre gets 0.5, and one to the left gets a negative value.
            mItemTransformer.transformItem(this, child, (center - parentCenter) / size);
        }
    }

    private void notifySelected() {
        View snap = mSnapHelper.findSnapView(this);
        if (snap == null || mRecyclerView == null) {
            return;
        }
        int position = getPosition(snap);
        // Repeated idle states over the same item do not notify again.
        if (position != mCurSelectedPosition) {
            mCurSelectedPosition = position;
            if (mOnItemSelectedListener != null) {
                mOnItemSelectedListener.onItemSelected(mRecyclerView, snap, position);
            }
        }
    }
}
