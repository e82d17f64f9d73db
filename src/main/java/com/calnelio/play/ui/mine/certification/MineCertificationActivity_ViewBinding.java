/*
 * Wires MineCertificationActivity to its layout: the constructor finds the certification
 * RecyclerView and the SuperRefreshLayout by id, stores them in the activity's fields, and routes
 * clicks on the help text to the activity's onClick. unbind undoes each of these steps and then
 * lets the toolbar base class release its own bindings. Because the lookups are required ones, the
 * layout must already be set when the constructor runs.
 */
package com.calnelio.play.ui.mine.certification;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.calnelio.play.common.base.ToolbarActivity_ViewBinding;
import com.calnelio.play.common.widget.recyclerview.refreshloadmore.SuperRefreshLayout;

public class MineCertificationActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private MineCertificationActivity target;

  private View view1823;

  public MineCertificationActivity_ViewBinding(MineCertificationActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public MineCertificationActivity_ViewBinding(final MineCertificationActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerCertification = Utils.findRequiredViewAsType(source, R.id.recycler_certification, "field 'recyclerCertification'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", SuperRefreshLayout.class);
    // Kept in a field only so unbind can detach its listener later.
    view1823 = Utils.findRequiredView(source, R.id.tv_help, "method 'onClick'");
    view1823.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MineCertificationActivity target = this.target;
    // Calling unbind a second time throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerCertification = null;
    target.refreshView = null;

    view1823.setOnClickListener(null);
    view1823 = null;

    super.unbind();
  }
}
