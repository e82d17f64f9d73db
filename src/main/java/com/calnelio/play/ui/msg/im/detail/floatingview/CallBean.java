/*
 * Plain holder for a single account string.
 */
package com.calnelio.play.ui.msg.im.detail.floatingview;

public class CallBean {
    public String account;
}
