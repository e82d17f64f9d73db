/*
 * Holder whose public list field carries UserWordData entries; it may be null.
 */
package com.calnelio.play.common.bean;

import java.util.List;

public class UserWordBean {

    public List<UserWordData> list;
}
