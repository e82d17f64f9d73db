/*
 * Builds the network calls behind the audio list screen. Each method puts its arguments in a map
 * and sets that map as the options of a new BaseReqEntity. It passes that entity to the matching
 * apiService call of the shared HttpRetrofit instance. It then applies that instance's
 * toTransformer and returns the Observable without subscribing.
 */
package com.calnelio.play.ui.mine.audio;

import com.calnelio.play.common.bean.AudioListBean;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.HttpRetrofit;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public class MineAudioModel implements MineAudioContract.Model{
    @Override
    public Observable<AudioListBean> getAudioList(int start,int rows) {
        BaseReqEntity<Map<String, Integer>> reqEntity = new BaseReqEntity<>();
        Map<String, Integer> optionsBean = new HashMap<>();
        // Paging keys sent to the server; the presenter's first load asks for start 0 and rows 20.
        optionsBean.put("start",start);
        optionsBean.put("rows",rows);
        reqEntity.setOptions(optionsBean);
        return HttpRetrofit.getInstance().apiService.audioList(reqEntity).compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<Object> editAudio(String ids) {
        BaseReqEntity<Map<String, String>> reqEntity = new BaseReqEntity<>();
        Map<String, String> optionsBean = new HashMap<>();
        // ids is sent as one string, so any joining of several ids is done by the caller.
        optionsBean.put("ids",ids);
        reqEntity.setOptions(optionsBean);
        return HttpRetrofit.getInstance().apiService.editAudio(reqEntity).compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<Object> deleteAudio(String ids) {
        BaseReqEntity<Map<String, String>> reqEntity = new BaseReqEntity<>();
        Map<String, String> optionsBean = new HashMap<>();
        optionsBean.put("ids",ids);
        reqEntity.setOptions(optionsBean);
        return HttpRetrofit.getInstance().apiService.delAudio(reqEntity).compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<Object> userAudioCase(String audioId) {
        BaseReqEntity<Map<String, String>> reqEntity = new BaseReqEntity<>();
        Map<String, String> optionsBean = new HashMap<>();
        // Unlike the other calls, the key here is audioId rather than ids.
        optionsBean.put("audioId",audioId);
        reqEntity.setOptions(optionsBean);
        return HttpRetrofit.getInstance().apiService.userAudioCase(reqEntity).compose(HttpRetrofit.getInstance().toTransformer());
    }
}
