/*
 * Builds a paged visitor list request by putting start and rows into the options map of a
 * BaseReqEntity. It returns the API observable with the shared HttpRetrofit transformer already
 * applied.
 */
package com.calnelio.play.ui.msg.wholook;

import com.calnelio.play.common.bean.VisitListCaseBean;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.HttpRetrofit;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

public class WhoLookModel implements WhoLookContract.Model {

    @Override
    public Observable<VisitListCaseBean> visitListCase(int start, int rows) {
        BaseReqEntity<Map<String, Integer>> entity = new BaseReqEntity<>();
        Map<String, Integer> params = new HashMap<>();
        params.put("start",start);
        params.put("rows",rows);
        entity.setOptions(params);
        // The presenter subscribes to this already-composed stream, so it never applies the
        // transformer itself.
        return HttpRetrofit.getInstance().apiService.visitListCase(entity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

}
