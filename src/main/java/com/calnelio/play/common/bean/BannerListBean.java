/*
 * Holds banner entries; each BannersBean carries image and target URLs, name, text, type,
 * location, skip type, rank and two long time values. BannersBean is a static nested class with
 * one getter and one setter per field and no checks or conversions.
 */
package com.calnelio.play.common.bean;

import java.util.List;

public class BannerListBean {

    /**
     * Null until setBanners runs; getBanners returns this same list, not a copy, and does not sort
     * it by rank.
     */
    private List<BannersBean> banners;

    public List<BannersBean> getBanners() {
        return banners;
    }

    public void setBanners(List<BannersBean> banners) {
        this.banners = banners;
    }

    public static class BannersBean {
        private String id;
        private String status;
        /**
         * Primitive longs default to 0 when never set, so a 0 here cannot be told apart from an
         * explicit zero.
         */
        private long insdt;
        private long upddt;
        private String bannerImgUrl;
        private String bannerLocation;
        private String bannerName;
        /**
         * The only int in the entry, so an unset rank reads 0, where unset string fields read
         * null.
         */
        private int bannerRank;
        private String bannerSkipType;
        private String bannerText;
        private String bannerType;
        private String bannerUrl;

        public String getBannerImgUrl() {
            return bannerImgUrl;
        }

        public String getBannerLocation() {
            return bannerLocation;
        }

        public String getBannerName() {
            return bannerName;
        }

        /**
         * Returns the rank as stored; any ordering by rank is left to the caller.
         */
        public int getBannerRank() {
            return bannerRank;
        }

        public String getBannerSkipType() {
            return bannerSkipType;
        }

        public String getBannerText() {
            return bannerText;
        }

        public String getBannerType() {
            return bannerType;
        }

        public String getBannerUrl() {
            return bannerUrl;
        }

        public String getId() {
            return id;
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

        public void setBannerImgUrl(String bannerImgUrl) {
            this.bannerImgUrl = bannerImgUrl;
        }

        public void setBannerLocation(String bannerLocation) {
            this.bannerLocation = bannerLocation;
        }

        public void setBannerName(String bannerName) {
            this.bannerName = bannerName;
        }

        /**
         * Any int is stored, negatives and zero included, with no range check.
         */
        public void setBannerRank(int bannerRank) {
            this.bannerRank = bannerRank;
        }

        public void setBannerSkipType(String bannerSkipType) {
            this.bannerSkipType = bannerSkipType;
        }

        public void setBannerText(String bannerText) {
            this.bannerText = bannerText;
        }

        public void setBannerType(String bannerType) {
            this.bannerType = bannerType;
        }

        public void setBannerUrl(String bannerUrl) {
            this.bannerUrl = bannerUrl;
        }

        public void setId(String id) {
            this.id = id;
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
    }
}
