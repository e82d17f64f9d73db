/*
 * Builds the request bodies for the report screen's three server calls and hands them to the
 * shared Retrofit service. Each call wraps its parameters in a BaseReqEntity's options map. Each
 * result is passed through HttpRetrofit's transformer before it is returned as an Observable for
 * the presenter to subscribe to.
 */
package com.calnelio.play.ui.home.userinfo.report;

import com.calnelio.play.common.bean.OssInfoBean;
import com.calnelio.play.common.bean.ReportItemBean;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.HttpRetrofit;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public class ReportModel implements ReportContract.Model{

    @Override
    public Observable<ReportItemBean> complainItemCase() {
        BaseReqEntity<Map<String, String>> tBaseEntity =new BaseReqEntity<>();
        // An empty map is set so the request still carries an options object, just with no
        // parameters.
        tBaseEntity.setOptions(new HashMap<>());
        return HttpRetrofit.getInstance().apiService.complainItemCase(tBaseEntity).compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<OssInfoBean> getOssSign() {
        BaseReqEntity<Map<String, String>> tBaseEntity =new BaseReqEntity<>();
        Map<String, String> options = new HashMap<>();
        // The signature is requested for the image object type, matching the "image" type the
        // presenter uploads with.
        options.put("obj","image");
        tBaseEntity.setOptions(options);
        return HttpRetrofit.getInstance().apiService.getOssSign(tBaseEntity).compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<Object> userComplain(String toUserId,
                                                  String complainItemId,
                                                  String complainName,
                                                  String imgs,
                                                  String remark,
                                                  String phone) {
        BaseReqEntity<Map<String, String>> tBaseEntity =new BaseReqEntity<>();
        // Each argument is stored as given under its own parameter name. imgs is a single string,
        // which the presenter's upload step produces as comma-joined remote URLs.
        Map<String, String> options = new HashMap<>();
        options.put("toUserId",toUserId);
        options.put("complainItemId",complainItemId);
        options.put("complainName",complainName);
        options.put("imgs",imgs);
        options.put("remark",remark);
        options.put("phone",phone);
        tBaseEntity.setOptions(options);
        return HttpRetrofit.getInstance().apiService.userComplain(tBaseEntity).compose(HttpRetrofit.getInstance().toTransformer());
    }
}
