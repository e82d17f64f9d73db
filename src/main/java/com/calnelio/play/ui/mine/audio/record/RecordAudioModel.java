/*
 * Builds the network requests behind the audio-recording screen: saving a recorded clip,
 * submitting it as an approval case, fetching an upload signature and fetching a random sentence.
 * Each method puts its fields into a string map and wraps the map as the options of a
 * BaseReqEntity. It sends that through the shared HttpRetrofit API service and returns the call
 * composed with that client's transformer, so the presenter only has to subscribe.
 */
package com.calnelio.play.ui.mine.audio.record;

import com.calnelio.play.common.bean.OssInfoBean;
import com.calnelio.play.common.bean.RandomSentenceBean;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.HttpRetrofit;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public class RecordAudioModel implements RecordAudioContract.Model {

    @Override
    public Observable<Object> addAudio(String audioUrl,String title,String audioTime) {
        BaseReqEntity<Map<String, String>> mapBaseReqEntity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        map.put("audioUrl", audioUrl);
        map.put("title", title);
        map.put("audioTime", audioTime);
        mapBaseReqEntity.setOptions(map);
        return HttpRetrofit.getInstance().apiService
                .addAudio(mapBaseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<Object> addUserApproveCase(Map<String, String> map) {
        BaseReqEntity<Map<String, String>> mapBaseReqEntity = new BaseReqEntity<>();
        mapBaseReqEntity.setOptions(map);
        return HttpRetrofit.getInstance().apiService
                .addUserApproveCase(mapBaseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<OssInfoBean> getOssSign() {
        BaseReqEntity<Map<String, String>> mapBaseReqEntity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        // Unlike the certification model, the signing target here is fixed to "audio".
        map.put("obj", "audio");
        mapBaseReqEntity.setOptions(map);
        return HttpRetrofit.getInstance().apiService
                .getOssSign(mapBaseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<RandomSentenceBean> randomSentence() {
        Map<String, String> map = new HashMap<>();
        BaseReqEntity<Map<String, String>> reqEntity = new BaseReqEntity<>();
        reqEntity.setOptions(map);
        return HttpRetrofit.getInstance().apiService
                .randomSentence(reqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }


}
