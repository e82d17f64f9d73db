/*
 * Wraps a response in a shared Common header (status, description, ip, log and other string flags)
 * plus a typed options payload. Callers read the header through getCommon(), whose getters turn
 * absent fields into empty strings, and test success with isOk().
 */
package com.calnelio.play.common.base;

public class ResultBean<T> {
    private Common common;
    private T options;

    public Common getCommon() {
        // A null common yields a new, unstored Common on each call, so callers never get null, but
        // setters called on that object are lost.
        return common == null ? new Common() : common;
    }

    public T getOptions() {
        return options;
    }

    public void setCommon(Common common) {
        this.common = common;
    }

    public void setOptions(T options) {
        this.options = options;
    }
    /**
     * Every getter below maps a null field to "", so string comparisons on an unset header never
     * throw.
     */
    public static class Common{
        private String desc;
        private String ip;
        private String isDes;
        private String log;
        private String reset;
        private String status;

        public String getDesc() {
            return desc == null?"":desc;
        }

        public String getIp() {
            return ip == null ?"":ip;
        }

        public String getIsDes() {
            return isDes == null ?"":isDes;
        }

        public String getLog() {
            return log == null ? "":log;
        }

        public String getReset() {
            return reset == null?"":reset;
        }

        public String getStatus() {
            return status == null ?"":status;
        }

        /**
         * Success means the status is exactly "0"; a missing status reads as "" and so counts as
         * not ok.
         */
        public boolean isOk(){
            return getStatus().equals("0");
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public void setIsDes(String isDes) {
            this.isDes = isDes;
        }

        public void setLog(String log) {
            this.log = log;
        }

        public void setReset(String reset) {
            this.reset = reset;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
