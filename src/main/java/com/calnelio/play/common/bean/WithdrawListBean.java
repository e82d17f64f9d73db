/*
 * Holds a list of income withdrawal applications, each with its status, bank card or account
 * numbers, type, amount, a long insdt value and the user id. All members are plain getters and
 * setters without validation. The list stays null until set, and the getter returns that same list
 * object, so callers share it with the bean.
 */
package com.calnelio.play.common.bean;

import java.util.List;

/**
 * 提现列表
 */
public class WithdrawListBean {

    private List<UserIncomeApplyListBean> userIncomeApplyList;

    public List<UserIncomeApplyListBean> getUserIncomeApplyList() {
        return userIncomeApplyList;
    }

    public void setUserIncomeApplyList(List<UserIncomeApplyListBean> userIncomeApplyList) {
        this.userIncomeApplyList = userIncomeApplyList;
    }

    /**
     * One application entry; its String fields start as null, incomeAmount as 0.0 and insdt as 0
     * until their setters run.
     */
    public static class UserIncomeApplyListBean {

        private String applyStatus;
        private String bankCardNum;
        private String bankZfbType;
        /**
         * Held as a double, so amounts such as 0.1 are kept only approximately and sums of several
         * entries can show rounding error.
         */
        private double incomeAmount;
        /**
         * Stored as a raw long with no conversion inside this class.
         */
        private long insdt;
        private String userId;
        private String zfbNum;

        public String getApplyStatus() {
            return applyStatus;
        }

        public void setApplyStatus(String applyStatus) {
            this.applyStatus = applyStatus;
        }

        public String getBankCardNum() {
            return bankCardNum;
        }

        public void setBankCardNum(String bankCardNum) {
            this.bankCardNum = bankCardNum;
        }

        public String getBankZfbType() {
            return bankZfbType;
        }

        public void setBankZfbType(String bankZfbType) {
            this.bankZfbType = bankZfbType;
        }

        public double getIncomeAmount() {
            return incomeAmount;
        }

        public void setIncomeAmount(double incomeAmount) {
            this.incomeAmount = incomeAmount;
        }

        public long getInsdt() {
            return insdt;
        }

        public void setInsdt(long insdt) {
            this.insdt = insdt;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getZfbNum() {
            return zfbNum;
        }

        public void setZfbNum(String zfbNum) {
            this.zfbNum = zfbNum;
        }
    }
}
