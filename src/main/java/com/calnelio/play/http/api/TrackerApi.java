package com.calnelio.play.http.api;

import com.calnelio.play.common.base.ResultBean;
import com.calnelio.play.http.BaseReqEntity;

import java.util.Map;

import me.a_2;
import me.o_2;

import io.reactivex.rxjava3.core.Observable;

/**
 * The reply is a ResultBean of Object, so no typed data comes back.
 */
public interface TrackerApi {
    // 上报点位
    @o_2("/api/otoApi/sys/operationPoint")
    Observable<ResultBean<Object>> operationPoint(@a_2 BaseReqEntity<Map<String, String>> mReqEntity);

}
