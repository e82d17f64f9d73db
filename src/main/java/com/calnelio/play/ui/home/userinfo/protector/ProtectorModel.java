/*
 * Builds a request whose options map holds the cost user id under "costUserId", sends it through
 * the shared Retrofit service, and returns the result after the client's common transformer is
 * applied. The returned Observable is what the presenter subscribes to.
 */
package com.calnelio.play.ui.home.userinfo.protector;

import com.calnelio.play.common.bean.ProtectorListBean;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.HttpRetrofit;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public class ProtectorModel implements ProtectorContract.Model {
	@Override
	public Observable<ProtectorListBean> userCostListCase(String costUserId) {
		BaseReqEntity<Map<String, String>> reqEntity = new BaseReqEntity<>();
		Map<String, String> map = new HashMap<>();
		map.put("costUserId", costUserId);
		reqEntity.setOptions(map);
		return HttpRetrofit.getInstance().apiService.userCostListCase(reqEntity)
				.compose(HttpRetrofit.getInstance().toTransformer());
	}
}
