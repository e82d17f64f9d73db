// Part of the NetEase IM SDK stand-in: UserService over the profiles ImHub keeps.
package com.netease.nimlib.stub;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Serves copies of ImHub's profiles under its class lock; fetch and update fail with RES_UNLOGIN
 * while nobody is logged in.
 */
final class HubUserService implements UserService {

    @Override
    public NimUserInfo getUserInfo(String account) {
        if (account == null) return null;
        synchronized (ImHub.class) {
            ImHub.Account a = ImHub.known(account);
            return a == null ? null : a.info.copy();
        }
    }

    @Override
    public List<NimUserInfo> getAllUserInfo() {
        List<NimUserInfo> all = new ArrayList<>();
        synchronized (ImHub.class) {
            for (ImHub.Account a : ImHub.all()) all.add(a.info.copy());
        }
        return all;
    }

    @Override
    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        if (ImHub.currentAccount() == null) return HubFuture.failed(ResponseCode.RES_UNLOGIN);
        List<NimUserInfo> found = new ArrayList<>();
        for (String id : accounts) {
            NimUserInfo u = getUserInfo(id);
            if (u != null) found.add(u);
        }
        return HubFuture.success(found);
    }

    @Override
    public InvocationFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, Object> fields) {
        ImHub.Account a = ImHub.me();
        if (a == null) return HubFuture.failed(ResponseCode.RES_UNLOGIN);
        synchronized (ImHub.class) {
            for (Map.Entry<UserInfoFieldEnum, Object> e : fields.entrySet()) {
                Object v = e.getValue();
                // Only Name, AVATAR and EXTEND are stored here; other fields, which the SDK also
                // updates, are ignored.
                switch (e.getKey()) {
                    case Name:
                        a.info.name = v == null ? null : v.toString();
                        break;
                    case AVATAR:
                        a.info.avatar = v == null ? null : v.toString();
                        break;
                    case EXTEND:
                        a.info.extension = v instanceof Map ? new JSONObject((Map<?, ?>) v).toString()
                                : v == null ? null : v.toString();
                        break;
                }
            }
        }
        return HubFuture.success(null);
    }
}
