/*
 * Builds the requests for the message screen's data: banners, gift broadcasts, interactions, liked
 * users and intimacy info. Each method wraps its parameters in a String-keyed options map inside a
 * BaseReqEntity, calls the matching apiService endpoint, and returns the Observable after passing
 * it through the shared toTransformer().
 */
package com.calnelio.play.ui.msg.im;

import com.calnelio.play.common.bean.BannerListBean;
import com.calnelio.play.common.bean.GiftBroadcastListBean;
import com.calnelio.play.common.bean.InteractListBean;
import com.calnelio.play.common.bean.LikeUserListBean;
import com.calnelio.play.common.bean.UserIntimateLustBean;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.HttpRetrofit;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public class IMModel implements IMContract.Model{
    @Override
    public Observable<BannerListBean> appBannerCase(String bannerLocation) {
        BaseReqEntity<Map<String,String>> entity = new BaseReqEntity<>();
        Map<String,String> map = new HashMap<>();
        map.put("bannerLocation", bannerLocation);
        entity.setOptions(map);
        // The request is not sent here; the caller decides when to subscribe to the returned
        // Observable.
        return HttpRetrofit.getInstance().apiService
                .appBannerCase(entity).compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<GiftBroadcastListBean> giftBroadcastList(int start, int rows) {
        BaseReqEntity<Map<String,String>> entity = new BaseReqEntity<>();
        Map<String,String> map = new HashMap<>();
        // The options map takes only Strings, so the ints are turned into text, for example start
        // 20 becomes "20".
        map.put("start","" + start);
        map.put("rows","" + rows);
        entity.setOptions(map);
        return HttpRetrofit.getInstance().apiService
                .giftBroadcastList(entity).compose(HttpRetrofit.getInstance().toTransformer());
    }
    @Override
    public Observable<InteractListBean> interactList(int start, int rows) {
        BaseReqEntity<Map<String,String>> entity = new BaseReqEntity<>();
        Map<String,String> map = new HashMap<>();
        map.put("start","" + start);
        map.put("rows","" + rows);
        entity.setOptions(map);
        return HttpRetrofit.getInstance().apiService
                .interactList(entity).compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<LikeUserListBean> myLikeUserList() {
        BaseReqEntity<Map<String,String>> entity = new BaseReqEntity<>();
        Map<String,String> map = new HashMap<>();
        // The map is left empty, so this request carries no filter or paging options.
        entity.setOptions(map);
        // Which endpoint is used depends on AppUtils.isFemale(): likeMeUserList when it returns
        // true, myLikeUserList otherwise. Both results have the same LikeUserListBean type.
        if (AppUtils.isFemale()){
            return HttpRetrofit.getInstance().apiService
                    .likeMeUserList(entity).compose(HttpRetrofit.getInstance().toTransformer());
        }else {
            return HttpRetrofit.getInstance().apiService
                    .myLikeUserList(entity).compose(HttpRetrofit.getInstance().toTransformer());
        }
    }

    @Override
    public Observable<UserIntimateLustBean> userIntimateList(String toUserIds) {
        BaseReqEntity<Map<String,String>> entity = new BaseReqEntity<>();
        Map<String,String> map = new HashMap<>();
        // toUserIds is passed through as one string, so the caller must format the list of ids
        // before calling.
        map.put("toUserIds",toUserIds);
        entity.setOptions(map);
        return HttpRetrofit.getInstance().apiService
                .userIntimateList(entity).compose(HttpRetrofit.getInstance().toTransformer());
    }

}
