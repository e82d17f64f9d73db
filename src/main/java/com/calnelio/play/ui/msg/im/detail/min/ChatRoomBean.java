/*
 * Empty class; it declares no fields or methods.
 */
package com.calnelio.play.ui.msg.im.detail.min;

public class ChatRoomBean {

}
