package com.calnelio.play.ui.msg.customer;

import androidx.fragment.app.FragmentActivity;

import com.calnelio.play.ui.msg.im.input.InputPanel;

import module.ChatContainer;

/**
 * Input bar of the customer-service chat: text, emoji, voice and pictures as in the chat room,
 * without a message-list panel of the chat room's kind.
 */
public class CustomerListInputPanel extends InputPanel {

    public CustomerListInputPanel(ChatContainer container, FragmentActivity activity) {
        super(container, activity, null);
    }
}
