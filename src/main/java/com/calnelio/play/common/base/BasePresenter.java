/*
 * Base presenter that observes an Android lifecycle through annotated methods and holds the
 * context, view and model that BaseActivity and BaseFragment supply through setVM and mContext.
 * bindLifeCycle stores the RxLifecycle transformer for subclasses to apply. ON_START forwards to
 * onStartView. ON_DESTROY clears RxManage and nulls the context, view and model, so subclasses
 * must not touch them after destruction.
 */
package com.calnelio.play.common.base;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.calnelio.play.common.bean.ResponseData;
import com.calnelio.play.common.rx.RxManage;

import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.LifecycleTransformer;

/**
 * 控制器基类
 */
public abstract class BasePresenter<M, V> implements LifecycleObserver {
    protected Context mContext;
    protected RxManage mRxManage = new RxManage();
    protected V mView;
    protected M mModel;

    public LifecycleTransformer getLifecycleTransformer() {
        return transformer;
    }

    /**
     * Raw type, set only by bindLifeCycle; it stays null for hosts that do not implement BaseView.
     */
    public LifecycleTransformer transformer;

    /**
     * 绑定生命周期
     */
    public void bindLifeCycle(LifecycleTransformer transformer) {
        this.transformer = transformer;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        onStartView();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Also reached through destroy and the hosts' direct onDestroy calls, so it may run
        // several times on one presenter.
        mRxManage.clear();
        this.mContext = null;
        this.mView = null;
        this.mModel = null;
    }

    public abstract void onStartView();

    public void destroy() {
        onDestroy();
    }

    protected LifecycleProvider getActivityLifecycleProvider() {
        // BaseActivity sets mContext to itself, an RxAppCompatActivity and so a LifecycleProvider;
        // BaseFragment never sets mContext, so the result is null there.
        if (mContext != null && mContext instanceof LifecycleProvider) {
            return (LifecycleProvider) mContext;
        }

        return null;
    }

    public void setVM(V v, M m) {
        this.mView = v;
        this.mModel = m;
    }

    /**
     * create ResponseData
     */
    public ResponseData createResponseData(String reqId) {
        // Stamped with the current time in milliseconds together with the caller's request id.
        return new ResponseData(System.currentTimeMillis(), reqId);
    }

}
