/*
 * Builds a request whose options map carries start and rows, then returns the API call's
 * observable with the shared transformer applied.
 */
package com.calnelio.play.ui.msg.dynamicmsg;

import com.calnelio.play.common.bean.InteractListBean;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.HttpRetrofit;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public class DynamicMsgModel implements DynamicMsgContract.Model {
    @Override
    public Observable<InteractListBean> interactList(int start,int rows) {
        BaseReqEntity<Map<String, String>> mapBaseReqEntity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        // Both values travel as decimal strings, so start 15 becomes "15".
        map.put("start",start+"");
        map.put("rows",rows+"");
        mapBaseReqEntity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.interactList(mapBaseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

}
