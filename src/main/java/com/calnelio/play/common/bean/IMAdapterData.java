/*
 * Pairs a list of NIM SDK recent contacts with a list of NIM user infos in public fields; the
 * constructor stores the given list references as they are.
 */
package com.calnelio.play.common.bean;

import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.io.Serializable;
import java.util.List;

public class IMAdapterData implements Serializable {

    public List<RecentContact> recentContacts;
    public List<NimUserInfo> nimUserInfos;


    public IMAdapterData() {
    }

    public IMAdapterData(List<RecentContact> recentContacts, List<NimUserInfo> nimUserInfos) {
        this.recentContacts = recentContacts;
        this.nimUserInfos = nimUserInfos;
    }
}
