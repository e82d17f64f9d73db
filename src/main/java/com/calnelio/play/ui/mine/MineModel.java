/*
 * Builds the two network requests for the "mine" screen and returns them as Observables for the
 * presenter to subscribe to. Each call wraps a string map in a BaseReqEntity as its options, calls
 * the matching apiService method, and runs the result through HttpRetrofit's shared transformer.
 */
package com.calnelio.play.ui.mine;

import com.calnelio.play.common.bean.MineBean;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.HttpRetrofit;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

public class MineModel implements MineContract.Model {


    @Override
    public Observable<Map<String, String>> getwebtk() {
        BaseReqEntity<Map<String, String>> jsonObjectBaseReqEntity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        // The user id comes from local MMKV storage under "EXTRA_USER_ID" and is sent under the
        // key "userId". Whatever MMKVUtils returns is put in as is, because HashMap accepts null
        // values.
        String openId = MMKVUtils.getString("EXTRA_USER_ID");
        map.put("userId",openId);
        jsonObjectBaseReqEntity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.getwebtk(jsonObjectBaseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<MineBean> myUserInfoApplyCase() {
        BaseReqEntity<Map<String, String>> jsonObjectBaseReqEntity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        // Sends an empty options map, so the request carries no parameters of its own.
        jsonObjectBaseReqEntity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.myUserInfoApplyCase(jsonObjectBaseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }
}
