package com.calnelio.play.common.bean;

import java.util.List;
import java.util.Map;

/**
 * The operation points Tracker queues in MMKV (as JSON) until they are reported.
 */
public class TrackerBean {
    private List<Map<String, String>> baseReqEntityList;

    public List<Map<String, String>> getBaseReqEntityList() {
        return baseReqEntityList;
    }

    public void setBaseReqEntityList(List<Map<String, String>> baseReqEntityList) {
        this.baseReqEntityList = baseReqEntityList;
    }
}
