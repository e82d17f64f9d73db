/*
 * Binds the recycler_footer_end layout, exposing its LinearLayout root and one required text view
 * found by bind, which the inflate overloads call after inflating.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnelio.play.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerFooterEndBinding implements ViewBinding {
  private final LinearLayout rootView;
  
  public final TextView loadingText;
  
  /**
   * Private, so bind is the only creator, and it passes loadingText only after a non-null check.
   */
  private RecyclerFooterEndBinding(LinearLayout rootView, TextView loadingText) {
    this.rootView = rootView;
    this.loadingText = loadingText;
  }
  
  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }
  
  public static RecyclerFooterEndBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static RecyclerFooterEndBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_footer_end, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
  
  /**
   * With a single child, no recorded ID is needed: the missing case throws right away and the
   * success case builds the binding.
   */
  public static RecyclerFooterEndBinding bind(View rootView) {
    TextView loadingText = (TextView)ViewBindings.findChildViewById(rootView, R.id.loading_text);
    if (loadingText == null) {
      // The resource name of loading_text is put in the message, so the failure reads as a name
      // rather than a number.
      String missingId = rootView.getResources().getResourceName(R.id.loading_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } 
    return new RecyclerFooterEndBinding((LinearLayout)rootView, loadingText);
  }
}
