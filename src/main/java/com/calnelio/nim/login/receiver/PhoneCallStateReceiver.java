package com.calnelio.nim.login.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.netease.nimlib.sdk.Observer;

import java.util.ArrayList;
import java.util.List;

/**
 * Follows the device's own phone calls (PHONE_STATE broadcasts, manifest receiver). The state is
 * kept in one shared instance: MainActivity rejects an incoming app call while the phone is not
 * idle, and the call screens hang up when a phone call starts during a session (observers get the
 * new state's ordinal).
 */
public class PhoneCallStateReceiver extends BroadcastReceiver {

    public enum State {
        IDLE, RINGING, OFFHOOK
    }

    private static final PhoneCallStateReceiver INSTANCE = new PhoneCallStateReceiver();

    public static PhoneCallStateReceiver getInstance() {
        return INSTANCE;
    }

    private State phoneCallState = State.IDLE;
    private final List<Observer<Integer>> autoHangUpObservers = new ArrayList<>();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(intent.getAction())) {
            return;
        }
        String extra = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        State state = State.IDLE;
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(extra)) {
            state = State.RINGING;
        } else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(extra)) {
            state = State.OFFHOOK;
        }
        INSTANCE.onStateChanged(state);
    }

    private void onStateChanged(State state) {
        State old = phoneCallState;
        phoneCallState = state;
        if (old == State.IDLE && state != State.IDLE) {
            for (Observer<Integer> observer : new ArrayList<>(autoHangUpObservers)) {
                observer.onEvent(state.ordinal());
            }
        }
    }

    public State getPhoneCallState() {
        return phoneCallState;
    }

    public void observeAutoHangUpForLocalPhone(Observer<Integer> observer, boolean register) {
        if (register) {
            if (!autoHangUpObservers.contains(observer)) autoHangUpObservers.add(observer);
        } else {
            autoHangUpObservers.remove(observer);
        }
    }

    public void observeAutoHangUp(Observer<Integer> observer, boolean register) {
        observeAutoHangUpForLocalPhone(observer, register);
    }
}
