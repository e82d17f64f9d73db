/*
 * Declares typed, final handles for every id-bearing view of the phone-and-code login layout, plus
 * the static entry points that create a binding for it. Each inflate and bind overload ends in a
 * ViewDataBinding helper that is given this layout id. That helper builds the concrete subclass,
 * which passes the looked-up views back through the protected constructor. The overloads without a
 * component argument fill in DataBindingUtil's default component, so callers normally use those
 * rather than the deprecated ones.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnelio.play.R;
import com.calnelio.play.common.widget.ClearEditText;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * This class holds all view's on activity_login_tel_code.xml
 */
@SuppressWarnings("all")
public abstract class ActivityLoginTelCodeBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCommit;

    @NonNull
    public final AppCompatTextView btnSendCode;

    @NonNull
    public final CheckBox cbAgreement;

    @NonNull
    public final LinearLayout clRoot;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final ClearEditText etTel;

    @NonNull
    public final ImageView ivTip;

    @NonNull
    public final LinearLayout llAgreement;

    @NonNull
    public final LinearLayout llOtherLoginWay;

    @NonNull
    public final LinearLayout llThirdPartLogin;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvLoginTitle;

    @NonNull
    public final TextView tvOtherLoginWay;

    @NonNull
    public final TextView tvQqLogin;

    @NonNull
    public final TextView tvTel;

    @NonNull
    public final TextView tvWechatLogin;

    @NonNull
    public final View viewCodeLine;

    @NonNull
    public final View viewLineLeft;

    @NonNull
    public final View viewLineRight;

    @NonNull
    public final View viewSendCodeLine;

    @NonNull
    public final View viewTelLine;

    /**
     * Receives views that the subclass has already resolved, in this exact parameter order.
     * _localFieldCount tells the base class how many observable fields to track, and the
     * assignments below only store the references.
     */
    protected ActivityLoginTelCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnCommit, AppCompatTextView btnSendCode, CheckBox cbAgreement,
            LinearLayout clRoot, EditText etCode, ClearEditText etTel, ImageView ivTip,
            LinearLayout llAgreement, LinearLayout llOtherLoginWay, LinearLayout llThirdPartLogin,
            MaterialToolbar toolbar, TextView tvAgreement, TextView tvCode, TextView tvLoginTitle,
            TextView tvOtherLoginWay, TextView tvQqLogin, TextView tvTel, TextView tvWechatLogin,
            View viewCodeLine, View viewLineLeft, View viewLineRight, View viewSendCodeLine,
            View viewTelLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.btnSendCode = btnSendCode;
        this.cbAgreement = cbAgreement;
        this.clRoot = clRoot;
        this.etCode = etCode;
        this.etTel = etTel;
        this.ivTip = ivTip;
        this.llAgreement = llAgreement;
        this.llOtherLoginWay = llOtherLoginWay;
        this.llThirdPartLogin = llThirdPartLogin;
        this.toolbar = toolbar;
        this.tvAgreement = tvAgreement;
        this.tvCode = tvCode;
        this.tvLoginTitle = tvLoginTitle;
        this.tvOtherLoginWay = tvOtherLoginWay;
        this.tvQqLogin = tvQqLogin;
        this.tvTel = tvTel;
        this.tvWechatLogin = tvWechatLogin;
        this.viewCodeLine = viewCodeLine;
        this.viewLineLeft = viewLineLeft;
        this.viewLineRight = viewLineRight;
        this.viewSendCodeLine = viewSendCodeLine;
        this.viewTelLine = viewTelLine;
    }

    @NonNull
    public static ActivityLoginTelCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses whatever default component DataBindingUtil holds at call time, which is null if
        // none has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginTelCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root gets no parent-derived
        // LayoutParams.
        return ViewDataBinding.<ActivityLoginTelCodeBinding>inflateInternal(inflater, R.layout.activity_login_tel_code, null, false, component);
    }

    @NonNull
    public static ActivityLoginTelCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginTelCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id under root, attaching only when attachToRoot is
        // true, and returns the binding built for that layout.
        return ViewDataBinding.<ActivityLoginTelCodeBinding>inflateInternal(inflater, R.layout.activity_login_tel_code, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginTelCodeBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginTelCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The base-class bind builds the binding registered for this layout id on view. The result
        // is cast to this type, so view must come from this layout.
        return (ActivityLoginTelCodeBinding)bind(component, view, R.layout.activity_login_tel_code);
    }
}
