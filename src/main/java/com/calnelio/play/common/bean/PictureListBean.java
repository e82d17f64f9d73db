/*
 * Wraps a list of image records, each a flat ImgsBean of string fields plus two longs, with plain
 * getters and setters.
 */
package com.calnelio.play.common.bean;

import java.util.List;

public class PictureListBean {

    private List<ImgsBean> imgs;

    /**
     * Returns the stored list itself, or null if it was never set, so callers check for null
     * before iterating.
     */
    public List<ImgsBean> getImgs() {
        return imgs;
    }

    public void setImgs(List<ImgsBean> imgs) {
        this.imgs = imgs;
    }

    public static class ImgsBean {

        private String id;
        /**
         * imgStatus and status are separate fields, and neither getter reads the other.
         */
        private String imgStatus;
        private String imgUrl;
        /**
         * insdt and upddt are longs that read 0 when unset.
         */
        private long insdt;
        private String status;
        private long upddt;
        private String userId;

        public String getId() {
            return id;
        }

        public String getImgStatus() {
            return imgStatus;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public long getInsdt() {
            return insdt;
        }

        public String getStatus() {
            return status;
        }

        public long getUpddt() {
            return upddt;
        }

        public String getUserId() {
            return userId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgStatus(String imgStatus) {
            this.imgStatus = imgStatus;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setInsdt(long insdt) {
            this.insdt = insdt;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUpddt(long upddt) {
            this.upddt = upddt;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
