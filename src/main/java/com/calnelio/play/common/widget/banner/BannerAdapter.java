/*
 * Pages a list of views into a ViewPager, with each page object being the view itself. The list is
 * kept by reference, so its owner changes it in place and then calls notifyDataSetChanged.
 */
package com.calnelio.play.common.widget.banner;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

class BannerAdapter extends PagerAdapter {
    private List<View> banners;

    BannerAdapter(List<View> banners) {
        this.banners = banners;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The pages are the views themselves, so removing the page object drops exactly
        // the view that was added for it.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(banners.get(position));
        return banners.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every page as gone makes the pager destroy and re-create all pages after
        // notifyDataSetChanged, so views from a replaced list are not kept on screen.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
