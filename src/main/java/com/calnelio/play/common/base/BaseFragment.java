/*
 * Base fragment that inflates its layout once and reuses the same rootView each time the view is
 * recreated, binding ButterKnife on every creation. onViewCreated fills mPresenter and mModel from
 * TUtil.getT, registers the presenter as a lifecycle observer, and runs initData and setListener.
 * Only subclasses implementing BaseView get the presenter wired to the view and Rx lifecycle,
 * after which isPrepared is set and lazyLoad runs. Visibility changes from setUserVisibleHint
 * route to onVisible and onInvisible, and hidden or resume and pause changes route to doResume and
 * doPause. The presenter's onDestroy is called on view destruction and on detach.
 */
package com.calnelio.play.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calnelio.play.common.dialog.EnterCloseDialogFragment;
import com.calnelio.play.common.dialog.LoadingDialogFragment;
import com.calnelio.play.common.utils.TUtil;
import com.calnelio.play.common.widget.tips.DefaultTipsHelper;
import com.calnelio.play.common.widget.tips.TipsHelper;
import com.trello.rxlifecycle4.components.support.RxFragment;

/**
 * Fragment基类
 */
public abstract class BaseFragment<P extends BasePresenter, M> extends RxFragment {
    private boolean _isVisible;
    /**
     * Fragment当前状态是否可见
     */
    protected boolean isVisible;
    private boolean isShow = true;
    protected TipsHelper mTipsHelper;
    protected View rootView;
    public P mPresenter;
    public M mModel;
    private Unbinder unbinder;

    /**
     * 可以自定义异常状态
     */
    protected TipsHelper createTipsHelper(View view) {
        return new DefaultTipsHelper(getActivity(), view);
    }

    /**
     * 加载布局
     */
    protected abstract int getLayoutId();

    /**
     * 初始化view
     */
    protected abstract void initView(View view);

    protected void initData() {
    }

    protected void setListener() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation and initView happen only for the first view of this fragment instance; later
        // creations reuse the cached view as it is.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            unbinder = ButterKnife.bind(this, rootView);
            initView(rootView);
        }

        //缓存的rootView需要判断是否已经被加过parent，
        // 如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // Binding again on every call points the bindings at the cached rootView after a new view
        // creation.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new presenter is obtained each time the view is created, replacing the one from an
        // earlier view.
        mPresenter = TUtil.getT(this, 0);
        if (mPresenter instanceof BasePresenter) {
            getLifecycle().addObserver(this.mPresenter);
        }
        mModel = TUtil.getT(this, 1);
        initData();
        setListener();
        if (this instanceof BaseView) {
            // mPresenter must be non-null for BaseView subclasses, since it is used here without a
            // check.
            mPresenter.setVM(this, mModel);
            mPresenter.bindLifeCycle(bindToLifecycle());
        }
        // lazyLoad can also run from onVisible before any view exists, while isPrepared is still
        // false, so implementations can test it.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter's onDestroy also runs in onDetach and, as a lifecycle observer, on
        // ON_DESTROY, so it may be called more than once.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        hideLoadingDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isShow) {
            doResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isShow) {
            doPause();
        }

    }

    protected void doPause() {

    }

    protected void doResume() {

    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mPresenter != null) {
            mPresenter.onDestroy();

        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        hideLoadingDialog();
    }

    protected void hideLoadingDialog() {
        if (mLoadingDialogFragment != null) {
            mLoadingDialogFragment.dismissAllowingStateLoss();
        }
        mLoadingDialogFragment = null;
    }

    private LoadingDialogFragment mLoadingDialogFragment;

    protected void showLoadingDialog() {
        if (mLoadingDialogFragment == null) {
            mLoadingDialogFragment = LoadingDialogFragment.newInstance();
            // Only one loading dialog is tracked at a time, and it is shown through the parent
            // fragment manager.
            mLoadingDialogFragment.show(getParentFragmentManager(), "loading");
        }
    }

    protected EnterCloseDialogFragment showEnterClose(String sureStr, String url, String desStr) {
        EnterCloseDialogFragment dialogFragment = EnterCloseDialogFragment.newInstance(sureStr, url, desStr);
        // No reference is kept, so each call adds another dialog to the child fragment manager.
        dialogFragment.show(getChildFragmentManager(), "enter&Close");
        return dialogFragment;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Unlike onResume and onPause, this path calls the hooks without checking isShow.
        if (!hidden) {
            doResume();
        } else {
            doPause();
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Tests the isVisibleToUser argument.
        if (isVisibleToUser) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    protected boolean isPrepared;

    /**
     * 懒加载
     */
    protected abstract void lazyLoad();

    /**
     * 可见
     */
    protected void onVisible() {
        // lazyLoad therefore runs every time the fragment becomes user-visible, in addition to
        // once after view creation.
        lazyLoad();
    }

    /**
     * 不可见
     */
    protected void onInvisible() {
    }
}
