/*
 * Shows an info dialog with two titles, content text and an enter button, filled from the
 * arguments given to newInstance. The window fills the width, wraps its height and has a
 * transparent background. Tapping enter runs the click listener if one is set, then dismisses.
 * Dismissal forwards to the dismiss listener, and onDestroyView drops all listeners so the dialog
 * stops holding them once its view is gone. show does nothing after state is saved and prints any
 * exception instead of throwing it.
 */
package com.calnelio.play.common.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calnelio.play.R;
import com.calnelio.play.common.StatusBarCompat;

public class MineInfoDialog extends DialogFragment {
    private static final String TAG = MineInfoDialog.class.getSimpleName();

    /**
     * The keys "title", "title2" and "content" are read back in onViewCreated and, for the title,
     * again in show.
     */
    public static MineInfoDialog newInstance(String title, String title2, String content) {
        MineInfoDialog fragment = new MineInfoDialog();
        Bundle args = new Bundle();

        args.putString("title", title);
        args.putString("title2", title2);
        args.putString("content", content);
        fragment.setArguments(args);
        return fragment;
    }

    private final MineInfoDialog self = this;
    private boolean isClose = false;

    //创建这个DialogFragment时自动调用的生命周期函数
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_mine_info, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mOnDismissListener != null) {
            mOnDismissListener = null;
        }
        if (mOnCancelClickListener != null) {
            mOnCancelClickListener = null;
        }
        if (mOnClickListener != null) {
            mOnClickListener = null;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Forwards to the dismiss listener while one is still set, then drops the cancel listener.
        if (mOnDismissListener != null) mOnDismissListener.onDismiss(dialog);
        mOnCancelClickListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The changed params are written back with setAttributes below, which applies the full
        // width and wrapped height to the window.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT; //宽度持平
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        StatusBarCompat.compat(getActivity(), 0);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * These views are public and set in onViewCreated, so they stay null until the view exists.
     */
    public TextView tvTitle, tvTitle2;
    public TextView tvContent;

    public Button btnEnter;

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvTitle = view.findViewById(R.id.tv_title);
        tvTitle2 = view.findViewById(R.id.tv_title2);
        tvContent = view.findViewById(R.id.tv_content);
        btnEnter = view.findViewById(R.id.btn_enter);
        // Without arguments the views keep the text from the layout.
        if (getArguments() != null) {
            tvTitle.setText(getArguments().getString("title"));
            tvTitle2.setText(getArguments().getString("title2"));
            tvContent.setText(getArguments().getString("content"));
        }

        btnEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) mOnClickListener.onClick(v);
                // Dismisses even when no click listener is set.
                dismissAllowingStateLoss();
            }
        });
    }

    private DialogInterface.OnDismissListener mOnDismissListener;
    private View.OnClickListener mOnCancelClickListener, mOnClickListener;

    public void setClose(boolean close) {
        isClose = close;
    }


    public void setOnCancelClickListener(View.OnClickListener onClickListener) {
        this.mOnCancelClickListener = onClickListener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.mOnDismissListener = onDismissListener;
    }

    @Override
    public void show(FragmentManager manager, String tag) {

        // When the dialog is shown again after its views exist, the title is refreshed from the
        // arguments. The button label is replaced only when the arguments contain an "enter" key.
        if (getArguments() != null) {
            if (tvTitle != null)
                tvTitle.setText(getArguments().getString("title"));

            if (btnEnter != null && getArguments().containsKey("enter"))
                btnEnter.setText(getArguments().getString("enter"));
        }

        // Returns without showing once the manager has saved its state. Otherwise it removes this
        // instance before calling super.show and prints any exception.
        if (manager.isStateSaved()) {
            return;
        }
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
