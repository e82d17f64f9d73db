// Part of the NetEase IM SDK stand-in: the IM server, held in memory for the whole process. It keeps every
// account's token, profile, messages and conversations, and hands what it delivers to the listeners of the
// receiving account on the main looper. The client side is the account logged in through AuthService: requests of
// MsgService/UserService act for it, and listeners belong to the account logged in when they were registered (or,
// registered before any login, to the next account that logs in), so two accounts in one process can talk.
// The backend stand-in uses the public static methods as the real backend uses the IM server's API.
package com.netease.nimlib.stub;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ImHub {
    // listener kinds
    static final String RECEIVE = "receive", MSG_STATUS = "msgStatus", RECENT = "recent",
            RECENT_DELETED = "recentDeleted", CUSTOM = "custom", REVOKE = "revoke", ONLINE = "online";

    static final class Account {
        final String id;
        String token;
        final HubUserInfo info;
        final List<HubMessage> messages = new ArrayList<>();
        /** messages stored while the account was not logged in: its receive listeners get them after its next login */
        final List<HubMessage> offline = new ArrayList<>();
        final Map<String, HubRecentContact> recents = new LinkedHashMap<>();
        String chattingAccount = MsgService.MSG_CHATTING_ACCOUNT_NONE;
        StatusCode status = StatusCode.UNLOGIN;
        final Map<String, List<Object>> observers = new HashMap<>();

        Account(String id) {
            this.id = id;
            info = new HubUserInfo(id);
        }

        List<Object> observers(String kind) {
            return observers.computeIfAbsent(kind, k -> new CopyOnWriteArrayList<>());
        }
    }

    private static final Map<String, Account> accounts = new HashMap<>();
    /** listeners registered while no account was logged in */
    private static final Map<String, List<Object>> unbound = new HashMap<>();
    private static String current;
    private static MsgAttachmentParser parser;
    private static long lastTime;

    private ImHub() {
    }

    // ---------------------------------------------------------------- the server's API (backend stand-in)

    /** Creates the account if needed and sets the token an IM login must present. */
    public static synchronized void registerAccount(String account, String token) {
        account(account).token = token;
    }

    /** Sets the profile fields the backend keeps in IM; a null argument leaves that field as it is. */
    public static synchronized void setUserInfo(String account, String name, String avatar) {
        HubUserInfo u = account(account).info;
        if (name != null) u.name = name;
        if (avatar != null) u.avatar = avatar;
    }

    /** Sends a message on behalf of fromAccount (e.g. the system account 00000000) to the message's session. */
    public static void sendFrom(String fromAccount, IMMessage message) {
        sendFrom(fromAccount, message, true);
    }

    /**
     * As the server API's send with its sender-sync option: false keeps the message out of the sender's history
     * and conversations (only the receiver gets it). A custom attachment is kept on both sides as the clients'
     * registered parser reads it.
     */
    public static void sendFrom(String fromAccount, IMMessage message, boolean senderSync) {
        HubMessage m = (HubMessage) message;
        m.attachment = carry(m.attachment);
        send(fromAccount, m, senderSync);
    }

    /** Delivers a custom notification (a command, not a chat message) to the account's listeners. */
    public static void pushCustomNotification(String toAccount, String fromAccount, String content) {
        CustomNotification n = new CustomNotification();
        n.setSessionId(fromAccount);
        n.setFromAccount(fromAccount);
        n.setContent(content);
        n.setTime(System.currentTimeMillis());
        notify(toAccount, CUSTOM, n);
    }

    /** Takes a message back from the account's history (anti-spam) and tells the account's listeners. */
    public static void revokeMessage(String account, String uuid) {
        HubMessage removed = null;
        synchronized (ImHub.class) {
            Account a = account(account);
            for (Iterator<HubMessage> it = a.messages.iterator(); it.hasNext(); ) {
                HubMessage m = it.next();
                if (m.uuid.equals(uuid)) {
                    removed = m;
                    it.remove();
                }
            }
        }
        if (removed != null) notify(account, REVOKE, new RevokeMsgNotification(removed.copy()));
    }

    /** Ends the account's login with the given state (KICKOUT, KICK_BY_OTHER_CLIENT, FORBIDDEN ...). */
    public static void kickOut(String account, StatusCode reason) {
        synchronized (ImHub.class) {
            if (account.equals(current)) current = null;
        }
        setStatus(account, reason);
    }

    /** The account logged in through AuthService, or null. */
    public static synchronized String currentAccount() {
        return current;
    }

    /**
     * Forgets every account, message, listener, call and login (a fresh server and client); the attachment parser
     * the app registered at start-up stays.
     */
    public static void reset() {
        synchronized (ImHub.class) {
            accounts.clear();
            unbound.clear();
            current = null;
            lastTime = 0;
        }
        AVChatHub.reset();
    }

    // ---------------------------------------------------------------- client side (the services)

    private static final Map<Class<?>, Object> services = new HashMap<>();

    static {
        HubMsgService msg = new HubMsgService();
        services.put(com.netease.nimlib.sdk.msg.MsgService.class, msg);
        services.put(com.netease.nimlib.sdk.msg.MsgServiceObserve.class, msg);
        HubAuthService auth = new HubAuthService();
        services.put(com.netease.nimlib.sdk.auth.AuthService.class, auth);
        services.put(com.netease.nimlib.sdk.auth.AuthServiceObserver.class, auth);
        services.put(com.netease.nimlib.sdk.uinfo.UserService.class, new HubUserService());
        services.put(com.netease.nimlib.sdk.mixpush.MixPushService.class, new HubMixPushService());
    }

    /** The client-side implementation of a service interface (what NIMClient.getService hands out). */
    public static <T> T service(Class<T> type) {
        Object s = services.get(type);
        if (s == null) throw new IllegalArgumentException("no such IM service: " + type.getName());
        return type.cast(s);
    }

    static synchronized Account account(String id) {
        Account a = accounts.get(id);
        if (a == null) {
            a = new Account(id);
            accounts.put(id, a);
        }
        return a;
    }

    /** The account if the server has heard of it, else null. */
    static synchronized Account known(String id) {
        return accounts.get(id);
    }

    static synchronized List<Account> all() {
        return new ArrayList<>(accounts.values());
    }

    /** The account if the server has it (no new one is made). */
    static synchronized Account existing(String id) {
        return accounts.get(id);
    }

    /** The logged-in account; null when nobody is logged in. */
    static synchronized Account me() {
        return current == null ? null : account(current);
    }

    static synchronized int login(String account, String token) {
        Account a = accounts.get(account);
        if (a == null || a.token == null || !a.token.equals(token)) return ResponseCode.RES_EUNKNOWN_PWD;
        current = account;
        for (Map.Entry<String, List<Object>> e : unbound.entrySet()) a.observers(e.getKey()).addAll(e.getValue());
        unbound.clear();
        return 0;
    }

    static void logout() {
        String was;
        synchronized (ImHub.class) {
            was = current;
            current = null;
        }
        if (was != null) setStatus(was, StatusCode.UNLOGIN);
    }

    public static synchronized StatusCode currentStatus() {
        Account a = me();
        return a == null ? StatusCode.UNLOGIN : a.status;
    }

    static void setStatus(String account, StatusCode status) {
        List<HubMessage> offline = new ArrayList<>();
        synchronized (ImHub.class) {
            Account a = account(account);
            a.status = status;
            if (status == StatusCode.LOGINED) {
                for (HubMessage m : a.offline) if (a.messages.contains(m)) offline.add(m.copy());
                a.offline.clear();
            }
        }
        notify(account, ONLINE, status);
        // as the SDK's sync after login: the listeners registered by then hear what was stored (and not revoked)
        if (!offline.isEmpty()) post(account, () -> notify(account, RECEIVE, offline));
    }

    static synchronized void observe(String kind, Object observer, boolean register) {
        if (observer == null) return;
        if (!register) {
            for (Account a : accounts.values()) a.observers(kind).remove(observer);
            List<Object> u = unbound.get(kind);
            if (u != null) u.remove(observer);
            return;
        }
        List<Object> list = current == null ? unbound.computeIfAbsent(kind, k -> new ArrayList<>())
                : account(current).observers(kind);
        if (!list.contains(observer)) list.add(observer);
    }

    static synchronized void setParser(MsgAttachmentParser p) {
        parser = p;
    }

    /** Server time: the clock, but strictly increasing, so that history order is send order. */
    static synchronized long stamp() {
        long now = System.currentTimeMillis();
        lastTime = Math.max(now, lastTime + 1);
        return lastTime;
    }

    /** Sends message from fromAccount to message.sessionId: stored for both sides, delivered to the receiver. */
    static void send(String fromAccount, HubMessage message) {
        send(fromAccount, message, true);
    }

    static void send(String fromAccount, HubMessage message, boolean senderSync) {
        HubMessage in;
        HubRecentContact inRecent, outRecent = null;
        synchronized (ImHub.class) {
            Account from = account(fromAccount);
            Account to = account(message.sessionId);
            message.fromAccount = fromAccount;
            if (message.fromNick == null) message.fromNick = from.info.name;
            message.time = stamp();
            message.direct = MsgDirectionEnum.Out;
            message.status = MsgStatusEnum.success;
            if (senderSync) {
                HubMessage out = message.copy();
                store(from, out, message.sessionId);
                outRecent = recent(from, message.sessionId, message.sessionType);
                outRecent.showMessage(out);
                outRecent = outRecent.copy();
            }

            in = message.copy();
            in.sessionId = fromAccount;
            in.direct = MsgDirectionEnum.In;
            in.status = MsgStatusEnum.unread;
            in.attachment = carry(message.attachment);
            store(to, in, fromAccount);
            if (to.status != StatusCode.LOGINED) to.offline.add(in);
            inRecent = recent(to, fromAccount, message.sessionType);
            inRecent.showMessage(in);
            if (!fromAccount.equals(to.chattingAccount) && !MsgService.MSG_CHATTING_ACCOUNT_ALL.equals(to.chattingAccount)) {
                inRecent.unreadCount++;
            }
            inRecent = inRecent.copy();
        }
        String to = message.sessionId;
        if (senderSync) {
            notify(fromAccount, MSG_STATUS, message);
            notify(fromAccount, RECENT, list(outRecent));
        }
        notify(to, RECEIVE, list(in.copy()));
        notify(to, RECENT, list(inRecent));
        boolean online;
        synchronized (ImHub.class) {
            Account t = accounts.get(to);
            online = to.equals(current) && t != null && t.status == StatusCode.LOGINED;
        }
        if (online) HubNotifier.received(in.copy());
    }

    /**
     * What reaches the receiver: a custom attachment travels as its JSON and is read back by the registered
     * parser; file attachments are passed on as they are.
     */
    private static MsgAttachment carry(MsgAttachment a) {
        if (a == null) return null;
        MsgAttachmentParser p;
        synchronized (ImHub.class) {
            p = parser;
        }
        if (p == null || a instanceof com.netease.nimlib.sdk.msg.attachment.FileAttachment
                || a instanceof com.netease.nimlib.sdk.avchat.model.AVChatAttachment) {
            return a;
        }
        MsgAttachment parsed = p.parse(a.toJson(true));
        return parsed == null ? a : parsed;
    }

    /** Stores a message in the account's history of the session (other than insertLocalMessage, no listener). */
    static synchronized void store(Account a, HubMessage m, String sessionId) {
        m.sessionId = sessionId;
        a.messages.add(m);
    }

    static synchronized HubRecentContact recent(Account a, String contactId, SessionTypeEnum type) {
        HubRecentContact r = a.recents.get(contactId);
        if (r == null) {
            r = new HubRecentContact(contactId, type == null ? SessionTypeEnum.P2P : type);
            r.owner = a.id;
            a.recents.put(contactId, r);
        }
        return r;
    }

    static <T> List<T> list(T item) {
        List<T> l = new ArrayList<>();
        l.add(item);
        return l;
    }

    /**
     * The account's listeners of that kind, if the account is online: an account that is not logged in hears
     * nothing (what the server stored is there, and its messages are delivered, at its next login), except about
     * its login state.
     */
    static List<Object> listeners(String account, String kind) {
        synchronized (ImHub.class) {
            Account a = account(account);
            if (!ONLINE.equals(kind) && a.status != StatusCode.LOGINED) return new ArrayList<>();
            return new ArrayList<>(a.observers(kind));
        }
    }

    /** Hands the event to the account's listeners of that kind (see listeners), on the main looper. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void notify(String account, String kind, Object event) {
        List<Object> targets = listeners(account, kind);
        if (targets.isEmpty()) return;
        post(account, () -> {
            for (Object o : targets) ((Observer) o).onEvent(event);
        });
    }

    /**
     * Runs r on the main looper. While it runs, the client acts for the given account if that account is online
     * (a listener or callback belongs to one account: what it asks the services is about that account).
     */
    static void post(String account, Runnable r) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String before;
            boolean switched = false;
            synchronized (ImHub.class) {
                before = current;
                Account a = account == null ? null : accounts.get(account);
                if (a != null && a.status == StatusCode.LOGINED) {
                    current = account;
                    switched = true;
                }
            }
            try {
                r.run();
            } finally {
                synchronized (ImHub.class) {
                    if (switched && account.equals(current)) current = before;
                }
            }
        });
    }
}
