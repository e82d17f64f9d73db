/*
 * Holds a user's WeChat contact details in the nested UserWechatDTO, plus a list of integers,
 * unlockIntimateList, each exposed through getters and setters. Both classes implement
 * Serializable, so the whole object can go through Java serialization as long as the stored List
 * is serializable too.
 */
package com.calnelio.play.ui.home.bean;

import java.io.Serializable;
import java.util.List;

public class WxInfoBean implements Serializable {

    private UserWechatDTO userWechat;
    private List<Integer> unlockIntimateList;

    public List<Integer> getUnlockIntimateList() {
        return unlockIntimateList;
    }

    public UserWechatDTO getUserWechat() {
        return userWechat;
    }

    public void setUnlockIntimateList(List<Integer> unlockIntimateList) {
        this.unlockIntimateList = unlockIntimateList;
    }

    public void setUserWechat(UserWechatDTO userWechat) {
        this.userWechat = userWechat;
    }

    /**
     * Because the class is static and nested, it can be created and serialized without an outer
     * WxInfoBean instance.
     */
    public static class UserWechatDTO implements Serializable {

        private String checkStatus;
        /**
         * This is a boxed Long, so it reads as null when the field was never set.
         */
        private Long unlockIntimate;
        private String wechatNo;
        private String wechatQrCode;

        public String getCheckStatus() {
            return checkStatus;
        }

        public Long getUnlockIntimate() {
            return unlockIntimate;
        }

        public String getWechatNo() {
            return wechatNo;
        }

        public String getWechatQrCode() {
            return wechatQrCode;
        }

        public void setCheckStatus(String checkStatus) {
            this.checkStatus = checkStatus;
        }

        public void setUnlockIntimate(Long unlockIntimate) {
            this.unlockIntimate = unlockIntimate;
        }

        public void setWechatNo(String wechatNo) {
            this.wechatNo = wechatNo;
        }

        public void setWechatQrCode(String wechatQrCode) {
            this.wechatQrCode = wechatQrCode;
        }
    }
}
