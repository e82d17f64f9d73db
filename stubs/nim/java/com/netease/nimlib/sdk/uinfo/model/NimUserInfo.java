// Stand-in for the NetEase IM SDK (unserved): an IM profile as the server keeps it.
package com.netease.nimlib.sdk.uinfo.model;

import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;

import java.util.Map;

public interface NimUserInfo extends UserInfo {
    String getSignature();

    GenderEnum getGenderEnum();

    String getExtension();

    Map<String, Object> getExtensionMap();

    String getEmail();

    String getBirthday();

    String getMobile();
}
