/*
 * On every scroll step the list checks whether any part of the banner given to setBannerView is
 * still on screen. It starts or stops the banner only when that differs from the last known state,
 * which is kept in mBannerRunning.
 */
package com.calnelio.play.common.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

/**
 * The home lists: a RecyclerView whose header banner turns only while it can be seen; scrolling
 * it out of view stops the banner and scrolling back starts it again.
 */
public class HomeRecyclerView extends RecyclerView {

    private Banner mBannerView;
    /**
     * A newly set banner is assumed to be turning, so the first scroll that hides it stops it.
     */
    private boolean mBannerRunning = true;

    public HomeRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public HomeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                updateBanner();
            }
        });
    }

    public void setBannerView(Banner bannerView) {
        mBannerView = bannerView;
        mBannerRunning = true;
    }

    private void updateBanner() {
        if (mBannerView == null) {
            return;
        }
        // getLocalVisibleRect returns false once no pixel of the banner is on screen; a detached
        // banner also counts as hidden.
        boolean visible = mBannerView.isAttachedToWindow() && mBannerView.getLocalVisibleRect(new Rect());
        // start and stop are called only on a change, not on every scrolled event.
        if (visible && !mBannerRunning) {
            mBannerView.start();
            mBannerRunning = true;
        } else if (!visible && mBannerRunning) {
            mBannerView.stop();
            mBannerRunning = false;
        }
    }
}
