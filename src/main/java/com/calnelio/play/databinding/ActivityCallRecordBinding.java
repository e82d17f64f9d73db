/*
 * Holds typed references to the four id'd views of activity_call_record: a toolbar, the radio
 * button radioBtnAll, a SmartRefreshLayout and a RecyclerView. It also offers static ways to
 * inflate the layout or bind a tree that already exists. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated component-taking versions,
 * which hand this layout's id to ViewDataBinding. The fields are final, assigned once in the
 * constructor in the same order as the subclass's slots 1 to 4.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calnelio.play.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Data-binding base for activity_call_record: the views the screen's code reads, filled once by the Impl.
 */
public abstract class ActivityCallRecordBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * Filled from slot 2 of the bindings array, the view with id radio_btn_all. The subclass casts
   * it to RadioButton.
   */
  @NonNull
  public final RadioButton radioBtnAll;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecord;

  /**
   * The views arrive already cast. The subclass passes 0 for _localFieldCount since it observes no
   * fields.
   */
  protected ActivityCallRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, RadioButton radioBtnAll, SmartRefreshLayout refreshLayout, RecyclerView rvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.radioBtnAll = radioBtnAll;
    this.refreshLayout = refreshLayout;
    this.rvRecord = rvRecord;
  }

  @NonNull
  public static ActivityCallRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCallRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_call_record under root. attachToRoot decides whether the tree is added to
    // root, as with LayoutInflater.inflate.
    return ViewDataBinding.<ActivityCallRecordBinding>inflateInternal(inflater, R.layout.activity_call_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCallRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCallRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the returned root is detached, and layout params from a parent are
    // not applied.
    return ViewDataBinding.<ActivityCallRecordBinding>inflateInternal(inflater, R.layout.activity_call_record, null, false, component);
  }

  @NonNull
  public static ActivityCallRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree already inflated from activity_call_record and narrows the result to this type.
    return (ActivityCallRecordBinding)bind(component, view, R.layout.activity_call_record);
  }
}
