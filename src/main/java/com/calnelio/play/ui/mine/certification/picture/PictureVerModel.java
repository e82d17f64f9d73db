/*
 * Builds each request as a BaseReqEntity whose options map holds string parameters, then calls the
 * matching endpoint on the shared HttpRetrofit api service and applies its toTransformer. Every
 * method is stateless apart from reading the stored gender from MMKV for the two head image
 * checks. The presenter subscribes to the Observables that come back and handles their results and
 * errors.
 */
package com.calnelio.play.ui.mine.certification.picture;

import com.calnelio.play.common.bean.OssInfoBean;
import com.calnelio.play.common.bean.UserIdCardApproveBean;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.http.BaseReqEntity;
import com.calnelio.play.http.HttpRetrofit;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public class PictureVerModel implements PictureVerContract.Model {

    @Override
    public Observable<OssInfoBean> getOssSign(String obj) {
        // 组装参数
        BaseReqEntity<Map<String, String>> reqEntity = new BaseReqEntity<>();
        // A new map is built for each call, so parameters never leak between requests.
        Map<String, String> options = new HashMap<>();
        options.put("obj", obj);
        reqEntity.setOptions(options);
        return HttpRetrofit.getInstance().apiService.getOssSign(reqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<Object> updateUserInfoCase(String picPath) {
        // 组装参数
        BaseReqEntity<Map<String, String>> reqEntity = new BaseReqEntity<>();
        Map<String, String> options = new HashMap<>();
        options.put("headImg", picPath);
        // firstType is always sent as the fixed value "1" with the head image update.
        options.put("firstType", "1");
        reqEntity.setOptions(options);
        return HttpRetrofit.getInstance().apiService.updateUserHeadImg(reqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<Object> userAnonymitySetup(String type, String openStatus) {
        // 组装参数
        BaseReqEntity<Map<String, String>> reqEntity = new BaseReqEntity<>();
        Map<String, String> options = new HashMap<>();
        // type and openStatus are passed through as given, without any checks.
        options.put("type", type);
        options.put("openStatus", openStatus);
        reqEntity.setOptions(options);
        return HttpRetrofit.getInstance().apiService.userAnonymitySetup(reqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<UserIdCardApproveBean> userHeadFaceCompare(String headImg, String realImg) {
        // 组装参数
        BaseReqEntity<Map<String, String>> reqEntity = new BaseReqEntity<>();
        Map<String, String> options = new HashMap<>();
        // Callers pass the head image URL as headImg and the verification photo URL as realImg.
        options.put("headImg", headImg);
        options.put("realImg", realImg);
        // sex comes from MMKV key EXTRA_GENDER and falls back to "1" when nothing is stored.
        options.put("sex", MMKVUtils.getString("EXTRA_GENDER", "1"));
        reqEntity.setOptions(options);
        return HttpRetrofit.getInstance().apiService.userHeadFaceCompare(reqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

    @Override
    public Observable<Object> userHeadImgDetect(String picPath) {
        // 组装参数
        BaseReqEntity<Map<String, String>> reqEntity = new BaseReqEntity<>();
        Map<String, String> options = new HashMap<>();
        // The path goes under the same headImg key that updateUserInfoCase uses.
        options.put("headImg", picPath);
        // The review uses the same stored gender as the face comparison, with the same "1"
        // default.
        options.put("sex", MMKVUtils.getString("EXTRA_GENDER", "1"));
        reqEntity.setOptions(options);
        return HttpRetrofit.getInstance().apiService.userHeadImgDetect(reqEntity)
                .compose(HttpRetrofit.getInstance().toTransformer());
    }

}
