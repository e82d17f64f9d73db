/*
 * Binds MainActivity's view fields to the views in a root view and sends clicks on the home,
 * message and dynamic radio buttons to the activity's onClick, following ButterKnife's Unbinder
 * contract. The one-argument constructor uses the window's decor view as the root. The
 * two-argument constructor looks up each id, casts it to the field's type, and keeps the three
 * clickable views so that unbind can detach their listeners later. unbind nulls every bound field
 * and listener and works only once, because target is already null on a second call.
 */
package com.calnelio.play.main;

import com.calnelio.play.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;


public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; set to null by unbind, which is how a repeated unbind
   * is detected.
   */
  private MainActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener; the two fields below serve the
   * same purpose for their buttons.
   */
  private View radioBtnHomeClickView;

  private View radioBtnMsgClickView;

  private View radioBtnDynamicClickView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Reads getWindow, so the activity's layout must already be set; any id missing from the decor
    // view makes the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    View view;
    // The view is looked up once and used both for the typed field and for the listener; the
    // description names the field and the method so that a failed lookup reports both.
    view = Utils.findRequiredView(source, R.id.radio_btn_home, "field 'radioBtnHome' and method 'onClick'");
    target.radioBtnHome = Utils.castView(view, R.id.radio_btn_home, "field 'radioBtnHome'", RadioButton.class);
    radioBtnHomeClickView = view;
    // The debouncing listener filters rapid repeat clicks before doClick runs; all three buttons
    // end up in the same onClick and are told apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_btn_msg, "field 'radioBtnMsg' and method 'onClick'");
    target.radioBtnMsg = Utils.castView(view, R.id.radio_btn_msg, "field 'radioBtnMsg'", RadioButton.class);
    radioBtnMsgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // radioBtnMine and the fields after it get no listener, so unbind only nulls them.
    target.radioBtnMine = Utils.findRequiredViewAsType(source, R.id.radio_btn_mine, "field 'radioBtnMine'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.mRecyclerCall = Utils.findRequiredViewAsType(source, R.id.recycler_call, "field 'mRecyclerCall'", RecyclerView.class);
    target.mVUnreadNumberTip = Utils.findRequiredViewAsType(source, R.id.v_unread_number_tip, "field 'mVUnreadNumberTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.radio_btn_dynamic, "field 'mRadioBtnDynamic' and method 'onClick'");
    target.mRadioBtnDynamic = Utils.castView(view, R.id.radio_btn_dynamic, "field 'mRadioBtnDynamic'", RadioButton.class);
    radioBtnDynamicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlDynamic = Utils.findRequiredViewAsType(source, R.id.rl_dynamic, "field 'rlDynamic'", RelativeLayout.class);
    target.vUnreadNumberTipMine = Utils.findRequiredViewAsType(source, R.id.v_unread_number_tip_mine, "field 'vUnreadNumberTipMine'", TextView.class);
    target.tv_red_count = Utils.findRequiredViewAsType(source, R.id.tv_red_count, "field 'tv_red_count'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second call hits the guard above even if something below
    // throws.
    this.target = null;

    target.frameLayout = null;
    target.radioBtnHome = null;
    target.radioBtnMsg = null;
    target.radioBtnMine = null;
    target.radioGroup = null;
    target.mRecyclerCall = null;
    target.mVUnreadNumberTip = null;
    target.mRadioBtnDynamic = null;
    target.rlDynamic = null;
    target.vUnreadNumberTipMine = null;
    target.tv_red_count = null;

    // Removing the listeners matters because each anonymous listener holds target, which would
    // keep the activity reachable from its views.
    radioBtnHomeClickView.setOnClickListener(null);
    radioBtnHomeClickView = null;
    radioBtnMsgClickView.setOnClickListener(null);
    radioBtnMsgClickView = null;
    radioBtnDynamicClickView.setOnClickListener(null);
    radioBtnDynamicClickView = null;
  }
}
