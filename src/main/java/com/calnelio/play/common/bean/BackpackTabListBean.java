/*
 * Holds the backpack type list reply, in which each DataBean is one item type: its id is text and
 * its typeName labels the tab. list stays null when the reply has none.
 */
package com.calnelio.play.common.bean;

import java.util.List;

/**
 * Reply of the backpack type list: one tab per item type (id and typeName).
 */
public class BackpackTabListBean {
    private List<DataBean> list;

    public List<DataBean> getList() {
        return list;
    }

    public void setList(List<DataBean> list) {
        this.list = list;
    }

    public static class DataBean {
        private String id;
        private String typeName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }
}
