/*
 * Builds request envelopes and calls the remote API for the web screen. Each method wraps its
 * payload as the options of a new BaseReqEntity. It passes the envelope to the matching apiService
 * call on the shared HttpRetrofit instance. It then applies that instance's toTransformer before
 * returning the Observable to the presenter.
 */
package com.calnelio.play.ui.mine.web;

import com.calnelio.play.common.bean.RechargeAliBean;
import com.calnelio.play.common.bean.RechargeAliReq;
import com.calnelio.play.common.bean.RechargeWxBean;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.HttpRetrofit;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public class WebModel implements WebContract.Model {
    @Override
    public Observable<RechargeAliBean> doDiamondRechargeAli(RechargeAliReq rechargeAliReq) {
        BaseReqEntity<RechargeAliReq> reqEntity = new BaseReqEntity<>();
        // The caller's request becomes the options payload of the envelope.
        reqEntity.setOptions(rechargeAliReq);
        return HttpRetrofit.getInstance().apiService
                .doDiamondRechargeAli(reqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<RechargeWxBean> doDiamondRechargeWx(RechargeAliReq rechargeAliReq) {
        // Uses the same envelope and payload type as the Alipay call; only the API endpoint and
        // the result type differ.
        BaseReqEntity<RechargeAliReq> reqEntity = new BaseReqEntity<>();
        reqEntity.setOptions(rechargeAliReq);
        return HttpRetrofit.getInstance().apiService
                .doDiamondRechargeWx(reqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<Map<String, String>> getwebtk() {
        BaseReqEntity<Map<String, String>> reqEntity = new BaseReqEntity<>();
        Map<String, String> options = new HashMap<>();
        // Reads the user id from MMKV under key EXTRA_USER_ID on each call, so the request carries
        // whatever id is stored when getwebtk runs.
        options.put("userId", MMKVUtils.getString("EXTRA_USER_ID"));
        reqEntity.setOptions(options);
        return HttpRetrofit.getInstance().apiService.getwebtk(reqEntity).compose(HttpRetrofit.getInstance().toTransformer());
    }
}
