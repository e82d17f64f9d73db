/*
 * Builds the withdraw list request. Filter and paging values go into an options map on a
 * BaseReqEntity, which is sent through the shared HttpRetrofit API service and passed through its
 * transformer before the Observable is returned.
 */
package com.calnelio.play.ui.mine.income.withdraw;

import com.calnelio.play.common.bean.WithdrawListBean;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.HttpRetrofit;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

public class WithdrawModel implements WithdrawContract.Model {
    @Override
    public Observable<WithdrawListBean> userIncomeApplyListCase(String bankZfbType, String applyStatus, int start, int rows) {
        BaseReqEntity<Map<String, Object>> entity = new BaseReqEntity<>();
        Map<String, Object> map = new HashMap<>();
        map.put("bankZfbType", bankZfbType);
        // When applyStatus is null, the key is left out of the map. The presenter's first call
        // therefore sends only bankZfbType "0", start 0 and rows 20.
        if (applyStatus != null) {
            map.put("applyStatus", applyStatus);
        }
        map.put("start", start);
        map.put("rows", rows);
        entity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.userIncomeApplyListCase(entity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }
}
