/*
 * Binds the views of a MsgFragment's layout to the fragment's fields and sends clicks on three of
 * them to its click method, then undoes all of that in unbind. The constructor looks up each view
 * by id under the given root and fails if a view is absent or has the wrong type. The three
 * clickable views are also kept in this object's own fields, so unbind can detach their listeners
 * after the fragment's fields are nulled. unbind may run only once; a second call throws.
 */
package com.calnelio.play.ui.msg;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.google.android.material.tabs.TabLayout;

public class MsgFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private MsgFragment target;

  /**
   * The clickable views are held as plain View here so that their listeners can still be removed
   * after the fragment's typed fields are cleared.
   */
  private View openNoticeView;

  private View noticeTipsView;

  private View closeView;

  public MsgFragment_ViewBinding(final MsgFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout_msg, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_msg, "field 'viewPager'", ViewPager2.class);
    View view;
    // The description string names both the field and the click method, and it is used in the
    // error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_open_notice, "field 'tv_open_notice' and method 'click'");
    target.tv_open_notice = Utils.castView(view, R.id.tv_open_notice, "field 'tv_open_notice'", TextView.class);
    openNoticeView = view;
    // The debouncing listener ignores repeat clicks fired in quick succession. All three views
    // call the same click method, which must tell them apart by clickedView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notice_tips, "field 'tv_notice_tips' and method 'click'");
    target.tv_notice_tips = Utils.castView(view, R.id.tv_notice_tips, "field 'tv_notice_tips'", TextView.class);
    noticeTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    // This container is only bound and gets no click listener, so unbind has nothing to detach for
    // it.
    target.cl_notice = Utils.findRequiredViewAsType(source, R.id.cl_notice, "field 'cl_notice'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'click'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MsgFragment target = this.target;
    // The check runs before anything is nulled, so a second unbind fails without touching the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.tv_open_notice = null;
    target.tv_notice_tips = null;
    target.cl_notice = null;
    target.iv_close = null;

    // The listeners are removed through the saved views rather than the fragment's fields, which
    // were already nulled above.
    openNoticeView.setOnClickListener(null);
    openNoticeView = null;
    noticeTipsView.setOnClickListener(null);
    noticeTipsView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
