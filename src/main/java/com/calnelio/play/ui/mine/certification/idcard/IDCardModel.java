/*
 * Builds the request bodies for the two ID card calls. Each method puts its arguments into a
 * string map under fixed keys and wraps the map as the options of a BaseReqEntity. It then calls
 * the shared Retrofit api service and applies the HttpRetrofit transformer to the returned
 * observable.
 */
package com.calnelio.play.ui.mine.certification.idcard;

import com.calnelio.play.common.bean.OssInfoBean;
import com.calnelio.play.common.bean.UserIdCardApproveBean;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.HttpRetrofit;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

public class IDCardModel implements IDCardContract.Model {
    @Override
    public Observable<OssInfoBean> getOssSign(String obj) {
        BaseReqEntity<Map<String, String>> paramsEntity = new BaseReqEntity<>();
        Map<String, String> params = new HashMap<>();
        // The argument is sent unchanged under the single key "obj".
        params.put("obj", obj);
        paramsEntity.setOptions(params);
        return HttpRetrofit.getInstance().apiService.getOssSign(paramsEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }
    /**
     * 身份认证
     *
     * @param name
     * @param idCard
     * @param idCardFrontImg
     * @param idCardBackImg
     * @param idCardHoldImg
     */
    @Override
    public Observable<UserIdCardApproveBean> userIdCardApprove(String name, String idCard, String idCardFrontImg, String idCardBackImg, String idCardHoldImg) {
        BaseReqEntity<Map<String, String>> paramsEntity = new BaseReqEntity<>();
        // HashMap accepts null values, so a null name, number or image path is put into the
        // options as null rather than rejected here.
        Map<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("idCard", idCard);
        params.put("idCardFrontImg", idCardFrontImg);
        params.put("idCardBackImg", idCardBackImg);
        params.put("idCardHoldImg", idCardHoldImg);
        paramsEntity.setOptions(params);
        // Like getOssSign, the call goes through the same singleton and toTransformer, so both
        // requests get identical handling before the presenter subscribes.
        return HttpRetrofit.getInstance().apiService.userIdCardApprove(paramsEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

}
