/*
 * Wraps the activity_room_vp layout, whose root FrameLayout is also the single exposed view. bind
 * does no id lookup: layoutContain and the root are the same object.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnelio.play.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class ActivityRoomVpBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout layoutContain;

    /**
     * rootView and layoutContain are always the same instance, since bind passes the one cast view
     * twice.
     */
    private ActivityRoomVpBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layoutContain) {
        this.rootView = rootView;
        this.layoutContain = layoutContain;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRoomVpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRoomVpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_room_vp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRoomVpBinding bind(@NonNull View rootView) {
        // Objects.requireNonNull throws NullPointerException with the message "rootView" on null.
        // Any FrameLayout then passes, and any other view type fails the cast below with
        // ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        FrameLayout layoutContain = (FrameLayout) rootView;

        return new ActivityRoomVpBinding((FrameLayout) rootView, layoutContain);
    }
}
