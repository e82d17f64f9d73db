/*
 * ButterKnife binding for HomeFragment. The constructor looks up ten views by id inside the source
 * view and stores each in the matching fragment field. unbind clears those fields and the stored
 * fragment, so it can succeed once per binding.
 */
package com.calnelio.play.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.google.android.material.tabs.TabLayout;
import com.opensource.svgaplayer.SVGAImageView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found or the view is not of the given class,
    // and the quoted field name appears in that error message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager2.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'mRelativeLayout'", RelativeLayout.class);
    target.ivOneKeyVoice = Utils.findRequiredViewAsType(source, R.id.iv_one_key_voice, "field 'ivOneKeyVoice'", SVGAImageView.class);
    target.ivRecharge = Utils.findRequiredViewAsType(source, R.id.iv_recharge, "field 'ivRecharge'", ImageView.class);
    target.ivActiveImg = Utils.findRequiredViewAsType(source, R.id.iv_active_img, "field 'ivActiveImg'", ImageView.class);
    target.iv_make_friends = Utils.findRequiredViewAsType(source, R.id.iv_make_friends, "field 'iv_make_friends'", ImageView.class);
    target.ll_make_friend = Utils.findRequiredViewAsType(source, R.id.ll_make_friend, "field 'll_make_friend'", LinearLayout.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.fragment_unread = Utils.findRequiredViewAsType(source, R.id.fragment_unread, "field 'fragment_unread'", FragmentContainerView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind on the same binding fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The fragment reference is dropped first, so later calls hit the check above even though the
    // field clearing below still runs on the local copy.
    this.target = null;

    // Nulling each field means the fragment no longer holds views of a layout that has been torn
    // down.
    target.tabLayout = null;
    target.viewPager = null;
    target.mRelativeLayout = null;
    target.ivOneKeyVoice = null;
    target.ivRecharge = null;
    target.ivActiveImg = null;
    target.iv_make_friends = null;
    target.ll_make_friend = null;
    target.iv_close = null;
    target.fragment_unread = null;
  }
}
