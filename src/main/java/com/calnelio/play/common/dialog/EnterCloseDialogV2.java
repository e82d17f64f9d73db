/*
 * Stores four argument strings in newInstance and reads them back in onViewCreated to fill the
 * title, content and button texts. It also wires each button to run its listener and then dismiss.
 * Listeners and the isClose flag live in plain fields, so they must be set on the instance before
 * it is shown. onDismiss drops only the cancel listener, while onDestroyView drops all three. show
 * refreshes the texts of a view that is already built, then removes the fragment and adds it
 * again, unless the host has saved its state.
 */
package com.calnelio.play.common.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.calnelio.play.common.StatusBarCompat;

/**
 * Confirm dialog with a title, a content line (hidden when empty) and two buttons, where each
 * listener runs before the dismiss.
 */
public class EnterCloseDialogV2 extends DialogFragment {
    private static final String TAG = EnterCloseDialogV2.class.getSimpleName();
    /**
     * Refers to the fragment from inside the anonymous enter listener, where this would mean the
     * listener object.
     */
    private final EnterCloseDialogV2 self = this;

    public Button btnEnter;
    public Button btnClose;
    public TextView tvTitle;
    public TextView tvContent;
    /**
     * Read only in onViewCreated, so setClose must run before the view is built; a later call
     * changes nothing on screen.
     */
    private boolean isClose = false;
    private boolean isEnter = false;


    private DialogInterface.OnDismissListener mOnDismissListener;
    private View.OnClickListener mOnCancelClickListener;
    private View.OnClickListener mOnClickListener;


    /**
     * The texts go into the arguments Bundle so they survive the fragment being recreated;
     * FirstUpdateInfoDialog and RenewVideoDialog fill the same four keys.
     */
    public static EnterCloseDialogV2 newInstance(String title, String content, String close, String enter) {
        EnterCloseDialogV2 dialog = new EnterCloseDialogV2();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("close", close);
        bundle.putString("enter", enter);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must hold tv_title, tv_content, btn_enter and btn_close, which onViewCreated
        // looks up and uses without null checks.
        return inflater.inflate(R.layout.dialog_enter_close_v2, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared with the view, so listeners must be set again before every show.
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
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Both buttons end in dismissAllowingStateLoss, so the dismiss listener fires after either
        // button's own listener as well as on other dismissals.
        super.onDismiss(dialog);
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialog);
        }
        // Only the cancel listener is dropped here. The enter and dismiss listeners stay until the
        // view is destroyed.
        mOnCancelClickListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStart() {
        super.onStart();
        // The width and height changes on lp take effect only when setAttributes hands lp back to
        // the window below.
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //Statubar修改
        StatusBarCompat.compat(getActivity(), Color.TRANSPARENT);

        // The transparent window background lets the layout's own background show in place of the
        // default dialog background.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setAttributes((android.view.WindowManager.LayoutParams) lp);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvTitle = view.findViewById(R.id.tv_title);
        tvContent = view.findViewById(R.id.tv_content);
        btnEnter = view.findViewById(R.id.btn_enter);
        btnClose = view.findViewById(R.id.btn_close);
        // Without arguments the views keep the layout's own texts, and the content line stays
        // visible.
        if (getArguments() != null) {
            tvTitle.setText(getArguments().getString("title"));
            btnEnter.setText(getArguments().getString("enter"));
            btnClose.setText(getArguments().getString("close"));
            String content = getArguments().getString("content");
            // Both null and "" hide the content line, so a title-only dialog can pass an empty
            // content.
            if (TextUtils.isEmpty(content)) {
                tvContent.setVisibility(View.GONE);
            } else {
                tvContent.setText(getArguments().getString("content"));
            }
        }

        // isClose leaves the enter button as the only choice.
        btnClose.setVisibility(isClose ? View.GONE : View.VISIBLE);
        // Unlike EnterCloseDialogFragment, an empty close word still shows the button here; only
        // setClose(true) hides it.
        btnClose.setOnClickListener(
                v -> {
                    // The callback runs before the dismiss, while the dialog is still attached.
                    if (mOnCancelClickListener != null) {
                        mOnCancelClickListener.onClick(v);
                    }
                    self.dismissAllowingStateLoss();
                }
        );
        // The enter listener runs first, then the dismiss, which in turn fires the dismiss
        // listener.
        btnEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(v);
                }
                self.dismissAllowingStateLoss();
            }
        });
    }

    /**
     * 设置只有一个选项 温馨提示
     *
     * @param close
     */
    public void setClose(boolean close) {
        this.isClose = close;
    }

    /**
     * Only stored; nothing shown here reads isEnter.
     */
    public void setEnter(boolean enter) {
        isEnter = enter;
    }

    public void setOnCancelClickListener(View.OnClickListener onClickListener) {
        mOnCancelClickListener = onClickListener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Only an earlier show leaves views to refresh here.
        Bundle bundle = getArguments();
        if (bundle != null) {
            // tvContent is left out of this refresh; only the title and the two button texts are
            // set again.
            if (tvTitle != null) {
                tvTitle.setText(getArguments().getString("title"));
            }
            if (btnEnter != null) {
                btnEnter.setText(getArguments().getString("enter"));
            }
            if (btnClose != null) {
                btnClose.setText(getArguments().getString("close"));
            }
        }
        // Skips showing when state is saved, so no commit runs after onSaveInstanceState.
        if (manager.isStateSaved()) return;
        try {
            FragmentTransaction ft = manager.beginTransaction();
            // The remove is committed before super.show adds the fragment again under the given
            // tag.
            ft.remove(this);
            // commit is queued, not run at once, so the remove lands ahead of the add that
            // super.show commits.
            ft.commit();
            super.show(manager, tag);
        } catch (Exception e) {
            // Any exception from the transactions is printed and swallowed, so a failed show
            // leaves no dialog and gives the caller no error.
            e.printStackTrace();
        }
    }
}
