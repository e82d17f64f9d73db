/*
 * Holds typed references to the five child views of the dialog_wx_unlock layout, whose root is a
 * LinearLayout, so callers can reach them without repeated lookups. Both inflate overloads end in
 * bind, which looks up each required child by id in a fixed order. It builds the binding only when
 * every child is found. The first id that is absent stops the lookup with a NullPointerException
 * that names that id's resource. The fields are final and set once, so a binding stays tied to the
 * view tree it was built from.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnelio.play.R;
import com.calnelio.play.common.widget.RatioImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 开通微信弹窗
 */
public final class DialogWxUnlockBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RatioImageView ivGift;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvOpenContent;

    @NonNull
    public final TextView tvOpenPrice;

    /**
     * Private, so the only way to get an instance is through bind, after all five views have been
     * found.
     */
    private DialogWxUnlockBinding(@NonNull LinearLayout rootView, @NonNull RatioImageView ivGift,
            @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
            @NonNull TextView tvOpenContent, @NonNull TextView tvOpenPrice) {
        this.rootView = rootView;
        this.ivGift = ivGift;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvOpenContent = tvOpenContent;
        this.tvOpenPrice = tvOpenPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWxUnlockBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the layout is inflated on its own and any layout_
        // attributes on its root are not resolved against a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWxUnlockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, because attaching would make it return the
        // parent instead of the layout root. The root is added by hand below, and bind still
        // receives the layout root itself.
        View root = inflater.inflate(R.layout.dialog_wx_unlock, parent, false);
        // A true attachToParent needs a non-null parent; with a null parent, addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWxUnlockBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed lookup leaves id holding the id it just tried and then breaks out of the
        // block. For example, if iv_gift is found but tv_cancel is not, id equals R.id.tv_cancel
        // and the message names tv_cancel.
        missingId: {
            id = R.id.iv_gift;
            RatioImageView ivGift = ViewBindings.findChildViewById(rootView, id);
            if (ivGift == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_open_content;
            TextView tvOpenContent = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenContent == null) {
                break missingId;
            }

            id = R.id.tv_open_price;
            TextView tvOpenPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenPrice == null) {
                break missingId;
            }

            // The cast requires the given view to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new DialogWxUnlockBinding((LinearLayout) rootView, ivGift, tvCancel, tvConfirm,
                    tvOpenContent, tvOpenPrice);
        }
        // Turns the numeric id into its full resource name, of the form package:type/entry, so the
        // error names the view that is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
