/*
 * Base for custom message attachments: holds the type code, wraps the subclass's packData in the
 * type/data envelope on toJson, and forwards non-null data to parseData.
 */
package com.calnelio.play.ui.msg.im.detail.gift;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.io.Serializable;

/**
 * 自定义消息附件
 */
public abstract class CustomAttachment implements MsgAttachment, Serializable {

    public int type;

    CustomAttachment(int type) {
        this.type = type;
    }

    public void fromJson(String data) {
        if (data != null) {
            parseData(data);
        }
    }

    @Override
    public String toJson(boolean send) {
        return CustomAttachParser.packData(type, packData());
    }

    protected abstract String packData();
    protected abstract void parseData(String data);
}
