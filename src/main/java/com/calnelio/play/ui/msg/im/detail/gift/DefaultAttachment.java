/*
 * Fallback for unknown types: keeps the payload as whatever Gson builds for Object (maps, lists,
 * doubles, strings) and writes it back with Gson.
 */
package com.calnelio.play.ui.msg.im.detail.gift;

import com.google.gson.Gson;

/**
 * 默认消息附件
 */
public class DefaultAttachment<T> extends CustomAttachment {

    public T data;

    public DefaultAttachment(int type) {
        super(type);
    }

    @Override
    protected String packData() {
        return new Gson().toJson(data);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void parseData(String data) {
        setData((T) new Gson().fromJson(data, Object.class));
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
