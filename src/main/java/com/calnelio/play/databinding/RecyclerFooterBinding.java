/*
 * Binds the recycler_footer layout: a LinearLayout root, also exposed as loadingView, and three
 * required ViewStub children. inflate creates the tree and hands it to bind, which searches the
 * stubs in order and returns a binding only when all three exist. A missing stub ends bind with a
 * NullPointerException carrying its resource name.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import com.calnelio.play.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerFooterBinding implements ViewBinding {
  private final LinearLayout rootView;
  
  /**
   * The stub view found at bind time. Calling ViewStub.inflate removes the stub from the tree, so
   * a second inflate call on the same stub fails.
   */
  public final ViewStub endViewstub;
  
  /**
   * Holds the root view itself, so it is the same object that getRoot returns.
   */
  public final LinearLayout loadingView;
  
  public final ViewStub loadingViewstub;
  
  public final ViewStub networkErrorViewstub;
  
  private RecyclerFooterBinding(LinearLayout rootView, ViewStub endViewstub, LinearLayout loadingView, ViewStub loadingViewstub, ViewStub networkErrorViewstub) {
    this.rootView = rootView;
    this.endViewstub = endViewstub;
    this.loadingView = loadingView;
    this.loadingViewstub = loadingViewstub;
    this.networkErrorViewstub = networkErrorViewstub;
  }
  
  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }
  
  public static RecyclerFooterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static RecyclerFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_footer, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
  
  /**
   * end_viewstub is checked first. Only then is the root cast to loadingView, followed by
   * loading_viewstub and network_error_viewstub.
   */
  public static RecyclerFooterBinding bind(View rootView) {
    int id;
    ViewStub endViewstub = (ViewStub)ViewBindings.findChildViewById(rootView, R.id.end_viewstub);
    if (endViewstub == null) {
      id = R.id.end_viewstub;
    } else {
      // Taken by direct cast rather than by lookup; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout loadingView = (LinearLayout)rootView;
      ViewStub loadingViewstub = (ViewStub)ViewBindings.findChildViewById(rootView, R.id.loading_viewstub);
      if (loadingViewstub == null) {
        id = R.id.loading_viewstub;
      } else {
        ViewStub networkErrorViewstub = (ViewStub)ViewBindings.findChildViewById(rootView, R.id.network_error_viewstub);
        if (networkErrorViewstub == null) {
          id = R.id.network_error_viewstub;
        } else {
          return new RecyclerFooterBinding((LinearLayout)rootView, endViewstub, loadingView, loadingViewstub, networkErrorViewstub);
        } 
      } 
    } 
    // Example: if end_viewstub and loading_viewstub are found but network_error_viewstub is not,
    // its resource name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
