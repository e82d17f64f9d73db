/*
 * Pairs a service order object with a discount id, through getters and setters without checks.
 * Both fields are null until set.
 */
package com.calnelio.play.common.bean;

public class WebPayBean {
    private RechargeListBean.ServiceOrderIdBean serviceOrderId;
    private String discountId;

    public String getDiscountId() {
        return discountId;
    }

    public void setDiscountId(String discountId) {
        this.discountId = discountId;
    }

    /**
     * The accessors use the name serviceOrderIdBean while the field is named serviceOrderId.
     */
    public RechargeListBean.ServiceOrderIdBean getServiceOrderIdBean() {
        return serviceOrderId;
    }

    public void setServiceOrderIdBean(RechargeListBean.ServiceOrderIdBean serviceOrderId) {
        this.serviceOrderId = serviceOrderId;
    }
}
