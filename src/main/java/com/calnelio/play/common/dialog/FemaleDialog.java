/*
 * Shows a message dialog whose title and button text come from the arguments set in newInstance.
 * onStart sizes the window to the activity's visible display height, stops outside taps from
 * cancelling, and consumes back-key down events. setButton must be called before the view is
 * created, because onViewCreated reads mIsHide once to hide or show the button. The button runs
 * the optional click listener and then dismisses.
 */
package com.calnelio.play.common.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calnelio.play.R;

public class FemaleDialog extends DialogFragment {

    private static final String TAG = FemaleDialog.class.getSimpleName();

    private final FemaleDialog self = this;
    TextView tvTitle;
    /**
     * Read once in onViewCreated. True makes the button INVISIBLE, which keeps its space in the
     * layout.
     */
    private boolean mIsHide = false;

    /**
     * Both strings go into the arguments Bundle. onViewCreated applies them only when arguments
     * exist.
     */
    public static FemaleDialog newInstance(String title, String enter) {
        FemaleDialog dialogFragment = new FemaleDialog();
        Bundle bundle = new Bundle();
        bundle.putString("enter", enter);
        bundle.putString("title", title);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_female, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height is that of the activity window's visible display frame, so a frame from top
        // 80 to bottom 2000 gives 1920. A zero height falls back to MATCH_PARENT.
        int contextHeight = getContextRect(getActivity());
        layoutParams.height = contextHeight != 0? contextHeight :WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true for the back key's ACTION_DOWN marks that event handled. Other
                // keys and actions return false and keep their default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    return true;
                } else {
                    return false; //默认返回 false
                }
            }
        });
    }

    /**
     * Needs an attached Activity, which holds during onStart. getWindowVisibleDisplayFrame fills
     * the rect, and only its height is used.
     */
    private int getContextRect(Activity context) {
        Rect rect = new Rect();
        context.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return rect.height();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Public so callers can reach the button directly. It is null until onViewCreated runs.
     */
    public Button button;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        button = view.findViewById(R.id.btn_enter);
        tvTitle = view.findViewById(R.id.tv_title);
        if (getArguments() != null) {
            tvTitle.setText(getArguments().getString("title"));
            button.setText(getArguments().getString("enter"));
        }
        button.setVisibility(mIsHide ? View.INVISIBLE : View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(v);
                }
                // Dismisses after the listener, allowing state loss so a late tap still closes the
                // dialog.
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Only affects a view not yet created, since mIsHide is read in onViewCreated.
     */
    public void setButton(boolean isHide) {
        this.mIsHide = isHide;
    }

    private View.OnClickListener mOnClickListener;

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Skips showing once state is saved, since a commit then would throw. Any other exception
        // below is printed and swallowed.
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
}
