/*
 * Connects NameVerActivity's three view fields to the views in its layout and routes taps on the
 * commit button to its onClick method. unbind reverses all of this. The required lookups fail at
 * bind time, with a message naming the field, if an id is absent or the view has the wrong type.
 */
package com.calnelio.play.ui.mine.certification.name;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.calnelio.play.common.base.ToolbarActivity_ViewBinding;

public class NameVerActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private NameVerActivity target;

  private View view7f0a00a0;

  public NameVerActivity_ViewBinding(NameVerActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public NameVerActivity_ViewBinding(final NameVerActivity target, View source) {
    super(target, source);

    this.target = target;

    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    view7f0a00a0 = view;
    // DebouncingOnClickListener filters rapid repeated taps before forwarding the tapped view to
    // the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NameVerActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    target.etUserName = null;
    target.etIdCard = null;
    target.btnCommit = null;

    // The button reference kept in view7f0a00a0 is needed here to detach the listener. That
    // listener captures the activity.
    view7f0a00a0.setOnClickListener(null);
    view7f0a00a0 = null;

    super.unbind();
  }
}
