package com.calnelio.nim.login.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.netease.nimlib.sdk.Observer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone line as the system reports it (the PHONE_STATE broadcast, to the receiver the manifest
 * declares): a ringing phone is seen as busy by the incoming-call check, and taking the phone call
 * tells the running app call to hang up, once; a call screen that has left is told nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneCallStateReceiverTest {

    private static void line(String state) {
        Intent intent = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        intent.putExtra(TelephonyManager.EXTRA_STATE, state);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void takingAPhoneCallHangsUpTheAppCall() {
        List<Integer> hangUps = new ArrayList<>();
        Observer<Integer> callScreen = hangUps::add;
        PhoneCallStateReceiver.getInstance().observeAutoHangUpForLocalPhone(callScreen, true);

        line(TelephonyManager.EXTRA_STATE_RINGING);
        assertEquals(PhoneCallStateReceiver.State.RINGING, PhoneCallStateReceiver.getInstance().getPhoneCallState());
        assertEquals(0, hangUps.size());

        line(TelephonyManager.EXTRA_STATE_OFFHOOK);
        line(TelephonyManager.EXTRA_STATE_OFFHOOK);
        assertEquals(PhoneCallStateReceiver.State.OFFHOOK, PhoneCallStateReceiver.getInstance().getPhoneCallState());
        assertEquals(List.of(TelephonyManager.CALL_STATE_OFFHOOK), hangUps);

        line(TelephonyManager.EXTRA_STATE_IDLE);
        assertEquals(PhoneCallStateReceiver.State.IDLE, PhoneCallStateReceiver.getInstance().getPhoneCallState());

        PhoneCallStateReceiver.getInstance().observeAutoHangUpForLocalPhone(callScreen, false);
        line(TelephonyManager.EXTRA_STATE_OFFHOOK);
        line(TelephonyManager.EXTRA_STATE_IDLE);
        assertEquals(1, hangUps.size());
    }
}
