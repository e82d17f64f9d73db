/*
 * Shows a full-screen daily sign-in dialog built from the SignBean passed as an argument. The back
 * key is swallowed and outside touches do not cancel it, so it closes only through the background,
 * the close icon or the sign-in button. The sign-in button first calls the listener given to
 * setClick and then dismisses. If today's entry is already flagged, the button shows the signed-in
 * text and the disabled image. show remembers the FragmentManager, so dismiss can later find the
 * dialog by the tag "SignInDialog".
 */
package com.calnelio.play.common.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnelio.play.R;
import com.calnelio.play.common.StatusBarCompat;
import com.calnelio.play.common.bean.SignBean;
import com.calnelio.play.ui.home.signIn.SignInAdapter;

public class SignInDialog extends DialogFragment {

    private static final String TAG = EnterCloseDialogFragment.class.getSimpleName();

    private final SignInDialog self = this;

    private DialogInterface.OnDismissListener mOnDismissListener;
    View.OnClickListener mOnClickListener;
    private View backGround;
    /**
     * Set in show and read by dismiss. It stays null until show has run.
     */
    private FragmentManager fragmentManager;
    private TextView tvSignIn;

    public static SignInDialog newInstance(SignBean signBean) {
        SignInDialog self = new SignInDialog();
        Bundle args = new Bundle();
        args.putSerializable("signBean", signBean);
        self.setArguments(args);
        return self;
    }

    /**
     * Looks the dialog up by the tag "SignInDialog" rather than dismissing this instance directly.
     * It does nothing before show has stored a manager, or when the dialog was shown under any
     * other tag.
     */
    @Override
    public void dismiss() {
        Log.d(TAG, "^ Dimissing Fragment : SignInDialog");
        if(fragmentManager != null) {
            DialogFragment f = (DialogFragment) fragmentManager.findFragmentByTag("SignInDialog");
            if (f != null) {
                Log.d(TAG, "^ Dismissing Fragment!");
                f.dismissAllowingStateLoss();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_sign_in, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The listener is cleared after its call, so it runs at most once for this instance.
        super.onDismiss(dialog);
        if(mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialog);
        }
        mOnDismissListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();

        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        StatusBarCompat.compat(getActivity(),0);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));
        getDialog().getWindow().setAttributes(params);
        // Outside touches do not cancel the dialog. Returning true on the back key's ACTION_DOWN
        // consumes it, while every other key returns false and keeps its default handling.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        SignBean bean = null;
        // The bean is required: it is dereferenced below with no null check, so the dialog must be
        // created through newInstance with a non-null SignBean.
        if(getArguments() != null) bean = (SignBean)getArguments().getSerializable("signBean");

        backGround = view.findViewById(R.id.background);
        backGround.setOnClickListener(v -> dismissAllowingStateLoss());
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismissAllowingStateLoss());
        tvSignIn = view.findViewById(R.id.tv_sign_in);
        tvSignIn.setOnClickListener(v -> {
            if(mOnClickListener != null){
                mOnClickListener.onClick(v);
            }
            dismissAllowingStateLoss();
        });
        // day is 1-based, so day 3 checks signs.get(2). When day is larger than the number of
        // entries, the button keeps its default look.
        if(bean.day <= bean.signs.size()){
            // A flag of "1" on today's entry marks it as already signed in.
            if (bean.signs.get(bean.day - 1).flag.equals("1")) {
                tvSignIn.setText("已签到");
                tvSignIn.setBackgroundResource(R.mipmap.ic_sign_in_btn_disable);
            }
        }

        RecyclerView recyclerView = view.findViewById(R.id.recycler_sign_in);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        // In the four-column grid, positions 0 to 5 take one column and every later item takes
        // two. For seven entries: row one holds 0–3, and row two holds 4 and 5 plus a double-width
        // 6.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position < 6) {
                    return 1;
                }
                return 2;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        SignInAdapter signInAdapter = new SignInAdapter(getContext(), bean.signs);
        recyclerView.setAdapter(signInAdapter);
    }

    public void setClick(View.OnClickListener mOnClickListener){
        this.mOnClickListener = mOnClickListener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener mOnDismissListener) {
        this.mOnDismissListener = mOnDismissListener;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        if(manager.isStateSaved()) {
            return;
        }
        try {
            // The manager is stored before the transaction, so dismiss can find the dialog even if
            // the show call that follows throws.
            fragmentManager = manager;
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
