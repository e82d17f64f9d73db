package com.calnelio.play.ui.home.userinfo.protector;

import com.calnelio.play.common.bean.ProtectorListBean;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.HttpRetrofit;

import java.util.HashMap;
import java.util.Map;

import q9.g_2;

public class ProtectorModel implements ProtectorContract.Model {
	@Override
	public g_2<ProtectorListBean> userCostListCase(String costUserId) {
		BaseReqEntity<Map<String, String>> reqEntity = new BaseReqEntity<>();
		Map<String, String> map = new HashMap<>();
		// The server receives a single option, keyed "costUserId", naming whose ranking to return.
		map.put("costUserId", costUserId);
		reqEntity.setOptions(map);
		return HttpRetrofit.getInstance().apiService.userCostListCase(reqEntity)
				.e(HttpRetrofit.getInstance().toTransformer());
	}
}
