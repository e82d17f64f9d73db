package com.calnelio.play.common.bean;

import java.util.List;

/**
 * The user's backpack items of one type (user/myBackpackList).
 */
public class BackpackListBean {

    private List<BackpackList> backpackList;

    public List<BackpackList> getBackpackList() {
        return backpackList;
    }

    /**
     * One item: its name, icon and how many the user holds.
     */
    public static class BackpackList {
        private String name;
        private String iconUrl;
        private int propNum;

        public String getName() {
            return name;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public int getPropNum() {
            return propNum;
        }
    }
}
