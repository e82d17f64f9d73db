/*
 * Gives typed access to the eighteen required views under the main screen's ConstraintLayout root.
 * Among them are a radio group with four radio buttons, a RecyclerView and five TextViews. Both
 * inflate overloads produce a root view and hand it to bind. bind finds every view by id in a
 * fixed order and either builds the binding with all of them or throws on the first one that is
 * absent. No state is kept beyond the final view references.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnelio.play.R;

/**
 * This class holds all view's on activity_main.xml
 */
@SuppressWarnings("all")
public final class ActivityMainBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, as ViewBinding requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final LinearLayout llMsgTips;

    @NonNull
    public final RadioButton radioBtnDynamic;

    @NonNull
    public final RadioButton radioBtnHome;

    @NonNull
    public final RadioButton radioBtnMine;

    @NonNull
    public final RadioButton radioBtnMsg;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RecyclerView recyclerCall;

    @NonNull
    public final RelativeLayout rlDynamic;

    @NonNull
    public final TextView tvLogout;

    @NonNull
    public final TextView tvRedCount;

    /**
     * Typed as plain View, so the layout may use any view class for this id; the same holds for
     * vStubDynamic, vStubMine and view.
     */
    @NonNull
    public final View vStub;

    @NonNull
    public final View vStubDynamic;

    @NonNull
    public final View vStubMine;

    @NonNull
    public final TextView vUnreadNumberTip;

    @NonNull
    public final TextView vUnreadNumberTipDynamic;

    @NonNull
    public final TextView vUnreadNumberTipMine;

    @NonNull
    public final View view;

    /**
     * Private, so instances come only from bind after every lookup has succeeded; it only stores
     * the references.
     */
    private ActivityMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout frameLayout, @NonNull LinearLayout llMsgTips,
            @NonNull RadioButton radioBtnDynamic, @NonNull RadioButton radioBtnHome,
            @NonNull RadioButton radioBtnMine, @NonNull RadioButton radioBtnMsg,
            @NonNull RadioGroup radioGroup, @NonNull RecyclerView recyclerCall,
            @NonNull RelativeLayout rlDynamic, @NonNull TextView tvLogout,
            @NonNull TextView tvRedCount, @NonNull View vStub, @NonNull View vStubDynamic,
            @NonNull View vStubMine, @NonNull TextView vUnreadNumberTip,
            @NonNull TextView vUnreadNumberTipDynamic, @NonNull TextView vUnreadNumberTipMine,
            @NonNull View view) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.llMsgTips = llMsgTips;
        this.radioBtnDynamic = radioBtnDynamic;
        this.radioBtnHome = radioBtnHome;
        this.radioBtnMine = radioBtnMine;
        this.radioBtnMsg = radioBtnMsg;
        this.radioGroup = radioGroup;
        this.recyclerCall = recyclerCall;
        this.rlDynamic = rlDynamic;
        this.tvLogout = tvLogout;
        this.tvRedCount = tvRedCount;
        this.vStub = vStub;
        this.vStubDynamic = vStubDynamic;
        this.vStubMine = vStubMine;
        this.vUnreadNumberTip = vUnreadNumberTip;
        this.vUnreadNumberTipDynamic = vUnreadNumberTipDynamic;
        this.vUnreadNumberTipMine = vUnreadNumberTipMine;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root that bind received and cast, which is the view that inflate produced.
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent: the root gets no parent-derived LayoutParams and
        // is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build LayoutParams from parent
        // while still returning the inflated root itself. Attaching by hand afterwards keeps that
        // root as the value given to bind.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that the value last assigned survives a break and
        // can be used for the error message.
        int id;
        missingId: {
            // Lookups run in the order written, and the first missing id ends the search. For
            // example, if frame_layout and ll_msg_tips are present but radio_btn_dynamic is not,
            // id holds R.id.radio_btn_dynamic when control leaves the block.
            id = R.id.frame_layout;
            // findChildViewById searches the views below rootView and returns null when none has
            // the id. Its generic result takes the local variable's type, so a view of the wrong
            // class under this id fails with ClassCastException at the assignment.
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.ll_msg_tips;
            LinearLayout llMsgTips = ViewBindings.findChildViewById(rootView, id);
            if (llMsgTips == null) {
                break missingId;
            }

            id = R.id.radio_btn_dynamic;
            RadioButton radioBtnDynamic = ViewBindings.findChildViewById(rootView, id);
            if (radioBtnDynamic == null) {
                break missingId;
            }

            id = R.id.radio_btn_home;
            RadioButton radioBtnHome = ViewBindings.findChildViewById(rootView, id);
            if (radioBtnHome == null) {
                break missingId;
            }

            id = R.id.radio_btn_mine;
            RadioButton radioBtnMine = ViewBindings.findChildViewById(rootView, id);
            if (radioBtnMine == null) {
                break missingId;
            }

            id = R.id.radio_btn_msg;
            RadioButton radioBtnMsg = ViewBindings.findChildViewById(rootView, id);
            if (radioBtnMsg == null) {
                break missingId;
            }

            id = R.id.radio_group;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            // The RecyclerView is checked like the others: if it is missing, the whole bind aborts
            // rather than leaving a null field.
            id = R.id.recycler_call;
            RecyclerView recyclerCall = ViewBindings.findChildViewById(rootView, id);
            if (recyclerCall == null) {
                break missingId;
            }

            id = R.id.rl_dynamic;
            RelativeLayout rlDynamic = ViewBindings.findChildViewById(rootView, id);
            if (rlDynamic == null) {
                break missingId;
            }

            id = R.id.tv_logout;
            TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
            if (tvLogout == null) {
                break missingId;
            }

            id = R.id.tv_red_count;
            TextView tvRedCount = ViewBindings.findChildViewById(rootView, id);
            if (tvRedCount == null) {
                break missingId;
            }

            id = R.id.v_stub;
            View vStub = ViewBindings.findChildViewById(rootView, id);
            if (vStub == null) {
                break missingId;
            }

            id = R.id.v_stub_dynamic;
            View vStubDynamic = ViewBindings.findChildViewById(rootView, id);
            if (vStubDynamic == null) {
                break missingId;
            }

            id = R.id.v_stub_mine;
            View vStubMine = ViewBindings.findChildViewById(rootView, id);
            if (vStubMine == null) {
                break missingId;
            }

            id = R.id.v_unread_number_tip;
            TextView vUnreadNumberTip = ViewBindings.findChildViewById(rootView, id);
            if (vUnreadNumberTip == null) {
                break missingId;
            }

            id = R.id.v_unread_number_tip_dynamic;
            TextView vUnreadNumberTipDynamic = ViewBindings.findChildViewById(rootView, id);
            if (vUnreadNumberTipDynamic == null) {
                break missingId;
            }

            id = R.id.v_unread_number_tip_mine;
            TextView vUnreadNumberTipMine = ViewBindings.findChildViewById(rootView, id);
            if (vUnreadNumberTipMine == null) {
                break missingId;
            }

            // Last lookup; reaching the return means all eighteen ids were found.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not a
            // ConstraintLayout, even when every child was found.
            return new ActivityMainBinding((ConstraintLayout) rootView, frameLayout, llMsgTips,
                    radioBtnDynamic, radioBtnHome, radioBtnMine, radioBtnMsg, radioGroup,
                    recyclerCall, rlDynamic, tvLogout, tvRedCount, vStub, vStubDynamic, vStubMine,
                    vUnreadNumberTip, vUnreadNumberTipDynamic, vUnreadNumberTipMine, view);
        }
        // getResourceName returns the package:type/entry form, for example
        // "com.calnelio.play:id/tv_logout". For an id it cannot resolve, it throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException, so any caller that wants to recover must
        // catch that type. The message ends with the resource name resolved just above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
