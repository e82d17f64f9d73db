// Stand-in for XPopup's popup base class, the root of the app's popups (com.calnelio.play.pop.*,
// BaseCenterPopupView). show() lays the popup over the activity's window (a full-window layer in the
// decor view), inflates getImplLayoutId() into its content box once and calls onCreate(); dismiss()
// animates it out and removes it, then runs the dismissWith() action. The popup observes the activity's
// lifecycle and is destroyed (onDestroy) with it.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.OnLifecycleEvent;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupStatus;

/**
 * Popup state moves Dismiss → Showing → Show → Dismissing → Dismiss. The steps into Show and back
 * to Dismiss are posted on one main-thread handler after animationDuration() ms, which is 0 for
 * NoAnimation, otherwise popupInfo.animationDuration when it is 0 or more, else 300. Each show()
 * and dismiss() clears that handler first, so a dismiss during Showing cancels the pending Show
 * step. The popup's own lifecycle registry reaches CREATED on the first show and RESUMED once
 * showing ends. It gets STOP after dismissal, and DESTROYED only through destroy(), which also
 * detaches the activity observer.
 */
public abstract class BasePopupView extends FrameLayout implements LifecycleOwner, LifecycleObserver {
    private static final int SHADOW_COLOR = Color.argb(0x7f, 0, 0, 0);

    public PopupInfo popupInfo = new PopupInfo();
    protected PopupStatus popupStatus = PopupStatus.Dismiss;

    private final LifecycleRegistry lifecycleRegistry;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ContentBox contentBox;
    private View popupImplView;
    private boolean created;
    private Lifecycle observedLifecycle;
    private Runnable dismissWithRunnable;

    public BasePopupView(@NonNull Context context) {
        super(context);
        lifecycleRegistry = new LifecycleRegistry(this);
        contentBox = new ContentBox(context);
        addView(contentBox, contentLayoutParams());
        setFocusableInTouchMode(true);
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) return false;
            if (event.getAction() == KeyEvent.ACTION_UP && Boolean.TRUE.equals(popupInfo.isDismissOnBackPressed)) {
                dismiss();
            }
            return true;
        });
    }

    /** Id of the layout the popup shows. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Where the content box sits in the popup layer; each kind of popup places it its own way. */
    protected abstract FrameLayout.LayoutParams contentLayoutParams();

    /** Called once, after the layout of getImplLayoutId() is inflated, on the first show(). */
    protected void onCreate() {
    }

    /** Called when the popup ends: when its activity is destroyed, or after dismissal if so set. */
    protected void onDestroy() {
    }

    public View getPopupImplView() {
        return popupImplView;
    }

    public PopupStatus getPopupStatus() {
        return popupStatus;
    }

    public boolean isShow() {
        return popupStatus != PopupStatus.Dismiss;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public BasePopupView show() {
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) return this;
        if (popupStatus == PopupStatus.Showing || popupStatus == PopupStatus.Show) return this;
        handler.removeCallbacksAndMessages(null);
        if (popupInfo == null) popupInfo = new PopupInfo();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() == null) {
            decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (activity instanceof LifecycleOwner && observedLifecycle == null) {
            observedLifecycle = ((LifecycleOwner) activity).getLifecycle();
            observedLifecycle.addObserver(this);
        }
        if (!created) {
            created = true;
            int layoutId = getImplLayoutId();
            if (layoutId != 0) {
                popupImplView = LayoutInflater.from(getContext()).inflate(layoutId, contentBox, false);
                contentBox.addView(popupImplView);
            }
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            onCreate();
        }
        contentBox.setLayoutParams(contentLayoutParams());
        setBackgroundColor(Boolean.FALSE.equals(popupInfo.hasShadowBg) ? Color.TRANSPARENT : SHADOW_COLOR);
        popupStatus = PopupStatus.Showing;
        setVisibility(VISIBLE);
        if (popupInfo.isRequestFocus) requestFocus();
        int duration = animationDuration();
        animateIn(duration);
        handler.postDelayed(() -> {
            popupStatus = PopupStatus.Show;
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }, duration);
        return this;
    }

    public void dismiss() {
        if (popupStatus == PopupStatus.Dismissing || popupStatus == PopupStatus.Dismiss) return;
        popupStatus = PopupStatus.Dismissing;
        handler.removeCallbacksAndMessages(null);
        int duration = animationDuration();
        animateOut(duration);
        handler.postDelayed(this::doAfterDismiss, duration);
    }

    /** Dismisses the popup and runs action once it is gone. */
    public void dismissWith(Runnable action) {
        dismissWithRunnable = action;
        dismiss();
    }

    private void doAfterDismiss() {
        popupStatus = PopupStatus.Dismiss;
        if (lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        clearFocus();
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) parent.removeView(this);
        onDismiss();
        Runnable action = dismissWithRunnable;
        dismissWithRunnable = null;
        if (action != null) action.run();
        if (popupInfo.isDestroyOnDismiss) destroy();
    }

    /** Called once the popup is gone, before the dismissWith() action. */
    protected void onDismiss() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onActivityDestroy() {
        handler.removeCallbacksAndMessages(null);
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) parent.removeView(this);
        popupStatus = PopupStatus.Dismiss;
        destroy();
    }

    private void destroy() {
        if (observedLifecycle != null) {
            observedLifecycle.removeObserver(this);
            observedLifecycle = null;
        }
        if (created && lifecycleRegistry.getCurrentState() != Lifecycle.State.DESTROYED) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            onDestroy();
        }
    }

    private int animationDuration() {
        if (popupInfo.popupAnimation == PopupAnimation.NoAnimation) return 0;
        return popupInfo.animationDuration >= 0 ? popupInfo.animationDuration : XPopup.DEFAULT_ANIMATION_DURATION;
    }

    private void animateIn(int duration) {
        contentBox.animate().cancel();
        PopupAnimation animation = popupInfo.popupAnimation == null ? PopupAnimation.ScaleAlphaFromCenter : popupInfo.popupAnimation;
        switch (animation) {
            case ScaleAlphaFromCenter:
                contentBox.setAlpha(0f);
                contentBox.setScaleX(0.85f);
                contentBox.setScaleY(0.85f);
                break;
            case ScrollAlphaFromBottom:
                contentBox.setAlpha(0f);
                contentBox.setTranslationY(contentBox.getHeight() / 4f);
                break;
            case TranslateFromBottom:
                contentBox.setTranslationY(getResources().getDisplayMetrics().heightPixels);
                break;
            case TranslateFromTop:
                contentBox.setTranslationY(-getResources().getDisplayMetrics().heightPixels);
                break;
            case TranslateFromLeft:
                contentBox.setTranslationX(-getResources().getDisplayMetrics().widthPixels);
                break;
            case ScrollAlphaFromLeft:
                contentBox.setAlpha(0f);
                contentBox.setTranslationX(-contentBox.getWidth() / 4f);
                break;
            default:
                break;
        }
        contentBox.animate().alpha(1f).scaleX(1f).scaleY(1f).translationX(0f).translationY(0f).setDuration(duration).start();
    }

    private void animateOut(int duration) {
        contentBox.animate().cancel();
        PopupAnimation animation = popupInfo.popupAnimation == null ? PopupAnimation.ScaleAlphaFromCenter : popupInfo.popupAnimation;
        ViewPropertyAnimator animator = contentBox.animate().setDuration(duration);
        switch (animation) {
            case ScaleAlphaFromCenter:
                animator.alpha(0f).scaleX(0.85f).scaleY(0.85f);
                break;
            case ScrollAlphaFromBottom:
                animator.alpha(0f);
                break;
            case TranslateFromBottom:
                animator.translationY(getHeight());
                break;
            case TranslateFromTop:
                animator.translationY(-getHeight());
                break;
            case TranslateFromLeft:
                animator.translationX(-getWidth());
                break;
            case ScrollAlphaFromLeft:
                animator.alpha(0f);
                break;
            default:
                break;
        }
        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (popupInfo.isViewMode) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Rect rect = new Rect();
            contentBox.getHitRect(rect);
            boolean outside = !rect.contains((int) event.getX(), (int) event.getY());
            if (outside && Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside)) dismiss();
        }
        // The popup layer takes every touch, so nothing underneath reacts while it is up.
        return true;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The box holding the popup's layout; it keeps to popupInfo.maxWidth / maxHeight when they are set. */
    private final class ContentBox extends FrameLayout {
        ContentBox(Context context) {
            super(context);
            setClickable(true);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(cap(widthMeasureSpec, popupInfo.maxWidth), cap(heightMeasureSpec, popupInfo.maxHeight));
        }

        private int cap(int spec, int max) {
            if (max <= 0) return spec;
            int size = MeasureSpec.getSize(spec);
            int mode = MeasureSpec.getMode(spec);
            if (mode == MeasureSpec.UNSPECIFIED) return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
            return MeasureSpec.makeMeasureSpec(Math.min(size, max), mode);
        }
    }

    protected static FrameLayout.LayoutParams params(int width, int height, int gravity) {
        return new FrameLayout.LayoutParams(width, height, gravity);
    }

    protected static final int WRAP = ViewGroup.LayoutParams.WRAP_CONTENT;
    protected static final int MATCH = ViewGroup.LayoutParams.MATCH_PARENT;
    protected static final int CENTER = Gravity.CENTER;
}
