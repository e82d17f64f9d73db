/*
 * Shows a spinner in a transparent, undimmed window that the user cannot cancel, so it closes only
 * when the code that showed it dismisses it. show ignores repeated calls while the fragment is
 * added, as well as calls made after the host has saved its state.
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
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.calnelio.play.R;

/**
 * A spinner shown while a request runs; back and outside taps do not close it.
 */
public class LoadingDialogFragment extends DialogFragment {

    public static LoadingDialogFragment newInstance() {
        return new LoadingDialogFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setCancelable(false);
        return inflater.inflate(R.layout.dialog_loading_fragment, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // A dim amount of 0 keeps the screen behind the spinner at full brightness.
            getDialog().getWindow().setDimAmount(0f);
        }
    }

    /** Shows unless already added or the host has saved its state. */
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // isAdded stops a second show of the same instance from adding an already added fragment;
        // a show skipped for saved state is not retried later.
        if (isAdded() || manager.isStateSaved()) {
            return;
        }
        super.show(manager, tag);
    }
}
