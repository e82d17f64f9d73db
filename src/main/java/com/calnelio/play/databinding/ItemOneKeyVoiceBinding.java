/*
 * Holds the one-key-voice item's root LinearLayout and its two required child views. inflate reads
 * item_one_key_voice, adds it to the parent only on request, and passes the root to bind. bind
 * finds iv_big and then iv_type by id and throws NullPointerException naming the first one
 * missing.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnelio.play.R;
import com.calnelio.play.common.widget.RadiusImageView;

public final class ItemOneKeyVoiceBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    /**
     * RadiusImageView is a widget of this app; the view found under iv_big must be assignable to
     * it, or the assignment in bind throws ClassCastException.
     */
    @androidx.annotation.NonNull
    public final RadiusImageView ivBig;

    @androidx.annotation.NonNull
    public final ImageView ivType;

    private ItemOneKeyVoiceBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull RadiusImageView ivBig, @androidx.annotation.NonNull ImageView ivType) {
        this.rootView = rootView;
        this.ivBig = ivBig;
        this.ivType = ivType;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemOneKeyVoiceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemOneKeyVoiceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent only provides layout params. Attaching is done
        // separately and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_one_key_voice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemOneKeyVoiceBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // If either lookup returns null the block is left early, and id still holds that view's id
        // for the message.
        missingId: {
            id = R.id.iv_big;
            RadiusImageView ivBig = ViewBindings.findChildViewById(rootView, id);
            if (ivBig == null) {
                break missingId;
            }

            id = R.id.iv_type;
            ImageView ivType = ViewBindings.findChildViewById(rootView, id);
            if (ivType == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemOneKeyVoiceBinding((LinearLayout) rootView, ivBig, ivType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
