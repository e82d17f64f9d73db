// Part of the NetEase IM SDK stand-in: MsgService and MsgServiceObserve of the logged-in account, over ImHub.
package com.netease.nimlib.stub;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

final class HubMsgService implements MsgService, MsgServiceObserve {

    @Override
    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        ImHub.setParser(parser);
    }

    @Override
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        String me = ImHub.currentAccount();
        if (me == null) {
            message.setStatus(MsgStatusEnum.fail);
            return HubFuture.failed(ResponseCode.RES_UNLOGIN);
        }
        if (message.getSessionId() == null || message.getSessionId().isEmpty()) {
            message.setStatus(MsgStatusEnum.fail);
            return HubFuture.failed(ResponseCode.RES_EPARAM);
        }
        ImHub.send(me, (HubMessage) message);
        return HubFuture.success(null);
    }

    @Override
    public InvocationFuture<Void> insertLocalMessage(IMMessage message, String fromAccount) {
        ImHub.Account a = ImHub.me();
        if (a == null) return HubFuture.failed(ResponseCode.RES_UNLOGIN);
        HubMessage m = (HubMessage) message;
        HubRecentContact r;
        synchronized (ImHub.class) {
            m.fromAccount = fromAccount;
            m.direct = a.id.equals(fromAccount) ? MsgDirectionEnum.Out : MsgDirectionEnum.In;
            if (m.status == MsgStatusEnum.draft) m.status = MsgStatusEnum.success;
            if (m.time == 0) m.time = ImHub.stamp();
            ImHub.store(a, m.copy(), m.sessionId);
            r = ImHub.recent(a, m.sessionId, m.sessionType);
            if (m.time >= r.time) r.showMessage(m);
            r = r.copy();
        }
        ImHub.notify(a.id, ImHub.RECENT, ImHub.list(r));
        return HubFuture.success(null);
    }

    @Override
    public void updateIMMessage(IMMessage message) {
        ImHub.Account a = ImHub.me();
        if (a == null) return;
        synchronized (ImHub.class) {
            for (HubMessage m : a.messages) {
                if (m.uuid.equals(message.getUuid())) {
                    m.status = message.getStatus();
                    m.localExtension = message.getLocalExtension() == null ? null : new HashMap<>(message.getLocalExtension());
                    m.remoteExtension = message.getRemoteExtension() == null ? null : new HashMap<>(message.getRemoteExtension());
                }
            }
        }
    }

    @Override
    public void deleteChattingHistory(IMMessage message) {
        ImHub.Account a = ImHub.me();
        if (a == null || message == null) return;
        synchronized (ImHub.class) {
            a.messages.removeIf(m -> m.uuid.equals(message.getUuid()));
        }
    }

    @Override
    public void clearChattingHistory(String account, SessionTypeEnum sessionType, boolean ignore) {
        ImHub.Account a = ImHub.me();
        if (a == null) return;
        synchronized (ImHub.class) {
            // Here the sessionType argument plays no part, so the history is matched by session id
            // alone, while the SDK keeps a P2P conversation and a team conversation with the same
            // id apart and clears only the one of the given type.
            a.messages.removeIf(m -> m.sessionId.equals(account));
            HubRecentContact r = a.recents.get(account);
            if (r != null) {
                r.clearMessage();
                r.unreadCount = 0;
            }
        }
    }

    @Override
    public void clearServerHistory(String sessionId, SessionTypeEnum sessionType, boolean sync, String ext) {
        // the stand-in keeps one history per account: the server's and the device's are the same
        clearChattingHistory(sessionId, sessionType, true);
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        ImHub.Account a = ImHub.me();
        if (a == null) return HubFuture.failed(ResponseCode.RES_UNLOGIN);
        // an anchor at time 0 stands for "now": QUERY_OLD then reads the latest messages
        long t = anchor.getTime() == 0 && direction == QueryDirectionEnum.QUERY_OLD ? Long.MAX_VALUE : anchor.getTime();
        List<HubMessage> hits = new ArrayList<>();
        synchronized (ImHub.class) {
            for (HubMessage m : a.messages) {
                if (!m.sessionId.equals(anchor.getSessionId()) || m.uuid.equals(anchor.getUuid())) continue;
                if (direction == QueryDirectionEnum.QUERY_OLD ? m.time <= t : m.time >= t) hits.add(m.copy());
            }
        }
        Collections.sort(hits, (x, y) -> Long.compare(x.time, y.time));
        if (hits.size() > limit) {
            hits = direction == QueryDirectionEnum.QUERY_OLD ? hits.subList(hits.size() - limit, hits.size()) : hits.subList(0, limit);
        }
        List<IMMessage> result = new ArrayList<>(hits);
        if (!asc) Collections.reverse(result);
        return HubFuture.success(result);
    }

    @Override
    public IMMessage queryLastMessage(String account, SessionTypeEnum sessionType) {
        ImHub.Account a = ImHub.me();
        if (a == null) return null;
        HubMessage last = null;
        synchronized (ImHub.class) {
            for (HubMessage m : a.messages) {
                // The sessionType argument is ignored here as well, so the last message may come
                // from a conversation of another type that has the same id; the SDK looks only in
                // the conversation of the given type.
                if (m.sessionId.equals(account) && (last == null || m.time >= last.time)) last = m;
            }
        }
        return last == null ? null : last.copy();
    }

    @Override
    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        return queryRecentContacts(Integer.MAX_VALUE);
    }

    @Override
    public InvocationFuture<List<RecentContact>> queryRecentContacts(int limit) {
        ImHub.Account a = ImHub.me();
        if (a == null) return HubFuture.failed(ResponseCode.RES_UNLOGIN);
        List<RecentContact> result = new ArrayList<>();
        synchronized (ImHub.class) {
            for (HubRecentContact r : a.recents.values()) result.add(r.copy());
        }
        Collections.sort(result, (x, y) -> Long.compare(y.getTime(), x.getTime()));
        return HubFuture.success(result.size() > limit ? new ArrayList<>(result.subList(0, limit)) : result);
    }

    @Override
    public RecentContact queryRecentContact(String account, SessionTypeEnum sessionType) {
        ImHub.Account a = ImHub.me();
        if (a == null) return null;
        synchronized (ImHub.class) {
            // The recent-contact map is keyed by contact id only, so sessionType never selects an
            // entry in this stub. The SDK treats one contact id under two session types as two
            // separate recent contacts.
            HubRecentContact r = a.recents.get(account);
            return r == null ? null : r.copy();
        }
    }

    @Override
    public RecentContact createEmptyRecentContact(String account, SessionTypeEnum sessionType, long tag, long time, boolean saveToDB) {
        ImHub.Account a = ImHub.me();
        if (a == null) return null;
        HubRecentContact r = new HubRecentContact(account, sessionType);
        r.owner = a.id;
        r.tag = tag;
        r.time = time;
        if (saveToDB) {
            synchronized (ImHub.class) {
                // Because the key is the contact id alone, saving here replaces any stored
                // conversation with that id, whatever its session type, which the SDK would keep
                // as a separate entry.
                a.recents.put(account, r.copy());
            }
        }
        return r;
    }

    @Override
    public void updateRecent(RecentContact recent) {
        save(recent);
    }

    @Override
    public void updateRecentAndNotify(RecentContact recent) {
        HubRecentContact r = save(recent);
        if (r != null) ImHub.notify(r.owner, ImHub.RECENT, ImHub.list(r));
    }

    /**
     * Keeps the caller's tag and extension on the stored conversation of the account it was read from (else of the
     * account signed in); returns a copy of it.
     */
    private HubRecentContact save(RecentContact recent) {
        String owner = recent instanceof HubRecentContact ? ((HubRecentContact) recent).owner : null;
        ImHub.Account a = owner == null ? ImHub.me() : ImHub.existing(owner);
        if (a == null || recent == null) return null;
        synchronized (ImHub.class) {
            HubRecentContact r = ImHub.recent(a, recent.getContactId(), recent.getSessionType());
            r.tag = recent.getTag();
            r.extension = recent.getExtension() == null ? null : new HashMap<>(recent.getExtension());
            if (r.time == 0) r.time = recent.getTime();
            return r.copy();
        }
    }

    @Override
    public void deleteRecentContact(RecentContact recent) {
        if (recent != null) deleteRecentContact2(recent.getContactId(), recent.getSessionType());
    }

    @Override
    public void deleteRecentContact2(String account, SessionTypeEnum sessionType) {
        ImHub.Account a = ImHub.me();
        if (a == null) return;
        HubRecentContact removed;
        synchronized (ImHub.class) {
            removed = a.recents.remove(account);
        }
        if (removed != null) ImHub.notify(a.id, ImHub.RECENT_DELETED, removed.copy());
    }

    @Override
    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        ImHub.Account a = ImHub.me();
        if (a == null) return;
        HubRecentContact r;
        synchronized (ImHub.class) {
            r = a.recents.get(account);
            if (r == null || r.unreadCount == 0) return;
            r.unreadCount = 0;
            for (HubMessage m : a.messages) {
                if (m.sessionId.equals(account) && m.status == MsgStatusEnum.unread) m.status = MsgStatusEnum.read;
            }
            r = r.copy();
        }
        ImHub.notify(a.id, ImHub.RECENT, ImHub.list(r));
    }

    @Override
    public int getTotalUnreadCount() {
        ImHub.Account a = ImHub.me();
        if (a == null) return 0;
        int n = 0;
        synchronized (ImHub.class) {
            for (HubRecentContact r : a.recents.values()) n += r.unreadCount;
        }
        return n;
    }

    @Override
    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
        ImHub.Account a = ImHub.me();
        if (a == null) return;
        synchronized (ImHub.class) {
            a.chattingAccount = account == null ? MSG_CHATTING_ACCOUNT_NONE : account;
        }
        // entering a conversation reads it
        if (!MSG_CHATTING_ACCOUNT_NONE.equals(account) && !MSG_CHATTING_ACCOUNT_ALL.equals(account)) {
            clearUnreadCount(account, sessionType);
        }
    }

    // ---------------------------------------------------------------- MsgServiceObserve

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        ImHub.observe(ImHub.RECEIVE, observer, register);
    }

    @Override
    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        ImHub.observe(ImHub.MSG_STATUS, observer, register);
    }

    @Override
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        ImHub.observe(ImHub.RECENT, observer, register);
    }

    @Override
    public void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register) {
        ImHub.observe(ImHub.RECENT_DELETED, observer, register);
    }

    @Override
    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        ImHub.observe(ImHub.CUSTOM, observer, register);
    }

    @Override
    public void observeRevokeMessage(Observer<RevokeMsgNotification> observer, boolean register) {
        ImHub.observe(ImHub.REVOKE, observer, register);
    }
}
