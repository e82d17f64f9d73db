package com.calnelio.nim.login.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.netease.nimlib.sdk.Observer;

import java.util.ArrayList;
import java.util.List;

/**
 * Follows the phone's own calls (the manifest delivers PHONE_STATE to it). The app reads the state
 * to answer an incoming IM call as busy while the phone is in a call, and a running IM call is
 * hung up through the registered observers when a phone call rings or is picked up.
 */
public class PhoneCallStateReceiver extends BroadcastReceiver {

    public enum State {
        IDLE,
        INCOMING_CALL,
        DIALING_OUT,
        OFFHOOK
    }

    private static final PhoneCallStateReceiver INSTANCE = new PhoneCallStateReceiver();

    private State state = State.IDLE;
    private final List<Observer<Integer>> autoHangUpObservers = new ArrayList<>();

    public static PhoneCallStateReceiver getInstance() {
        return INSTANCE;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_NEW_OUTGOING_CALL.equals(intent.getAction())) {
            INSTANCE.onCallStateChanged(State.DIALING_OUT);
            return;
        }
        String phoneState = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(phoneState)) {
            INSTANCE.onCallStateChanged(State.INCOMING_CALL);
        } else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(phoneState)) {
            INSTANCE.onCallStateChanged(State.OFFHOOK);
        } else if (TelephonyManager.EXTRA_STATE_IDLE.equals(phoneState)) {
            INSTANCE.onCallStateChanged(State.IDLE);
        }
    }

    private void onCallStateChanged(State newState) {
        state = newState;
        if (newState != State.IDLE) {
            for (Observer<Integer> observer : new ArrayList<>(autoHangUpObservers)) {
                observer.onEvent(newState.ordinal());
            }
        }
    }

    public State getPhoneCallState() {
        return state;
    }

    public void observeAutoHangUpForLocalPhone(Observer<Integer> observer, boolean register) {
        if (register) {
            if (!autoHangUpObservers.contains(observer)) {
                autoHangUpObservers.add(observer);
            }
        } else {
            autoHangUpObservers.remove(observer);
        }
    }
}
