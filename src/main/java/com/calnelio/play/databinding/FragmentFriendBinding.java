/*
 * Binds the fragment_friend layout, a ConstraintLayout root, to three child views: a plain View, a
 * RecyclerView and a SuperRefreshLayout. Both inflate paths end in bind. bind checks bg, then
 * recycler_friend, then refresh_layout, and returns a binding only when all three are present.
 * Otherwise it throws a NullPointerException with the resource name of the first id not found.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calnelio.play.R;
import com.calnelio.play.common.widget.recyclerview.refreshloadmore.SuperRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFriendBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed only as View, so callers get just the base View methods.
     */
    @NonNull
    public final View bg;

    @NonNull
    public final RecyclerView recyclerFriend;

    @NonNull
    public final SuperRefreshLayout refreshLayout;

    /**
     * Private; bind is the only caller, after every lookup has succeeded.
     */
    private FragmentFriendBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
            @NonNull RecyclerView recyclerFriend, @NonNull SuperRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.bg = bg;
        this.recyclerFriend = recyclerFriend;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so that bind works on the ConstraintLayout root. The optional
        // addView below requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFriendBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated before each lookup, so a break leaves it pointing at the view that was not
        // found. With bg present and recycler_friend absent, the message names recycler_friend.
        missingId: {
            id = R.id.bg;
            View bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.recycler_friend;
            RecyclerView recyclerFriend = ViewBindings.findChildViewById(rootView, id);
            if (recyclerFriend == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SuperRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The view passed in must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new FragmentFriendBinding((ConstraintLayout) rootView, bg, recyclerFriend,
                    refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
