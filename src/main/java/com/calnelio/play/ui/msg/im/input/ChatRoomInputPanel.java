/*
 * Chat-room variant of the input panel: it builds outgoing text messages from the container's
 * account and session type and otherwise relies on InputPanel.
 */
package com.calnelio.play.ui.msg.im.input;

import androidx.fragment.app.FragmentActivity;

import com.calnelio.play.ui.msg.im.detail.ChatRoomMsgListPanel;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import module.ChatContainer;

public class ChatRoomInputPanel extends InputPanel {

    public ChatRoomInputPanel(ChatContainer container, FragmentActivity actionFragment, ChatRoomMsgListPanel listPanel) {
        super(container, actionFragment, listPanel);
    }

    @Override
    protected IMMessage createTextMessage(String text) {
        // The message is addressed to container.account in container.sessionType, so both must be
        // set before any text is sent.
        return MessageBuilder.createTextMessage(container.account, container.sessionType, text);
    }

    @Override
    public void setRegulatoryStatus(String regulatoryStatus) {
        super.setRegulatoryStatus(regulatoryStatus);
    }

}
