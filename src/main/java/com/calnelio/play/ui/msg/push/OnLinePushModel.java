/*
 * Builds the greeting request for one other user and returns it as an Observable from the shared
 * HTTP client, passed through that client's common transformer. Nothing is subscribed here, so the
 * call is only made once a caller subscribes.
 */
package com.calnelio.play.ui.msg.push;

import com.calnelio.play.common.bean.UserGreetBean;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.HttpRetrofit;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public class OnLinePushModel implements OnLinePushContract.Model {
    @Override
    public Observable<UserGreetBean> queryUserGreet(String otherId) {
        BaseReqEntity<Map<String, String>> baseBean = new BaseReqEntity<>();
        Map<String, String> options = new HashMap<>();
        options.put("otherId", otherId);
        // This model always sends "from" as "2", whatever otherId is.
        options.put("from", "2");
        baseBean.setOptions(options);
        return HttpRetrofit.getInstance().apiService.queryUserGreet(baseBean).compose(HttpRetrofit.getInstance().toTransformer());
    }
}
