/*
 * Binds the backpack activity's tab layout and ViewPager2 on top of the bindings that
 * ToolbarActivity_ViewBinding makes. The superclass binds first in the constructor and unbinds
 * last in unbind().
 */
package com.calnelio.play.ui.mine.backpack;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.calnelio.play.common.base.ToolbarActivity_ViewBinding;
import com.google.android.material.tabs.TabLayout;

public class BackpackActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private BackpackActivity target;

  public BackpackActivity_ViewBinding(BackpackActivity target) {
    // With no root given, the window's decor view is used, so the lookups search the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public BackpackActivity_ViewBinding(BackpackActivity target, View source) {
    // The superclass must bind from the same root first. This class then keeps its own typed
    // target, separate from the one the superclass holds.
    super(target, source);

    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    BackpackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.viewPager = null;

    // Called after this class clears its own fields, so the toolbar bindings are released too.
    // Because of the throw above, a second unbind() never reaches the superclass.
    super.unbind();
  }
}
