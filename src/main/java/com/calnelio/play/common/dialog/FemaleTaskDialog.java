package com.calnelio.play.common.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnelio.component.base.widget.dialog.DialogFragmentFix;
import com.calnelio.play.R;

/**
 * The female new user's task reminder on the home tab. The button runs the click listener (opens
 * the task page) and closes the dialog; the close icon only closes it.
 */
public class FemaleTaskDialog extends DialogFragmentFix {

    private View.OnClickListener mOnClickListener;

    public static FemaleTaskDialog newInstance(String type) {
        FemaleTaskDialog fragment = new FemaleTaskDialog();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_female_task, container, false);
        TextView btnEnter = view.findViewById(R.id.btn_enter);
        btnEnter.setOnClickListener(v -> {
            if (mOnClickListener != null) mOnClickListener.onClick(v);
            dismissAllowingStateLoss();
        });
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismissAllowingStateLoss());
        return view;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }
}
