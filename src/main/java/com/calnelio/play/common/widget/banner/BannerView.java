/*
 * Shows a list of image URLs as a swipeable, self-advancing carousel with a circle indicator.
 * setData inflates one rounded image per URL, refreshes the adapter and indicator, then starts an
 * RxJava interval that moves the pager forward every delayTime seconds on the main thread,
 * wrapping back to the first page. The page-change callbacks track dragging: a drag disposes the
 * timer, and the return to idle restarts it. A click on any page is passed to the banner listener
 * together with the tracked page index.
 */
package com.calnelio.play.common.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnelio.play.AppContext;
import com.calnelio.play.R;
import com.calnelio.play.common.glide.GlideImageLoader;
import com.calnelio.play.common.widget.RadiusImageView;
import com.calnelio.play.common.widget.indicator.CirclePagerIndicator;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BannerView extends FrameLayout implements ViewPager.OnPageChangeListener, View.OnClickListener {

    private Context mContext;

    @BindView(R.id.banner_view_pager)
    ViewPager bannerViewPager;
    @BindView(R.id.banner_view_indicator)
    CirclePagerIndicator bannerViewIndicator;

    private List<View> banners;

    private BannerAdapter bannerAdapter;
    /**
     * Set by each timer tick and by each drag; when the pager next settles to idle this flag
     * triggers startScroll, so the interval is also re-created after every automatic page change.
     */
    private boolean isStopScroll;
    private CompositeDisposable compositeSubscription;
    /**
     * True while the pager is dragging or settling, or while its scroll position is away from
     * mCurrentItem.
     */
    private boolean isMoving;

    /**
     * In seconds; it is read only when the interval is created, so a change takes effect at the
     * next startScroll.
     */
    private int delayTime = 5;
    private int mCurrentItem;

    private OnBannerClickListener mOnClickListener;

    public BannerView(Context context) {
        super(context);
        banners = new ArrayList<>();
        isStopScroll = false;
        isMoving = false;
        mCurrentItem = 0;
        init(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        banners = new ArrayList<>();
        isStopScroll = false;
        isMoving = false;
        mCurrentItem = 0;
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.widget_banner_layout, this, true);
        // Must follow the inflate so the pager and indicator ids can be found, and must precede
        // setAdapter, which uses those fields.
        ButterKnife.bind(this);
        bannerAdapter = new BannerAdapter(banners);
        bannerViewPager.setAdapter(bannerAdapter);
        bannerViewPager.clearOnPageChangeListeners();
        bannerViewPager.addOnPageChangeListener(this);
        bannerViewIndicator.bindViewPager(bannerViewPager);
    }

    private void startScroll() {
        // Disposes any earlier interval so at most one timer drives the pager.
        destory();
        compositeSubscription = new CompositeDisposable();
        isStopScroll = false;
        Disposable subscription = Observable.interval(delayTime, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        // A tick is skipped only when the pager is moving and a stop is already
                        // pending.
                        if (isMoving && isStopScroll) {
                            return;
                        }
                        isStopScroll = true;
                        // An empty list is skipped because the modulo below would divide by zero.
                        if (banners.size() != 0) {
                            // Worked example: with 3 banners and mCurrentItem 2, (2 + 1) % 3 = 0
                            // wraps to the first page.
                            bannerViewPager.setCurrentItem(mCurrentItem = (mCurrentItem + 1) % banners.size());
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }


    private void stopScroll() {
        isStopScroll = true;
    }

    /**
     * The interval keeps ticking until it is disposed here; this can be called before any scroll
     * has started.
     */
    public void destory() {
        if (compositeSubscription != null) {
            compositeSubscription.dispose();
        }
    }

    @Override
    public void onClick(View view) {
        if (mOnClickListener != null) {
            mOnClickListener.onClick(view, mCurrentItem);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        isMoving = state != ViewPager.SCROLL_STATE_IDLE;
        switch (state) {
            case ViewPager.SCROLL_STATE_IDLE:
                if (isStopScroll) {
                    startScroll();
                }
                break;
            case ViewPager.SCROLL_STATE_DRAGGING:
                stopScroll();
                // Drops the timer so no tick moves the page under the user's finger; the flag set
                // just above makes the next idle state restart it.
                compositeSubscription.dispose();
                break;
            case ViewPager.SCROLL_STATE_SETTLING:

                break;
        }
    }

    @Override
    public void onPageScrolled(int pos, float positionOffset, int positionOffsetPixels) {
        isMoving = mCurrentItem != pos;
    }

    @Override
    public void onPageSelected(int position) {
        isMoving = false;
        // Keeps the index in step with swipes, so the next tick advances from the page the user
        // chose and clicks report that page.
        mCurrentItem = position;
    }

    /**
     * Stops the timer, rebuilds every page with a fixed radius of 15, refreshes the adapter and
     * indicator, and restarts scrolling.
     */
    public void setData(List<String> data) {
        destory();
        banners.clear();
        for (String icon : data) {
            RadiusImageView iv = (RadiusImageView) View.inflate(getContext(),R.layout.widget_banner_item,null);
            iv.setRadius(15);
            iv.setOnClickListener(this);
            GlideImageLoader.load(getContext(),icon,iv);
            banners.add(iv);
        }

        bannerAdapter.notifyDataSetChanged();
        bannerViewIndicator.notifyDataSetChanged();

        startScroll();
    }

    /**
     * Same as the other setData, but it takes a radius, crops to fill each page, and loads images
     * with the application context.
     */
    public void setData(List<String> data,int radius) {
        destory();
        banners.clear();
        for (String icon : data) {
            RadiusImageView iv = (RadiusImageView) View.inflate(getContext(),R.layout.widget_banner_item,null);
            iv.setRadius(radius);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv.setOnClickListener(this);
            GlideImageLoader.load(AppContext.context(),icon,iv);
            banners.add(iv);
        }

        bannerAdapter.notifyDataSetChanged();
        bannerViewIndicator.notifyDataSetChanged();

        startScroll();
    }

    /**
     * Returns this for chaining.
     */
    public BannerView setDelayTime(int second) {
        this.delayTime = second;
        return this;
    }
    public interface OnBannerClickListener {
        void onClick(View view, int position);
    }
    /**
     * Overloads View.setOnClickListener with a different parameter type; each page uses this view
     * as its plain click listener and reports the click through here.
     */
    public void setOnClickListener(OnBannerClickListener listener) {
        this.mOnClickListener = listener;
    }
}
