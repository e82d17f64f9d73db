/*
 * Wraps a list of EarningsLogsBean records, each one log line with account, order, user and status
 * fields plus two long values, insdt and upddt. Only the disposeType and orderTitle getters turn a
 * null into an empty string; every other getter returns the stored value as is, null included.
 */
package com.calnelio.play.common.bean;

import java.util.List;

public class IncomeListBean {

    /**
     * Null until set; the getter hands back this same list, so changes made through it show here.
     */
    private List<EarningsLogsBean> earningsLogs;

    public List<EarningsLogsBean> getEarningsLogs() {
        return earningsLogs;
    }

    public void setEarningsLogs(List<EarningsLogsBean> earningsLogs) {
        this.earningsLogs = earningsLogs;
    }

    /**
     * One earnings log entry; amount and status are Strings, so numeric or status checks work on
     * text.
     */
    public static class EarningsLogsBean {

        private String accountId;
        private String amount;
        private String disposeType;
        /**
         * Like upddt below, a primitive long that reads 0 when never set.
         */
        private long insdt;
        private String orderId;
        private String orderTitle;
        private String orderType;
        private String status;
        private String toUserId;
        private String type;
        private long upddt;
        private String userId;

        public String getAccountId() {
            return accountId;
        }

        public String getAmount() {
            return amount;
        }

        public String getDisposeType() {
            // Returns "" instead of null, so callers can compare or display it without a null
            // check; a non-null value is returned unchanged.
            return disposeType==null?"":disposeType;
        }

        public long getInsdt() {
            return insdt;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderTitle() {
            // Same null-to-empty rule as getDisposeType, e.g. a record with no orderTitle yields
            // "" here while getOrderId would still return null.
            return orderTitle==null?"":orderTitle;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getStatus() {
            return status;
        }

        public String getToUserId() {
            return toUserId;
        }

        public String getType() {
            return type;
        }

        public long getUpddt() {
            return upddt;
        }

        public String getUserId() {
            return userId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setDisposeType(String disposeType) {
            this.disposeType = disposeType;
        }

        public void setInsdt(long insdt) {
            this.insdt = insdt;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderTitle(String orderTitle) {
            this.orderTitle = orderTitle;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setToUserId(String toUserId) {
            this.toUserId = toUserId;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpddt(long upddt) {
            this.upddt = upddt;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
