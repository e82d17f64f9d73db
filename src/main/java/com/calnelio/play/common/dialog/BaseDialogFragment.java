/*
 * Base dialog fragment that creates its dialog as a FixWeakDialog using the fragment's theme. It
 * relays each dismissal to an optional OnDismissListener after the base handling. It also replaces
 * show with a version that sets DialogFragment's private mDismissed and mShownByMe flags by
 * reflection, then adds itself in its own transaction.
 */
package com.calnelio.play.common.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.lang.reflect.Field;

public class BaseDialogFragment extends AppCompatDialogFragment {
    /**
     * Simple name of the concrete subclass, computed per instance at construction.
     */
    public final String DIALOG_NAME=getClass().getSimpleName();
    protected FragmentActivity _mActivity;

    private OnDismissListener mOnDismissListener;

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new FixWeakDialog(requireContext(),getTheme());
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialog);
        }
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }

    public interface OnDismissListener {
        void onDismiss(DialogInterface dialog);
    }

    /**
     * These are the flags DialogFragment.show sets itself; if the reflection fails, the exception
     * is printed and the add still runs. commit, unlike commitAllowingStateLoss, throws once the
     * manager's state is saved.
     */
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            Class<?> aClass = Class.forName("androidx.fragment.app.DialogFragment");
            Object object = this;
            Field declaredField = aClass.getDeclaredField("mDismissed");
            declaredField.setAccessible(true);
            declaredField.set(object,false);
            declaredField = aClass.getDeclaredField("mShownByMe");
            declaredField.setAccessible(true);
            declaredField.set(object,true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this,tag);
        transaction.commit();
    }
}
