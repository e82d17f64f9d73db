/*
 * Declares typed handles for the twenty-four views of the dynamic-detail layout, plus the static
 * entry points that produce a binding for it. The constructor only stores the views it receives,
 * and the concrete subclass decides which inflated view goes to which field. Inflate and bind
 * overloads without a component fill in DataBindingUtil's default component. They then delegate to
 * deprecated overloads that pass R.layout.activity_dynamic_detail to the data binding runtime,
 * which returns the subclass instance.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnelio.play.R;
import com.calnelio.play.common.widget.ninegrid.NineGridImageLayout;
import com.coorchice.library.SuperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityDynamicDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditText etComment;

  /**
   * A ConstraintLayout Flow helper, which arranges the views it references rather than drawing
   * content of its own.
   */
  @NonNull
  public final Flow flowCommentCount;

  /**
   * Holds the layout's root view; the subclass fills it from binding slot 0, not from an id
   * lookup.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivGreetImg;

  @NonNull
  public final ImageView ivOther;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final NineGridImageLayout nineGridLayout;

  @NonNull
  public final RecyclerView recyclerComment;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvCommentCountTitle;

  @NonNull
  public final TextView tvCommentSend;

  @NonNull
  public final TextView tvDynamicText;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvReplyComment;

  @NonNull
  public final TextView tvReplyCommentTitle;

  @NonNull
  public final TextView tvReplyCommentTitle1;

  @NonNull
  public final TextView tvTimeAndDistance;

  /**
   * A SuperTextView from the coorchice library, typed separately so its own API is reachable
   * without a cast.
   */
  @NonNull
  public final SuperTextView tvToIm;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserYearOld;

  @NonNull
  public final TextView tvVer;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vDivider;

  /**
   * Parameters arrive in field-name order and each is stored unchanged. A subclass passing
   * arguments in another order would silently swap views of the same type, such as the many
   * TextViews.
   */
  protected ActivityDynamicDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etComment, Flow flowCommentCount, FrameLayout frameLayout,
      ImageView ivGreetImg, ImageView ivOther, ImageView ivUserIcon,
      NestedScrollView nestedScrollView, NineGridImageLayout nineGridLayout,
      RecyclerView recyclerComment, SmartRefreshLayout refreshLayout, TextView tvCommentCount,
      TextView tvCommentCountTitle, TextView tvCommentSend, TextView tvDynamicText,
      TextView tvGiftCount, TextView tvReplyComment, TextView tvReplyCommentTitle,
      TextView tvReplyCommentTitle1, TextView tvTimeAndDistance, SuperTextView tvToIm,
      TextView tvUserName, TextView tvUserYearOld, TextView tvVer, View vDivider) {
    // ViewDataBinding uses _localFieldCount to size its field-observer slots; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.flowCommentCount = flowCommentCount;
    this.frameLayout = frameLayout;
    this.ivGreetImg = ivGreetImg;
    this.ivOther = ivOther;
    this.ivUserIcon = ivUserIcon;
    this.nestedScrollView = nestedScrollView;
    this.nineGridLayout = nineGridLayout;
    this.recyclerComment = recyclerComment;
    this.refreshLayout = refreshLayout;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentCountTitle = tvCommentCountTitle;
    this.tvCommentSend = tvCommentSend;
    this.tvDynamicText = tvDynamicText;
    this.tvGiftCount = tvGiftCount;
    this.tvReplyComment = tvReplyComment;
    this.tvReplyCommentTitle = tvReplyCommentTitle;
    this.tvReplyCommentTitle1 = tvReplyCommentTitle1;
    this.tvTimeAndDistance = tvTimeAndDistance;
    this.tvToIm = tvToIm;
    this.tvUserName = tvUserName;
    this.tvUserYearOld = tvUserYearOld;
    this.tvVer = tvVer;
    this.vDivider = vDivider;
  }

  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and then the deprecated overload; when attachToRoot is true, the
    // view is added under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached binding, because the delegate inflates with a null parent and attach set
    // to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDynamicDetailBinding bind(@NonNull View view) {
    // Binds an existing view tree, which must come from activity_dynamic_detail for the cast in
    // the delegate to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDynamicDetailBinding>inflateInternal(inflater, R.layout.activity_dynamic_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDynamicDetailBinding>inflateInternal(inflater, R.layout.activity_dynamic_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDynamicDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind maps the view using the given layout id, and the result is cast to this
    // type.
    return (ActivityDynamicDetailBinding)bind(component, view, R.layout.activity_dynamic_detail);
  }
}
