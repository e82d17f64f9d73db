/*
 * Declares no fields or methods, so instances carry only their type.
 */
package com.calnelio.play.common.bean;

public class GiftEnterMsgBean {
}
