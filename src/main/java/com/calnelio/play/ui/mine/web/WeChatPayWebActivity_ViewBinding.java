/*
 * Binds the title text view and the web view of WeChatPayWebActivity onto its fields, on top of
 * the toolbar views bound by ToolbarActivity_ViewBinding. The one-argument constructor looks the
 * views up in the activity's decor view. unbind clears these fields and then calls the parent's
 * unbind, and it may run only once.
 */
package com.calnelio.play.ui.mine.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.calnelio.play.common.base.ToolbarActivity_ViewBinding;

public class WeChatPayWebActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private WeChatPayWebActivity target;

  public WeChatPayWebActivity_ViewBinding(WeChatPayWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WeChatPayWebActivity_ViewBinding(WeChatPayWebActivity target, View source) {
    super(target, source);

    this.target = target;

    // The quoted field name is only used in the error reported when the id is absent or the view
    // has the wrong type.
    target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mLayoutTitle'", TextView.class);
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.wv_show, "field 'mWebview'", WebView.class);
  }

  @Override
  public void unbind() {
    WeChatPayWebActivity target = this.target;
    // A second unbind fails fast here, before any field or parent binding is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutTitle = null;
    target.mWebview = null;

    super.unbind();
  }
}
