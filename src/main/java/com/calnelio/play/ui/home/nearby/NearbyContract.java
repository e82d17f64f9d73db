/*
 * Defines the model, view and presenter roles of the nearby screen. Model methods build server
 * calls and return RxJava Observables. The abstract Presenter, typed on BasePresenter<Model,
 * View>, takes the screen's requests, runs the matching Model call and reports results through the
 * View callbacks.
 */
package com.calnelio.play.ui.home.nearby;

import com.calnelio.play.common.base.BasePresenter;
import com.calnelio.play.common.base.BaseView;
import com.calnelio.play.common.bean.BannerListBean;
import com.calnelio.play.common.bean.RecommendMaleBean;
import com.calnelio.play.common.bean.UserGreetBean;

import io.reactivex.rxjava3.core.Observable;

public interface NearbyContract {

    interface View extends BaseView {
        void homePageRecommend(RecommendMaleBean recommendMaleBean);

        void nearbyRecommend(RecommendMaleBean recommendMaleBean);

        /**
         * position lets the view update the row that triggered the like or greeting.
         */
        void addLike(int position);
        void queryUserGreet(UserGreetBean userGreetBean,int position);
        void appBannerCase(BannerListBean bannerListBean);

    }

    interface Model {
        Observable<RecommendMaleBean> homePageRecommend(int start, int rows, String sex);

        Observable<RecommendMaleBean> nearbyRecommend(int start, int rows, String sex,String longitude,String latitude);

        Observable<Object> addLike(String toUserId, String type);

        Observable<UserGreetBean> queryUserGreet(String otherId);
        Observable<BannerListBean> appBannerCase(String code);
        /**
         * This call has no matching View callback, so its outcome is not reported to the screen.
         */
        Observable<Object> saveUserLocationCase( String city,String longitude,String latitude);

    }

    abstract static class Presenter extends BasePresenter<Model, View> {
        public abstract void homePageRecommend(int start, int rows, String sex);

        public abstract void nearbyRecommend(int start, int rows, String sex, String longitude,String latitude);

        /**
         * toUserId and type go to Model.addLike; position is only passed back to View.addLike.
         */
        public abstract void addLike(String toUserId, String type, int position);
        public abstract void saveUserLocationCase( String city,String longitude,String latitude);
        public abstract void queryUserGreet(String otherId,int position);
        public abstract void appBannerCase(String code);

    }
}
