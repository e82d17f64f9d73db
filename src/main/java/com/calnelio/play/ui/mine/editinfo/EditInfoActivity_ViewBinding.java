/*
 * Binds the profile-editing activity's signature field, photo grid, avatar and edit list by id
 * under the window root, on top of the toolbar bindings done by the superclass. Avatar taps go
 * through a debounced listener to the activity's onClick. unbind reverses each step and then calls
 * the base unbind; calling it a second time throws.
 */
package com.calnelio.play.ui.mine.editinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.calnelio.play.common.base.ToolbarActivity_ViewBinding;

public class EditInfoActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private EditInfoActivity target;

  private View viewUserIcon;

  public EditInfoActivity_ViewBinding(EditInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditInfoActivity_ViewBinding(final EditInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etUserSignature = Utils.findRequiredViewAsType(source, R.id.et_user_signature, "field 'etUserSignature'", EditText.class);
    target.mNineGridImageLayout = Utils.findRequiredViewAsType(source, R.id.nineGridLayout, "field 'mNineGridImageLayout'", RecyclerView.class);
    // The avatar is both a field and the click source, so it is found once untyped, cast, and also
    // kept in viewUserIcon for unbind.
    view = Utils.findRequiredView(source, R.id.iv_user_icon, "field 'ivUserIcon' and method 'onClick'");
    target.ivUserIcon = Utils.castView(view, R.id.iv_user_icon, "field 'ivUserIcon'", ImageView.class);
    viewUserIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerEdit = Utils.findRequiredViewAsType(source, R.id.recycler_edit, "field 'recyclerEdit'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EditInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUserSignature = null;
    target.mNineGridImageLayout = null;
    target.ivUserIcon = null;
    target.recyclerEdit = null;

    // Detaching the listener drops its captured reference to the activity before the base class
    // unbinds.
    viewUserIcon.setOnClickListener(null);
    viewUserIcon = null;

    super.unbind();
  }
}
