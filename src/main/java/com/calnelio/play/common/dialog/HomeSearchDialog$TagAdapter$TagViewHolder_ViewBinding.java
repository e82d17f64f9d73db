/*
 * Binds the tag view holder's tvTag field to the CheckBox with id tv_tag inside the item view, and
 * fails through Utils if that view is missing or has another type. unbind clears the field once
 * and throws on a second call.
 */
package com.calnelio.play.common.dialog;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnelio.play.R;

public class HomeSearchDialog$TagAdapter$TagViewHolder_ViewBinding implements Unbinder {
  private HomeSearchDialog.TagAdapter.TagViewHolder target;

  public HomeSearchDialog$TagAdapter$TagViewHolder_ViewBinding(HomeSearchDialog.TagAdapter.TagViewHolder target,
      View source) {
    this.target = target;

    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", CheckBox.class);
  }

  @Override
  public void unbind() {
    HomeSearchDialog.TagAdapter.TagViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTag = null;
  }
}
