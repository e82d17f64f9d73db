/*
 * Holds a list of complaint items together with a phone string, each item a plain record of id,
 * name, remark, status and two long values, insdt and upddt. Getters return fields as stored with
 * no null handling, so the list, the phone and every item String are null until set.
 */
package com.calnelio.play.common.bean;

import java.util.List;

public class ReportItemBean {


    private List<ComplainItemsBean> complainItems;
    private String phone;

    public List<ComplainItemsBean> getComplainItems() {
        return complainItems;
    }

    public void setComplainItems(List<ComplainItemsBean> complainItems) {
        this.complainItems = complainItems;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Each getter and setter touches only its own field; nothing here checks status values or
     * keeps insdt and upddt in any order.
     */
    public static class ComplainItemsBean {

        private String id;
        private String complainName;
        private String remark;
        private String status;
        private long insdt;
        private long upddt;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getComplainName() {
            return complainName;
        }

        public void setComplainName(String complainName) {
            this.complainName = complainName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public long getInsdt() {
            return insdt;
        }

        public void setInsdt(long insdt) {
            this.insdt = insdt;
        }

        public long getUpddt() {
            return upddt;
        }

        public void setUpddt(long upddt) {
            this.upddt = upddt;
        }
    }
}
