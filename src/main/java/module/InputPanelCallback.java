package module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * What a chat screen offers its input panel and message list: sending a composed message and
 * reacting to the panel opening, collapsing, the soft keyboard and the emoji board.
 */
public interface InputPanelCallback {
    /** Sends a message the panel composed; false when the screen refuses it. */
    boolean sendMessage(IMMessage message);

    void onInputPanelExpand();

    void shouldCollapseInputPanel();

    void limitFace();

    void onInputMethod(boolean isShow);

    void isShowEmojiLayout(boolean isShowEmojiLayout);
}
