/*
 * Fetches another user's info: puts the id under the key otherUserId in a request entity, sends it
 * through the shared Retrofit API service and applies the client's common transformer to the
 * response stream.
 */
package com.calnelio.play.ui.mine.info;

import com.calnelio.play.common.bean.OtherUserInfoBean;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.HttpRetrofit;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public class MineUserInfoModel implements MineUserInfoContract.Model{

  @Override
  public Observable<OtherUserInfoBean> otherUserInfoCase(String userId) {
    BaseReqEntity<Map<String, String>> reqEntity = new BaseReqEntity<>();
    Map<String, String> options = new HashMap<>();
    options.put("otherUserId", userId);
    reqEntity.setOptions(options);
    return HttpRetrofit.getInstance().apiService.otherUserInfoCase(reqEntity).compose(HttpRetrofit.getInstance().toTransformer());
  }


}
