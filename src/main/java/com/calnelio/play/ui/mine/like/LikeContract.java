/*
 * Declares the like feature's contract: the presenter can send a like and fetch a paged like list,
 * and the model returns matching Observables. The view receives either the list bean or the row
 * position of a successful like.
 */
package com.calnelio.play.ui.mine.like;

import com.calnelio.play.common.base.BasePresenter;
import com.calnelio.play.common.base.BaseView;
import com.calnelio.play.common.bean.LikeListBean;

import io.reactivex.rxjava3.core.Observable;

public interface LikeContract {
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void addLike(String toUserId, String type, int position);

        public abstract void likeList(int type, int start, int rows);
    }

    interface View extends BaseView {
        void addLike(int position);

        void likeList(LikeListBean listBean);
    }

    interface Model {
        Observable<Object> addLike(String toUserId, String type);

        Observable<LikeListBean> likeList(int type, int start, int rows);
    }
}
