/*
 * Base activity that sets up each screen in a fixed order in onCreate: portrait orientation with a
 * reflective workaround on Android 8.0, a restart check, the screenshot flag, then the activity
 * stack, layout and ButterKnife binding. mPresenter and mModel come from TUtil.getT, the presenter
 * is registered as a lifecycle observer, and only subclasses that implement BaseView get it wired
 * to the view, context and Rx lifecycle. After that the init, initView and initData hooks run in
 * that order. onDestroy undoes the binding, presenter and stack entry. Analytics page timing
 * follows resume and pause, and the floating view is attached on start and detached on stop. The
 * loading, confirm and wait dialogs are each held in a field so that at most one of each is
 * tracked.
 */
package com.calnelio.play.common.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.calnelio.arch.app.base.ActivityStackManager;
import com.calnelio.play.R;
import com.calnelio.play.common.dialog.DialogControl;
import com.calnelio.play.common.dialog.EnterCloseDialogFragment;
import com.calnelio.play.common.dialog.LoadingDialogFragment;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.common.utils.RestartUtils;
import com.calnelio.play.common.utils.TUtil;
import com.calnelio.play.common.widget.tips.DefaultTipsHelper;
import com.calnelio.play.common.widget.tips.TipsHelper;
import com.calnelio.play.ui.SplashActivity;
import com.calnelio.play.ui.msg.im.detail.floatingview.FloatingView;
import com.calnelio.play.ui.msg.im.detail.min.MinFloatCallManager;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import statusbar.StatusBarKit;
import toast.ToastKit;

/**
 * Activity基类
 */
public abstract class BaseActivity<P extends BasePresenter, M> extends com.trello.rxlifecycle4.components.support.RxAppCompatActivity
        implements DialogControl {
    /**
     * Static, so every onCreate overwrites it and it holds the class name of the most recently
     * created activity of any subclass.
     */
    public static String TAG = "";
    protected Activity mActivity;
    protected P mPresenter;
    protected M mModel;
    public TipsHelper mTipsHelper;
    private Unbinder unbinder;

    /**
     * 可以自定义异常状态
     */
    protected TipsHelper createTipsHelper(View view) {
        return new DefaultTipsHelper(this, view);
    }

    /**
     * 是否悬浮，在8.0 解决透明activity 的bug
     */
    protected boolean isTranslucentOrFloating() {
        // Reads the internal Window styleable array and calls the hidden static
        // ActivityInfo.isTranslucentOrFloating by reflection; any reflection failure leaves the
        // result false.
        boolean isTranslucentOrFloating = false;
        TypedArray ta = null;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window")
                    .get(null);
            ta = this.obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (ta != null) {
                ta.recycle();
            }
        }
        return isTranslucentOrFloating;
    }

    /**
     * 解决8.0 透明activity的bug
     */
    protected boolean fixOrientation() {
        try {
            // Writes SCREEN_ORIENTATION_UNSPECIFIED into the Activity's private mActivityInfo, so
            // the fixed orientation is dropped from the activity's own info; it returns false if
            // reflection fails.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void restartApp() {
        Intent intent = new Intent(this, SplashActivity.class);
        // NEW_TASK with CLEAR_TASK removes the current task's activities before SplashActivity
        // starts.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("start_launch_action", -1);
        startActivity(intent);
    }

    /**
     * Evaluated at construction with the runtime subclass name, so onPageStart and onPageEnd
     * always receive the same matching page name.
     */
    private final String packageNameUmeng = getClass().getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        TAG = getClass().getName();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //解决安卓8.0 透明Activity的bug
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (isTranslucentOrFloating()) {
                fixOrientation();
            }
        }
        super.onCreate(savedInstanceState);
        mActivity = this;
        // A status of -1 starts the restart, but onCreate still runs to completion for this
        // activity.
        if (RestartUtils.getInstance().getAppStatus() == -1) {
            restartApp();
        }
        // The stored value defaults to "1"; only "0" sets FLAG_SECURE, which blocks screenshots
        // and screen recording of this window.
        if (MMKVUtils.getString("isTakePic", "1").equals("0")) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        ActivityStackManager.getInstance().push(this);
        StatusBarKit.with(this);
        setContentView(getLayout());
        unbinder = ButterKnife.bind(this);
        // The presenter and model exist before init runs, but the presenter is tied to the view
        // only after init returns.
        mPresenter = TUtil.getT(this, 0);
        mModel = TUtil.getT(this, 1);
        init(savedInstanceState);

        // instanceof is false for null, so a missing presenter is simply not observed.
        if (mPresenter instanceof BasePresenter) {
            getLifecycle().addObserver(this.mPresenter);
        }

        // Here mPresenter is dereferenced without a null check, so a BaseView subclass must yield
        // a presenter.
        if (this instanceof BaseView) {
            mPresenter.setVM(this, mModel);
            mPresenter.mContext = this;
            mPresenter.bindLifeCycle(bindToLifecycle());
        }
        initView();
        initData();
    }

    protected abstract int getLayout();

    /**
     * 初始化
     */
    protected void init(Bundle savedInstanceState) {

    }

    /**
     * 初始化view
     */
    protected abstract void initView();

    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        // Only the references are dropped; the dialog fragments themselves are not dismissed here.
        mLoadingDialogFragment = null;
        mEnterCloseDialogFragment = null;
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();

        }
        ActivityStackManager.getInstance().removeActivity(this);
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftKeyboard(EditText et) {
        if (et != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flags 0 means the keyboard is hidden without extra conditions.
            imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
        } else {

            return;
        }
    }

    /**
     * 显示软键盘
     */
    public void showSoftKeyboard(EditText et) {
        // The EditText is made focusable and focused first, since showSoftInput acts on the view
        // that has focus.
        if (et != null) {
            et.setFocusable(true);
            et.setFocusableInTouchMode(true);
            et.requestFocus();
            InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            mInputMethodManager.showSoftInput(et, 0);
        } else {
            return;
        }

    }

    protected void showToast(String text) {
        ToastKit.show(text);
    }

    /**
     * 状态栏字体颜色
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void setLightStatusBar(Window window, boolean isLightMode) {
        View decorView = window.getDecorView();
        // Bitwise update keeps the other visibility flags: OR sets the light-status-bar bit, and
        // AND with its complement clears only that bit.
        int systemUiVisibility = decorView.getSystemUiVisibility();
        if (isLightMode) {
            systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            systemUiVisibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(systemUiVisibility);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Page end is reported before the session pause, matching the start-then-resume order in
        // onResume.
        MobclickAgent.onPageEnd(packageNameUmeng);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(packageNameUmeng);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Attach on start and detach on stop keep the floating view on whichever activity is
        // currently visible.
        FloatingView.get().attach(this);
        String account = MinFloatCallManager.getInstance().getAccount();
        if (!TextUtils.isEmpty(account)) {
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        FloatingView.get().detach(this);
    }


    //~~~~~~~~ Fragment Management ~~~~~~~~//

    private EnterCloseDialogFragment mEnterCloseDialogFragment;
    private LoadingDialogFragment mLoadingDialogFragment;
    private MaterialDialog _waitDialog;

    protected void showLoadingDialog() {
        // A second call while one is tracked does nothing, so at most one loading dialog is shown
        // until hideLoadingDialog runs.
        if (mLoadingDialogFragment == null) {
            mLoadingDialogFragment = LoadingDialogFragment.newInstance();
            mLoadingDialogFragment.show(getSupportFragmentManager(), "loading");
        }
    }

    protected void hideLoadingDialog() {
        if (mLoadingDialogFragment != null) {
            mLoadingDialogFragment.dismissAllowingStateLoss();
            mLoadingDialogFragment = null;
        }
    }

    protected void hideEnterClose() {
        // The field is cleared only when the dialog was visible; otherwise the reference stays.
        if (mEnterCloseDialogFragment != null && mEnterCloseDialogFragment.isVisible()) {
            mEnterCloseDialogFragment.dismissAllowingStateLoss();
            mEnterCloseDialogFragment = null;
        }
    }

    public EnterCloseDialogFragment showEnterClose(String sureStr, String url, String desStr) {
        // Any earlier confirm dialog is dismissed so only the newest one is tracked.
        if (mEnterCloseDialogFragment != null) {
            mEnterCloseDialogFragment.dismissAllowingStateLoss();
            mEnterCloseDialogFragment = null;
        }
        mEnterCloseDialogFragment = EnterCloseDialogFragment.newInstance(sureStr, url, desStr);
        mEnterCloseDialogFragment.show(getSupportFragmentManager(), "enter&Close");
        // Clearing the field on dismiss lets the next show start fresh after the user closes the
        // dialog.
        mEnterCloseDialogFragment.setOnDismissListener(dialog -> mEnterCloseDialogFragment = null);
        return mEnterCloseDialogFragment;
    }

    //~~~~~~~~ Dialog control  ~~~~~~~~//
    @Override
    public void hideWaitDialog() {
        // The field is cleared only when dismiss succeeds; after an exception the same dialog is
        // kept for reuse.
        if (_waitDialog != null) {
            try {
                _waitDialog.dismiss();
                _waitDialog = null;
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public MaterialDialog showWaitDialog() {
        return showWaitDialog(R.string.loading);
    }

    @Override
    public MaterialDialog showWaitDialog(int textRes) {
        return showWaitDialog(getString(textRes));
    }

    @Override
    public MaterialDialog showWaitDialog(String message) {
        // Built once and reused; later calls only change the message and show it again.
        if (_waitDialog == null) {
            _waitDialog = new MaterialDialog.Builder(this)
                    .progress(true, 0)
                    .progressIndeterminateStyle(false)
                    .cancelable(false)
                    .canceledOnTouchOutside(false)
                    .build();
        }
        if (_waitDialog != null) {
            _waitDialog.setContent(message);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The indeterminate spinner is tinted black; tint lists on a progress bar need API
                // 21.
                _waitDialog.getProgressBar().setIndeterminateTintList(ColorStateList.valueOf(getResources().getColor(R.color.black)));
            }

            _waitDialog.show();
            return _waitDialog;
        }
        return null;
    }
}
