/*
 * Attaches the grid view from the layout to the activity's recyclerWall field and detaches it on
 * unbind. The one-argument constructor binds against the window's decor view.
 */
package com.calnelio.play.ui.home.userinfo.giftwall;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.calnelio.play.common.base.ToolbarActivity_ViewBinding;

public class GiftWallActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private GiftWallActivity target;

  public GiftWallActivity_ViewBinding(GiftWallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GiftWallActivity_ViewBinding(GiftWallActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerWall = Utils.findRequiredViewAsType(source, R.id.recycler_wall, "field 'recyclerWall'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GiftWallActivity target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerWall = null;

    super.unbind();
  }
}
