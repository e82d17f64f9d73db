/*
 * Binds the fragment_gift layout, a FrameLayout root with one RecyclerView, to a typed final
 * field. Both inflate overloads inflate without attaching, add the root to the parent only on
 * request, and then call bind. bind throws a NullPointerException naming recycler_gift when that
 * child is absent.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.calnelio.play.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentGiftBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerGift;

    /**
     * Reached only from bind, after recyclerGift has been found.
     */
    private FragmentGiftBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView recyclerGift) {
        this.rootView = rootView;
        this.recyclerGift = recyclerGift;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root returned here is the FrameLayout itself, because attach is always false. A true
        // attachToParent with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.fragment_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGiftBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // With a single lookup, the only id that can reach the code after this block is
        // recycler_gift.
        missingId: {
            id = R.id.recycler_gift;
            RecyclerView recyclerGift = ViewBindings.findChildViewById(rootView, id);
            if (recyclerGift == null) {
                break missingId;
            }

            // Throws ClassCastException if the view passed to bind is not a FrameLayout.
            return new FragmentGiftBinding((FrameLayout) rootView, recyclerGift);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
