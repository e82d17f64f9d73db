/*
 * Turns user input under a chat into IM messages and hands each one to
 * container.proxy.sendMessage. The message can be typed text, a common phrase, a held-to-talk
 * voice recording, or pictures from the picker. The constructor looks up its views in the
 * activity, and initViews wires the send button, text box, emoji button and both record buttons.
 * When regulatoryStatus is "1", writing, sending and recording go to container.proxy.limitFace
 * instead. The recorder field doubles as the recording state: startAudioRecord sets it, and
 * stopAudioRecord releases and clears it. The screen must forward onActivityResult, onPause and
 * onDestroy.
 */
package com.calnelio.play.ui.msg.im.input;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calnelio.nim.login.chatroom.emoji.EmoticonPickerView;
import com.calnelio.play.R;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.ui.msg.im.detail.ChatRoomMsgListPanel;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.util.ArrayList;

import module.ChatContainer;

/**
 * The input bar under a chat: text with emoji, hold-to-talk voice messages and the picture
 * picker's result. What it composes goes to the screen through container.proxy.sendMessage; the
 * text box is cleared when the screen takes the message. The buttons for calls, gifts and
 * pictures are the screen's to wire.
 */
public class InputPanel {
    /** Request code the screens start the picture picker with. */
    private static final int REQUEST_PICK_PICTURE = 1001;
    /** Voice messages shorter than this are dropped. */
    private static final long MIN_AUDIO_MS = 1000;

    /**
     * Gives the account, session type and proxy that every message is built with and sent through.
     */
    protected final ChatContainer container;
    protected final Activity activity;

    /**
     * Views are looked up in the activity's layout; any may be null when the layout lacks it,
     * which is why the handlers check for null before use.
     */
    public EditText messageEditText;
    public TextView sendButton;
    public ImageView emojiButton;
    public EmoticonPickerView emoticonPickerView;
    public ImageView selectPicBtn;
    public View normalLayout;
    public View mIvVideoBtn;
    public View mIvAudioBtn;
    public View mIvGiftBtn;
    public TextView tvBubble;
    public TextView tvFirstTitle;
    public View audioRecordFirstBtn;
    public ImageView mIvUserIconSelf;
    public ImageView mIvUserIconSide;
    private View audioRecordBtn;
    private View tipView;
    private View timerTipContainer;
    private TextView timerTip;

    /** "1" when the user must pass the face check before writing. */
    private String regulatoryStatus;
    /**
     * Non-null exactly while a recording runs; isRecording and the start guard rely on this.
     */
    private MediaRecorder recorder;
    private File audioFile;
    /**
     * Taken from elapsedRealtime, so the measured length does not change if the wall clock is set
     * during recording.
     */
    private long recordStart;

    public InputPanel(ChatContainer container, FragmentActivity activity, ChatRoomMsgListPanel listPanel) {
        this.container = container;
        this.activity = activity;
        messageEditText = activity.findViewById(R.id.editTextMessage);
        sendButton = activity.findViewById(R.id.buttonSendMessage);
        emojiButton = activity.findViewById(R.id.emoji_button);
        emoticonPickerView = activity.findViewById(R.id.emoticon_picker_view);
        selectPicBtn = activity.findViewById(R.id.iv_img_msg);
        normalLayout = activity.findViewById(R.id.normal_layout);
        mIvVideoBtn = activity.findViewById(R.id.iv_video_msg);
        mIvAudioBtn = activity.findViewById(R.id.iv_audio_msg);
        mIvGiftBtn = activity.findViewById(R.id.iv_gift_msg);
        tvBubble = activity.findViewById(R.id.tv_bubble);
        tvFirstTitle = activity.findViewById(R.id.tv_first_title);
        audioRecordFirstBtn = activity.findViewById(R.id.audio_record_first_btn);
        audioRecordBtn = activity.findViewById(R.id.audio_record_btn);
        mIvUserIconSelf = activity.findViewById(R.id.iv_user_icon_self);
        mIvUserIconSide = activity.findViewById(R.id.iv_user_icon_side);
        tipView = activity.findViewById(R.id.tv_input_tip);
        timerTipContainer = activity.findViewById(R.id.timer_tip_container);
        timerTip = activity.findViewById(R.id.timer_tip);
        initViews();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initViews() {
        if (sendButton != null) {
            sendButton.setOnClickListener(v -> onTextMessageSend());
        }
        if (messageEditText != null) {
            messageEditText.setOnTouchListener((v, event) -> {
                // Acts only when the finger lifts from the text box, once per tap.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (isFaceCheckRequired()) {
                        container.proxy.limitFace();
                        // Consuming the event keeps the text box from taking focus and opening the
                        // keyboard while the face check is pending.
                        return true;
                    }
                    hideEmojiLayout();
                    container.proxy.onInputMethod(true);
                    container.proxy.onInputPanelExpand();
                }
                // Returning false lets the text box handle the touch itself, which places the
                // cursor and shows the keyboard.
                return false;
            });
        }
        if (emojiButton != null) {
            emojiButton.setOnClickListener(v -> toggleEmojiLayout());
        }
        // One listener serves both record buttons. It returns true for every event so the button
        // keeps receiving the whole gesture up to release.
        View.OnTouchListener recordTouch = (v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (isFaceCheckRequired()) {
                        container.proxy.limitFace();
                        return true;
                    }
                    startAudioRecord();
                    return true;
                case MotionEvent.ACTION_UP:
                    // Lifting the finger sends the recording if it is long enough.
                    stopAudioRecord(false);
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    // A cancelled gesture, such as a parent taking over the touch, throws the
                    // recording away.
                    stopAudioRecord(true);
                    return true;
                default:
                    return true;
            }
        };
        if (audioRecordBtn != null) {
            audioRecordBtn.setOnTouchListener(recordTouch);
        }
        if (audioRecordFirstBtn != null) {
            audioRecordFirstBtn.setOnTouchListener(recordTouch);
        }
    }

    private boolean isFaceCheckRequired() {
        return "1".equals(regulatoryStatus);
    }

    private void onTextMessageSend() {
        if (messageEditText == null) {
            return;
        }
        String text = messageEditText.getText().toString();
        // Whitespace-only text is not sent, but the text that is sent keeps its spaces untrimmed.
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        if (isFaceCheckRequired()) {
            container.proxy.limitFace();
            return;
        }
        // The box is cleared only when the proxy reports the message accepted, so a refused
        // message stays editable.
        if (container.proxy.sendMessage(createTextMessage(text))) {
            messageEditText.setText("");
        }
    }

    /** Builds the text message of the box; subclasses choose the addressing. */
    protected IMMessage createTextMessage(String text) {
        return MessageBuilder.createTextMessage(container.account, container.sessionType, text);
    }

    /** Sends one of the user's common phrases as a text message. */
    public void sendCommonWords(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (isFaceCheckRequired()) {
            container.proxy.limitFace();
            return;
        }
        // Goes out without touching the text box, so any draft stays in place.
        container.proxy.sendMessage(createTextMessage(text));
    }

    public void setRegulatoryStatus(String regulatoryStatus) {
        this.regulatoryStatus = regulatoryStatus;
    }

    private void toggleEmojiLayout() {
        if (emoticonPickerView == null) {
            return;
        }
        if (emoticonPickerView.getVisibility() == View.VISIBLE) {
            hideEmojiLayout();
        } else {
            // The keyboard is closed first so it and the emoji board are not open together.
            hideInputMethod();
            emoticonPickerView.show(emoji -> {
                if (messageEditText != null) {
                    // getSelectionStart returns -1 when the box has no selection, so the emoji
                    // then goes at the start.
                    int start = Math.max(messageEditText.getSelectionStart(), 0);
                    messageEditText.getText().insert(start, emoji);
                }
            });
            container.proxy.isShowEmojiLayout(true);
            container.proxy.onInputPanelExpand();
        }
    }

    private void hideEmojiLayout() {
        // Only notifies the proxy when the board was actually open.
        if (emoticonPickerView != null && emoticonPickerView.getVisibility() == View.VISIBLE) {
            emoticonPickerView.setVisibility(View.GONE);
            container.proxy.isShowEmojiLayout(false);
        }
    }

    private void hideInputMethod() {
        if (messageEditText == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(messageEditText.getWindowToken(), 0);
        }
        messageEditText.clearFocus();
        container.proxy.onInputMethod(false);
    }

    /** Closes the emoji board and the keyboard. */
    public void collapse(boolean immediately) {
        hideEmojiLayout();
        hideInputMethod();
    }

    public void showTipView() {
        if (tipView != null) {
            tipView.setVisibility(View.VISIBLE);
        }
    }

    public void hideTipView() {
        if (tipView != null) {
            tipView.setVisibility(View.GONE);
        }
    }

    public boolean isRecording() {
        return recorder != null;
    }

    private void startAudioRecord() {
        // A second press while recording is ignored, so only one recorder exists at a time.
        if (recorder != null) {
            return;
        }
        File dir = new File(activity.getCacheDir(), "audio");
        dir.mkdirs();
        // Files are named by the current time in milliseconds, under the cache's audio folder.
        audioFile = new File(dir, System.currentTimeMillis() + ".aac");
        MediaRecorder mediaRecorder = new MediaRecorder();
        try {
            // MediaRecorder needs this order: source, format, encoder, output file, then prepare
            // and start.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(audioFile.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            LogKit.e(e, "audio record could not start");
            // On failure the recorder is released and recorder stays null, so the later release of
            // the finger does nothing.
            mediaRecorder.release();
            return;
        }
        recorder = mediaRecorder;
        recordStart = SystemClock.elapsedRealtime();
        if (timerTipContainer != null) {
            timerTipContainer.setVisibility(View.VISIBLE);
        }
        if (timerTip != null) {
            timerTip.setText(R.string.audio_record_release_to_send_msgs);
        }
    }

    private void stopAudioRecord(boolean cancel) {
        if (recorder == null) {
            return;
        }
        // Measured before stop, so the length covers the whole time the button was held.
        long duration = SystemClock.elapsedRealtime() - recordStart;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // MediaRecorder.stop throws when no valid audio was captured, for example on a very
            // short press; that case is treated as a cancel.
            cancel = true;
        }
        recorder.release();
        // Cleared before the checks below, so the recorder is free for the next press even when
        // nothing is sent.
        recorder = null;
        if (timerTipContainer != null) {
            timerTipContainer.setVisibility(View.GONE);
        }
        // Example: released after 800 ms, below MIN_AUDIO_MS, the file is deleted and nothing is
        // sent; after 2500 ms it goes out as a voice message of 2500 ms.
        if (cancel || duration < MIN_AUDIO_MS || audioFile == null || !audioFile.exists()) {
            if (audioFile != null) {
                audioFile.delete();
            }
            return;
        }
        container.proxy.sendMessage(MessageBuilder.createAudioMessage(container.account, container.sessionType, audioFile, duration));
    }

    /** A picture picked by the picker the screen started is sent as an image message. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the picker request matching REQUEST_PICK_PICTURE with an OK result is handled;
        // other results are left to the screen.
        if (requestCode != REQUEST_PICK_PICTURE || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        ArrayList<Photo> photos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
        if (photos == null) {
            return;
        }
        // Each picked picture with a path goes out as its own image message.
        for (Photo photo : photos) {
            if (photo.path != null) {
                container.proxy.sendMessage(MessageBuilder.createImageMessage(container.account, container.sessionType, new File(photo.path)));
            }
        }
    }

    public void onPause() {
        // Leaving the screen cancels a running recording, which frees the microphone and deletes
        // the partial file.
        stopAudioRecord(true);
    }

    public void onDestroy() {
        stopAudioRecord(true);
    }
}
