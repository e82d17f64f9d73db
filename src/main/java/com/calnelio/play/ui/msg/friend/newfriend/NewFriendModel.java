/*
 * Wraps each new-friend call in a BaseReqEntity whose options map holds the request fields. The
 * options are sent through the shared API service and the HTTP transformer, and the caller gets
 * the resulting Observable.
 */
package com.calnelio.play.ui.msg.friend.newfriend;

import com.calnelio.play.common.bean.NewFriendListBean;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.HttpRetrofit;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

public class NewFriendModel implements NewFriendContract.Model {

    @Override
    public Observable<NewFriendListBean> addFriendList(int start, int pageSize) {
        BaseReqEntity<Map<String, Integer>> baseReqEntity = new BaseReqEntity<>();
        Map<String,Integer> options=new HashMap<>();
        // Paging is offset-based: "start" is the first item index and "rows" is the page size. For
        // example, the presenter's first load sends start 0 and rows 20.
        options.put("start",start);
        options.put("rows",pageSize);
        baseReqEntity.setOptions(options);
        return HttpRetrofit.getInstance().apiService.addFriendList(baseReqEntity).compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<Object> checkFriendCase(String dataId, String friendType) {

        // The values are strings here, while the list request above uses an Integer map, so each
        // call builds its own typed entity.
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        Map<String,String> options=new HashMap<>();
        options.put("dataId",dataId);
        // The friendType string is sent as-is under "friendType", with no check of its value here.
        options.put("friendType",friendType);
        baseReqEntity.setOptions(options);
        return HttpRetrofit.getInstance().apiService.checkFriendCase(baseReqEntity).compose(HttpRetrofit.getInstance().toTransformer());
    }
}
