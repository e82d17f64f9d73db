/*
 * Shows a non-cancelable login-reward dialog whose diamond count comes from the "num" argument.
 * The window takes the full width and the height of the activity's visible display frame, over a
 * transparent background. The close icon and the back key run the close listener if one is set,
 * then dismiss. The enter button, which setButton(true) hides, runs the click listener and
 * dismisses only when that listener is set. show does nothing after state is saved and prints any
 * exception.
 */
package com.calnelio.play.common.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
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

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calnelio.component.base.widget.dialog.DialogFragmentFix;
import com.calnelio.play.R;
import com.blankj.utilcode.util.SpanUtils;

public class NewUserDialog extends DialogFragmentFix {
    private static final String TAG = NewUserDialog.class.getSimpleName();
    private final NewUserDialog self = this;

    /**
     * Returns the height of the area of the activity's decor view that is not covered by system
     * windows.
     */
    private int getContextRect(Activity context) {
        Rect rect = new Rect();
        context.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);// 获取可见区域高度
        return rect.height();
    }

    public static NewUserDialog newInstance(String num) {

        NewUserDialog fragment = new NewUserDialog();
        Bundle args = new Bundle();

        args.putString("num", num);
        fragment.setArguments(args);
        return fragment;
    }

    //创建这个DialogFragment时自动调用的生命周期函数
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_new_user, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT; //宽度持平
        int height = getContextRect(getActivity());
        // A height of zero falls back to MATCH_PARENT.
        params.height = height != 0 ? height : ViewGroup.LayoutParams.MATCH_PARENT;
        // Outside taps do nothing. Together with setCancelable(false), this routes the back key
        // only to the key listener below.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is handled, so one press fires once. The close listener
                // receives a null view, and returning true consumes the key.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (mOnCloseClickListener != null) mOnCloseClickListener.onClick(null);
                    dismissAllowingStateLoss(); // 监听到返回按钮点击事件后执行的事件
                    return true;
                } else
                    return false;
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public Button button;
    public TextView tvDiamondNum, tvContent, tvContent1;

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Blocks the default cancel paths, so the dialog closes only through the close icon, the
        // back key handler or the button.
        setCancelable(false);
        button = view.findViewById(R.id.btn_enter);
        tvDiamondNum = view.findViewById(R.id.tv_diamond_num);
        tvContent = view.findViewById(R.id.tv_content);
        tvContent1 = view.findViewById(R.id.tv_content1);
        if (getArguments() != null) {
            // The count appears twice: plainly in tvDiamondNum and inside the styled sentence in
            // tvContent.
            tvDiamondNum.setText(getArguments().getString("num", "") + "钻石");
            // Builds the sentence from three pieces with sizes in sp. The number is set larger and
            // in a different color from the words around it, and create applies the result to
            // tvContent.
            SpanUtils.with(tvContent).append("获得登录奖励 ").setFontSize(19, true).setForegroundColor(Color.parseColor("#3B3B3B"))
                    .append(getArguments().getString("num", "")).setFontSize(24, true).setForegroundColor(Color.parseColor("#F12323"))
                    .append(" 钻石").setFontSize(19, true).setForegroundColor(Color.parseColor("#3B3B3B")).create();
        }

        // The flag is read only here, so setButton must be called before the view is created.
        // INVISIBLE keeps the button's space in the layout.
        button.setVisibility(mIsHide ? View.INVISIBLE : View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a click listener the button does nothing and the dialog stays open.
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(v);
                    dismissAllowingStateLoss();
                }
            }
        });

        view.findViewById(R.id.iv_close).setOnClickListener(v -> {
            if (mOnCloseClickListener != null) mOnCloseClickListener.onClick(v);
            dismissAllowingStateLoss();
        });

        view.findViewById(R.id.back).setOnClickListener(v -> {

        });
    }

    private boolean mIsHide = false;
    private View.OnClickListener mOnClickListener, mOnCloseClickListener;

    /**
     * Passing true hides the enter button the next time the view is created.
     */
    public void setButton(boolean hide) {
        mIsHide = hide;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    public void setOnCloseClickListener(View.OnClickListener onClickListener) {
        this.mOnCloseClickListener = onClickListener;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Returns without showing once the manager has saved its state. Otherwise it removes this
        // instance before calling super.show and prints any exception instead of throwing it.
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
