/*
 * Holds a recharge result: order and recharge ids, an integer amount, a long adminServerNowTime
 * and a nested DataBean with two strings. Each value sits behind a plain getter and setter with no
 * checks or defaults.
 */
package com.calnelio.play.common.bean;

public class RechargeAliBean {

    private long adminServerNowTime;
    private DataBean data;
    private String orderId;
    private String driverId;
    private String rechargeId;
    /**
     * Stored as int here, whereas RechargeAliReq and RechargeWxBean carry rechargeMoney as a
     * String, so values moved between them need converting.
     */
    private int rechargeMoney;


    public long getAdminServerNowTime() {
        return adminServerNowTime;
    }

    public void setAdminServerNowTime(long adminServerNowTime) {
        this.adminServerNowTime = adminServerNowTime;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getRechargeId() {
        return rechargeId;
    }

    public void setRechargeId(String rechargeId) {
        this.rechargeId = rechargeId;
    }

    public int getRechargeMoney() {
        return rechargeMoney;
    }

    public void setRechargeMoney(int rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }


    /**
     * Nested holder for payStr and trenchStr; getData() returns null until setData is called.
     */
    public static class DataBean {

        private String payStr;
        private String trenchStr;

        public String getPayStr() {
            return payStr;
        }

        public void setPayStr(String payStr) {
            this.payStr = payStr;
        }

        public String getTrenchStr() {
            return trenchStr;
        }

        public void setTrenchStr(String trenchStr) {
            this.trenchStr = trenchStr;
        }
    }
}
