/*
 * Binds the views of the widget_banner_layout resource. inflate creates the view tree and then
 * hands it to bind. bind looks up the pager indicator and the ViewPager by ID and keeps them, with
 * the FrameLayout root, in an immutable holder. Callers reach the root through getRoot and the two
 * children through the public final fields.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.calnelio.play.R;
import com.calnelio.play.common.widget.indicator.CirclePagerIndicator;

public final class WidgetBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CirclePagerIndicator bannerViewIndicator;

  @NonNull
  public final ViewPager bannerViewPager;

  private WidgetBannerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CirclePagerIndicator bannerViewIndicator, @NonNull ViewPager bannerViewPager) {
    this.rootView = rootView;
    this.bannerViewIndicator = bannerViewIndicator;
    this.bannerViewPager = bannerViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the root is added afterwards, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.widget_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBannerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding the ID that was not
    // found, and the code after the block turns that ID into its resource name for the exception
    // message.
    missingId: {
      id = R.id.banner_view_indicator;
      CirclePagerIndicator bannerViewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewIndicator == null) {
        break missingId;
      }

      id = R.id.banner_view_pager;
      ViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a FrameLayout; any other view type throws
      // ClassCastException.
      return new WidgetBannerLayoutBinding((FrameLayout) rootView, bannerViewIndicator,
          bannerViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
