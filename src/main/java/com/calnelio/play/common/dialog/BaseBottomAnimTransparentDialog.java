/*
 * Base for dialog fragments anchored to the bottom of the screen. onCreate picks a frameless
 * style. onCreateView drops the title bar, sets bottom-center gravity, inflates the subclass's
 * getLayout and binds it with ButterKnife. onViewCreated then calls init, so subclass setup runs
 * on views that are already bound. onStart makes the window full width and content height, and
 * lets a touch outside cancel it.
 */
package com.calnelio.play.common.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.calnelio.play.R;

public abstract class BaseBottomAnimTransparentDialog extends BaseDialogFragment {
    protected View mRootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before onCreateDialog creates the dialog, which is why it sits in
        // onCreate.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BaseBottomAnimDialogTransparent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        // Window features must be requested before content is set, so this comes ahead of
        // inflation.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        /*获取当前的布局参数*/
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        /*无标题*/
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        /*将布局参数设置到Window*/

        dialog.getWindow().setAttributes(params);

        mRootView = inflater.inflate(getLayout(), container);
        ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    protected abstract int getLayout();

    protected abstract void init();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped here so the fragment keeps no reference to the destroyed view hierarchy.
        mRootView = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Skips the window setup when the fragment is no longer attached.
        if (!isAdded()) return;
        Dialog dialog = getDialog();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(true);

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }
}
