/*
 * Wraps one DiscountBean in the isDiscount field, passed through unchanged.
 */
package com.calnelio.play.common.bean;

public class IsDiscountBean {
    private DiscountBean isDiscount;

    public DiscountBean getIsDiscount() {
        return isDiscount;
    }

    public void setIsDiscount(DiscountBean isDiscount) {
        this.isDiscount = isDiscount;
    }
}
