/*
 * Builds ViewPager2 pages from the tabs registered with addTab, and createFragment instantiates
 * each page's fragment from its class name and arguments, then caches it by position. Each tab
 * gets an id from a counter, so getItemId and containsItem let FragmentStateAdapter tell old pages
 * from new ones after claerTab and re-adding. addTab and claerTab do not notify the adapter, so
 * callers must do it after changing tabs.
 */
package com.calnelio.play.common.base.viewpage;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * ViewPager2 pages built from the added tabs; each page's fragment is made from its class and
 * arguments when the pager first shows the page, and kept: getItem returns that fragment, or null
 * while the pager has not made it yet.
 */
public class ViewPageFragmentAdapter extends FragmentStateAdapter {

    private final ArrayList<ViewPageInfo> mTabs = new ArrayList<>();
    private final Map<Integer, Fragment> mFragments = new HashMap<>();
    /**
     * Runs parallel to mTabs, index for index, holding each tab's id.
     */
    private final ArrayList<Long> mIds = new ArrayList<>();
    /**
     * Not reset by claerTab, so tabs added after a clear get ids the pager has not seen (0 and 1,
     * then 2 and 3), and it drops the old fragments instead of reusing them.
     */
    private long mNextId;
    protected final TabLayout mTabLayout;
    protected final ViewPager2 mViewPager;

    public ViewPageFragmentAdapter(FragmentManager fm, TabLayout tabLayout, ViewPager2 pager, LifecycleOwner owner) {
        super(fm, owner.getLifecycle());
        mTabLayout = tabLayout;
        mViewPager = pager;
    }

    public void addTab(String title, String tag, Class<?> clss, Bundle args) {
        mTabs.add(new ViewPageInfo(title, tag, clss, args));
        mIds.add(mNextId++);
    }

    public void claerTab() {
        mTabs.clear();
        // Emptying the cache stops createFragment from handing an old fragment back for a reused
        // position.
        mFragments.clear();
        mIds.clear();
    }

    public ArrayList<ViewPageInfo> getTabs() {
        return mTabs;
    }

    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment = mFragments.get(position);
        if (fragment == null) {
            ViewPageInfo info = mTabs.get(position);
            // The class is created through its name, so it needs a public no-argument constructor.
            fragment = Fragment.instantiate(mViewPager.getContext(), info.clss.getName(), info.args);
            mFragments.put(position, fragment);
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        return mTabs.size();
    }

    @Override
    public long getItemId(int position) {
        return mIds.get(position);
    }

    @Override
    public boolean containsItem(long itemId) {
        return mIds.contains(itemId);
    }
}
