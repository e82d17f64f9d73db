/*
 * Assigns BannerView's pager and indicator fields by looking up required views by id in a source
 * view, and unbind clears them again.
 */
package com.calnelio.play.common.widget.banner;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.calnelio.play.common.widget.indicator.CirclePagerIndicator;

public class BannerView_ViewBinding implements Unbinder {
  private BannerView target;

  @UiThread
  public BannerView_ViewBinding(BannerView target) {
    // With one argument, the target view itself is searched for the child views.
    this(target, target);
  }

  @UiThread
  public BannerView_ViewBinding(BannerView target, View source) {
    this.target = target;

    // The text names the field in the error raised if the id is missing or the view has the wrong
    // type.
    target.bannerViewPager = Utils.findRequiredViewAsType(source, R.id.banner_view_pager, "field 'bannerViewPager'", ViewPager.class);
    target.bannerViewIndicator = Utils.findRequiredViewAsType(source, R.id.banner_view_indicator, "field 'bannerViewIndicator'", CirclePagerIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerView target = this.target;
    // Target is cleared before the fields, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerViewPager = null;
    target.bannerViewIndicator = null;
  }
}
