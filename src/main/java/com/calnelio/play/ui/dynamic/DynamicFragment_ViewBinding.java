/*
 * Binds the lobby fragment's list, refresh layout and text view from the given root view, and
 * routes taps on the publish button to the fragment's onClick; unbind reverses this and may run
 * only once.
 */
package com.calnelio.play.ui.dynamic;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.calnelio.play.common.widget.recyclerview.refreshloadmore.SuperRefreshLayout;

public class DynamicFragment_ViewBinding implements Unbinder {
  private DynamicFragment target;

  /**
   * Kept so unbind can detach the click listener from the publish button.
   */
  private View view7f0a025b;

  public DynamicFragment_ViewBinding(final DynamicFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id; the quoted text names the field in that
    // error.
    target.recyclerDynamic = Utils.findRequiredViewAsType(source, R.id.recycler_dynamic, "field 'recyclerDynamic'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SuperRefreshLayout.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_publish, "method 'onClick'");
    view7f0a025b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DynamicFragment target = this.target;
    // A second unbind call fails here because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerDynamic = null;
    target.refresh = null;
    target.mTextView = null;

    view7f0a025b.setOnClickListener(null);
    view7f0a025b = null;
  }
}
