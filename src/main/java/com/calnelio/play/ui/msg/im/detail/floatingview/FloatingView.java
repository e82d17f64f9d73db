/*
 * Process-wide holder for one floating magnet view and the FrameLayout it currently targets. add
 * stores the view and puts it in the current container if one is set. attach moves it into an
 * activity's content frame or a given frame, and detach takes it out. remove forgets the view at
 * once and takes it off its parent on the main thread. While a view is held, add is ignored, and
 * listener or layout calls made before add are dropped.
 */
package com.calnelio.play.ui.msg.im.detail.floatingview;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

/**
 * 全局的悬浮窗
 */
public class FloatingView implements IFloatingView {
    /**
     * volatile for the double-checked locking in get, so other threads see a fully built instance.
     */
    private volatile static FloatingView mInstance;
    /**
     * At most one floating view at a time; show sets it and remove clears it.
     */
    private FloatingMagnetView mEnFloatingView;
    private FrameLayout mContainer;

    private FloatingView() {

    }

    private void addViewToWindow(FloatingMagnetView view) {
        // With no container yet, the view is only stored; a later attach adds it.
        if (null == mContainer) {
            return;
        }
        mContainer.addView(view);
    }

    public static FloatingView get() {
        if (null == mInstance) {
            synchronized (FloatingView.class) {
                if (null == mInstance) {
                    mInstance = new FloatingView();
                }
            }
        }
        return mInstance;
    }

    private FrameLayout getActivityRoot(Activity activity) {
        if (null == activity) {
            return null;
        }
        try {
            // This is the content frame holding the activity's layout; null is returned for a null
            // activity or on any exception.
            return activity.getWindow().getDecorView().findViewById(android.R.id.content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private FrameLayout.LayoutParams getParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Starts at the bottom-end corner, 75 px above the bottom.
        params.gravity = Gravity.BOTTOM | Gravity.END;
        params.setMargins(0, 0, 0, 75);
        return params;
    }

    /**
     * Checks for the singleton without creating it.
     */
    public static boolean instanceNotNull() {
        return null != mInstance;
    }

    private void show(FloatingMagnetView magnetView) {
        synchronized (this) {
            // A second add while a view is held is ignored, even with a different view.
            if (null != mEnFloatingView) {
                return;
            }
            if (null == magnetView) {
                return;
            }
            mEnFloatingView = magnetView;
            mEnFloatingView.setLayoutParams(getParams());
            addViewToWindow(mEnFloatingView);
        }
    }

    @Override
    public FloatingView add(FloatingMagnetView magnetView) {
        show(magnetView);
        return this;
    }

    @Override
    public FloatingView attach(Activity activity) {
        attach(getActivityRoot(activity));
        return this;
    }

    @Override
    public FloatingView detach(Activity activity) {
        detach(getActivityRoot(activity));
        return this;
    }

    @Override
    public FloatingMagnetView getView() {
        return mEnFloatingView;
    }

    @Override
    public FloatingView layoutParams(ViewGroup.LayoutParams params) {
        if (null != mEnFloatingView) {
            mEnFloatingView.setLayoutParams(params);
        }
        return this;
    }

    @Override
    public FloatingView listener(MagnetViewListener magnetViewListener) {
        if (null != mEnFloatingView) {
            mEnFloatingView.setMagnetViewListener(magnetViewListener);
        }
        return this;
    }

    @Override
    public FloatingView remove() {
        // The reference is cleared at once so a following add can show a new view; the old view
        // is taken out of its container on the main thread.
        final FloatingMagnetView view;
        synchronized (this) {
            view = mEnFloatingView;
            mEnFloatingView = null;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (null == view) {
                    return;
                }
                // Taken out of whichever container holds it, whether or not it is attached to a window.
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
            }
        });
        return this;
    }

    @Override
    public FloatingView attach(FrameLayout container) {
        if (null != container && null != mEnFloatingView) {
            // Already in this container, so nothing is done; this avoids adding the same child
            // twice.
            if (mEnFloatingView.getParent() == container) {
                return this;
            }
            if (null != mContainer) {
                // Taken out of the old container only if that container is still its parent.
                if (mEnFloatingView.getParent() == mContainer) {
                    mContainer.removeView(mEnFloatingView);
                }
            }
            mContainer = container;
            mContainer.addView(mEnFloatingView);
        } else {
            // Without a view, or with a null container, only the target is recorded; null clears
            // it.
            mContainer = container;
        }
        return this;
    }

    @Override
    public FloatingView detach(FrameLayout container) {
        // The view is removed only while attached to a window. The stored container is cleared
        // only when it is the one passed in, so detaching another frame keeps the current target.
        if (null != mEnFloatingView
                && null != container
                && ViewCompat.isAttachedToWindow(mEnFloatingView)) {
            container.removeView(mEnFloatingView);
        }
        if (mContainer == container) {
            mContainer = null;
        }
        return this;
    }
}
