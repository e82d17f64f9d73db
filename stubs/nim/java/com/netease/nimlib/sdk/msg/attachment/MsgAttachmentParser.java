// Stand-in for the NetEase IM SDK (unserved): turns a received custom attachment's JSON back into an attachment
// (the app registers one with MsgService.registerCustomAttachmentParser).
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachmentParser extends Serializable {
    MsgAttachment parse(String json);
}
