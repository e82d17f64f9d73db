/*
 * Issues the certification screen's three network calls. Each wraps an option map in a
 * BaseReqEntity, sends it through the shared HttpRetrofit API service, and returns the result
 * composed with the client's transformer without subscribing.
 */
package com.calnelio.play.ui.mine.certification;

import com.calnelio.play.common.bean.MineVerBean;
import com.calnelio.play.common.bean.OssInfoBean;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.HttpRetrofit;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public class MineVerModel implements MineVerContract.Model {
    @Override
    public Observable<MineVerBean> userApproveListCase() {
        BaseReqEntity<Map> mapBaseReqEntity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        // The approval list request carries an empty options map.
        mapBaseReqEntity.setOptions(map);
        return HttpRetrofit.getInstance().apiService
                .userApproveListCase(mapBaseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<OssInfoBean> getOssSign(String obj) {
        BaseReqEntity<Map<String, String>> mapBaseReqEntity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        // The caller's obj value becomes the signing target, where the recording model fixes it to
        // "audio".
        map.put("obj", obj);
        mapBaseReqEntity.setOptions(map);
        return HttpRetrofit.getInstance().apiService
                .getOssSign(mapBaseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<Object> addUserApproveCase(Map<String, String> map) {
        BaseReqEntity<Map<String, String>> mapBaseReqEntity = new BaseReqEntity<>();
        // The map becomes the request options without any fields being added.
        mapBaseReqEntity.setOptions(map);
        return HttpRetrofit.getInstance().apiService
                .addUserApproveCase(mapBaseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

}
