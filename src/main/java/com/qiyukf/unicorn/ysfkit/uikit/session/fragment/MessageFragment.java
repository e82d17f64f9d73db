/*
 * Hosts a chat session screen: once the SDK lifecycle reports ready, it starts observing incoming
 * messages and builds the message list and input panels around one shared MessageLoader. While
 * resumed, it also marks the session's account as the one being chatted with. Arguments are read
 * in onActivityCreated before the ready callback builds modules, so account, sessionType and
 * customization are set first. During resume it registers an audio playback listener and a
 * proximity sensor. A near reading while audio plays covers the window with a lock view, and
 * playback stop or a far reading removes it; pause and destroy undo these registrations.
 */
package com.qiyukf.unicorn.ysfkit.uikit.session.fragment;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.uikit.common.fragment.TFragment;
import com.qiyukf.unicorn.ysfkit.uikit.session.module.input.InputPanel;

import sdk.kit.base.impl.core.LifecycleHelper;
import sdk.kit.base.impl.core.system.SystemInfo;
import sdk.kit.base.impl.core.user.SessionUtils;
import sdk.kit.base.impl.core.user.UserSession;
import sdk.kit.base.impl.ui.common.media.audio.AudioPlayback;
import sdk.kit.base.impl.ui.common.media.audio.AudioPlayer;
import sdk.kit.base.impl.ui.session.SessionCustomization;
import sdk.kit.base.impl.ui.session.audio.AudioManager;
import sdk.kit.base.impl.ui.session.module.MessageLoader;
import sdk.kit.base.impl.ui.session.module.SessionCallback;
import sdk.kit.base.impl.ui.session.module.list.MessageListPanel;

import java.util.List;

public class MessageFragment extends TFragment implements SessionCallback {


    /**
     * Set when request 16 returns with any result other than 20; while true, onResume skips all
     * its work, and nothing in this class clears it.
     */
    protected boolean needsRefresh = false;
    // message list
    protected MessageListPanel messageListPanel;
    // input panel
    protected InputPanel inputPanel;
    /**
     * Resolved in initArguments from the "account" argument, then the default account, then the
     * current user account, in that order.
     */
    protected String account;
    protected SessionTypeEnum sessionType;
    /**
     * Session id given to the input panel; onResume replaces it with the value of
     * SessionUtils.ensureSession() whenever the two differ.
     */
    protected String sessionExtra;
    /**
     * Created once in initArguments and shared by both panels; initModules hands this same
     * instance to panels that already exist instead of rebuilding them.
     */
    protected MessageLoader messageLoader;
    protected View rootView;
    protected TextView messageTipsLabel;
    protected LinearLayout adContainer;
    /**
     * Created lazily in initProximitySensor; register and unregister act only when it,
     * sensorManager and proximitySensor are all non-null.
     */
    protected SensorEventListener sensorListener;
    private SessionCustomization customization;
    private SensorManager sensorManager;
    private Sensor proximitySensor;
    /**
     * Overlay inflated into the activity's decor view on the first showScreenLock, then only
     * toggled between VISIBLE and GONE.
     */
    private View screenLockView;
    /**
     * Runs either directly from onActivityCreated or later through LifecycleHelper; it claims the
     * chatting account only if the fragment is already resumed, because otherwise onResume does
     * that itself.
     */
    private LifecycleHelper.ReadyListener sessionReadyListener = new LifecycleHelper.ReadyListener() {

        @Override
        public void onReady() {
            observeMessages(true);
            initModules();
            if (isResumed()) {
                NIMClient.getService(MsgService.class).setChattingAccount(account, sessionType);
            }
        }

    };
    /**
     * Added in startProximityControl and removed in onPause; keeps the screen on for as long as
     * playback lasts.
     */
    private AudioPlayer.Listener audioListener = new AudioPlayer.Listener() {

        @Override
        public void onPlaybackStart(AudioPlayback playback) {
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            if (AudioManager.getInstance(getActivity()).getMode() == 0) {
                messageListPanel.showTip(R.string.ysf_audio_is_playing_by_earphone);
            }
        }

        @Override
        public void onPlaybackStop(AudioPlayback playback) {
            // setFlags with value 0 and mask FLAG_KEEP_SCREEN_ON clears just that flag and leaves
            // every other window flag as it was.
            getActivity().getWindow().setFlags(0, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            hideScreenLock();
        }

        @Override
        public void onPlaybackProgress(AudioPlayback playback, long progress) {
        }

    };
    /**
     * Registered and unregistered through observeMessages; null or empty batches are dropped, so
     * onMessagesReceived only sees non-empty lists, and only after the list has shown them.
     */
    private Observer<List<IMMessage>> messageObserver = new Observer<List<IMMessage>>() {

        @Override
        public void onEvent(List<IMMessage> messages) {
            if (messages != null && !messages.isEmpty()) {
                messageListPanel.addMessages(messages);

                onMessagesReceived(messages);
            }
        }
    };

    /**
     * Returns early when detached, or when the lock was never shown or is already gone, so
     * repeated calls from far sensor readings and playback stops do nothing.
     */
    private void hideScreenLock() {
        if (getActivity() == null) {
            return;
        }
        if (screenLockView == null || screenLockView.getVisibility() == View.GONE) {
            return;
        }

        // Playback state is read before the window is changed, so audio that was playing can be
        // resumed once the lock is removed.
        boolean isInPlaying = messageListPanel.isAudioPlaying();
        // Undoes the FLAG_IGNORE_CHEEK_PRESSES and FLAG_FULLSCREEN flags that showScreenLock set.
        getActivity().getWindow().setFlags(0, WindowManager.LayoutParams.FLAG_IGNORE_CHEEK_PRESSES);
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setSystemUiHidden(true);
        if (screenLockView != null) {
            screenLockView.setVisibility(View.GONE);
        }
        if (isInPlaying) {
            messageListPanel.resumeAudio();
        }
        // When earpiece output is not supported but the earpiece was in use, the volume keys go
        // back to the music stream and a tip says playback moved to the speaker.
        if (!SystemInfo.isEarpieceSupported() && AudioManager.getInstance(getActivity()).isEarpiecePlaying()) {
            getActivity().setVolumeControlStream(android.media.AudioManager.STREAM_MUSIC);
            messageListPanel.showTip(R.string.ysf_audio_switch_to_speaker);
        }
    }

    private void initViews() {
        messageTipsLabel = (TextView) rootView.findViewById(R.id.message_tips_label);
        messageTipsLabel.setMovementMethod(LinkMovementMethod.getInstance());
        adContainer = (LinearLayout) rootView.findViewById(R.id.ll_message_fragment_ad);
    }

    private void showScreenLock() {
        if (getActivity() == null) {
            return;
        }

        // Both window flags are set before the overlay shows; the overlay is added to the decor
        // view once and then found by id in the activity for reuse.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_IGNORE_CHEEK_PRESSES, WindowManager.LayoutParams.FLAG_IGNORE_CHEEK_PRESSES);
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (screenLockView == null) {
            View.inflate(getActivity(), R.layout.ysf_screen_lock_layout, (ViewGroup) getActivity().getWindow().getDecorView());
            screenLockView = getActivity().findViewById(R.id.screen_lock_layout);
        }
        screenLockView.setVisibility(View.VISIBLE);
        // Without earpiece support, the volume keys are pointed at the voice-call stream while the
        // lock is up, but only when AudioManager allows that request.
        if (!SystemInfo.isEarpieceSupported() && AudioManager.getInstance(getActivity()).canRequestStream(0)) {
            getActivity().setVolumeControlStream(android.media.AudioManager.STREAM_VOICE_CALL);
        }
    }

    @Override
    public boolean canHandleBack() {
        // Back is claimed only while the input panel reports it is not empty.
        return !inputPanel.isEmpty();
    }

    /**
     * Hook for subclasses, called after a non-empty batch has already been added to the list.
     */
    protected void onMessagesReceived(List<IMMessage> messages) {

    }

    // 初始化消息列表、输入栏等组件
    private void initModules() {
        // Reusing existing panels lets a repeated ready callback swap in the current loader
        // without rebuilding views; both panels always get the same loader and session id.
        if (messageListPanel == null) {
            messageListPanel = new MessageListPanel(messageLoader, rootView, false, false);
        } else {
            messageListPanel.updateLoader(messageLoader, null);
        }
        if (inputPanel == null) {
            inputPanel = new InputPanel(messageLoader, rootView, customization);
            inputPanel.setSessionId(sessionExtra);
        } else {
            inputPanel.setMessageLoader(messageLoader);
            inputPanel.setSessionId(sessionExtra);
        }

        // Without customization, the panels fall back to no custom avatar and input style 0.
        if (customization != null) {
            inputPanel.setInputStyle(customization.inputStyle);
            messageListPanel.setCustomAvatar(customization.avatarUrl, customization.avatarType);
        } else {
            messageListPanel.setCustomAvatar(null, 0);
            inputPanel.setInputStyle(0);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        // initArguments must run before the ready listener, because initModules passes the loader
        // it creates to the panels.
        initArguments();
        if (LifecycleHelper.isReady()) {
            sessionReadyListener.onReady();
        } else {
            LifecycleHelper.addReadyListener(sessionReadyListener);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 16 is handled here and not by the panels: result 20 closes the activity, and any
        // other result sets needsRefresh.
        if (requestCode == 16) {
            if (resultCode == 20 && getActivity() != null) {
                getActivity().finish();
            } else {
                needsRefresh = true;
            }
        } else {
            // All other results go to the input panel first, then to the list panel.
            inputPanel.handleActivityResult(requestCode, resultCode, data);
            messageListPanel.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (inputPanel != null) {
            inputPanel.onConfigurationChanged();
        }
    }

    private void initProximitySensor() {
        // The non-null manager check means the sensor and its listener are created once per
        // fragment, not on every resume; getDefaultSensor returns null on devices without a
        // proximity sensor, and then register and unregister do nothing.
        if (sensorManager != null) {
            return;
        }
        sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        sensorListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                if (event.sensor.getType() != Sensor.TYPE_PROXIMITY) {
                    return;
                }
                float[] its = event.values;
                // A reading counts as near when it is below both 5 and the sensor's maximum range.
                // For example, a sensor with range 5 that reports 0 when covered and 5 when clear
                // is near at 0 and far at 5. Near locks only while audio plays, and any far
                // reading unlocks.
                if (its[0] < 5.0f && its[0] < event.sensor.getMaximumRange()) {
                    if (AudioManager.getInstance(getActivity()).isPlayingAudio()) {
                        showScreenLock();
                    }
                } else {
                    hideScreenLock();
                }
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup mountRoot, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.ysf_message_fragment, mountRoot, false);
        return rootView;
    }

    @Override
    public void onDestroy() {
        if (messageListPanel != null) {
            messageListPanel.destroy();
        }

        unregisterSensorListener();

        // Observation is turned off only when the lifecycle is ready, matching the only path that
        // turned it on; the ready listener is removed in case it never fired.
        if (LifecycleHelper.isReady()) {
            observeMessages(false);
        }

        LifecycleHelper.removeReadyListener(sessionReadyListener);

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (inputPanel != null) {
            inputPanel.onPause();
        }
        if (messageListPanel != null) {
            messageListPanel.onPause();
        }

        AudioManager.getInstance(getActivity()).stopPlayback();
        AudioManager.getInstance(getActivity()).removePlaybackListener(audioListener);
        unregisterSensorListener();
        // Clears the chatting account only when ready, mirroring the condition under which
        // onResume sets it.
        if (LifecycleHelper.isReady()) {
            NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
        }
    }

    /**
     * Called on every resume: the sensor is created once but registered each time, and onPause
     * balances this with unregister and listener removal.
     */
    private void startProximityControl() {
        AudioManager.getInstance(getActivity()).addPlaybackListener(audioListener);
        initProximitySensor();
        registerSensorListener();
        // Volume keys follow the stream that audio plays on: voice call when earpiece output is
        // supported, music otherwise.
        if (SystemInfo.isEarpieceSupported()) {
            getActivity().setVolumeControlStream(android.media.AudioManager.STREAM_VOICE_CALL);
        } else {
            getActivity().setVolumeControlStream(android.media.AudioManager.STREAM_MUSIC);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // While needsRefresh is set, resume does none of this, so the panels, sensor and chatting
        // account stay inactive.
        if (!needsRefresh) {
            if (messageListPanel != null) {
                messageListPanel.onResume();
            }
            if (inputPanel != null) {
                inputPanel.onResume();
            }
            if (messageListPanel != null) {
                messageListPanel.onShown();
            }

            startProximityControl();
            if (LifecycleHelper.isReady()) {
                NIMClient.getService(MsgService.class).setChattingAccount(account, sessionType);
                // ensureSession returns the current session id; when it differs from the held one,
                // the fragment, the loader and the input panel are all updated to it together.
                String historySessionId = SessionUtils.ensureSession();
                if (!TextUtils.equals(sessionExtra, historySessionId)) {
                    sessionExtra = historySessionId;
                    messageLoader.sessionId = historySessionId;
                    inputPanel.setSessionId(sessionExtra);
                }
            }
        }

    }

    @Override
    public void shouldCollapseInputPanel() {
        inputPanel.collapse();
    }

    @Override
    public boolean sendMessage(IMMessage message, boolean skipPreCode) {
        // Gated by isSendable, which subclasses can override; this class's version returns true
        // for every call, so only ensureSession runs before true is returned.
        if (isSendable(true)) {
            SessionUtils.ensureSession();
            return true;
        } else {
            return false;
        }
    }

    public boolean isSendable(boolean isSendMessage) {

        return true;
    }

    // 从arguments获取必须的参数
    private void initArguments() {
        account = getArguments().getString("account");
        if (TextUtils.isEmpty(account)) {
            account = SystemInfo.getDefaultAccount();
        }

        // Used only when both the argument and the default account are empty and c_2.j() returns
        // non-null.
        if (TextUtils.isEmpty(account)) {
            if (com.netease.nimlib.c_2.j() != null) {
                account = UserSession.getCurrentAccount();
            }
        }

        // type and customization are null when absent from the arguments; initModules handles a
        // null customization with defaults.
        sessionType = (SessionTypeEnum) getArguments().getSerializable("type");
        customization = (SessionCustomization) getArguments().getSerializable("customization");

        messageLoader = new MessageLoader(this, account, sessionType, this);
    }

    private void observeMessages(boolean enable) {
        // The receive observer and the UserSession callback are switched on or off together, with
        // the fragment itself as the callback when enabled.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messageObserver, enable);
        UserSession.setCallback(enable ? this : null);
    }

    protected void refreshMessageList() {
        // Reloads the list through updateLoader; messageListPanel must already exist, which holds
        // only after initModules has run.
        messageListPanel.updateLoader(messageLoader, null);
    }

    protected void setAccount(String account) {
        this.account = account;
        messageLoader.setAccount(account);
        // Claims the new account as the chatting account right away, whether or not the fragment
        // is resumed.
        NIMClient.getService(MsgService.class).setChattingAccount(account, sessionType);
    }

    private void registerSensorListener() {
        if (proximitySensor != null && sensorManager != null && sensorListener != null) {
            sensorManager.registerListener(sensorListener, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @TargetApi(14)
    private void setSystemUiHidden(boolean isHidden) {
        if (Build.VERSION.SDK_INT < 14) {
            return;
        }
        Window window = getActivity().getWindow();
        View decorView = window.getDecorView();
        if (isHidden) {
            int options = View.STATUS_BAR_VISIBLE;
            decorView.setSystemUiVisibility(options);
        } else {
            int options = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(options);
        }
    }

    private void unregisterSensorListener() {
        if (proximitySensor != null && sensorManager != null && sensorListener != null) {
            sensorManager.unregisterListener(sensorListener);
        }
    }

}
