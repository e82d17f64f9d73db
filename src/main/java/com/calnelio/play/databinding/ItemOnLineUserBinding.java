/*
 * Wraps the online-user row layout in an object whose public fields point at its five required
 * child views. Either inflate overload reads the layout and then calls bind. bind looks each view
 * up by id in a fixed order and builds the object only if all are found; otherwise it throws
 * NullPointerException naming the first id that is absent.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnelio.play.R;

public final class ItemOnLineUserBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final ImageView ivSendMsg;

    @androidx.annotation.NonNull
    public final ImageView ivUserIcon;

    @androidx.annotation.NonNull
    public final TextView tvUserName;

    @androidx.annotation.NonNull
    public final TextView tvYearAndAddress;

    @androidx.annotation.NonNull
    public final View viewLine;

    private ItemOnLineUserBinding(@androidx.annotation.NonNull RelativeLayout rootView,
            @androidx.annotation.NonNull ImageView ivSendMsg, @androidx.annotation.NonNull ImageView ivUserIcon,
            @androidx.annotation.NonNull TextView tvUserName, @androidx.annotation.NonNull TextView tvYearAndAddress,
            @androidx.annotation.NonNull View viewLine) {
        this.rootView = rootView;
        this.ivSendMsg = ivSendMsg;
        this.ivUserIcon = ivUserIcon;
        this.tvUserName = tvUserName;
        this.tvYearAndAddress = tvYearAndAddress;
        this.viewLine = viewLine;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemOnLineUserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach step.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemOnLineUserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true, so the parent only supplies
        // layout parameters. The view is added by hand below, which needs a non-null parent or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_on_line_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemOnLineUserBinding bind(@androidx.annotation.NonNull View rootView) {
        // Holds the id being searched for, so after a break it still names the view that was not
        // found.
        int id;
        // Any null lookup breaks out of this block, skipping the constructor. For example, a
        // missing tv_user_name stops the search before tv_year_and_address is tried.
        missingId: {
            id = R.id.iv_send_msg;
            ImageView ivSendMsg = ViewBindings.findChildViewById(rootView, id);
            if (ivSendMsg == null) {
                break missingId;
            }

            id = R.id.iv_user_icon;
            ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivUserIcon == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tv_year_and_address;
            TextView tvYearAndAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvYearAndAddress == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout, or this cast throws ClassCastException.
            return new ItemOnLineUserBinding((RelativeLayout) rootView, ivSendMsg, ivUserIcon, tvUserName,
                    tvYearAndAddress, viewLine);
        }
        // getResourceName turns the numeric id into its package:type/name form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
