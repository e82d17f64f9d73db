/*
 * Binds the activity_name_ver layout, a ConstraintLayout root with nine required children. The
 * children are two EditTexts, a Button, three TextViews and three plain Views. inflate creates the
 * tree and calls bind, which looks up each id in the order shown and fills the private
 * constructor. The first id not found aborts with a NullPointerException carrying its resource
 * name, so no holder with null fields can be made. Callers read input from the EditText fields and
 * react to btnCommit through these final references.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calnelio.play.R;

public final class ActivityNameVerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCommit;

  /**
   * The EditText references let callers read the entered text directly; the lookups in bind fail
   * if these ids are bound to other view types.
   */
  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvRelName;

  @NonNull
  public final TextView tvTitle;

  /**
   * view1 to view3 are held only as View, so any widget type in the layout satisfies them; callers
   * get no type-specific methods from these fields.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Private, so only bind can build the holder, after all nine lookups succeed.
   */
  private ActivityNameVerBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCommit,
      @NonNull EditText etIdCard, @NonNull EditText etUserName, @NonNull TextView tvIdCard,
      @NonNull TextView tvRelName, @NonNull TextView tvTitle, @NonNull View view1,
      @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etIdCard = etIdCard;
    this.etUserName = etUserName;
    this.tvIdCard = tvIdCard;
    this.tvRelName = tvRelName;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout object that bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityNameVerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's layout params come only from the XML and it is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNameVerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, which keeps attaching in one place, the addView
    // call below.
    View root = inflater.inflate(R.layout.activity_name_ver, parent, false);
    // parent may be null only when attachToParent is false; a null parent here throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNameVerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run top to bottom; for a layout lacking both et_user_name and view3, the exception
      // names et_user_name only.
      id = R.id.btn_commit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_id_card;
      EditText etIdCard = rootView.findViewById(id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = rootView.findViewById(id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      TextView tvIdCard = rootView.findViewById(id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_rel_name;
      TextView tvRelName = rootView.findViewById(id);
      if (tvRelName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under rootView, so these views may be nested at
      // any depth.
      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // The root cast happens after every child is found; a root of another layout type throws
      // ClassCastException here.
      return new ActivityNameVerBinding((ConstraintLayout) rootView, btnCommit, etIdCard,
          etUserName, tvIdCard, tvRelName, tvTitle, view1, view2, view3);
    }
    // By this point id equals the id whose lookup returned null, so the message names exactly the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
