/*
 * Builds the backpack requests and returns them as Observables for the presenter. Each method puts
 * a string map into a BaseReqEntity as its options, calls the matching apiService method, and
 * applies HttpRetrofit's shared transformer.
 */
package com.calnelio.play.ui.mine.backpack;

import android.text.TextUtils;

import com.calnelio.play.common.bean.BackpackListBean;
import com.calnelio.play.common.bean.BackpackTabListBean;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.HttpRetrofit;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

public class BackpackModel implements BackPackContract.Model {
    @Override
    public Observable<BackpackListBean> backpackList(String typeId) {
        BaseReqEntity<Map<String, String>> jsonObjectBaseReqEntity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        // TextUtils.isEmpty is true for null and for "". For either one the map stays empty and no
        // typeId is sent. For example, "3" gives {typeId=3}, while null or "" gives {}.
        if( !TextUtils.isEmpty(typeId)){
            map.put("typeId", typeId);
        }
        jsonObjectBaseReqEntity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.myBackpackList(jsonObjectBaseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<BackpackTabListBean> backpackTab() {
        BaseReqEntity<Map<String, String>> jsonObjectBaseReqEntity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        // Sends an empty options map, because the tab list takes no parameters here.
        jsonObjectBaseReqEntity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.backpackTypeList(jsonObjectBaseReqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }
}
