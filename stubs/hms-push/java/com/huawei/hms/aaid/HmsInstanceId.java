// Stand-in for Huawei HMS instance id, used by LoginTelCodeActivity to fetch a push token. This device
// has no HMS core, so the token request fails with ApiException as it does on such a device.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {
    /** Status HMS reports when its core service is missing on the device. */
    public static final int STATUS_HMS_MISSING = 907135000;

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) throws ApiException {
        throw new ApiException(STATUS_HMS_MISSING, "HMS core is not installed");
    }
}
