/*
 * Declares typed, final handles for the id-bearing views of the activity_male_charge_setting
 * layout. These are an app bar with a toolbar and title, a scroll view with three SettingBar rows
 * named for text, voice and video charges, a tip and a cost introduction block. Every inflate and
 * bind overload funnels into a ViewDataBinding helper that is given this layout id. That helper
 * returns the concrete subclass built on the inflated tree.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnelio.component.base.widget.SettingBar;
import com.calnelio.play.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * This class holds all view's on activity_male_charge_setting.xml
 */
@SuppressWarnings("all")
public abstract class ActivityMaleChargeSettingBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final LinearLayout llCostIntroduce;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final SettingBar settingBarTextCharge;

    @NonNull
    public final SettingBar settingBarVideoCharge;

    @NonNull
    public final SettingBar settingBarVoiceCharge;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the views that the subclass resolved. No root field is declared here, so the root is
     * reached through the base class.
     */
    protected ActivityMaleChargeSettingBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppBarLayout appbarLayout, LinearLayout llCostIntroduce,
            NestedScrollView scrollView, SettingBar settingBarTextCharge,
            SettingBar settingBarVideoCharge, SettingBar settingBarVoiceCharge, Toolbar toolbar,
            TextView tvTip, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.llCostIntroduce = llCostIntroduce;
        this.scrollView = scrollView;
        this.settingBarTextCharge = settingBarTextCharge;
        this.settingBarVideoCharge = settingBarVideoCharge;
        this.settingBarVoiceCharge = settingBarVoiceCharge;
        this.toolbar = toolbar;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityMaleChargeSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's current default component, which is null if none has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMaleChargeSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached and with no parent, so the root gets no LayoutParams from a container.
        return ViewDataBinding.<ActivityMaleChargeSettingBinding>inflateInternal(inflater, R.layout.activity_male_charge_setting, null, false, component);
    }

    @NonNull
    public static ActivityMaleChargeSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMaleChargeSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot through to inflation of this layout id, and the binding is
        // built on the inflated layout.
        return ViewDataBinding.<ActivityMaleChargeSettingBinding>inflateInternal(inflater, R.layout.activity_male_charge_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMaleChargeSettingBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMaleChargeSettingBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind builds the binding registered for this layout id on view. The cast to this
        // type holds only for views of this layout.
        return (ActivityMaleChargeSettingBinding)bind(component, view, R.layout.activity_male_charge_setting);
    }
}
