/*
 * Binds the fragment_dynamic_msg layout, a CoordinatorLayout root holding a RecyclerView, a
 * SuperRefreshLayout and a TextView, to three final fields. Both inflate overloads build the tree
 * without attaching it, optionally add it to the parent, and then call bind. bind looks up
 * recycler_dynamic_msg, refresh and tv1 in that order. It builds the binding only when all three
 * exist, and otherwise throws a NullPointerException naming the first one that is absent.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calnelio.play.R;
import com.calnelio.play.common.widget.recyclerview.refreshloadmore.SuperRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDynamicMsgBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final RecyclerView recyclerDynamicMsg;

    @NonNull
    public final SuperRefreshLayout refresh;

    @NonNull
    public final TextView tv1;

    /**
     * Private so that instances exist only once bind has found all three views.
     */
    private FragmentDynamicMsgBinding(@NonNull CoordinatorLayout rootView,
            @NonNull RecyclerView recyclerDynamicMsg, @NonNull SuperRefreshLayout refresh,
            @NonNull TextView tv1) {
        this.rootView = rootView;
        this.recyclerDynamicMsg = recyclerDynamicMsg;
        this.refresh = refresh;
        this.tv1 = tv1;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDynamicMsgBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach, so the root's layout_ attributes are not resolved against any
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDynamicMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attached by the inflater, so bind receives the CoordinatorLayout root and not the
        // parent. attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_dynamic_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDynamicMsgBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A failed lookup breaks out with id still set to that view's id. If refresh is absent,
        // for example, tv1 is skipped and the error names refresh.
        missingId: {
            id = R.id.recycler_dynamic_msg;
            RecyclerView recyclerDynamicMsg = ViewBindings.findChildViewById(rootView, id);
            if (recyclerDynamicMsg == null) {
                break missingId;
            }

            id = R.id.refresh;
            SuperRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            // A root that is not a CoordinatorLayout throws ClassCastException at this cast.
            return new FragmentDynamicMsgBinding((CoordinatorLayout) rootView, recyclerDynamicMsg,
                    refresh, tv1);
        }
        // Resolves the failing numeric id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
