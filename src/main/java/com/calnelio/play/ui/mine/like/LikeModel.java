/*
 * Builds like requests as option maps wrapped in a BaseReqEntity. Each request goes through the
 * shared HttpRetrofit API service, and each Observable is returned after passing through its
 * transformer.
 */
package com.calnelio.play.ui.mine.like;

import com.calnelio.play.common.bean.LikeListBean;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.HttpRetrofit;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

public class LikeModel implements LikeContract.Model {

    @Override
    public Observable<Object> addLike(String toUserId, String type) {
        BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        // Both values are sent as given; a null toUserId or type is stored in the HashMap as a
        // null value.
        map.put("toUserId", toUserId);
        map.put("type", type);
        entity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.like(entity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<LikeListBean> likeList(int type, int start, int rows) {
        BaseReqEntity<Map<String, Object>> entity = new BaseReqEntity<>();
        Map<String, Object> map = new HashMap<>();
        // type is sent as a string while start and rows stay integers, so type 1 becomes "1".
        map.put("type", type + "");
        map.put("start", start);
        map.put("rows", rows);
        entity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.likeList(entity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }
}
