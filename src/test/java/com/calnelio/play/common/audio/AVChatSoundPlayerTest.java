package com.calnelio.play.common.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;

import com.calnelio.play.AppContext;
import com.calnelio.play.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSoundPool;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AVChatSoundPlayerTest {

    @After
    public void stopRing() {
        AVChatSoundPlayer.instance().stop();
    }

    /**
     * The incoming-call ring loops until stopped; when the phone goes silent it stops and nothing is
     * loaded, and when it rings normally again the ring starts over.
     */
    @Test
    public void ringLoopsAndFollowsTheRingerMode() throws Exception {
        Context context = AppContext.context();
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);

        // the player is one for the process; the one earlier calls left holds their pool and receiver
        Field field = AVChatSoundPlayer.class.getDeclaredField("instance");
        field.setAccessible(true);
        field.set(null, null);
        AVChatSoundPlayer player = AVChatSoundPlayer.instance();
        player.play(AVChatSoundPlayer.RingerTypeEnum.RING);
        ShadowSoundPool pool = shadowOf(soundPool(player));
        pool.notifyResourceLoaded(R.raw.video_chat_tip_receiver, true);
        assertEquals(1, pool.getResourcePlaybacks(R.raw.video_chat_tip_receiver).size());
        assertEquals(-1, pool.getResourcePlaybacks(R.raw.video_chat_tip_receiver).get(0).loop);

        pool.clearPlayed();
        audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
        context.sendBroadcast(new Intent(AudioManager.RINGER_MODE_CHANGED_ACTION));
        ShadowLooper.idleMainLooper();
        pool.notifyResourceLoaded(R.raw.video_chat_tip_receiver, true);
        assertFalse(pool.wasResourcePlayed(R.raw.video_chat_tip_receiver));

        audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        context.sendBroadcast(new Intent(AudioManager.RINGER_MODE_CHANGED_ACTION));
        ShadowLooper.idleMainLooper();
        pool.notifyResourceLoaded(R.raw.video_chat_tip_receiver, true);
        assertTrue(pool.wasResourcePlayed(R.raw.video_chat_tip_receiver));
    }

    private static SoundPool soundPool(AVChatSoundPlayer player) throws Exception {
        Field field = AVChatSoundPlayer.class.getDeclaredField("soundPool");
        field.setAccessible(true);
        return (SoundPool) field.get(player);
    }
}
