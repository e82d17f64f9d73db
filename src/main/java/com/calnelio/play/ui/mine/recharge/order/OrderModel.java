/*
 * Turns the order query arguments into a key-value options map, wraps it in a BaseReqEntity, and
 * sends it to the expenditure log endpoint through the shared HttpRetrofit client, applying that
 * client's transformer.
 */
package com.calnelio.play.ui.mine.recharge.order;

import com.calnelio.play.common.bean.RechargeOrderBean;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.HttpRetrofit;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

public class OrderModel implements OrderContract.Model {
    @Override
    public Observable<RechargeOrderBean> userExpenditureLogsCase(String expenditureType, int start, int rows, String orderType) {
        BaseReqEntity<Map<String, Object>> baseReqEntity = new BaseReqEntity<>();
        Map<String, Object> params = new HashMap<>();
        params.put("expenditureType", expenditureType);
        params.put("start", start);
        params.put("rows", rows);
        // A null orderType is left out of the map rather than sent as a null value; for example
        // start 20, rows 20 and no orderType give a map of just three keys.
        if (orderType != null) {
            params.put("orderType", orderType);
        }
        baseReqEntity.setOptions(params);
        return HttpRetrofit.getInstance().apiService.userExpenditureLogsCase(baseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }
}
