/*
 * Gives typed access to the permission-tip item's title and content text views under a
 * LinearLayout root. inflate loads item_permisstion_tip detached, attaches it only when asked, and
 * calls bind. bind looks up tv_rv_content and then tv_rv_title, and throws NullPointerException
 * naming whichever is missing first.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnelio.play.R;

public final class ItemPermisstionTipBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final TextView tvRvContent;

    @androidx.annotation.NonNull
    public final TextView tvRvTitle;

    private ItemPermisstionTipBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull TextView tvRvContent, @androidx.annotation.NonNull TextView tvRvTitle) {
        this.rootView = rootView;
        this.tvRvContent = tvRvContent;
        this.tvRvTitle = tvRvTitle;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout the layout was inflated or bound from.
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemPermisstionTipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemPermisstionTipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_permisstion_tip, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true; a null parent here throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemPermisstionTipBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Each lookup that returns null jumps past the return to the error code below. For
        // example, if tv_rv_content is absent, tv_rv_title is never searched.
        missingId: {
            id = R.id.tv_rv_content;
            TextView tvRvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvRvContent == null) {
                break missingId;
            }

            id = R.id.tv_rv_title;
            TextView tvRvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRvTitle == null) {
                break missingId;
            }

            // Only a LinearLayout root passes this cast.
            return new ItemPermisstionTipBinding((LinearLayout) rootView, tvRvContent, tvRvTitle);
        }
        // Builds the message from the id saved at the failing step.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
