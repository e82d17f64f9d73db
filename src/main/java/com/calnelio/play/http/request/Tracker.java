/*
 * Records user-operation tracking events locally without sending anything. Each accepted event is
 * appended to a JSON list kept in MMKV under a key built from the current user account. A call is
 * dropped before anything is stored if the feature switch reads closed, if AppUtils reports a
 * female user, or if the stored charge status equals 3. Within this code the stored list is only
 * ever read back in order to append to it.
 */
package com.calnelio.play.http.request;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.calnelio.play.Constants;
import com.calnelio.play.common.bean.TrackerBean;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.MMKVUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {

    private static final Tracker S_REQUEST_MANAGER = new Tracker();

    private Tracker() {

    }

    public static Tracker getInstance() {
        return S_REQUEST_MANAGER;
    }


    /**
     * 用户操作点埋点
     *
     * @param page   当前页面
     * @param source 来源
     * @param action 操作
     */
    public void operationPoint(String toUserId,String page, String source, String action) {

        //功能开关
        String switchState = MMKVUtils.getString(Constants.OPERATION_POINT, Constants.SWITCH_CLOSE);
        //获取充值状态
        int mCharge_status = MMKVUtils.getInt("CHARGE_STATUS", 0);
        // Both preferences are read before any check. A missing switch value defaults to closed,
        // so tracking stays off until some other value has been stored for it.
        if (Constants.SWITCH_CLOSE.equals(switchState)) {   //功能开关关闭
            return;
        }
        if (AppUtils.isFemale()) {  //性别
            return;
        }

        // A missing CHARGE_STATUS defaults to 0, which passes this check.
        if (mCharge_status == 3) {
            return;
        }


        // The event is a flat string map holding the target user, page, source and action exactly
        // as passed in.
        Map<String,String> entity = new HashMap<>();

        entity.put("toUserId",toUserId);
        entity.put("page",page);
        entity.put("source",source);
        entity.put("action",action);

        // 保存埋点
        List<Map<String,String>> mEntityList = new ArrayList<>();
        mEntityList.add(entity);
        TrackerBean trackerBean = new TrackerBean();
        trackerBean.setBaseReqEntityList(mEntityList);

        // The key joins the user account with a fixed suffix, so each account keeps its own
        // separate list.
        String commerceCodeToFileJSON = MMKVUtils.getString(MMKVUtils.getUserAccount() + "TRACKER_BURIED_POINT");
        // 已保存内容为空，则保存数据
        if (TextUtils.isEmpty(commerceCodeToFileJSON)) {
            // With nothing stored yet, the saved JSON holds a list containing just this one event.
            String operationRecordInfoJSON = GsonUtils.toJson(trackerBean);
            MMKVUtils.saveString(MMKVUtils.getUserAccount() + "TRACKER_BURIED_POINT",
                    operationRecordInfoJSON);
        } else { // 已保存内容不为空，则追加数据
            // Any existing JSON is parsed, the new event is appended, and the whole list is
            // rewritten. For example, two stored events become three after this call.
            TrackerBean bean = GsonUtils.fromJson(commerceCodeToFileJSON,
                    TrackerBean.class);
            List<Map<String,String>> operationRecordInfoList = bean.getBaseReqEntityList();
            operationRecordInfoList.addAll(mEntityList);

            TrackerBean trackerBean1 = new TrackerBean();
            trackerBean1.setBaseReqEntityList(operationRecordInfoList);

            String operationRecordInfoToFileJSON = GsonUtils.toJson(trackerBean1);
            MMKVUtils.saveString(MMKVUtils.getUserAccount() + "TRACKER_BURIED_POINT",
                    operationRecordInfoToFileJSON);
        }



    }
}
