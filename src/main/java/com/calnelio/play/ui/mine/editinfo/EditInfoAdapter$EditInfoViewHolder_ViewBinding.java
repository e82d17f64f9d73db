/*
 * Fills the three views of one edit-info row into its view holder from the row's root view,
 * failing with an error that names the field if an id is absent or of the wrong type. unbind nulls
 * them and throws if it runs twice.
 */
package com.calnelio.play.ui.mine.editinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnelio.play.R;

public class EditInfoAdapter$EditInfoViewHolder_ViewBinding implements Unbinder {
  private EditInfoAdapter.EditInfoViewHolder target;

  public EditInfoAdapter$EditInfoViewHolder_ViewBinding(EditInfoAdapter.EditInfoViewHolder target,
      View source) {
    this.target = target;

    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.etRight = Utils.findRequiredViewAsType(source, R.id.et_right, "field 'etRight'", EditText.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    EditInfoAdapter.EditInfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.etRight = null;
    target.viewLine = null;
  }
}
