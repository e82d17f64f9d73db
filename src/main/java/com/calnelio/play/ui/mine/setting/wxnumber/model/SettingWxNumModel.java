/*
 * Builds request bodies for two calls on the shared HttpRetrofit api service and returns their
 * Observables after the common transformer from toTransformer. commitWx sends its three arguments
 * as string options, while userApproveListCase sends an empty options map.
 */
package com.calnelio.play.ui.mine.setting.wxnumber.model;

import com.calnelio.play.common.bean.MineVerBean;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.HttpRetrofit;
import com.calnelio.play.ui.mine.setting.wxnumber.contract.SettingMyWxNumberContract;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public class SettingWxNumModel implements SettingMyWxNumberContract.Model {
    @Override
    public Observable<Object> commitWx(String wechatNo, String wechatQrCode, String unlockIntimate) {
        BaseReqEntity<Map<String, String>> req = new BaseReqEntity<>();
        HashMap<String, String> options = new HashMap<>();
        // Each argument goes in under its own key; a null argument is kept as a null value, since
        // HashMap accepts nulls.
        options.put("wechatNo",wechatNo);
        options.put("wechatQrCode",wechatQrCode);
        options.put("unlockIntimate",unlockIntimate);
        req.setOptions(options);
        return HttpRetrofit.getInstance().apiService.commitWx(req)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<MineVerBean> userApproveListCase() {
        // Raw Map type with an Object-valued map, unlike commitWx's String map; the map stays
        // empty.
        BaseReqEntity<Map> req = new BaseReqEntity<>();
        HashMap<String, Object> options = new HashMap<>();
        req.setOptions(options);
        return HttpRetrofit.getInstance().apiService.userApproveListCase(req)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }
}
