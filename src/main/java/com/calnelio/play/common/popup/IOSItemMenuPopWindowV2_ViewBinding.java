/*
 * ButterKnife binding for IOSItemMenuPopWindowV2. It finds rvc and tv_cancel in the inflated view,
 * assigns them to the popup's fields, and sends debounced clicks on tv_cancel to the no-argument
 * onClick. unbind clears both fields and the listener; a second call throws IllegalStateException
 * because target is already null.
 */
package com.calnelio.play.common.popup;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnelio.play.R;

public class IOSItemMenuPopWindowV2_ViewBinding implements Unbinder {
  private IOSItemMenuPopWindowV2 target;

  private View tvCancelView;

  public IOSItemMenuPopWindowV2_ViewBinding(final IOSItemMenuPopWindowV2 target, View source) {
    this.target = target;

    target.rvc = Utils.findRequiredViewAsType(source, R.id.rvc, "field 'rvc'", RecyclerView.class);
    View view;
    // Binding fails here with an exception if the layout has no tv_cancel view.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onClick'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    IOSItemMenuPopWindowV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvc = null;
    target.mTvCancel = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
