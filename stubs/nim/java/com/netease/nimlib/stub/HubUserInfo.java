// Part of the NetEase IM SDK stand-in: an IM profile as the in-memory server keeps it.
package com.netease.nimlib.stub;

import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Holds one account's profile as plain fields, with gender starting as UNKNOWN. copy makes a
 * field-by-field snapshot that callers can change without touching the stored profile.
 */
final class HubUserInfo implements NimUserInfo {
    final String account;
    String name;
    String avatar;
    String signature;
    GenderEnum gender = GenderEnum.UNKNOWN;
    String extension;
    String email;
    String birthday;
    String mobile;

    HubUserInfo(String account) {
        this.account = account;
    }

    HubUserInfo copy() {
        HubUserInfo u = new HubUserInfo(account);
        u.name = name;
        u.avatar = avatar;
        u.signature = signature;
        u.gender = gender;
        u.extension = extension;
        u.email = email;
        u.birthday = birthday;
        u.mobile = mobile;
        return u;
    }

    @Override public String getAccount() { return account; }
    @Override public String getName() { return name; }
    @Override public String getAvatar() { return avatar; }
    @Override public String getSignature() { return signature; }
    @Override public GenderEnum getGenderEnum() { return gender; }
    @Override public String getExtension() { return extension; }
    @Override public String getEmail() { return email; }
    @Override public String getBirthday() { return birthday; }
    @Override public String getMobile() { return mobile; }

    /** The extension read as a JSON object; null when it is empty or not an object. */
    @Override
    public Map<String, Object> getExtensionMap() {
        if (extension == null || extension.isEmpty()) return null;
        try {
            JSONObject o = new JSONObject(extension);
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                String k = it.next();
                map.put(k, o.get(k));
            }
            return map;
        } catch (JSONException e) {
            return null;
        }
    }
}
