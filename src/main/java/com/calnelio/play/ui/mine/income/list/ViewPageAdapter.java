/*
 * Feeds a ViewPager with fragments built from tab descriptors: addTab records title, tag, fragment
 * class and arguments, and the pager then asks for the count, titles and fragment instances by
 * position.
 */
package com.calnelio.play.ui.mine.income.list;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calnelio.play.common.base.viewpage.ViewPageInfo;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class ViewPageAdapter extends FragmentPagerAdapter {
    private final Context mContext;
    private final ViewPager mViewPager;
    /**
     * List order is page order; a page position is used directly as an index here.
     */
    private final ArrayList<ViewPageInfo> mTabs = new ArrayList<>();
    protected TabLayout mViewTabs;

    public ViewPageAdapter(FragmentManager fm, ViewPager pager,FragmentActivity fragmentFactory) {
        // behavior 1: only the current fragment is resumed
        super(fm,1);
        mContext = pager.getContext();
        mViewPager = pager;
    }

    public void addTab(String title, String tag, Class<?> clss, Bundle args) {
        ViewPageInfo info = new ViewPageInfo(title, tag, clss, args);
        mTabs.add(info);
    }

    /**
     * The pager sees an added or cleared tab only after notifyDataSetChanged is called on this
     * adapter.
     */
    public void claerTab(){
        mTabs.clear();
    }

    /**
     * Returns the live list, so changes made through it alter the pages.
     */
    public ArrayList<ViewPageInfo> getTabs() {
        return mTabs == null ? new ArrayList<>() : mTabs;
    }
    @Override
    public int getCount() {
        return mTabs.size();
    }


    @Override
    public Fragment getItem(int position) {
        ViewPageInfo info = mTabs.get(position);
        // Builds a new fragment from the stored class name and arguments, so that class needs a
        // public no-argument constructor.
        return Fragment.instantiate(mContext, info.clss.getName(), info.args);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabs.get(position).title;
    }
}
