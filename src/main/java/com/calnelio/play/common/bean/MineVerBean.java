/*
 * Groups a user's verification records into eight slots that all use one record type,
 * UserApproveListBean; each slot is filled through its setter and read through its getter. Six
 * getters never return null: when their slot is unset they hand back a new empty record whose
 * string fields are null and whose two long fields are 0. The two slots whose names end in New
 * have no such fallback and return null until set. Nothing is validated or copied, and setters
 * store the reference they are given.
 */
package com.calnelio.play.common.bean;

public class MineVerBean {
    private UserApproveListBean audioApprove;
    private UserApproveListBean idCardApprove;

    private UserApproveListBean idCardApproveNew;
    private UserApproveListBean phoneApprove;
    private UserApproveListBean photoApprove;
    private UserApproveListBean realApprove;
    private UserApproveListBean realApproveNew;
    private UserApproveListBean videoApprove;

    /**
     * With the null fallback, the empty record is built on each call and not stored, so two calls
     * on an unset slot give different objects and edits made to the returned record are lost.
     */
    public UserApproveListBean getAudioApprove() {
        return null == audioApprove ? new UserApproveListBean() : audioApprove;
    }

    public UserApproveListBean getIdCardApprove() {
        return null == idCardApprove ? new UserApproveListBean() : idCardApprove;
    }

    /**
     * Unlike the six fallback getters, this returns null when the slot was never set, so callers
     * must check before reading its fields.
     */
    public UserApproveListBean getIdCardApproveNew() {
        return idCardApproveNew;
    }

    public UserApproveListBean getPhoneApprove() {
        return null == phoneApprove ? new UserApproveListBean() : phoneApprove;
    }

    public UserApproveListBean getPhotoApprove() {
        return null == photoApprove ? new UserApproveListBean() : photoApprove;
    }

    public UserApproveListBean getRealApprove() {
        return null == realApprove ? new UserApproveListBean() : realApprove;
    }

    /**
     * Like getIdCardApproveNew, this has no empty-record fallback and is null until set.
     */
    public UserApproveListBean getRealApproveNew() {
        return realApproveNew;
    }

    public UserApproveListBean getVideoApprove() {
        return null == videoApprove ? new UserApproveListBean() : videoApprove;
    }

    /**
     * Passing null here makes getAudioApprove fall back to a fresh empty record again.
     */
    public void setAudioApprove(UserApproveListBean audioApprove) {
        this.audioApprove = audioApprove;
    }

    public void setIdCardApprove(UserApproveListBean idCardApprove) {
        this.idCardApprove = idCardApprove;
    }

    public void setIdCardApproveNew(UserApproveListBean idCardApproveNew) {
        this.idCardApproveNew = idCardApproveNew;
    }

    public void setPhoneApprove(UserApproveListBean phoneApprove) {
        this.phoneApprove = phoneApprove;
    }

    public void setPhotoApprove(UserApproveListBean photoApprove) {
        this.photoApprove = photoApprove;
    }

    public void setRealApprove(UserApproveListBean realApprove) {
        this.realApprove = realApprove;
    }

    public void setRealApproveNew(UserApproveListBean realApproveNew) {
        this.realApproveNew = realApproveNew;
    }

    public void setVideoApprove(UserApproveListBean videoApprove) {
        this.videoApprove = videoApprove;
    }

    /**
     * All eight slots share this type, so each instance carries the media, identity and status
     * fields of every kind, and any field that was not set stays null.
     */
    public static class UserApproveListBean {

        private String approveType;
        private String audioUrl;
        private String checkStatus;
        private String id;
        private String idCard;
        private String imgs_url;
        /**
         * This is a primitive long, so an unset value reads as 0 rather than null, unlike the
         * String fields.
         */
        private long insdt;
        private String name;
        private String phone;
        private String remark;
        private String status;
        /**
         * Like insdt, this is a primitive long that reads as 0 when never set.
         */
        private long upddt;
        private String userId;
        private String videoUrl;

        public String getApproveType() {
            return approveType;
        }

        public String getAudioUrl() {
            return audioUrl;
        }

        public String getCheckStatus() {
            return checkStatus;
        }

        public String getId() {
            return id;
        }

        public String getIdCard() {
            return idCard;
        }

        /**
         * This accessor keeps the underscore name of its field, imgs_url, unlike the camel-case
         * names of the other accessors.
         */
        public String getImgs_url() {
            return imgs_url;
        }

        public long getInsdt() {
            return insdt;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getRemark() {
            return remark;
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

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setApproveType(String approveType) {
            this.approveType = approveType;
        }

        public void setAudioUrl(String audioUrl) {
            this.audioUrl = audioUrl;
        }

        public void setCheckStatus(String checkStatus) {
            this.checkStatus = checkStatus;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public void setImgs_url(String imgs_url) {
            this.imgs_url = imgs_url;
        }

        public void setInsdt(long insdt) {
            this.insdt = insdt;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setRemark(String remark) {
            this.remark = remark;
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

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }
}
