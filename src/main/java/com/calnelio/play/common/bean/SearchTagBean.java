/*
 * Holds the home search age ranges sent by the server, each with an id and a minimum and maximum
 * age. Each range also carries a checked flag that the dialog sets itself.
 */
package com.calnelio.play.common.bean;

import java.util.List;

/**
 * Reply of the home search age ranges. checked is the dialog's own selection state.
 */
public class SearchTagBean {
    private List<AgeItems> ageItems;

    public List<AgeItems> getAgeItems() {
        return ageItems;
    }

    public void setAgeItems(List<AgeItems> ageItems) {
        this.ageItems = ageItems;
    }

    public static class AgeItems {
        private String id;
        private int ageMin;
        private int ageMax;
        /**
         * False unless set, so a freshly parsed range starts unselected unless the reply carries a
         * checked field.
         */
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

        public void setAgeMin(int ageMin) {
            this.ageMin = ageMin;
        }

        public int getAgeMax() {
            return ageMax;
        }

        public void setAgeMax(int ageMax) {
            this.ageMax = ageMax;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
