/*
 * Connects an IntimateFragment to the views under a root view. The constructor looks up five typed
 * views and stores them in the fragment's fields. It then routes clicks on two more views to the
 * fragment's onClick through ButterKnife debouncing listeners. unbind reverses all of this, and a
 * binding can be unbound only once.
 */
package com.calnelio.play.ui.msg.intimate;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnelio.component.base.widget.RatioFrameLayout;
import com.calnelio.play.R;
import com.calnelio.play.common.widget.recyclerview.refreshloadmore.SuperRefreshLayout;
import com.youth.banner.Banner;

public class IntimateFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target tells a second unbind call that the bindings are already
   * gone.
   */
  private IntimateFragment target;

  private View btnToHomeView;

  private View itemIntimateView;

  public IntimateFragment_ViewBinding(final IntimateFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the
    // description string names the field in that error.
    target.recyclerIm = Utils.findRequiredViewAsType(source, R.id.recycler_im, "field 'recyclerIm'", RecyclerView.class);
    target.fl_banner = Utils.findRequiredViewAsType(source, R.id.fl_banner, "field 'fl_banner'", RatioFrameLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'banner'", Banner.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshLayout'", SuperRefreshLayout.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_to_home, "method 'onClick'");
    // Kept so unbind can later detach this listener.
    btnToHomeView = view;
    // The debouncing listener drops rapid repeat clicks and only passes the first on to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Both clickable views share one onClick, so the fragment must tell them apart by the view it
    // is passed.
    view = Utils.findRequiredView(source, R.id.cl_item_intimate, "method 'onClick'");
    itemIntimateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    IntimateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated unbind throws at the check above.
    this.target = null;

    target.recyclerIm = null;
    target.fl_banner = null;
    target.banner = null;
    target.refreshLayout = null;
    target.mNestedScrollView = null;

    // Removing the listeners also drops the anonymous classes' reference to the fragment.
    btnToHomeView.setOnClickListener(null);
    btnToHomeView = null;
    itemIntimateView.setOnClickListener(null);
    itemIntimateView = null;
  }
}
