// Part of the NetEase IM SDK stand-in: the call signalling of AVChat between accounts of the in-memory server
// (ImHub). A call offer goes to the callee's incoming-call listeners, the answer to the caller's ack listeners, a
// hang-up to the other side; both sides' call-state listeners hear when the call is established (the listeners
// registered when it connects, just after accept2 returns); an unanswered call times out. When a call ends, the
// server stores a call-record message (MsgTypeEnum.avchat) from caller to callee, as the IM server does. No
// microphone or network stream; camera frames come from AVChatManager's preview.
package com.netease.nimlib.stub;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.AVChatStateObserverLite;
import com.netease.nimlib.sdk.avchat.constant.AVChatEventType;
import com.netease.nimlib.sdk.avchat.constant.AVChatRecordState;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatAttachment;
import com.netease.nimlib.sdk.avchat.model.AVChatCalleeAckEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatControlEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AVChatHub {
    /** how long a call rings before it counts as missed */
    public static final long CALL_TIMEOUT_MS = 45_000L;
    /** call2 fails with this code when the callee is not logged in */
    public static final int CODE_CALLEE_OFFLINE = 11001;

    static final String INCOMING = "avIncoming", ACK = "avAck", HANGUP = "avHangUp", CONTROL = "avControl",
            TIMEOUT = "avTimeout", STATE = "avState";

    /** getConnectStatus values */
    public static final int IDLE = 0, CALLING = 1, CONNECTED = 2;

    private static final class Chat {
        final long id;
        final String caller, callee;
        final AVChatType type;
        boolean accepted, ended;
        long acceptedAt;

        Chat(long id, String caller, String callee, AVChatType type) {
            this.id = id;
            this.caller = caller;
            this.callee = callee;
            this.type = type;
        }

        String other(String account) {
            return account.equals(caller) ? callee : caller;
        }
    }

    private static final Map<Long, Chat> chats = new HashMap<>();
    /** each account's chat in progress (0: none) */
    private static final Map<String, Long> current = new HashMap<>();
    private static long nextId = 1;

    private AVChatHub() {
    }

    /** Chat ids go on from where they were: the backend keeps its orders under them across a reset. */
    static synchronized void reset() {
        chats.clear();
        current.clear();
    }

    public static long currentChatId() {
        String me = ImHub.currentAccount();
        synchronized (AVChatHub.class) {
            Long id = me == null ? null : current.get(me);
            return id == null ? 0 : id;
        }
    }

    public static int connectStatus() {
        long id = currentChatId();
        synchronized (AVChatHub.class) {
            Chat c = chats.get(id);
            if (c == null || c.ended) return IDLE;
            return c.accepted ? CONNECTED : CALLING;
        }
    }

    /** The logged-in account leaves its chat locally (RTC switched off); the other side is not told. */
    public static void leave() {
        String me = ImHub.currentAccount();
        synchronized (AVChatHub.class) {
            if (me != null) current.remove(me);
        }
    }

    /** The account's call-state listeners (its camera's frame filters). */
    public static List<AVChatStateObserverLite> stateObservers(String account) {
        List<AVChatStateObserverLite> out = new ArrayList<>();
        if (account != null) for (Object o : ImHub.listeners(account, STATE)) out.add((AVChatStateObserverLite) o);
        return out;
    }

    public static void observe(String kind, Object observer, boolean register) {
        ImHub.observe(kind, observer, register);
    }

    public static void call(String callee, AVChatType type, String extra, AVChatCallback<AVChatData> callback) {
        String me = ImHub.currentAccount();
        if (me == null) {
            fail(callback, ResponseCode.RES_UNLOGIN);
            return;
        }
        ImHub.Account to = ImHub.known(callee);
        if (to == null || to.status != StatusCode.LOGINED) {
            fail(callback, CODE_CALLEE_OFFLINE);
            return;
        }
        Chat chat;
        long now = System.currentTimeMillis();
        synchronized (AVChatHub.class) {
            chat = new Chat(nextId++, me, callee, type);
            chats.put(chat.id, chat);
            current.put(me, chat.id);
        }
        AVChatData mine = new AVChatData(chat.id, callee, type, extra, now);
        if (callback != null) ImHub.post(me, () -> callback.onSuccess(mine));
        ImHub.notify(callee, INCOMING, new AVChatData(chat.id, me, type, extra, now));
        new Handler(Looper.getMainLooper()).postDelayed(() -> timeout(chat), CALL_TIMEOUT_MS);
    }

    public static void accept(long chatId, AVChatCallback<Void> callback) {
        String me = ImHub.currentAccount();
        Chat chat;
        synchronized (AVChatHub.class) {
            chat = chats.get(chatId);
            if (me == null || chat == null || chat.ended || chat.accepted || !me.equals(chat.callee)) {
                chat = null;
            } else {
                chat.accepted = true;
                chat.acceptedAt = System.currentTimeMillis();
                current.put(me, chatId);
            }
        }
        if (chat == null) {
            fail(callback, ResponseCode.RES_ENONEXIST);
            return;
        }
        Chat c = chat;
        if (callback != null) ImHub.post(me, () -> callback.onSuccess(null));
        ImHub.notify(c.caller, ACK,
                new AVChatCalleeAckEvent(c.id, c.callee, AVChatEventType.CALLEE_ACK_AGREE, c.type, c.acceptedAt));
        established(c.caller, c.callee);
        established(c.callee, c.caller);
    }

    public static void hangUp(long chatId, AVChatCallback<Void> callback) {
        String me = ImHub.currentAccount();
        Chat chat;
        boolean wasOpen;
        synchronized (AVChatHub.class) {
            chat = chats.get(chatId);
            if (chat == null || me == null || !(me.equals(chat.caller) || me.equals(chat.callee))) {
                chat = null;
                wasOpen = false;
            } else {
                if (Long.valueOf(chatId).equals(current.get(me))) current.remove(me);
                wasOpen = !chat.ended;
                chat.ended = true;
            }
        }
        if (chat == null) {
            fail(callback, ResponseCode.RES_ENONEXIST);
            return;
        }
        if (callback != null) ImHub.post(me, () -> callback.onSuccess(null));
        if (!wasOpen) return;
        String other = chat.other(me);
        if (!chat.accepted && me.equals(chat.callee)) {
            ImHub.notify(other, ACK,
                    new AVChatCalleeAckEvent(chat.id, me, AVChatEventType.CALLEE_ACK_REJECT, chat.type, System.currentTimeMillis()));
            record(chat, AVChatRecordState.Rejected, 0);
        } else {
            ImHub.notify(other, HANGUP, new AVChatCommonEvent(chat.id, me));
            if (chat.accepted) {
                int seconds = (int) ((System.currentTimeMillis() - chat.acceptedAt) / 1000);
                record(chat, AVChatRecordState.Success, seconds);
                for (Object o : ImHub.listeners(me, STATE)) {
                    AVChatStateObserverLite s = (AVChatStateObserverLite) o;
                    ImHub.post(me, s::onLeaveChannel);
                }
            } else {
                record(chat, AVChatRecordState.Canceled, 0);
            }
        }
    }

    public static void sendControlCommand(long chatId, byte command, AVChatCallback<Void> callback) {
        String me = ImHub.currentAccount();
        Chat chat;
        synchronized (AVChatHub.class) {
            chat = chats.get(chatId);
        }
        if (me == null || chat == null || chat.ended || !(me.equals(chat.caller) || me.equals(chat.callee))) {
            if (callback != null) fail(callback, ResponseCode.RES_ENONEXIST);
            return;
        }
        ImHub.notify(chat.other(me), CONTROL, new AVChatControlEvent(chatId, me, command));
        if (callback != null) ImHub.post(me, () -> callback.onSuccess(null));
    }

    private static void timeout(Chat chat) {
        synchronized (AVChatHub.class) {
            if (chat.accepted || chat.ended || chats.get(chat.id) != chat) return;
            chat.ended = true;
            if (Long.valueOf(chat.id).equals(current.get(chat.caller))) current.remove(chat.caller);
        }
        ImHub.notify(chat.caller, TIMEOUT, 0);
        ImHub.notify(chat.callee, TIMEOUT, 1);
        record(chat, AVChatRecordState.Missed, 0);
    }

    /** The call connects after accept2 returns: the events reach the listeners registered by then. */
    private static void established(String account, String other) {
        ImHub.post(account, () -> {
            for (Object o : ImHub.listeners(account, STATE)) {
                AVChatStateObserverLite s = (AVChatStateObserverLite) o;
                s.onJoinedChannel(200, null, null, 0);
                s.onUserJoined(other);
                s.onCallEstablished();
            }
        });
    }

    /** The call-record message the server leaves in both conversations. */
    private static void record(Chat chat, AVChatRecordState state, int seconds) {
        HubMessage m = new HubMessage(chat.callee, SessionTypeEnum.P2P, MsgTypeEnum.avchat, null,
                new AVChatAttachment(chat.type, state, seconds), 0);
        ImHub.send(chat.caller, m);
    }

    private static <T> void fail(AVChatCallback<T> callback, int code) {
        if (callback != null) ImHub.post(ImHub.currentAccount(), () -> callback.onFailed(code));
    }
}
