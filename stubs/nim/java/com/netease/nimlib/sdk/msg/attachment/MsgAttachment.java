// Stand-in for the NetEase IM SDK (unserved): the payload of a non-text message; toJson is what travels to the
// receiver, where the registered MsgAttachmentParser turns it back into an attachment.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
