/*
 * Supplies the two network calls for publishing: submitting a post with its title and image paths,
 * and fetching an OSS upload signature. Both wrap their parameters in a BaseReqEntity options map
 * and return the API observable composed with HttpRetrofit's shared transformer.
 */
package com.calnelio.play.ui.publish;

import com.calnelio.play.common.bean.OssInfoBean;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.HttpRetrofit;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

public class PublishDynamicModel implements PublishDynamicContract.Model {

    @Override
    public Observable<Object> addUserDynamicCase(String dynamicTitle, String dynamicImgs) {
        BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
        Map<String, String> params = new HashMap<>();
        params.put("dynamicTitle", dynamicTitle);
        params.put("dynamicImgs", dynamicImgs);
        entity.setOptions(params);
        return HttpRetrofit.getInstance().apiService.addUserDynamicCase(entity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<OssInfoBean> getOssSign() {
        BaseReqEntity<Map<String, String>> entity = new BaseReqEntity<>();
        Map<String, String> params = new HashMap<>();
        // The signature is always requested for the image object type, matching the photo uploads
        // in the presenter.
        params.put("obj", "image");
        entity.setOptions(params);
        return HttpRetrofit.getInstance().apiService.getOssSign(entity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

}
