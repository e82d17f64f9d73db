/*
 * Builds the feedback request and returns the API call after passing it through the shared HTTP
 * transformer.
 */
package com.calnelio.play.ui.msg.feedback;

import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.HttpRetrofit;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

public class FeedbackModel implements FeedbackContract.Model {
    @Override
    public Observable<Object> submitFeedback(String suggest) {
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        Map<String,String> options=new HashMap<>();
        // FeedbackPresenter rejects null or empty text before calling here, but this method itself
        // stores any value under "suggest" unchecked.
        options.put("suggest",suggest);
        baseReqEntity.setOptions(options);
        return HttpRetrofit.getInstance().apiService.submitFeedback(baseReqEntity).compose(HttpRetrofit.getInstance().toTransformer());
    }
}
