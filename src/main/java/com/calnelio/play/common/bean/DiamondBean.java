/*
 * Two-level holder: the outer object keeps a type string and a DataBean with a diamond count, a
 * first-recharge flag and its own type string.
 */
package com.calnelio.play.common.bean;

public class DiamondBean {

    /**
     * data : {"diamond":80,"isFirstRecharge":"1","type":"游客"}
     * type : 1
     */

    private DataBean data;
    private String type;

    public DataBean getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Inner payload, whose type is separate from the outer type; the sample above shows the two
     * holding different values. diamond is an int and reads 0 when never set, while
     * isFirstRecharge is a string flag.
     */
    public static class DataBean {
        /**
         * diamond : 80
         * isFirstRecharge : 1
         * type : 游客
         */

        private int diamond;
        private String isFirstRecharge;
        private String type;

        public int getDiamond() {
            return diamond;
        }

        public String getIsFirstRecharge() {
            return isFirstRecharge;
        }

        public String getType() {
            return type;
        }

        public void setDiamond(int diamond) {
            this.diamond = diamond;
        }

        public void setIsFirstRecharge(String isFirstRecharge) {
            this.isFirstRecharge = isFirstRecharge;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
