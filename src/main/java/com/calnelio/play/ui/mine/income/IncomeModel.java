/*
 * Builds the request bodies for the income screen's three calls and passes them to the shared
 * Retrofit service, returning each response as an Observable run through the client's common
 * transformer. Only getwebtk sends a parameter, the current user's id read from MMKV; the other
 * two send an empty options map.
 */
package com.calnelio.play.ui.mine.income;

import com.calnelio.play.common.bean.BankCardStatusBean;
import com.calnelio.play.common.bean.IncomeInfoBean;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.HttpRetrofit;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

public class IncomeModel implements IncomeContract.Model {
    @Override
    public Observable<Map<String, String>> getwebtk() {
        BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        // The id is read each time the request is built, so it reflects whatever value is stored
        // under EXTRA_USER_ID at that moment.
        map.put("userId", MMKVUtils.getString("EXTRA_USER_ID"));
        entity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.getwebtk(entity).compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<BankCardStatusBean> userBankCardStatusCase() {
        BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
        // Options are set to an empty map rather than left unset, so the body carries an options
        // object even though there are no parameters.
        entity.setOptions(new HashMap<>());
        return HttpRetrofit.getInstance().apiService.userBankCardStatusCase(entity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<IncomeInfoBean> userEarningsInfoCase() {
        BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
        entity.setOptions(new HashMap<>());
        return HttpRetrofit.getInstance().apiService.userEarningsInfoCase(entity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }
}
