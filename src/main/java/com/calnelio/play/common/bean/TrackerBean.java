package com.calnelio.play.common.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * The queue of operation points Tracker keeps in MMKV. The list is stored under "json", the field
 * the recharge page reads back when it sends the queue as one batch.
 */
public class TrackerBean {

    @SerializedName("json")
    private List<Map<String, String>> baseReqEntityList;

    public List<Map<String, String>> getBaseReqEntityList() {
        return baseReqEntityList;
    }

    public void setBaseReqEntityList(List<Map<String, String>> baseReqEntityList) {
        this.baseReqEntityList = baseReqEntityList;
    }
}
