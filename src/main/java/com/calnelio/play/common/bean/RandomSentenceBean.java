package com.calnelio.play.common.bean;

/**
 * Reply of the random sentence offered for reading aloud when recording a voice introduction.
 */
public class RandomSentenceBean {
    private PushWomanUser.GeetBeanX.GeetBean geet;

    public PushWomanUser.GeetBeanX.GeetBean getGeet() {
        return geet;
    }

    public void setGeet(PushWomanUser.GeetBeanX.GeetBean geet) {
        this.geet = geet;
    }
}
