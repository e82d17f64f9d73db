/*
 * Menu entry: name is the row text shown by ListItemMenuAdapterV2, and type, one of the codes
 * below, is what a tap reports. tag is an extra long stored with the entry.
 */
package com.calnelio.play.common.popup;

public class RespWindowItem {
    public String name;
    public int type;
    public long tag;

    /**
     * 删除最近联系人1
     */
    public static final int DELETE_RECENT_CONTACT = 1;
    /**
     * 标签设置2
     */
    public static final int TAG_SETTING = 2;
    /**
     * //拍照3
     */
    public static final int TAKE_FROM_CAMARA = 3;
    /**
     * 从照片选择4
     */
    public static final int SELECT_FROM_ALBUM = 4;

    public RespWindowItem() {
    }

    public RespWindowItem(String name, int type, long tag) {
        this.name = name;
        this.type = type;
        this.tag = tag;
    }
}
