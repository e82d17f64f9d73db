// Stand-in for the NetEase IM SDK (unserved): the part of a profile every user kind has.
package com.netease.nimlib.sdk.uinfo.model;

public interface UserInfo {
    String getAccount();

    String getName();

    String getAvatar();
}
