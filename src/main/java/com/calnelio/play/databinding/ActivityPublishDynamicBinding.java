/*
 * Gives typed access to four views of activity_publish_dynamic and provides static factories that
 * create the binding through the data-binding runtime. All inflate overloads end in
 * inflateInternal, and all bind overloads end in ViewDataBinding.bind, with that layout id.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(), and the runtime
 * constructs the concrete subclass.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnelio.play.R;

public abstract class ActivityPublishDynamicBinding extends ViewDataBinding {
  public final AppCompatButton btnPublish;

  public final AppCompatEditText etPublishContent;

  /**
   * Typed as a RecyclerView, so it shows items only once it has been given an adapter and a layout
   * manager.
   */
  public final RecyclerView nineGridLayout;

  public final AppCompatTextView tvContentNum;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding, then stores the four
   * views in parameter order.
   */
  protected ActivityPublishDynamicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnPublish, AppCompatEditText etPublishContent,
      RecyclerView nineGridLayout, AppCompatTextView tvContentNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPublish = btnPublish;
    this.etPublishContent = etPublishContent;
    this.nineGridLayout = nineGridLayout;
    this.tvContentNum = tvContentNum;
  }

  public static ActivityPublishDynamicBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishDynamicBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates detached, with no parent to supply layout params.
    return ViewDataBinding.<ActivityPublishDynamicBinding>inflateInternal(inflater, R.layout.activity_publish_dynamic, null, false, component);
  }

  public static ActivityPublishDynamicBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishDynamicBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // When attachToParent is true, the root is added to parent as part of inflation.
    return ViewDataBinding.<ActivityPublishDynamicBinding>inflateInternal(inflater, R.layout.activity_publish_dynamic, parent, attachToParent, component);
  }

  public static ActivityPublishDynamicBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishDynamicBinding bind(View view, Object component) {
    // Works on a view already inflated from activity_publish_dynamic and narrows the runtime's
    // result to this class.
    return (ActivityPublishDynamicBinding)bind(component, view, R.layout.activity_publish_dynamic);
  }
}
