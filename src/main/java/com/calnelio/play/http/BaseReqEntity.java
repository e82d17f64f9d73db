/*
 * Builds a request body from a shared common block and a typed options payload. Each new
 * CommonInfo reads the stored token and user ID, using an empty string when none is stored. It
 * also records the SDK level as text and creates a DeviceInfo that queries the MAC address and
 * device IDs at that moment.
 */
package com.calnelio.play.http;

import android.os.Build;

import com.calnelio.play.AppContext;
import com.calnelio.play.common.utils.MMKVUtils;
import com.calnelio.play.common.utils.NetUtils;

/**
 *
 * <p>
 *   封装公共参数，没有就用默认的
 * </p>
 */

public class BaseReqEntity<T> {

    private T options;
    public CommonInfo common=new CommonInfo();

    public static class CommonInfo{
        public String token;
        public String userId;
        public String appVersion="1.8.201";
        public String deviceGroupId="android";
        public String channelId="yuanlai_yingyongbao";
        public String systemVersion;
        public String projectId="calnelio";
        public DeviceInfo device=new DeviceInfo();
        {
           token= MMKVUtils.getString("EXTRA_TOKEN","");
           userId= MMKVUtils.getString("EXTRA_USER_ID","");
           // SDK_INT becomes a string by concatenation; for example 33 becomes "33".
           systemVersion=Build.VERSION.SDK_INT + "";
        }

    }
    public static class DeviceInfo{
        public String mac = NetUtils.getMacAddress(AppContext.context());
        public String deviceId = NetInfoProvider.getU();
        public String udid = NetInfoProvider.getUdid();
    }

    public CommonInfo getCommon(){
        // A null common yields a fresh CommonInfo that is returned but not stored, so each later
        // call builds another one.
        return common ==null?new CommonInfo() : common;
    }

    public void setCommon(CommonInfo common) {
        this.common = common;
    }

    public T getOptions() {
        return options;
    }

    public void setOptions(T options) {
        this.options = options;
    }
}
