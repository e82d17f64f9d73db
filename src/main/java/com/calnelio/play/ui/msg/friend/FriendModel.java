/*
 * Builds the friend-list and delete-friend requests: each puts its arguments into a map set as the
 * options of a BaseReqEntity, calls the matching apiService method and applies HttpRetrofit's
 * shared transformer to the returned Observable.
 */
package com.calnelio.play.ui.msg.friend;

import com.calnelio.play.common.bean.FriendListBean;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.HttpRetrofit;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

/**
 * 访问网络
 */
public class FriendModel implements FriendContract.Model {


    @Override
    public Observable<FriendListBean> myFriendListCase(int start,int rows) {
        BaseReqEntity<Map<String,Integer>> entity=new BaseReqEntity<>();
        Map<String,Integer> map=new HashMap<>();
        // start is the offset and rows the page size, sent under the keys start and rows; the
        // fragment passes 0 to get the first page.
        map.put("start",start);
        map.put("rows",rows);
        entity.setOptions(map);
        return HttpRetrofit.getInstance()
                .apiService
                .myFriendListCase(entity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<Object> relieveFriendCase(String toUserId) {
        BaseReqEntity<Map<String, String>> entity=new BaseReqEntity<>();
        Map<String, String> map=new HashMap<>();
        map.put("toUserId",toUserId);
        entity.setOptions(map);
        return HttpRetrofit.getInstance()
                .apiService
                .relieveFriendCase(entity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }
}
