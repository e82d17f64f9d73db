/*
 * Builds request bodies for the charge-settings screen and hands each one to the shared Retrofit
 * API service, returning the call as an Observable. Every method wraps its options in a
 * BaseReqEntity and sends it through the apiService of the HttpRetrofit singleton. It then
 * composes the call with that singleton's transformer, and no state is kept between calls. The
 * presenter subscribes to these observables and routes results to the view.
 */
package com.calnelio.play.ui.mine.charge;

import com.calnelio.play.common.bean.ChargeDataBean;
import com.calnelio.play.common.bean.ChargeSettingBean;
import com.calnelio.play.common.bean.UserChargeBean;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.HttpRetrofit;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

public class ChargeSettingModel implements ChargeSettingContract.Model {


    @Override
    public Observable<Map<String, String>> chatFreelyQuery() {
        // Sends an empty options map, and the presenter reads only the "isSignUp" entry from the
        // returned map.
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        baseReqEntity.setOptions(new HashMap<String, String>());
        return HttpRetrofit.getInstance().apiService.chatFreelyQuery(baseReqEntity).compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<Object> chatFreelySwitch(String DictId) {
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        Map<String, String> options = new HashMap<>();
        // The argument goes under the "isSignUp" key, the same key the presenter reads from the
        // chatFreelyQuery response.
        options.put("isSignUp", DictId);
        baseReqEntity.setOptions(options);
        return HttpRetrofit.getInstance().apiService.chatFreelySwitch(baseReqEntity).compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<ChargeDataBean> userChargeDataCase() {
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        baseReqEntity.setOptions(new HashMap<String, String>());
        return HttpRetrofit.getInstance().apiService.userChargeDataCase(baseReqEntity).compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<ChargeSettingBean> userChargeListCase() {
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        baseReqEntity.setOptions(new HashMap<String, String>());
        return HttpRetrofit.getInstance().apiService.userChargeListCase(baseReqEntity).compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<Object> userSetChargeCase(UserChargeBean userChargesBean) {
        // Unlike the other calls, this one sends the caller's UserChargeBean itself as the options
        // rather than a string map.
        BaseReqEntity<UserChargeBean> baseReqEntity = new BaseReqEntity<>();
        baseReqEntity.setOptions(userChargesBean);
        return HttpRetrofit.getInstance().apiService.userSetChargeCase(baseReqEntity).compose(HttpRetrofit.getInstance().toTransformer());
    }
}
