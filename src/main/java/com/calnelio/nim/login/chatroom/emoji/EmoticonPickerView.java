package com.calnelio.nim.login.chatroom.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The emoticon panel under a chat's input bar. The screens that hold it (chat room, customer
 * service) only look it up from their layouts and call nothing on it, so it is a plain container.
 */
public class EmoticonPickerView extends LinearLayout {

    public EmoticonPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
