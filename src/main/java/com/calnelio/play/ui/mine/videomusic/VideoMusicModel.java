/*
 * Builds the three video requests for the user's video screen. Each method puts one key into an
 * options map, wraps it in a BaseReqEntity and calls the matching apiService endpoint. The result
 * goes through the shared toTransformer before it is returned. Nothing is sent until the caller
 * subscribes, and the model keeps no state between calls.
 */
package com.calnelio.play.ui.mine.videomusic;

import com.calnelio.play.AppContext;
import com.calnelio.play.common.bean.OssInfoBean;
import com.calnelio.play.common.bean.UserVideoBean;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.HttpRetrofit;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public class VideoMusicModel implements VideoMusicContract.Model {
    @Override
    public Observable<OssInfoBean> getOssSign() {
        BaseReqEntity<Map<String, String>> reqEntity = new BaseReqEntity<>();
        Map<String, String> options = new HashMap<>();
        // Fixed marker that selects video as the kind of object the signature is requested for.
        options.put("obj", "video");
        reqEntity.setOptions(options);
        return HttpRetrofit
                .getInstance()
                .apiService
                .getOssSign(reqEntity)
                .compose(HttpRetrofit
                        .getInstance()
                        .toTransformer())
                ;
    }

    @Override
    public Observable<UserVideoBean> userVideo() {
        BaseReqEntity<Map<String, String>> reqEntity = new BaseReqEntity<>();
        Map<String, String> options = new HashMap<>();
        // The user id is read at call time, so it follows whoever is logged in when the request is
        // built.
        options.put("userId", AppContext.getInstance().getCurrentUserId());
        reqEntity.setOptions(options);
        return HttpRetrofit
                .getInstance()
                .apiService
                .userVideo(reqEntity)
                .compose(HttpRetrofit
                        .getInstance()
                        .toTransformer())
                ;
    }

    @Override
    public Observable<Object> userVideoSubmit(String videoUrl) {
        BaseReqEntity<Map<String, String>> reqEntity = new BaseReqEntity<>();
        Map<String, String> options = new HashMap<>();
        // The URL is passed on unchanged; HashMap accepts a null value, so a null URL is sent as
        // is.
        options.put("videoUrl", videoUrl);
        reqEntity.setOptions(options);
        return HttpRetrofit
                .getInstance()
                .apiService
                .userVideoSubmit(reqEntity)
                .compose(HttpRetrofit
                        .getInstance()
                        .toTransformer())
                ;
    }
}
