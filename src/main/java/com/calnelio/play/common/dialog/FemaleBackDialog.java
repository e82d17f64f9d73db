/*
 * Shows a confirmation dialog from the dialog_female_back layout, with no arguments. Tapping
 * btn_enter runs the caller's click listener and then dismisses, while tapping view1 only
 * dismisses. onStart sizes the window to full width and content height over a transparent
 * background, and onDismiss forwards to an optional dismiss listener. show does nothing once the
 * host's state is saved.
 */
package com.calnelio.play.common.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calnelio.play.R;
import com.calnelio.play.common.StatusBarCompat;

public class FemaleBackDialog extends DialogFragment {

    private static final String TAG = EnterCloseDialogFragment.class.getSimpleName();

    /**
     * Reference to this instance, removed from the manager in show before it is shown.
     */
    private final FemaleBackDialog self = this;

    public static FemaleBackDialog newInstance() {
        FemaleBackDialog dialogFragment = new FemaleBackDialog();
        Bundle bundle = new Bundle();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_female_back, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Edits the window attributes in place and applies them with setAttributes at the end.
        // Width spans the screen and height follows the content.
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        StatusBarCompat.compat(getActivity(), 0);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));
        getDialog().getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The caller's listener runs before dismissal and gets the clicked view. With no listener
        // set, the tap just dismisses.
        view.findViewById(R.id.btn_enter).setOnClickListener(v -> {
            if(mOnClickListener != null){
                mOnClickListener.onClick(v);
            }
            dismissAllowingStateLoss();
        });
        // view1 closes the dialog without calling the click listener.
        view.findViewById(R.id.view1).setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });
    }

    private View.OnClickListener mOnClickListener;

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    private DialogInterface.OnDismissListener mOnDismissListener;

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.mOnDismissListener = onDismissListener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Called on every dismissal path, including both taps, so the dismiss listener fires after
        // either.
        super.onDismiss(dialog);
        if(mOnDismissListener != null){
            mOnDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Skips showing once state is saved, since a commit then would throw.
        if (manager.isStateSaved()) {
            return;
        }
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.remove(self);
            ft.commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
