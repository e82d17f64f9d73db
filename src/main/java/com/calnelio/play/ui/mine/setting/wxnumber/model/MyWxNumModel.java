/*
 * Builds request bodies for two calls on the shared HttpRetrofit api service and returns their
 * Observables after the common transformer from toTransformer. Both requests set an empty options
 * map, so neither body carries parameters of its own.
 */
package com.calnelio.play.ui.mine.setting.wxnumber.model;

import com.calnelio.play.common.bean.MineVerBean;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.HttpRetrofit;
import com.calnelio.play.ui.home.bean.WxInfoBean;
import com.calnelio.play.ui.mine.setting.wxnumber.contract.MyWxNumberContract;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public class MyWxNumModel implements MyWxNumberContract.Model {
    @Override
    public Observable<WxInfoBean> queryUserWx() {
        BaseReqEntity<Map<String, String>> req = new BaseReqEntity<>();
        HashMap<String, String> options = new HashMap<>();
        req.setOptions(options);
        return HttpRetrofit.getInstance().apiService.queryUserWx(req)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<MineVerBean> userApproveListCase() {
        // Raw Map type with an Object-valued map here, against String values in queryUserWx;
        // either way the map is sent empty.
        BaseReqEntity<Map> req = new BaseReqEntity<>();
        HashMap<String, Object> options = new HashMap<>();
        req.setOptions(options);
        return HttpRetrofit.getInstance().apiService.userApproveListCase(req)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }
}
