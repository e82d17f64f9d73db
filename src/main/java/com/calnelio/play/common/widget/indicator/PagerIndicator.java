/*
 * Contract for a page indicator that receives a ViewPager's page-change events, binds to a pager
 * either at its current page or at a given starting page, forwards events to another listener and
 * refreshes when the data changes.
 */
package com.calnelio.play.common.widget.indicator;

import androidx.viewpager.widget.ViewPager;

public interface PagerIndicator extends ViewPager.OnPageChangeListener {
    void setCurrentItem(int current);

    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

    void notifyDataSetChanged();

    void bindViewPager(ViewPager viewpager);

    void bindViewPager(ViewPager view, int initpos);

    @Override
    void onPageScrollStateChanged(int state);

    @Override
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    @Override
    void onPageSelected(int position);

}
