/*
 * Binds the generic fragment pager to BaseFragment pages, passing the manager and list straight
 * through.
 */
package com.calnelio.play.ui.home.userinfo.img;

import androidx.fragment.app.FragmentManager;

import com.calnelio.play.common.base.BaseFragment;

import java.util.List;

public class ImageListAdapter extends BaseFragmentPagerAdapter<BaseFragment> {
    public ImageListAdapter(FragmentManager fm, List<BaseFragment> list) {
        super(fm, list);
    }
}
