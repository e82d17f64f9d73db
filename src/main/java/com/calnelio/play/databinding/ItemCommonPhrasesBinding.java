/*
 * Gives typed access to the views of the item_common_phrases row and to the UserWordData shown in
 * it. The static inflate and bind methods pass that layout id to the ViewDataBinding helpers, and
 * those helpers return the concrete subclass. The subclass fills the four view fields through the
 * constructor and copies mUserWord into them. Callers supply the row data with setUserWord and
 * read it back with getUserWord.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnelio.play.R;
import com.calnelio.play.common.bean.UserWordData;

public abstract class ItemCommonPhrasesBinding extends ViewDataBinding {

  public final AppCompatEditText etContent;

  public final AppCompatImageView ivClear;

  public final TextView tvSortNum;

  public final View viewLineBottom;

  /**
   * Holds the row data from the last setUserWord call. It is null until that call, and the
   * subclass reads it on every rebind.
   */
  protected UserWordData mUserWord;

  protected ItemCommonPhrasesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etContent, AppCompatImageView ivClear, TextView tvSortNum,
      View viewLineBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivClear = ivClear;
    this.tvSortNum = tvSortNum;
    this.viewLineBottom = viewLineBottom;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setUserWord(UserWordData userWord);

  public UserWordData getUserWord() {
    return mUserWord;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout parameters.
   */
  public static ItemCommonPhrasesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonPhrasesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemCommonPhrasesBinding>inflateInternal(inflater, R.layout.item_common_phrases, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and does not attach, so the caller must add the returned root view
   * itself.
   */
  public static ItemCommonPhrasesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonPhrasesBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemCommonPhrasesBinding>inflateInternal(inflater, R.layout.item_common_phrases, null, false, component);
  }

  public static ItemCommonPhrasesBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonPhrasesBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from item_common_phrases.
    return (ItemCommonPhrasesBinding)bind(component, view, R.layout.item_common_phrases);
  }
}
