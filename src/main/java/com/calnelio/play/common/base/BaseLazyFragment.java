/*
 * Reports on-screen visibility changes for fragments by combining isCanShowing (set from the
 * user-visible hint, resume, stop and hidden state) with getUserVisibleHint, isVisible and the
 * parent fragment chain. Each trigger first calls onVisibleChanged synchronously with the computed
 * visibility, then dispatchScreenVisible turns the change into messages on a main-looper Handler.
 * The first visible dispatch schedules the first load 100 ms later and is cancelled if the
 * fragment becomes invisible before then. After the first load, initState stays INIT_FINISH and
 * later changes post the visible or invisible callbacks.
 */
package com.calnelio.play.common.base;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.trello.rxlifecycle4.components.support.RxFragment;

/**
 * 可见与不可见处理:
 * 根据setUserVisibleHint、onResume、onStop、onHiddenChanged及父Fragment的可见性判断是否在屏幕上可见，
 * 第一次可见时延迟调用onFirstVisiableLoad，之后可见时调用onVisiable，不可见时调用onInvisiable。
 * 注意：嵌套fragment的根Fragment需要继承BaseLazyFragment
 */
public abstract class BaseLazyFragment extends RxFragment {
    public static final byte INIT_NOT = 0;
    /**
     * INIT_ING is held only while onFirstVisiableLoad runs inside the handler.
     */
    public static final byte INIT_ING = 1;
    public static final byte INIT_FINISH = 2;

    protected byte initState = INIT_NOT;
    private boolean isCanShowing = true;

    /**
     * Recurses up through BaseLazyFragment parents; any other parent is checked only through its
     * own isVisible, not its ancestors.
     */
    public boolean isVisibleOnScreen() {
        if (isCanShowing && getUserVisibleHint() && isVisible()) {
            if (getParentFragment() == null) {
                return true;
            } else if (getParentFragment() instanceof BaseLazyFragment) {
                return ((BaseLazyFragment) getParentFragment()).isVisibleOnScreen();
            } else {
                return getParentFragment().isVisible();
            }
        }
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isCanShowing = isVisibleToUser;
        onVisibleChanged(isVisibleOnScreen());
        // Dispatch uses the raw hint, not isVisibleOnScreen, so a true hint dispatches visible
        // even when a parent is hidden.
        dispatchScreenVisible(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume the fragment counts as showable; later resumes depend on isVisible.
        isCanShowing = isFirstResume || isVisible();
        boolean visible = isVisibleOnScreen();
        onVisibleChanged(visible);
        isFirstResume = false;
        if (visible) {
            dispatchScreenVisible(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Visibility is captured before isCanShowing is cleared, so the invisible dispatch fires
        // only if the fragment really was on screen.
        boolean wasVisible = isVisibleOnScreen();
        isCanShowing = false;
        onVisibleChanged(isVisibleOnScreen());
        if (wasVisible) {
            dispatchScreenVisible(false);
        }
    }

    @Override
    public void onDestroy() {
        // Dropping pending messages stops any callback from running after destruction.
        mPriHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void dispatchScreenVisible(boolean visible) {
        if (visible) {
            if (initState == INIT_FINISH) {
                mPriHandler.sendEmptyMessage(MSG_VISIABLE);
            } else if (initState == INIT_NOT) {
                // Repeated visible dispatches before the load can queue several messages; the
                // INIT_NOT check in the handler lets only the first one load.
                mPriHandler.sendEmptyMessageDelayed(MSG_INIT_FIRST_LOAD, 100);
            }
        } else {
            if (initState == INIT_FINISH) {
                mPriHandler.sendEmptyMessage(MSG_INVISIABLE);
            } else {
                // Before the first load has finished, going invisible cancels the pending
                // first-load message.
                mPriHandler.removeMessages(MSG_INIT_FIRST_LOAD);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        isCanShowing = !hidden;
        boolean visible = isVisibleOnScreen();
        onVisibleChanged(visible);
        // Hiding always dispatches invisible, while showing dispatches only when the whole parent
        // chain is visible.
        if (hidden) {
            dispatchScreenVisible(false);
        } else if (visible) {
            dispatchScreenVisible(true);
        }
    }

    protected void onVisibleChanged(boolean isVisibleOnScreen) {
    }

    private final static int MSG_VISIABLE = 1;
    private final static int MSG_INVISIABLE = 2;
    private final static int MSG_INIT_FIRST_LOAD = 3;
    private boolean isFirstResume = true;
    private final Handler mPriHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_VISIABLE:
                    onVisiable();
                    break;
                case MSG_INVISIABLE:
                    onInvisiable();
                    break;
                case MSG_INIT_FIRST_LOAD:
                    if (initState == INIT_NOT) {
                        initState = INIT_ING;
                        onFirstVisiableLoad();
                        initState = INIT_FINISH;
                        // The first load is always followed by one onVisiable call.
                        mPriHandler.sendEmptyMessage(MSG_VISIABLE);
                    }
                    break;
            }
        }
    };

    protected void onVisiable() {
        Log.d("BaseLazyFragment", "onVisiable");
    }

    protected void onInvisiable() {
        Log.d("BaseLazyFragment", "onInvisiable");
    }

    protected void onFirstVisiableLoad() {
        Log.d("BaseLazyFragment", "onFirstVisiableLoad");
    }
}
