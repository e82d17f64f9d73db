/*
 * Builds the app-version request with an empty options map, sends it through the shared Retrofit
 * API service, and returns the response stream after the client's standard transformer.
 */
package com.calnelio.play.ui.mine.setting;

import com.calnelio.play.common.bean.AppVersionsBean;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.HttpRetrofit;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

public class SettingModel implements SettingContract.Model {


    @Override
    public Observable<AppVersionsBean> appVersions() {
        BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
        Map<String, String> options = new HashMap<>();
        // No options are added. The map only fills the request entity's options slot.
        entity.setOptions(options);
        return HttpRetrofit.getInstance().apiService.appVersions(entity).compose(HttpRetrofit.getInstance().toTransformer());
    }
}
