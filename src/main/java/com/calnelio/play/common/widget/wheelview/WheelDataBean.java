/*
 * Plain holder for one wheel entry: its text, an optional unit and a title.
 */
package com.calnelio.play.common.widget.wheelview;

public class WheelDataBean {
    public String text;
    public String unit;
    public String title;
}
