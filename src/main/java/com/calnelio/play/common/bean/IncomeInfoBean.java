/*
 * Holds an income summary: a diamond percentage, minimum and maximum income, week subsidy values,
 * a week day, and a nested UserEarningsInfoBean with per-user earnings figures. Every value except
 * the percentage is kept as a String, so any arithmetic on them needs the caller to parse first.
 */
package com.calnelio.play.common.bean;

public class IncomeInfoBean {

    /**
     * Primitive long, so it reads 0 until set rather than null.
     */
    private long diamondPercentage;
    private String haveWeekSubsidy;
    /**
     * Public with no getter or setter, so it is read and written directly on the field.
     */
    public String hideWeekSubsidy;
    private String maxIncome;
    private String minIncome;
    /**
     * Stays null until set; callers reading its figures must check for that first.
     */
    private UserEarningsInfoBean userEarningsInfo;
    private String weekDay;

    public long getDiamondPercentage() {
        return diamondPercentage;
    }

    public String getHaveWeekSubsidy() {
        return haveWeekSubsidy;
    }

    public String getMaxIncome() {
        return maxIncome;
    }

    public String getMinIncome() {
        return minIncome;
    }

    public UserEarningsInfoBean getUserEarningsInfo() {
        return userEarningsInfo;
    }

    public String getWeekDay() {
        return weekDay;
    }

    public void setDiamondPercentage(long diamondPercentage) {
        this.diamondPercentage = diamondPercentage;
    }

    public void setHaveWeekSubsidy(String haveWeekSubsidy) {
        this.haveWeekSubsidy = haveWeekSubsidy;
    }

    public void setMaxIncome(String maxIncome) {
        this.maxIncome = maxIncome;
    }

    public void setMinIncome(String minIncome) {
        this.minIncome = minIncome;
    }

    public void setUserEarningsInfo(UserEarningsInfoBean userEarningsInfo) {
        this.userEarningsInfo = userEarningsInfo;
    }

    public void setWeekDay(String weekDay) {
        this.weekDay = weekDay;
    }

    /**
     * Nested earnings figures, all Strings; inSettlementEarning is a public field with no getter
     * or setter, unlike the other four.
     */
    public static class UserEarningsInfoBean {

        private String dayEarning;
        private String diamondIncome;
        public String inSettlementEarning;
        private String price;
        private String totalIncome;

        public String getDayEarning() {
            return dayEarning;
        }

        public String getDiamondIncome() {
            return diamondIncome;
        }

        public String getPrice() {
            return price;
        }

        public String getTotalIncome() {
            return totalIncome;
        }

        public void setDayEarning(String dayEarning) {
            this.dayEarning = dayEarning;
        }

        public void setDiamondIncome(String diamondIncome) {
            this.diamondIncome = diamondIncome;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setTotalIncome(String totalIncome) {
            this.totalIncome = totalIncome;
        }
    }
}
