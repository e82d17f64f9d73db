/*
 * Builds the request bodies for the black-list endpoints and returns their observables after the
 * shared HttpRetrofit transformer is applied.
 */
package com.calnelio.play.ui.mine.setting.blacklist;

import com.calnelio.play.common.bean.BlackListBean;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.HttpRetrofit;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

public class BlackListModel implements BlackListContract.Model {

    @Override
    public Observable<BlackListBean> userBlackListCase(int start, int rows) {
        BaseReqEntity<Map<String, Integer>> baseReqEntity = new BaseReqEntity<>();
        // The paging values go into the request's options map under "start" and "rows", held as
        // boxed Integers rather than strings.
        Map<String, Integer> map = new HashMap<>();
        map.put("start", start);
        map.put("rows", rows);
        baseReqEntity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.userBlackListCase(baseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<Object> delUserBlackListCase(String blackUserId) {
        // The user to remove is sent as the single "blackUserId" option.
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        map.put("blackUserId", blackUserId);
        baseReqEntity.setOptions(map);
        // The response body is not used, so it is typed only as Object.
        return HttpRetrofit.getInstance().apiService.delUserBlackListCase(baseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }
}
