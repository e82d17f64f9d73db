/*
 * Binds the online-push item layout: a LinearLayout root holding a RecyclerView and two TextViews,
 * exposed as final fields. Both inflate overloads end in bind, which resolves recycler_user,
 * textView41 and tv_push_time in that order. It builds the object only when all three exist, or
 * else throws NullPointerException with the first missing name.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnelio.play.R;

public final class ItemOnlinePushBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    /**
     * bind only finds this view; it sets no adapter or layout manager on it.
     */
    @androidx.annotation.NonNull
    public final RecyclerView recyclerUser;

    @androidx.annotation.NonNull
    public final TextView textView41;

    @androidx.annotation.NonNull
    public final TextView tvPushTime;

    private ItemOnlinePushBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull RecyclerView recyclerUser, @androidx.annotation.NonNull TextView textView41,
            @androidx.annotation.NonNull TextView tvPushTime) {
        this.rootView = rootView;
        this.recyclerUser = recyclerUser;
        this.textView41 = textView41;
        this.tvPushTime = tvPushTime;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemOnlinePushBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemOnlinePushBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate from attaching, so the parent is used only for layout
        // params. addView below does the attaching and requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_online_push, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemOnlinePushBinding bind(@androidx.annotation.NonNull View rootView) {
        // Last id tried; after a failed lookup it identifies the missing view for the message.
        int id;
        missingId: {
            id = R.id.recycler_user;
            RecyclerView recyclerUser = ViewBindings.findChildViewById(rootView, id);
            if (recyclerUser == null) {
                break missingId;
            }

            id = R.id.textView41;
            TextView textView41 = ViewBindings.findChildViewById(rootView, id);
            if (textView41 == null) {
                break missingId;
            }

            id = R.id.tv_push_time;
            TextView tvPushTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPushTime == null) {
                break missingId;
            }

            return new ItemOnlinePushBinding((LinearLayout) rootView, recyclerUser, textView41, tvPushTime);
        }
        // For example, if tv_push_time is missing, this is its full resource name and the
        // exception says so.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
