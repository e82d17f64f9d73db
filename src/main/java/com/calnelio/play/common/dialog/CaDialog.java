/*
 * Agreement prompt with enter and close buttons. newInstance stores the button labels in the
 * arguments. onViewCreated reads those labels, builds a styled title whose two agreement links
 * open WebViewActivity, and wires each button to dismiss and then call the caller's listener. The
 * listener setters only store references, and onDestroyView clears all three, so they must be set
 * before the view exists and set again if it is recreated. show refreshes any existing views,
 * returns early when the manager's state is saved, and removes this fragment before re-adding it.
 */
package com.calnelio.play.common.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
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

import com.calnelio.play.Constants;
import com.calnelio.play.R;
import com.calnelio.play.common.StatusBarCompat;
import com.blankj.utilcode.util.SpanUtils;
import com.calnelio.play.ui.mine.web.WebViewActivity;

/**
 * 主提示
 */
public class CaDialog extends DialogFragment {
    private static final String TAG = CaDialog.class.getSimpleName();
    /**
     * Inside the anonymous enter listener, this would mean the listener, so self names the dialog;
     * the close lambda uses it too.
     */
    private final CaDialog self = this;

    public Button btnEnter;
    public Button btnClose;
    public TextView tvTitle;
    /**
     * Read only in onViewCreated, so setClose has to be called before the view is created to take
     * effect.
     */
    private boolean isClose = false;


    private DialogInterface.OnDismissListener mOnDismissListener;
    private View.OnClickListener mOnCancelClickListener;
    private View.OnClickListener mOnClickListener;


    /**
     * Labels go into the arguments bundle so they survive fragment re-creation and are applied in
     * onViewCreated.
     */
    public static CaDialog newInstance(String close, String enter) {
        CaDialog dialog = new CaDialog();
        Bundle bundle = new Bundle();
        bundle.putString("close", close);
        bundle.putString("enter", enter);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_enter_close, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Once the view is torn down, every later click or dismissal finds these listeners null, and
     * the callbacks' null checks skip them.
     */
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
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStart() {
        super.onStart();
        // getAttributes returns the window's own params; the width and height edits are pushed at
        // the end by setAttributes, after the background has been made transparent.
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //Statubar修改
        StatusBarCompat.compat(getActivity(), Color.TRANSPARENT);

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));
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
        btnEnter = view.findViewById(R.id.btn_enter);
        btnClose = view.findViewById(R.id.btn_close);
        // Without arguments, for example when built with the plain constructor, the buttons keep
        // whatever text the layout gives them.
        if (getArguments() != null) {
            btnEnter.setText(getArguments().getString("enter"));
            btnClose.setText(getArguments().getString("close"));
        }
        // Placeholder text; the SpanUtils chain below replaces it with the styled version when
        // create() applies it to tvTitle.
        tvTitle.setText("同意《用户服务协议》和《隐私协议》");
        // Four segments in order: grey "agree", a blue link, grey "and", and a second blue link,
        // all at size 14. Each setClickSpan attaches to the segment appended just before it.
        SpanUtils.with(tvTitle)
                .append("同意").setForegroundColor(Color.parseColor("#999999")).setFontSize(14, true)
                .append("《用户服务协议》").setForegroundColor(Color.parseColor("#5C83E2")).setFontSize(14, true)
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        WebViewActivity.start(CaDialog.this.getContext(), Constants.H5Url.ServiceAgreement.url(), Constants.H5Url.ServiceAgreement.title());
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(Color.parseColor("#5C83E2"));
                    }
                })
                .append("和").setForegroundColor(Color.parseColor("#999999")).setFontSize(14, true)
                .append("《隐私协议》").setForegroundColor(Color.parseColor("#5C83E2")).setFontSize(14, true)
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        WebViewActivity.start(CaDialog.this.getContext(), Constants.H5Url.PrivacyPolicy.url(), Constants.H5Url.PrivacyPolicy.title());
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(Color.parseColor("#5C83E2"));
                    }
                })

                .create();


        // With isClose set, only the enter button remains, giving a single-choice notice.
        btnClose.setVisibility(isClose ? View.GONE : View.VISIBLE);
        btnClose.setOnClickListener(
                v -> {
                    // Dismisses first and then notifies the caller. dismissAllowingStateLoss does
                    // not throw if the activity state has already been saved.
                    self.dismissAllowingStateLoss();
                    if (mOnCancelClickListener != null) {
                        mOnCancelClickListener.onClick(v);
                    }
                }
        );
        btnEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                self.dismissAllowingStateLoss();
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(v);
                }
            }
        });
    }

    /**
     * 设置只有一个选项 温馨提示
     * @param close
     */
    public void setClose(boolean close) {
        this.isClose = close;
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
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialog);
        }
    }

    /**
     * Refreshes views that exist from an earlier display. On a first show they are still null, and
     * onViewCreated applies the arguments instead.
     */
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        Bundle bundle = getArguments();
        if (bundle != null) {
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
        // Showing after the state is saved would make the commit throw, so nothing is shown then.
        if (manager.isStateSaved()) return;
        try {
            FragmentTransaction ft = manager.beginTransaction();
            // Removing this fragment first keeps a repeated show of the same instance from adding
            // it twice. Any exception from either transaction is printed and swallowed.
            ft.remove(this);
            ft.commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
