/*
 * Defines the three roles of the newcomer recommendation screen: the Model returns network
 * Observables for banners, a paged user list and a like action; the Presenter turns view requests
 * into those calls; and the View receives each result, with addLike carrying back the list
 * position that was liked.
 */
package com.calnelio.play.ui.home.newuser;

import com.calnelio.play.common.base.BasePresenter;
import com.calnelio.play.common.base.BaseView;
import com.calnelio.play.common.bean.BannerListBean;
import com.calnelio.play.common.bean.NewcomerRecommendManBean;

import io.reactivex.rxjava3.core.Observable;

public interface NewUserContract {
    interface View extends BaseView {
        void appBannerCase(BannerListBean bean);

        void homePageRecommend(NewcomerRecommendManBean bean);

        void addLike(int pos);

    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void appBannerCase(String bannerLocation);
        public abstract void homePageRecommend(int start,int rows);
        public abstract void addLike(String userId, String type, int pos);

    }

    interface Model {
        Observable<NewcomerRecommendManBean> homePageRecommend(int start,int rows);
        Observable<BannerListBean> appBannerCase(String bannerLocation);
        Observable<Object> addLike(String userId, String type);
    }
}
