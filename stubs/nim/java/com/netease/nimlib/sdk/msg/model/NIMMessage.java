// Stand-in for the NetEase IM SDK (unserved): the message type the code reads stored messages as (IMMessage is one).
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import java.io.Serializable;

public interface NIMMessage extends Serializable {
    String getUuid();

    MsgTypeEnum getMsgType();

    String getContent();

    MsgAttachment getAttachment();
}
