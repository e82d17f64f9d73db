/*
 * Feeds a ViewPager a fixed list of fragments by index. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
 * only the page on screen reaches resumed, while the others stop at started.
 */
package com.calnelio.play.common.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager pages from a fixed list of fragments.
 */
public class FragmentAdapter extends FragmentPagerAdapter {

    /**
     * Kept as passed in; its order is the page order and its size is the page count.
     */
    private final List<Fragment> fragments;

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
