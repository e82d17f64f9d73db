/*
 * Exposes two views of item_chat_common_words: clRoot, an inner ConstraintLayout kept apart from
 * the binding's root, and the content text. The concrete subclass fills both in its constructor,
 * and they never change afterwards. Every static factory ends in ViewDataBinding's inflateInternal
 * or bind for R.layout.item_chat_common_words. Overloads without a component use DataBindingUtil's
 * default.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calnelio.play.R;

/**
 * Data-binding base for item_chat_common_words: the views the screen's code reads, filled once by the Impl.
 */
public abstract class ItemChatCommonWordsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvContent;

  /**
   * Reached only from subclasses, with views they already found; _localFieldCount is handed on to
   * ViewDataBinding unchanged.
   */
  protected ItemChatCommonWordsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemChatCommonWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view joins root, which must then be non-null; with
    // false, root only gives layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatCommonWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The result is the concrete class the library registers for this layout, built over the
    // freshly inflated tree.
    return ViewDataBinding.<ItemChatCommonWordsBinding>inflateInternal(inflater, R.layout.item_chat_common_words, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatCommonWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatCommonWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach: the view gets no container layout params and stays detached.
    return ViewDataBinding.<ItemChatCommonWordsBinding>inflateInternal(inflater, R.layout.item_chat_common_words, null, false, component);
  }

  @NonNull
  public static ItemChatCommonWordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatCommonWordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the registered class for R.layout.item_chat_common_words over view; it
    // extends this one, so the cast holds.
    return (ItemChatCommonWordsBinding)bind(component, view, R.layout.item_chat_common_words);
  }
}
