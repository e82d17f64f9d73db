// Stand-in for the NetEase IM SDK (unserved): the profile fields UserService.updateUserInfo can change.
package com.netease.nimlib.sdk.uinfo.constant;

public enum UserInfoFieldEnum {
    Name,
    AVATAR,
    EXTEND
}
