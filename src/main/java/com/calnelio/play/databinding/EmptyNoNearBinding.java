/*
 * Binds the empty_no_near layout, a ConstraintLayout root holding a button and a text view, to two
 * typed final fields. Inflation always goes through bind, which checks btn_to_home first and then
 * textView39. It returns a binding only if both are present, and otherwise throws a
 * NullPointerException naming the first id it did not find.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calnelio.play.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 暂无附近人
 */
public final class EmptyNoNearBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnToHome;

    @NonNull
    public final TextView textView39;

    /**
     * Reachable only from bind, so both view fields are known to be non-null.
     */
    private EmptyNoNearBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnToHome,
            @NonNull TextView textView39) {
        this.rootView = rootView;
        this.btnToHome = btnToHome;
        this.textView39 = textView39;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyNoNearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyNoNearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so bind gets the ConstraintLayout root rather than the
        // parent. A true attachToParent with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.empty_no_near, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyNoNearBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id always holds the last id tried, so after a break the code below reports that exact
        // view. If btn_to_home is absent, textView39 is never looked up.
        missingId: {
            id = R.id.btn_to_home;
            Button btnToHome = ViewBindings.findChildViewById(rootView, id);
            if (btnToHome == null) {
                break missingId;
            }

            id = R.id.textView39;
            TextView textView39 = ViewBindings.findChildViewById(rootView, id);
            if (textView39 == null) {
                break missingId;
            }

            // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
            return new EmptyNoNearBinding((ConstraintLayout) rootView, btnToHome, textView39);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
