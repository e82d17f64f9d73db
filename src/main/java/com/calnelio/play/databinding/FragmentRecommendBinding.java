/*
 * Holds typed references to the three views of the fragment_recommend layout under a
 * RelativeLayout root, found once by ID. Both inflate overloads end in bind, which looks up each
 * child in a fixed order. It either returns a new holder or throws, naming the first ID it could
 * not find.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnelio.play.R;
import com.calnelio.play.common.widget.HomeRecyclerView;

public final class FragmentRecommendBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final HomeRecyclerView recyclerRecommend;

    @NonNull
    public final SwipeRefreshLayout refreshView;

    private FragmentRecommendBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLike,
            @NonNull HomeRecyclerView recyclerRecommend, @NonNull SwipeRefreshLayout refreshView) {
        this.rootView = rootView;
        this.ivLike = ivLike;
        this.recyclerRecommend = recyclerRecommend;
        this.refreshView = refreshView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent's layout params are applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding by hand keeps the inflated root as the value used. The parent
        // must be non-null when attachToParent is true, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecommendBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before it runs, so a break leaves id holding the first missing
        // view's ID. For example, a layout that has iv_like but lacks recycler_recommend leaves
        // this block with id set to recycler_recommend.
        missingId: {
            id = R.id.iv_like;
            ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.recycler_recommend;
            HomeRecyclerView recyclerRecommend = ViewBindings.findChildViewById(rootView, id);
            if (recyclerRecommend == null) {
                break missingId;
            }

            id = R.id.refreshView;
            SwipeRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
            if (refreshView == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the view passed in is not a RelativeLayout.
            return new FragmentRecommendBinding((RelativeLayout) rootView, ivLike, recyclerRecommend,
                    refreshView);
        }
        // This runs only after a break and turns the numeric ID into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
