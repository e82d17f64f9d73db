/*
 * Builds the requests for the profile-editing screen and sends them through the shared
 * HttpRetrofit service. Each method wraps its parameters in a BaseReqEntity as options and applies
 * the client's common transformer to the returned Observable.
 */
package com.calnelio.play.ui.mine.editinfo;

import com.calnelio.play.common.bean.EditInfoBean;
import com.calnelio.play.common.bean.EditInfoReqBean;
import com.calnelio.play.common.bean.OssInfoBean;
import com.calnelio.play.common.utils.AgeUtil;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.HttpRetrofit;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public class EditInfoModel implements EditInfoContract.Model {
    @Override
    public Observable<OssInfoBean> getOssSign() {
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        // The signing request names the object kind as image.
        map.put("obj","image");
        baseReqEntity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.getOssSign(baseReqEntity).compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<EditInfoBean> updateQueryUserInfoCase() {
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        baseReqEntity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.updateQueryUserInfoCase(baseReqEntity).compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<Object> updateUserInfoCase(EditInfoReqBean bean) {
        // Birth is derived from the age before the next line rewrites it, since that line replaces
        // the very field read here; note the caller's bean is changed in place.
        bean.setBirth(AgeUtil.getYearBirth(AgeUtil.getInt(bean.getAge())));
        bean.setAge(AgeUtil.getIntStr(bean.getAge()));
        BaseReqEntity<EditInfoReqBean> baseReqEntity = new BaseReqEntity<>();
        // Sex comes from the stored EXTRA_GENDER value, falling back to "1" when none is stored,
        // so any sex the caller set is overwritten.
        bean.setSex(MMKVUtils.getString("EXTRA_GENDER","1"));
        baseReqEntity.setOptions(bean);
        return HttpRetrofit.getInstance().apiService.updateUserInfoCase(baseReqEntity).compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<Object> userDelImgCase(String id) {
        BaseReqEntity<Map<String, String>> baseReqEntity = new BaseReqEntity<>();
        Map<String, String> map = new HashMap<>();
        // The image to delete is named by its id under the key imgId.
        map.put("imgId",id);
        baseReqEntity.setOptions(map);
        return HttpRetrofit.getInstance().apiService.userDelImgCase(baseReqEntity).compose(HttpRetrofit.getInstance().toTransformer());
    }
}
