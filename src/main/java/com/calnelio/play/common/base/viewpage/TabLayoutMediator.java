/*
 * Wraps material's TabLayoutMediator so callers use this package's class. Build it after the pager
 * has its adapter, call attach to create the tabs and keep them in step with the pages, and call
 * detach to stop.
 */
package com.calnelio.play.common.base.viewpage;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Links a TabLayout to a ViewPager2 (material's mediator); the strategy names each tab.
 */
public class TabLayoutMediator {

    private final com.google.android.material.tabs.TabLayoutMediator mediator;

    public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager,
                             com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy strategy) {
        mediator = new com.google.android.material.tabs.TabLayoutMediator(tabLayout, viewPager, strategy);
    }

    public void attach() {
        mediator.attach();
    }

    public void detach() {
        mediator.detach();
    }
}
