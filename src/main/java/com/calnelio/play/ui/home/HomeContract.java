/*
 * Defines the three roles of the home screen. Model returns an RxJava Observable of a response
 * bean for each server call. Presenter, built on BasePresenter<Model, View>, exposes matching void
 * methods. View receives the results as callbacks. Some Presenter methods take arguments that the
 * Model calls lack, such as position and clickAll, and these match parameters of the View
 * callbacks of the same name.
 */
package com.calnelio.play.ui.home;

import com.calnelio.play.common.base.BasePresenter;
import com.calnelio.play.common.base.BaseView;
import com.calnelio.play.common.bean.ActivityInfoBean;
import com.calnelio.play.common.bean.ActivityMessageBean;
import com.calnelio.play.common.bean.AppVersionsBean;
import com.calnelio.play.common.bean.BannerListBean;
import com.calnelio.play.common.bean.HomeUserListBean;
import com.calnelio.play.common.bean.IsDiscountBean;
import com.calnelio.play.common.bean.RecommendMaleBean;
import com.calnelio.play.common.bean.SignBean;
import com.calnelio.play.common.bean.UserGreetBean;
import com.calnelio.play.common.bean.UserLuckBean;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public interface HomeContract {
    interface View extends BaseView {
        void homePageRecommend(RecommendMaleBean data);
        void appBannerCase(BannerListBean data);
        /**
         * Receives only the list position and no response data, matching the Observable<Object>
         * result of Model.addLike.
         */
        void addLike(int position);
        void userSign(SignBean data);
        void userGetSign(String data);
        /**
         * The success callback carries the clickAll flag alongside the data, while failures arrive
         * separately through initOneKeyVoiceError as a String.
         */
        void initOneKeyVoice(HomeUserListBean data,boolean clickAll);
        void initOneKeyVoiceError(String data);
        void activityInfo(ActivityInfoBean data);
        void activityMessage(ActivityMessageBean data);
        void appVersions(AppVersionsBean data);
        void userLuck(UserLuckBean data);
        void isDiscount(IsDiscountBean data);
        /**
         * The position lets the callback tie the greet result back to a list row, since the Model
         * query takes only otherId.
         */
        void queryUserGreet(UserGreetBean data, int position);
    }

     interface Model  {
         Observable<AppVersionsBean> appVersions();
         Observable<UserLuckBean> userLuck();
         Observable<IsDiscountBean> isDiscount();
         Observable<UserGreetBean> queryUserGreet(String otherId);
         Observable<ActivityInfoBean> activityInfo();
         Observable<ActivityMessageBean> activityMessage();
         Observable<HomeUserListBean> initOneKeyVoice(String type);
         Observable<RecommendMaleBean> homePageRecommend(int start, int count, String sex);
         Observable<SignBean> userSign();
         /**
          * Unlike the other calls, it yields a raw string map rather than a bean, while the View
          * callback userGetSign takes a single String.
          */
         Observable<Map<String,String>> userGetSign(int day);
         Observable<BannerListBean> appBannerCase(String bannerLocation);

         Observable<Object> addLike(String otherId, String type);

         /**
          * Unlike every other Model call, it has no counterpart among the Presenter or View
          * methods declared here.
          */
         Observable<Object> acceptOneClickGift();
     }

     /**
      * Presenter methods return nothing, so results can only reach the screen through the View
      * callbacks.
      */
     abstract static class Presenter extends BasePresenter<Model, View> {
        public abstract void appVersions();
        public abstract void userLuck();
        public abstract void isDiscount();
        public abstract void queryUserGreet(String otherId, int position);
        public abstract void activityInfo();
        public abstract void activityMessage();
        public abstract void initOneKeyVoice(String type, boolean clickAll);
        public abstract void homePageRecommend(int start, int count, String sex);
        public abstract void userSign();
        public abstract void userGetSign(int day);
        public abstract void appBannerCase(String bannerLocation);
        public abstract void addLike(String otherId, String type, int position);
    }
}
