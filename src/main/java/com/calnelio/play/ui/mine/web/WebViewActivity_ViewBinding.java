/*
 * Binds WebViewActivity's web view, title text, toolbar and app bar fields to views found by id,
 * and clears those fields again on unbind.
 */
package com.calnelio.play.ui.mine.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.google.android.material.appbar.AppBarLayout;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // The single-argument form searches the activity window's decor view, so the layout must
    // already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another class, and the
    // quoted field name is used in that message.
    target.wv_Show = Utils.findRequiredViewAsType(source, R.id.wv_show, "field 'wv_Show'", WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // A second unbind fails here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to the bound views.
    target.wv_Show = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.mAppBarLayout = null;
  }
}
