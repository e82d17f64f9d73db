/*
 * Empty model for the system message screen; its presenter queries the message service itself.
 */
package com.calnelio.play.ui.msg.sysmsg;

public class SystemMsgModel implements SystemMsgContract.Model {

}
