/*
 * Builds the recharge requests. Each method wraps its options in a BaseReqEntity, calls the
 * matching endpoint on the shared HttpRetrofit service, and applies that client's transformer
 * before returning the Observable to the presenter. No method subscribes, so the caller decides
 * when a request is sent and where its result goes.
 */
package com.calnelio.play.ui.mine.recharge;

import com.calnelio.play.common.bean.RechargeAliBean;
import com.calnelio.play.common.bean.RechargeAliReq;
import com.calnelio.play.common.bean.RechargeListBean;
import com.calnelio.play.common.bean.RechargeWxBean;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.HttpRetrofit;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

public class RechargeModel implements RechargeContract.Model {

    @Override
    public Observable<RechargeAliBean> doDiamondRechargeAli(RechargeAliReq body) {
        BaseReqEntity<RechargeAliReq> baseReqEntity = new BaseReqEntity<>();
        baseReqEntity.setOptions(body);
        return HttpRetrofit.getInstance().apiService.doDiamondRechargeAli(baseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    /**
     * Sends the same RechargeAliReq body as the Alipay call; only the endpoint and the response
     * type differ, so both purchase channels share one request shape.
     */
    @Override
    public Observable<RechargeWxBean> doDiamondRechargeWx(RechargeAliReq body) {
        BaseReqEntity<RechargeAliReq> baseReqEntity = new BaseReqEntity<>();
        baseReqEntity.setOptions(body);
        return HttpRetrofit.getInstance().apiService.doDiamondRechargeWx(baseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<RechargeListBean> rechargeInfo() {
        // The list request takes no arguments, so it sends an empty map as its options, keeping
        // the same wrapper shape as the other calls with nothing inside it.
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        Map<String, String> params = new HashMap<>();
        baseReqEntity.setOptions(params);
        return HttpRetrofit.getInstance().apiService.rechargeInfo(baseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }
}
