/*
 * Holds typed references to the four views with IDs in item_black_list under a ConstraintLayout
 * root: a button, an image view and two text views. Inflation always happens detached first and
 * then goes through bind. bind looks up the four children in order and either builds the holder or
 * throws with the name of the first ID not found. The root is private behind getRoot, and the
 * children are public final fields.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnelio.play.R;

public final class ItemBlackListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnRemoveBlack;

    @NonNull
    public final ImageView ivUserIcon;

    @NonNull
    public final TextView tvBlackTime;

    @NonNull
    public final TextView tvUserName;

    private ItemBlackListBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRemoveBlack,
            @NonNull ImageView ivUserIcon, @NonNull TextView tvBlackTime,
            @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.btnRemoveBlack = btnRemoveBlack;
        this.ivUserIcon = ivUserIcon;
        this.tvBlackTime = tvBlackTime;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the same as inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the new root is what gets bound; a manual addView
        // follows only when attachToParent is true, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.item_black_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBlackListBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it names the first missing view. For
        // example, when btn_remove_black and iv_user_icon are found but tv_black_time is not, id
        // holds tv_black_time and tv_user_name is never searched.
        missingId: {
            id = R.id.btn_remove_black;
            Button btnRemoveBlack = ViewBindings.findChildViewById(rootView, id);
            if (btnRemoveBlack == null) {
                break missingId;
            }

            id = R.id.iv_user_icon;
            ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivUserIcon == null) {
                break missingId;
            }

            id = R.id.tv_black_time;
            TextView tvBlackTime = ViewBindings.findChildViewById(rootView, id);
            if (tvBlackTime == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the view passed in is not a
            // ConstraintLayout.
            return new ItemBlackListBinding((ConstraintLayout) rootView, btnRemoveBlack, ivUserIcon,
                    tvBlackTime, tvUserName);
        }
        // This is reached only through a break and turns the numeric ID into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
