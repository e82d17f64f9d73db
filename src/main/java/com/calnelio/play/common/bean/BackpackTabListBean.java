package com.calnelio.play.common.bean;

import java.util.List;

/**
 * The backpack's item types, one tab each (user/backpackTypeList).
 */
public class BackpackTabListBean {

    private List<DataBean> list;

    public List<DataBean> getList() {
        return list;
    }

    /**
     * One type: its id (asked for by user/myBackpackList) and its name.
     */
    public static class DataBean {
        private String id;
        private String typeName;

        public String getId() {
            return id;
        }

        public String getTypeName() {
            return typeName;
        }
    }
}
