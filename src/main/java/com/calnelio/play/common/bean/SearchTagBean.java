package com.calnelio.play.common.bean;

import java.util.List;

/**
 * The age ranges offered as home-list filters (user/userAgeItem).
 */
public class SearchTagBean {

    private List<AgeItems> ageItems;

    public List<AgeItems> getAgeItems() {
        return ageItems;
    }

    /**
     * One range: its id, its bounds (ageMax 100 means no upper bound) and whether it is chosen.
     */
    public static class AgeItems {
        private String id;
        private int ageMin;
        private int ageMax;
        private boolean checked;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getAgeMin() {
            return ageMin;
        }

        public int getAgeMax() {
            return ageMax;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
