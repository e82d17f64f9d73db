/*
 * Implements the home Model. Each call builds a BaseReqEntity whose options map holds string
 * parameters, passes it to the matching apiService method of the shared HttpRetrofit instance, and
 * applies that instance's toTransformer to the returned Observable. The class keeps no state of
 * its own. Some calls read global values at build time: activityInfo uses AppUtils.isFemale,
 * activityMessage uses the current user id from AppContext, and homePageRecommend uses
 * HomeFragment.sSearchTag.
 */
package com.calnelio.play.ui.home;

import android.text.TextUtils;

import com.calnelio.play.AppContext;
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
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.HttpRetrofit;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

/**
 * With no fields, one instance can serve any number of calls, and the calls do not depend on each
 * other's order.
 */
public class HomeModel implements HomeContract.Model {
    @Override
    public Observable<Object> acceptOneClickGift() {
        // An empty map is still set as options. userLuck, isDiscount and userSign follow the same
        // pattern for calls without parameters.
        BaseReqEntity<Map<String, String>> mapBaseReqEntity = new BaseReqEntity<>();
        Map<String, String> data = new HashMap<>();
        mapBaseReqEntity.setOptions(data);
        // HttpRetrofit.getInstance() is called twice here: once for the service method and once
        // for the transformer applied to its result.
        return HttpRetrofit.getInstance().apiService.acceptOneClickGift(mapBaseReqEntity).compose(HttpRetrofit.getInstance().toTransformer());
    }

    /***查询版本更新***/
    @Override
    public Observable<AppVersionsBean> appVersions() {
        BaseReqEntity<Map<String,String>> mapBaseReqEntity=new BaseReqEntity<>();
        Map<String,String> param=new HashMap<>();
        // from is fixed at "1" here, while queryUserGreet sends "3".
        param.put("from","1");
        mapBaseReqEntity.setOptions(param);
        return HttpRetrofit.getInstance().apiService.appVersions(mapBaseReqEntity).compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<UserLuckBean> userLuck() {
        BaseReqEntity<Map<String, String>> mapBaseReqEntity = new BaseReqEntity<>();
        Map<String, String> data = new HashMap<>();
        mapBaseReqEntity.setOptions(data);
        return HttpRetrofit.getInstance().apiService.userLuck(mapBaseReqEntity).compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<IsDiscountBean> isDiscount() {
        BaseReqEntity<Map<String, String>> mapBaseReqEntity = new BaseReqEntity<>();
        Map<String, String> data = new HashMap<>();
        mapBaseReqEntity.setOptions(data);
        return HttpRetrofit.getInstance().apiService.isDiscount(mapBaseReqEntity).compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<UserGreetBean> queryUserGreet(String otherId) {
        BaseReqEntity<Map<String, String>> mapBaseReqEntity = new BaseReqEntity<>();
        Map<String, String> param = new HashMap<>();
        // otherId is stored unchanged; HashMap accepts a null value, so a null id is not rejected
        // here.
        param.put("otherId", otherId);
        param.put("from", "3");
        mapBaseReqEntity.setOptions(param);
        return HttpRetrofit.getInstance().apiService.queryUserGreet(mapBaseReqEntity).compose(HttpRetrofit.getInstance().toTransformer());
    }

    /***活动信息查询***/
    @Override
    public Observable<ActivityInfoBean> activityInfo() {
        BaseReqEntity<Map<String, String>> mapBaseReqEntity = new BaseReqEntity<>();
        Map<String, String> param = new HashMap<>();
        // The sex code is "2" when AppUtils.isFemale() is true and "1" otherwise, the same "1"
        // that homePageRecommend tests for.
        param.put("sex", AppUtils.isFemale() ? "2" : "1");
        mapBaseReqEntity.setOptions(param);
        return HttpRetrofit.getInstance().apiService.activityInfo(mapBaseReqEntity).compose(HttpRetrofit.getInstance().toTransformer());
    }

    /***活动消息查询***/
    @Override
    public Observable<ActivityMessageBean> activityMessage() {
        BaseReqEntity<Map<String, String>> mapBaseReqEntity = new BaseReqEntity<>();
        Map<String, String> param = new HashMap<>();
        // The user id is read when the Observable is built, so it reflects the user signed in at
        // that moment; the service method called is activityLoginAward.
        param.put("userId", AppContext.getInstance().getCurrentUserId());
        mapBaseReqEntity.setOptions(param);
        return HttpRetrofit.getInstance().apiService.activityLoginAward(mapBaseReqEntity).compose(HttpRetrofit.getInstance().toTransformer());
    }

    /***主动心动配对***/
    @Override
    public Observable<HomeUserListBean> initOneKeyVoice(String type) {
        BaseReqEntity<Map<String, String>> mapBaseReqEntity = new BaseReqEntity<>();
        Map<String, String> param = new HashMap<>();
        // type is forwarded unchanged to the heartbeatMatch service method.
        param.put("type", type);
        mapBaseReqEntity.setOptions(param);
        return HttpRetrofit.getInstance().apiService.heartbeatMatch(mapBaseReqEntity).compose(HttpRetrofit.getInstance().toTransformer());
    }

    /***首页数据列表***/
    @Override
    public Observable<RecommendMaleBean> homePageRecommend(int start, int count, String sex) {
        BaseReqEntity<Map<String, String>> mapBaseReqEntity = new BaseReqEntity<>();
        Map<String, String> param = new HashMap<>();
        // start is sent without scaling. For example, start 2 with count 20 gives start "2"
        // and rows "20".
        param.put("start", start + "");
        param.put("rows", count + "");
        // ageIds is added only when sSearchTag is non-empty and not "-1". For example, a tag of
        // null, "" or "-1" sends no ageIds filter, while "3" sends ageIds "3". TextUtils.isEmpty
        // also covers null.
        if (!TextUtils.isEmpty(HomeFragment.sSearchTag) && !TextUtils.equals("-1",HomeFragment.sSearchTag)) {
            param.put("ageIds", HomeFragment.sSearchTag);
        }
        mapBaseReqEntity.setOptions(param);
        // Only the exact string "1" selects homePageRecommendMan; any other value, such as "2" or
        // "", goes to homePageRecommendWoman, and a null sex throws NullPointerException here.
        if(sex.equals("1")){
            return HttpRetrofit.getInstance().apiService.homePageRecommendMan(mapBaseReqEntity).compose(HttpRetrofit.getInstance().toTransformer());
        }else{
            return HttpRetrofit.getInstance().apiService.homePageRecommendWoman(mapBaseReqEntity).compose(HttpRetrofit.getInstance().toTransformer());
        }
    }

    /***用户签到**/
    @Override
    public Observable<SignBean> userSign() {
        BaseReqEntity<Map<String, String>> mapBaseReqEntity = new BaseReqEntity<>();
        Map<String, String> param = new HashMap<>();
        mapBaseReqEntity.setOptions(param);
        return HttpRetrofit.getInstance().apiService.userSign(mapBaseReqEntity).compose(HttpRetrofit.getInstance().toTransformer());
    }

    /***用户签到数据**/
    @Override
    public Observable<Map<String, String>> userGetSign(int day) {
        BaseReqEntity<Map<String, String>> mapBaseReqEntity = new BaseReqEntity<>();
        Map<String, String> param = new HashMap<>();
        // day is sent as decimal text, so 7 becomes "7".
        param.put("day", day + "");
        mapBaseReqEntity.setOptions(param);
        return HttpRetrofit.getInstance().apiService.userGetSign(mapBaseReqEntity).compose(HttpRetrofit.getInstance().toTransformer());
    }

    /***横幅查询**/
    @Override
    public Observable<BannerListBean> appBannerCase(String bannerLocation) {
        BaseReqEntity<Map<String, String>> mapBaseReqEntity = new BaseReqEntity<>();
        Map<String, String> param = new HashMap<>();
        // bannerLocation is forwarded unchanged, so a null value is stored as a null map entry.
        param.put("bannerLocation", bannerLocation);
        mapBaseReqEntity.setOptions(param);
        return HttpRetrofit.getInstance().apiService.appBannerCase(mapBaseReqEntity).compose(HttpRetrofit.getInstance().toTransformer());
    }

    /***点赞**/
    @Override
    public Observable<Object> addLike(String otherId, String type) {
        BaseReqEntity<Map<String, String>> mapBaseReqEntity = new BaseReqEntity<>();
        Map<String, String> param = new HashMap<>();
        // The keys differ from the parameter names: otherId goes out as toUserId.
        param.put("toUserId", otherId);
        // type is forwarded unchanged, and the Object result carries no typed body back to the
        // caller.
        param.put("type", type);
        mapBaseReqEntity.setOptions(param);
        return HttpRetrofit.getInstance().apiService.like(mapBaseReqEntity).compose(HttpRetrofit.getInstance().toTransformer());
    }
}
