/*
 * Plain record of an int type and int value; the constructor leaves _id null.
 */
package com.calnelio.play.common.db.entity;

public class BeautyConfigEntity {
    public Long _id;

    public int type;

    public int value;

    public BeautyConfigEntity(int type, int value) {
        this.type = type;
        this.value = value;
    }
}
