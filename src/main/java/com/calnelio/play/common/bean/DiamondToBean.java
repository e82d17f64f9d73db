/*
 * Holds one int crystal count, which reads 0 until setCrystal is called.
 */
package com.calnelio.play.common.bean;

public class DiamondToBean {

    /**
     * crystal : 103
     */

    int crystal;

    public int getCrystal() {
        return crystal;
    }

    public void setCrystal(int crystal) {
        this.crystal = crystal;
    }
}
