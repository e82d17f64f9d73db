/*
 * Inflates the agreement layout with cancelable set to false and routes both buttons through one
 * relay, so the listener has to tell them apart by the clicked view's id. Neither button dismisses
 * the dialog on its own, and onStart clears the window background.
 */
package com.calnelio.play.common.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnelio.play.R;

/**
 * The service agreement and privacy policy prompt. Back and outside taps do not close it; both
 * buttons (btn_cancel, btn_ok) go to the one listener, which decides what each does.
 */
public class PrivacyAgreementDialog extends BaseDialogFragment {

    private View.OnClickListener mOnClickOkListener;

    public void setOnClickOkListener(View.OnClickListener listener) {
        mOnClickOkListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setCancelable(false);
        View view = inflater.inflate(R.layout.dialog_privacy_agreement, container, false);
        // The relay reads mOnClickOkListener at click time instead of capturing it, so a listener
        // set after onCreateView is still used. With no listener set, taps do nothing and the
        // dialog stays open.
        View.OnClickListener relay = v -> {
            if (mOnClickOkListener != null) {
                mOnClickOkListener.onClick(v);
            }
        };
        view.findViewById(R.id.btn_cancel).setOnClickListener(relay);
        view.findViewById(R.id.btn_ok).setOnClickListener(relay);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
