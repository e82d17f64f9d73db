/*
 * Holds the parsed backpack list reply: the props the user holds, each with the icon address, name
 * and count a backpack page shows. The fields have no defaults, so backpackList stays null when
 * the reply lacks it.
 */
package com.calnelio.play.common.bean;

import java.util.List;

/**
 * Reply of the backpack item list: the props the user holds, each with its icon, name and count.
 */
public class BackpackListBean {
    private List<BackpackList> backpackList;

    public List<BackpackList> getBackpackList() {
        return backpackList;
    }

    public void setBackpackList(List<BackpackList> backpackList) {
        this.backpackList = backpackList;
    }

    public static class BackpackList {
        private String iconUrl;
        private String name;
        /**
         * An int, so it reads as 0 when the reply omits the count.
         */
        private int propNum;

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPropNum() {
            return propNum;
        }

        public void setPropNum(int propNum) {
            this.propNum = propNum;
        }
    }
}
