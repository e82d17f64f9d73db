package com.calnelio.nim.login.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.netease.nimlib.sdk.Observer;

import java.util.ArrayList;
import java.util.List;

/**
 * Follows the device's own phone line (android.intent.action.PHONE_STATE, declared in the
 * manifest). The state is kept once for the process, so getInstance() reads what any delivered
 * broadcast reported. When a phone call is taken (the line goes off hook) every registered
 * auto-hang-up observer is told, so a running app call ends.
 */
public class PhoneCallStateReceiver extends BroadcastReceiver {

    public enum State {
        IDLE,
        RINGING,
        OFFHOOK
    }

    private static final PhoneCallStateReceiver INSTANCE = new PhoneCallStateReceiver();

    private static State phoneCallState = State.IDLE;

    private static final List<Observer<Integer>> autoHangUpObservers = new ArrayList<>();

    public static PhoneCallStateReceiver getInstance() {
        return INSTANCE;
    }

    public State getPhoneCallState() {
        return phoneCallState;
    }

    /**
     * Registers (register true) or removes (false) an observer called with
     * TelephonyManager.CALL_STATE_OFFHOOK when a phone call is taken.
     */
    public void observeAutoHangUpForLocalPhone(Observer<Integer> observer, boolean register) {
        synchronized (autoHangUpObservers) {
            if (register) {
                if (!autoHangUpObservers.contains(observer)) {
                    autoHangUpObservers.add(observer);
                }
            } else {
                autoHangUpObservers.remove(observer);
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(intent.getAction())) {
            return;
        }
        String extraState = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        State state;
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(extraState)) {
            state = State.RINGING;
        } else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(extraState)) {
            state = State.OFFHOOK;
        } else if (TelephonyManager.EXTRA_STATE_IDLE.equals(extraState)) {
            state = State.IDLE;
        } else {
            return;
        }
        State previous = phoneCallState;
        phoneCallState = state;
        if (state == State.OFFHOOK && previous != State.OFFHOOK) {
            List<Observer<Integer>> observers;
            synchronized (autoHangUpObservers) {
                observers = new ArrayList<>(autoHangUpObservers);
            }
            for (Observer<Integer> observer : observers) {
                observer.onEvent(TelephonyManager.CALL_STATE_OFFHOOK);
            }
        }
    }
}
