/*
 * Binds the like list screen's RecyclerView and refresh layout onto LikeActivity after the parent
 * binding has run. unbind releases them in the reverse order, clearing this class's fields before
 * the parent's.
 */
package com.calnelio.play.ui.mine.like;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.calnelio.play.common.base.ToolbarActivity_ViewBinding;
import com.calnelio.play.common.widget.recyclerview.refreshloadmore.SuperRefreshLayout;

public class LikeActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private LikeActivity target;

  public LikeActivity_ViewBinding(LikeActivity target) {
    // Without an explicit root, the lookup searches the whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LikeActivity_ViewBinding(LikeActivity target, View source) {
    super(target, source);

    this.target = target;

    // The lookup throws if the id is absent or the view is of another type; the quoted text names
    // the field in that error.
    target.recyclerLike = Utils.findRequiredViewAsType(source, R.id.recycler_like, "field 'recyclerLike'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'mRefreshLayout'", SuperRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LikeActivity target = this.target;
    // target is null after the first unbind, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerLike = null;
    target.mRefreshLayout = null;

    super.unbind();
  }
}
