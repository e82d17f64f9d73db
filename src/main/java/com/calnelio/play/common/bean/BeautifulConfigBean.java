/*
 * Five int beauty settings with plain accessors, all 0 on a new instance; Serializable lets the
 * whole set travel through Java object streams.
 */
package com.calnelio.play.common.bean;

import java.io.Serializable;

public class BeautifulConfigBean implements Serializable{

    /**
     * Each setting is independent of the others, and their order carries no meaning.
     */
    private int sbBeautyEye;
    private int sbBeautyFace;
    private int sbBeautyRed;
    private int sbBeautySkin;
    private int sbBeautyWhite;

    public int getSbBeautyEye() {
        return sbBeautyEye;
    }

    public int getSbBeautyFace() {
        return sbBeautyFace;
    }

    public int getSbBeautyRed() {
        return sbBeautyRed;
    }

    public int getSbBeautySkin() {
        return sbBeautySkin;
    }

    public int getSbBeautyWhite() {
        return sbBeautyWhite;
    }

    /**
     * Stores any int as given; no setter here clamps values to a range, so bounds depend on
     * whoever supplies them.
     */
    public void setSbBeautyEye(int sbBeautyEye) {
        this.sbBeautyEye = sbBeautyEye;
    }

    public void setSbBeautyFace(int sbBeautyFace) {
        this.sbBeautyFace = sbBeautyFace;
    }

    public void setSbBeautyRed(int sbBeautyRed) {
        this.sbBeautyRed = sbBeautyRed;
    }

    public void setSbBeautySkin(int sbBeautySkin) {
        this.sbBeautySkin = sbBeautySkin;
    }

    public void setSbBeautyWhite(int sbBeautyWhite) {
        this.sbBeautyWhite = sbBeautyWhite;
    }


}
