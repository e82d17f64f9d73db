/*
 * Turns paging and filter arguments into the request body for the earnings-log call and returns
 * the response through the shared Retrofit transformer.
 */
package com.calnelio.play.ui.mine.income.list;

import com.calnelio.play.common.bean.IncomeListBean;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.HttpRetrofit;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

public class IncomeListModel implements IncomeListContract.Model {



    @Override
    public Observable<IncomeListBean> userEarningsLogsCase(int start, int rows, int type,int orderType) {
        BaseReqEntity<Map<String,Integer>> entity = new BaseReqEntity<>();
        Map<String,Integer> map = new HashMap<>();
        map.put("start",start);
        map.put("rows",rows);
        map.put("type",type);
        // The same orderType argument goes under a different key depending on type. For example,
        // type 2 with orderType 3 sends start, rows, type=2 and disposeType=3, while type 1 sends
        // orderType=3.
        if (type == 2){
            map.put("disposeType",orderType);
        }else {
            map.put("orderType",orderType);
        }

        entity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.userEarningsLogsCase(entity).compose(HttpRetrofit.getInstance().toTransformer());
    }
}
