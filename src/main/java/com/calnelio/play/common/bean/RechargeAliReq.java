/*
 * Builds a recharge request of eleven String fields, which callers can fill through the public
 * fields, through the setters or through the nested Builder. Every field is a String, amounts
 * included, so any number formatting is left to the caller, and fields never set stay null. The
 * Builder writes into one instance it creates up front and hands that same instance back from
 * build().
 */
package com.calnelio.play.common.bean;

public class RechargeAliReq {
    /**
     * Fields are public as well as having accessors, so a write through either route is visible
     * through the other.
     */
    public String androidId;
    public String currencyType;
    public String discountId;
    public String driverId;
    public String extendParams;
    public String fromUid;
    public String imei;
    public String oaid;
    /**
     * ownMoney and rechargeMoney are Strings here, while RechargeListDTO holds the same-named
     * values as int, so a caller filling this request from a list item must convert them, e.g.
     * String.valueOf(dto.getRechargeMoney()).
     */
    public String ownMoney;
    public String rechargeId;
    public String rechargeMoney;

    public String getAndroidId() {
        return androidId;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    public String getDiscountId() {
        return discountId;
    }

    public void setDiscountId(String discountId) {
        this.discountId = discountId;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getExtendParams() {
        return extendParams;
    }

    public void setExtendParams(String extendParams) {
        this.extendParams = extendParams;
    }

    public String getFromUid() {
        return fromUid;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public String getOwnMoney() {
        return ownMoney;
    }

    public void setOwnMoney(String ownMoney) {
        this.ownMoney = ownMoney;
    }

    public String getRechargeId() {
        return rechargeId;
    }

    public void setRechargeId(String rechargeId) {
        this.rechargeId = rechargeId;
    }

    public String getRechargeMoney() {
        return rechargeMoney;
    }

    public void setRechargeMoney(String rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }

    /**
     * Each setter writes straight into the held instance and returns this, so calls chain, e.g.
     * new Builder().setRechargeId(id).setRechargeMoney(m).build().
     */
    public static class Builder {

        /**
         * Created once per Builder; every setter and build() work on this same object.
         */
        private final RechargeAliReq rechargeAliReq = new RechargeAliReq();

        /**
         * Returns the held object itself, not a copy: calling build() twice gives the same
         * instance, and a Builder setter called after build() changes the request already handed
         * out.
         */
        public RechargeAliReq build() {
            return rechargeAliReq;
        }

        public Builder setAndroidId(String androidId) {
            rechargeAliReq.androidId = androidId;
            return this;
        }

        public Builder setCurrencyType(String currencyType) {
            rechargeAliReq.currencyType = currencyType;
            return this;
        }

        public Builder setDiscountId(String discountId) {
            rechargeAliReq.discountId = discountId;
            return this;
        }

        public Builder setDriverId(String driverId) {
            rechargeAliReq.driverId = driverId;
            return this;
        }

        public Builder setExtendParams(String extendParams) {
            rechargeAliReq.extendParams = extendParams;
            return this;
        }


        public Builder setFromUid(String fromUid) {
            rechargeAliReq.fromUid = fromUid;
            return this;
        }


        public Builder setImei(String imei) {
            rechargeAliReq.imei = imei;
            return this;
        }


        public Builder setOaid(String oaid) {
            rechargeAliReq.oaid = oaid;
            return this;
        }


        public Builder setOwnMoney(String ownMoney) {
            rechargeAliReq.ownMoney = ownMoney;
            return this;
        }


        public Builder setRechargeId(String rechargeId) {
            rechargeAliReq.rechargeId = rechargeId;
            return this;
        }


        public Builder setRechargeMoney(String rechargeMoney) {
            rechargeAliReq.rechargeMoney = rechargeMoney;
            return this;
        }

    }
}
