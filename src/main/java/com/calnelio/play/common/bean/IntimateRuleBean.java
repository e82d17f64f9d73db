/*
 * Holds two double limits, videoAstrict and voiceAstrict, plus a needFaceDetection String, set
 * either through the three-argument constructor or one setter at a time.
 */
package com.calnelio.play.common.bean;

public class IntimateRuleBean {

    private double videoAstrict;
    private double voiceAstrict;
    private String needFaceDetection;

    /**
     * Leaves both doubles at 0.0 and needFaceDetection null until setters run.
     */
    public IntimateRuleBean() {
    }

    public String getNeedFaceDetection() {
        return needFaceDetection;
    }

    public double getVideoAstrict() {
        return videoAstrict;
    }

    public double getVoiceAstrict() {
        return voiceAstrict;
    }

    public void setNeedFaceDetection(String needFaceDetection) {
        this.needFaceDetection = needFaceDetection;
    }

    public void setVideoAstrict(double videoAstrict) {
        this.videoAstrict = videoAstrict;
    }

    public void setVoiceAstrict(double voiceAstrict) {
        this.voiceAstrict = voiceAstrict;
    }

    /**
     * Sets all three fields at once, in the order video, voice, face detection.
     */
    public IntimateRuleBean(double videoAstrict, double voiceAstrict, String needFaceDetection) {
        this.videoAstrict = videoAstrict;
        this.voiceAstrict = voiceAstrict;
        this.needFaceDetection = needFaceDetection;
    }
}
