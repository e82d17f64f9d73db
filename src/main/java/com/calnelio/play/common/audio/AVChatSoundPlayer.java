/*
 * Plays call and message sounds through a process-wide singleton that owns one SoundPool on the
 * ring stream. play(type) chooses a raw resource and a loop flag. play(int) then resets the pool
 * and starts an asynchronous load, and the sound actually begins in onLoadComplete. stop() halts
 * the stream, unloads the sample and unregisters the ringer-mode receiver. Every play first goes
 * through stop, so at most one sample is loaded at a time. The receiver reacts to ringer-mode
 * changes, which ties the shared fields soundId, streamId, loop and ringerTypeEnum to both paths.
 */
package com.calnelio.play.common.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.SoundPool;

import com.calnelio.play.AppContext;
import com.calnelio.play.R;
import com.calnelio.play.common.utils.LogKit;

/**
 * 音频文件播放
 */

public class AVChatSoundPlayer {

    private static final String TAG = "AVChatSoundPlayer";

    private Context context = AppContext.context();
    private SoundPool soundPool;
    /**
     * soundId is the loaded sample and streamId the playing stream. The value 0 means none, which
     * is what stop() tests before stopping or unloading.
     */
    private int soundId;
    private int streamId;
    private boolean loop;
    private RingerTypeEnum ringerTypeEnum;
    private AudioManager audioManager;

    private static AVChatSoundPlayer instance;

    private RingModeChangeReceiver ringModeChangeReceiver;
    private boolean isRingModeRegister = false;
    /**
     * Holds the last seen ringer mode. It stays -1 until the pool is first created, so the
     * receiver ignores broadcasts before then.
     */
    private int ringMode = -1;

    public enum RingerTypeEnum {
        /**
         * 连接
         */
        CONNECTING,
        /**
         * 播放无响应铃声
         */
        NO_RESPONSE,
        /**
         * 播放占线铃声
         */
        PEER_BUSY,
        /**
         * 播放对方拒绝铃声
         */
        PEER_REJECT,
        /**
         * 播放来电铃声
         */
        RING,
        /**
         * 视频抢单
         */
        VIDEO_SNATCH,

        MSG
    }




    SoundPool.OnLoadCompleteListener onLoadCompleteListener = new SoundPool.OnLoadCompleteListener() {
        @Override
        public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
            // soundId != 0 skips a load that finishes after stop() has reset it, and status 0
            // means the load succeeded. A loop value of -1 repeats the sound until stopped, while
            // 0 plays it once.
            if (soundId != 0 && status == 0 && audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                int volume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
                streamId = soundPool.play(soundId, volume, volume, 1, loop ? -1 : 0, 1f);
            }
        }
    };

    private void initSoundPool() {
        // Calling stop() first releases the previous stream and sample and unregisters the
        // receiver, so the registration below does not add it twice.
        stop();
        if (soundPool == null) {
            // With a maximum of one stream, the pool never plays two sounds at once.
            soundPool = new SoundPool(1, AudioManager.STREAM_RING, 0);
            soundPool.setOnLoadCompleteListener(onLoadCompleteListener);
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // The ringer mode is captured only when the pool is created. Later updates come from
            // the receiver.
            ringMode = audioManager.getRingerMode();
        }
        registerVolumeReceiver(true);
    }

    /**
     * Creates the shared player lazily on first call. The second null check inside the lock stops
     * two threads from each creating an instance.
     */
    public static AVChatSoundPlayer instance() {
        if (instance == null) {
            synchronized (AVChatSoundPlayer.class) {
                if (instance == null) {
                    instance = new AVChatSoundPlayer();
                }
            }
        }
        return instance;
    }

    /**
     * Passing true registers the receiver for RINGER_MODE_CHANGED_ACTION and passing false
     * unregisters it. isRingModeRegister records which state is current.
     */
    private void registerVolumeReceiver(boolean register) {
        if (ringModeChangeReceiver == null) {
            ringModeChangeReceiver = new RingModeChangeReceiver();
        }
        if (register) {
            isRingModeRegister = true;
            IntentFilter filter = new IntentFilter();
            filter.addAction(AudioManager.RINGER_MODE_CHANGED_ACTION);
            context.registerReceiver(ringModeChangeReceiver, filter);
        } else {
            context.unregisterReceiver(ringModeChangeReceiver);
            isRingModeRegister = false;
        }
    }

    private class RingModeChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver acts only when the mode differs from the stored one and only after the
            // pool exists (ringMode != -1).
            if (ringMode != -1 && ringMode != audioManager.getRingerMode()
                    && intent.getAction().equals(AudioManager.RINGER_MODE_CHANGED_ACTION)) {
                ringMode = audioManager.getRingerMode();
                // For a looping sound, if the new mode is not normal, play() stops the sound and
                // loads nothing, so the ring goes quiet. Switching back to normal reloads and
                // replays it. A one-shot sound is stopped and not replayed.
                if (loop) {
                    play(ringerTypeEnum);
                } else {
                    stop();
                }
            }
        }
    }

    /**
     * For example, play(RING) sets loop to true and raw to video_chat_tip_receiver, and play(int)
     * loads it. If the mode is normal, onLoadComplete then starts it repeating. A null type throws
     * at type.name() before any state changes.
     */
    public synchronized void play(RingerTypeEnum type) {
        LogKit.i("play ringtone type->" + type.name());
        // raw stays 0 for any type without a case below, and then nothing plays. Every current
        // constant has a case.
        int raw = 0;
        // The type is stored so the receiver can replay the same sound after a ringer-mode change.
        this.ringerTypeEnum = type;
        switch (type) {
            case CONNECTING:
                loop = true;
                raw = R.raw.video_chat_tip_sender;
                break;
            case NO_RESPONSE:
                loop = false;
                raw = R.raw.video_chat_tip_sender;
                break;
            case PEER_BUSY:
                loop = false;
                raw = R.raw.video_chat_tip_sender;
                break;
            case PEER_REJECT:
                loop = false;
                raw = R.raw.video_chat_tip_sender;
                break;
            case MSG:
                loop = false;
                raw = R.raw.msg;
                break;
            case RING:
                raw = R.raw.video_chat_tip_receiver;
                loop = true;
                break;
            case VIDEO_SNATCH:
                raw = R.raw.video_snatch_muaic;
                loop = false;
                break;
        }

        if (raw != 0) {
            play(raw);
        }
    }

    /**
     * Calling this before any play is harmless: soundPool is null and only the receiver check
     * runs.
     */
    public void stop() {
        if (soundPool != null) {
            if (streamId != 0) {
                soundPool.stop(streamId);
                streamId = 0;
            }
            if (soundId != 0) {
                soundPool.unload(soundId);
                soundId = 0;
            }
        }
        // Unregistering happens only while registered, because Context.unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered.
        if (isRingModeRegister) {
            registerVolumeReceiver(false);
        }
    }

    private void play(int sound) {
        initSoundPool();
        // In silent or vibrate mode nothing loads and soundId stays 0. The receiver registered by
        // initSoundPool stays active, though, so switching back to normal can replay a looping
        // sound.
        if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
            // load returns the sample id before loading finishes. Playback starts later in
            // onLoadComplete.
            soundId = soundPool.load(context, sound, 1);
        }
    }
}
