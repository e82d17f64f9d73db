/*
 * Holds a list of expenditure log entries, each a plain record of ids, type fields, a money value,
 * an amount, a title and a long insdt value, with a getter and setter per field. The outer list is
 * null until setUserExpenditureLogs is called.
 */
package com.calnelio.play.common.bean;

import java.util.List;

public class RechargeOrderBean {


    private List<UserExpenditureLogsBean> userExpenditureLogs;

    /**
     * Returns the stored list itself, so callers iterating it must handle null.
     */
    public List<UserExpenditureLogsBean> getUserExpenditureLogs() {
        return userExpenditureLogs;
    }

    public void setUserExpenditureLogs(List<UserExpenditureLogsBean> userExpenditureLogs) {
        this.userExpenditureLogs = userExpenditureLogs;
    }

    public static class UserExpenditureLogsBean {

        private String id;
        private String accountId;
        private String identityId;
        private String type;
        /**
         * money is a double and amount an int, kept as separate values; nothing here derives one
         * from the other.
         */
        private double money;
        private int amount;
        private String expenditure;
        private String orderType;
        private String title;
        private long insdt;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        /**
         * The only getter here that guards against null: an unset or null identityId comes back as
         * "", so callers can call string methods on it without a check, while the other String
         * getters can return null.
         */
        public String getIdentityId() {
            return identityId == null ? "" : identityId;
        }

        public void setIdentityId(String identityId) {
            this.identityId = identityId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public String getExpenditure() {
            return expenditure;
        }

        public void setExpenditure(String expenditure) {
            this.expenditure = expenditure;
        }

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public long getInsdt() {
            return insdt;
        }

        public void setInsdt(long insdt) {
            this.insdt = insdt;
        }
    }
}
