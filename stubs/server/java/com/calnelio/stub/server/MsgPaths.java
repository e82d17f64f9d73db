/*
 * The backend stand-in's paths of the messages (conversations, greetings, notices, friends) area. Registered by BackendStandIn
 * after its own paths (a path it serves itself keeps its own handler). Answers come from the
 * stand-in's state (a friend request also sends the other user a system message from 00000000
 * and a custom notification of type 22 through the IM stand-in, as the real server does; a friend-request gift (gift
 * list 9) makes such a request; an accepted
 * request pushes type 6 to the one who asked, a comment on a dynamic type 15 to its author, a gift or a charged
 * text the new balance (type 3) to its sender and, from the banner price up, its banner (type 20) to everyone signed in (a gift
 * on a dynamic, a confession, its confession banner, type 14), a like
 * type 24 to the one liked, a ban the banned user type 13, a real-person review type 10 or 26): intimacy between two users (BackendStandIn.intimacy, grown by gifts and by
 * chat messages charged here), likes, dynamic comments, a woman's flagged chats (profile chatViolation, set by the
 * moderators, cleared by her face check), and what is kept here: the gifts given
 * (the gift broadcast), each pair's last chat time, each man's text spending, each woman's
 * greeting count. The customer-service account also comes with sys/queryConfigure and the mine tab's menu.
 */
package com.calnelio.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.stub.ImHub;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class MsgPaths {
    /** The IM account system messages come from. */
    static final String SYSTEM_ACCOUNT = "00000000";
    /** The customer-service account (user ids the stand-in issues start above it). */
    static final String SERVICE_ACCOUNT = "10000";
    static final String SERVICE_NAME = "在线客服";
    private final String serviceToken = java.util.UUID.randomUUID().toString();
    private final BackendStandIn s;
    /** Gifts given, newest first (gift/giftBroadcastList). */
    final List<JsonObject> giftsGiven = new ArrayList<>();
    /** "idA-idB" -> time of the pair's last charged chat message. */
    final Map<String, Long> lastChat = new ConcurrentHashMap<>();
    /** userId -> diamonds spent on chat messages. */
    final Map<String, Integer> textSpent = new ConcurrentHashMap<>();
    /** "idA-idB" -> the first ice break between the two (user/intimateBreak: who, greeted first or not, when). */
    final Map<String, JsonObject> iceBreaks = new ConcurrentHashMap<>();
    /** userId -> greetings sent (pool/greetCount). */
    final Map<String, Integer> greetings = new ConcurrentHashMap<>();

    private MsgPaths(BackendStandIn s) {
        this.s = s;
    }

    static MsgPaths register(BackendStandIn s) {
        MsgPaths m = new MsgPaths(s);
        m.register();
        return m;
    }

    private void put(String path, BackendStandIn.Handler h) {
        s.handlers.putIfAbsent(path, h);
    }

    private static String pair(String a, String b) {
        return a.compareTo(b) < 0 ? a + "-" + b : b + "-" + a;
    }

    private static String str(JsonObject o, String f) {
        JsonElement e = o == null ? null : o.get(f);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int intOpt(BackendStandIn.Call c, String name, int fallback) {
        return c.opt(name).isEmpty() ? fallback : Integer.parseInt(c.opt(name));
    }

    private void register() {
        // a friend request tells the other user by a system message that opens the new-friends list
        BackendStandIn.Handler request = s.handlers.get("user/addFriendkCase");
        if (request != null) {
            s.handlers.put("user/addFriendkCase", c -> {
                JsonObject out = request.handle(c);
                JsonObject notice = new JsonObject();
                notice.addProperty("id", c.userId);
                notice.addProperty("title", "好友申请");
                notice.addProperty("messageText", str(s.users.get(c.userId), "nickName") + "申请添加你为好友");
                notice.addProperty("messageType", "1");
                notice.addProperty("dateTime", System.currentTimeMillis());
                notice.addProperty("onClickType", "1");
                notice.addProperty("onClickUrl", "friend");
                notice.addProperty("linkContent", "查看详情");
                systemMessage(c.opt("friendId"), notice.toString());
                // and by the push that marks the friends tab (type 22, the request's id)
                JsonObject latest = null;
                synchronized (s.friendRequests) {
                    for (JsonObject r : s.friendRequests) {
                        if (str(r, "userId").equals(c.userId) && str(r, "toUserId").equals(c.opt("friendId"))) {
                            latest = r;
                        }
                    }
                }
                JsonObject data = new JsonObject();
                data.addProperty("userFriendId", str(latest, "id"));
                push(c.opt("friendId"), "22", data);
                return out;
            });
        }
        // every gift given goes into the broadcast
        BackendStandIn.Handler give = s.handlers.get("order/giveGift");
        if (give != null) {
            s.handlers.put("order/giveGift", c -> {
                JsonObject out = give.handle(c);
                JsonObject from = s.users.get(c.userId);
                JsonObject to = s.users.get(c.opt("toUserId"));
                JsonObject d = new JsonObject();
                d.addProperty("userId", c.userId);
                d.addProperty("nickname", str(from, "nickName"));
                d.addProperty("headImg", str(from, "headImg"));
                d.addProperty("sex", str(from, "sex"));
                d.addProperty("toUserId", c.opt("toUserId"));
                d.addProperty("toNickname", str(to, "nickName"));
                d.addProperty("toHeadImg", str(to, "headImg"));
                d.addProperty("toSex", str(to, "sex"));
                d.addProperty("giftName", (String) BackendStandIn.GIFTS[Integer.parseInt(c.opt("giftId")) - 1][0]);
                d.addProperty("giftCount", c.opt("giftCount").isEmpty() ? "1" : c.opt("giftCount"));
                synchronized (giftsGiven) {
                    giftsGiven.add(0, d);
                }
                lastChat.put(pair(c.userId, c.opt("toUserId")), System.currentTimeMillis());
                wallet(c.userId);
                // a friend-request gift (gift list 9, the chat's 加好友) asks her to be friends
                if ("9".equals(BackendStandIn.GIFTS[Integer.parseInt(c.opt("giftId")) - 1][2])) {
                    JsonObject ask = new JsonObject();
                    ask.addProperty("friendId", c.opt("toUserId"));
                    ask.addProperty("giftId", c.opt("giftId"));
                    s.handlers.get("user/addFriendkCase").handle(new BackendStandIn.Call("user/addFriendkCase", c.userId, c.common, ask));
                }
                // a gift of the banner price (operator setting giftBannerPrice) or more is announced to everyone signed in (type 20)
                if ((Integer) BackendStandIn.GIFTS[Integer.parseInt(c.opt("giftId")) - 1][1]
                        >= Integer.parseInt(s.settings.getOrDefault("giftBannerPrice", "1314"))) {
                    JsonObject banner = d.deepCopy();
                    banner.addProperty("showType", "3");
                    banner.addProperty("giftImg", "");
                    for (String id : s.tokens.keySet()) {
                        push(id, "20", banner);
                    }
                }
                // a gift given on a dynamic is a confession: its banner (type 14) shows the content
                if (!c.opt("dynamicId").isEmpty()) {
                    JsonObject confession = d.deepCopy();
                    confession.addProperty("content", "在动态里送出" + str(d, "giftName") + "x" + str(d, "giftCount"));
                    for (String id : s.tokens.keySet()) {
                        push(id, "14", confession);
                    }
                }
                return out;
            });
        }
        // answering a request tells the new relation (the new-friends screen acts on an answer with data)
        BackendStandIn.Handler answer = s.handlers.get("user/checkFriendCase");
        if (answer != null) {
            s.handlers.put("user/checkFriendCase", c -> {
                String from = "";
                synchronized (s.friendRequests) {
                    for (JsonObject r : s.friendRequests) {
                        if (str(r, "toUserId").equals(c.userId) && (str(r, "id").equals(c.opt("dataId")) || str(r, "userId").equals(c.opt("dataId")))) {
                            from = str(r, "userId");
                        }
                    }
                }
                answer.handle(c);
                if ("1".equals(c.opt("friendType"))) {
                    // the one who asked learns they are friends now (type 6, who accepted)
                    JsonObject data = new JsonObject();
                    data.addProperty("userId", c.userId);
                    push(from, "6", data);
                }
                JsonObject o = new JsonObject();
                o.addProperty("friendType", c.opt("friendType"));
                o.addProperty("friendStatus", "1".equals(c.opt("friendType")) ? "1" : "0");
                return o;
            });
        }
        // feedback is kept (recorded) and acknowledged with its number (the screen acts on an answer with data)
        BackendStandIn.Handler feedback = s.handlers.get("sys/complaintAndSuggest");
        if (feedback != null) {
            s.handlers.put("sys/complaintAndSuggest", c -> {
                s.me(c);
                if (c.opt("suggest").isEmpty()) {
                    throw new BackendStandIn.Refusal("请输入你的宝贵意见", 0);
                }
                feedback.handle(c);
                JsonObject o = new JsonObject();
                o.addProperty("id", String.valueOf(s.recorded("sys/complaintAndSuggest").size()));
                return o;
            });
        }
        // a comment on a dynamic reaches its author as an interaction push (type 15)
        BackendStandIn.Handler evaluate = s.handlers.get("user/dynamicEvaluate");
        if (evaluate != null) {
            s.handlers.put("user/dynamicEvaluate", c -> {
                JsonObject out = evaluate.handle(c);
                JsonObject d = dynamicOf(c.opt("dynamicId"));
                if (!str(d, "userId").equals(c.userId)) {
                    JsonObject author = s.users.get(c.userId);
                    JsonObject data = new JsonObject();
                    data.addProperty("dynamicId", str(d, "id"));
                    data.addProperty("content", c.opt("content"));
                    data.addProperty("fromUserId", c.userId);
                    data.addProperty("userId", str(d, "userId"));
                    data.addProperty("nickname", str(author, "nickName"));
                    data.addProperty("headImg", str(author, "headImg"));
                    data.addProperty("insdt", System.currentTimeMillis());
                    data.addProperty("imgUrl", firstImage(d));
                    push(str(d, "userId"), "15", data);
                }
                return out;
            });
        }
        // a like (or its withdrawal) tells the one liked (type 24: who, 1 likes or 0 no longer)
        BackendStandIn.Handler like = s.handlers.get("user/like");
        if (like != null) {
            s.handlers.put("user/like", c -> {
                JsonObject out = like.handle(c);
                JsonObject data = new JsonObject();
                data.addProperty("userId", c.userId);
                data.addProperty("type", s.likes.getOrDefault(c.userId, new ArrayList<>()).contains(c.opt("toUserId")) ? "1" : "0");
                push(c.opt("toUserId"), "24", data);
                return out;
            });
        }
        // a verified user joins the pool of users the server matches (recorded)
        put("pool/userRegister", s::record);
        // a woman whose chats the moderators flagged (profile chatViolation) chats only after a face check, which clears the flag
        for (String path : new String[]{"order/UserChatInfo", "order/userAllowDialing"}) {
            BackendStandIn.Handler rules = s.handlers.get(path);
            s.handlers.put(path, c -> {
                JsonObject o = rules.handle(c);
                o.addProperty("chatFaceDetection", s.me(c).has("chatViolation") ? "1" : "0");
                return o;
            });
        }
        put("order/removeUserViolationChat", c -> {
            s.me(c).remove("chatViolation");
            return null;
        });
        // the customer-service account users chat with (its agents sign in to IM with its token)
        put("sys/queryUserService", c -> {
            s.me(c);
            try {
                ImHub.registerAccount(SERVICE_ACCOUNT, serviceToken);
                ImHub.setUserInfo(SERVICE_ACCOUNT, SERVICE_NAME, "");
            } catch (LinkageError | RuntimeException e) {
                // the stand-in started alone: no IM server
            }
            JsonObject map = new JsonObject();
            map.addProperty("id", SERVICE_ACCOUNT);
            map.addProperty("userId", SERVICE_ACCOUNT);
            JsonObject o = new JsonObject();
            o.add("userServiceMap", map);
            return o;
        });
        // the same account comes with the configuration (userServiceMap) and the mine tab's menu (userMap.serviceList)
        BackendStandIn.Handler configure = s.handlers.get("sys/queryConfigure");
        s.handlers.put("sys/queryConfigure", c -> {
            JsonObject o = configure.handle(c);
            if (s.users.containsKey(c.userId)) {
                o.add("userServiceMap", s.handlers.get("sys/queryUserService").handle(c).get("userServiceMap"));
            }
            return o;
        });
        BackendStandIn.Handler mine = s.handlers.get("user/myUserInfoApplyCase");
        s.handlers.put("user/myUserInfoApplyCase", c -> {
            JsonObject o = mine.handle(c);
            JsonObject service = new JsonObject();
            service.addProperty("userId", str(s.handlers.get("sys/queryUserService").handle(c).getAsJsonObject("userServiceMap"), "userId"));
            service.addProperty("name", SERVICE_NAME);
            JsonArray list = new JsonArray();
            list.add(service);
            o.getAsJsonObject("userMap").add("serviceList", list);
            return o;
        });
        put("gift/giftBroadcastList", c -> {
            s.me(c);
            JsonArray list = new JsonArray();
            int start = intOpt(c, "start", 0);
            int rows = intOpt(c, "rows", 20);
            synchronized (giftsGiven) {
                for (int i = start; i < Math.min(giftsGiven.size(), start + rows); i++) {
                    list.add(giftsGiven.get(i).deepCopy());
                }
            }
            JsonObject o = new JsonObject();
            o.add("list", list);
            return o;
        });
        // intimacy of the caller with each of the given users
        put("user/userIntimateList", c -> {
            s.me(c);
            JsonArray list = new JsonArray();
            for (String id : c.opt("toUserIds").split(",")) {
                if (!id.isEmpty()) {
                    JsonObject e = new JsonObject();
                    e.addProperty("userId", id);
                    e.addProperty("intimate", String.valueOf(s.intimacy.getOrDefault(pair(c.userId, id), 0.0)));
                    list.add(e);
                }
            }
            JsonObject o = new JsonObject();
            o.add("list", list);
            return o;
        });
        // users with intimacy above 0, online ones only when asked, by last chat or intimacy
        put("user/intimateFriendList", c -> {
            s.me(c);
            List<JsonObject> found = new ArrayList<>();
            for (Map.Entry<String, Double> e : s.intimacy.entrySet()) {
                String[] ids = e.getKey().split("-");
                if (e.getValue() <= 0 || !(ids[0].equals(c.userId) || ids[1].equals(c.userId))) {
                    continue;
                }
                String other = ids[0].equals(c.userId) ? ids[1] : ids[0];
                JsonObject u = s.users.get(other);
                if (u == null || ("1".equals(c.opt("isOnline")) && !s.tokens.containsKey(other))) {
                    continue;
                }
                JsonObject f = new JsonObject();
                f.addProperty("userId", other);
                f.addProperty("fromUserId", c.userId);
                f.addProperty("intimate", String.valueOf(e.getValue()));
                f.addProperty("nickname", str(u, "nickName"));
                f.addProperty("headImg", str(u, "headImg"));
                f.addProperty("upddt", lastChat.getOrDefault(e.getKey(), 0L));
                found.add(f);
            }
            String by = "intimate".equals(c.opt("orderBy")) ? "intimate" : "upddt";
            found.sort((a, b) -> Double.compare(b.get(by).getAsDouble(), a.get(by).getAsDouble()));
            int start = intOpt(c, "start", 0);
            int rows = intOpt(c, "rows", 20);
            JsonArray list = new JsonArray();
            for (int i = start; i < Math.min(found.size(), start + rows); i++) {
                list.add(found.get(i));
            }
            JsonObject o = new JsonObject();
            o.add("intimateFriendList", list);
            o.addProperty("queryDate", String.valueOf(System.currentTimeMillis()));
            return o;
        });
        // the users the caller likes / who like the caller
        put("user/myLikeUserList", c -> {
            s.me(c);
            JsonArray list = new JsonArray();
            for (String id : s.likes.getOrDefault(c.userId, new ArrayList<>())) {
                JsonObject e = new JsonObject();
                e.addProperty("userId", id);
                e.addProperty("fromUserId", c.userId);
                list.add(e);
            }
            JsonObject o = new JsonObject();
            o.add("list", list);
            return o;
        });
        put("user/likeMeUserList", c -> {
            s.me(c);
            JsonArray list = new JsonArray();
            for (Map.Entry<String, List<String>> e : s.likes.entrySet()) {
                if (e.getValue().contains(c.userId)) {
                    JsonObject l = new JsonObject();
                    l.addProperty("userId", e.getKey());
                    l.addProperty("fromUserId", c.userId);
                    list.add(l);
                }
            }
            JsonObject o = new JsonObject();
            o.add("list", list);
            return o;
        });
        // comments others made on the caller's dynamics, newest first
        put("user/interactList", c -> {
            s.me(c);
            int start = intOpt(c, "start", 0);
            int rows = intOpt(c, "rows", 20);
            JsonArray list = new JsonArray();
            int seen = 0;
            synchronized (s.comments) {
                for (JsonObject e : s.comments) {
                    JsonObject d;
                    try {
                        d = dynamicOf(str(e, "dynamicId"));
                    } catch (BackendStandIn.Refusal gone) {
                        continue;
                    }
                    if (!str(d, "userId").equals(c.userId) || str(e, "userId").equals(c.userId)
                            || seen++ < start || list.size() >= rows) {
                        continue;
                    }
                    JsonObject author = s.users.get(str(e, "userId"));
                    JsonObject o = new JsonObject();
                    o.addProperty("id", str(e, "id"));
                    o.addProperty("dynamicId", str(d, "id"));
                    o.addProperty("content", str(e, "content"));
                    o.addProperty("fromUserId", str(e, "userId"));
                    o.addProperty("userId", c.userId);
                    o.addProperty("nickname", str(author, "nickName"));
                    o.addProperty("headImg", str(author, "headImg"));
                    o.addProperty("insdt", e.get("insdt").getAsLong());
                    o.addProperty("dynamicStatus", "1");
                    o.addProperty("dynamicCheckStatus", "1");
                    o.addProperty("imgUrl", firstImage(d));
                    list.add(o);
                }
            }
            JsonObject o = new JsonObject();
            o.add("interactList", list);
            return o;
        });
        // a chat message: the sender pays the receiver's text price; intimacy grows by a tenth of it (at least 0.1)
        BackendStandIn.Handler text = c -> {
            JsonObject me = s.me(c);
            JsonObject to = s.users.get(c.opt("toUserId"));
            if (to == null) {
                throw new BackendStandIn.Refusal("用户不存在", 0);
            }
            if (s.blacklists.getOrDefault(c.opt("toUserId"), new ConcurrentHashMap<>()).containsKey(c.userId)) {
                throw new BackendStandIn.Refusal("对方已将你拉黑", 0);
            }
            int price = "1".equals(str(me, "sex")) ? CallPaths.price(to, "Text") : 0;
            synchronized (me) {
                int diamond = me.get("diamond").getAsInt();
                if (diamond < price) {
                    throw new BackendStandIn.Refusal("钻石余额不足", 0);
                }
                me.addProperty("diamond", diamond - price);
            }
            if (price > 0) {
                wallet(c.userId);
                // a row of his spending and of her income (orderType 3, messages); she earns it as a call's minute
                s.mine.spend(c.userId, "消息", price, c.opt("toUserId"), "3");
                s.mine.earn(c.opt("toUserId"), "消息", price, c.userId, "3");
            }
            textSpent.merge(c.userId, price, Integer::sum);
            String pair = pair(c.userId, c.opt("toUserId"));
            double intimate = s.intimacy.merge(pair, Math.max(price, 1) / 10.0, Double::sum);
            lastChat.put(pair, System.currentTimeMillis());
            JsonObject o = new JsonObject();
            o.addProperty("intimate", String.format(java.util.Locale.ROOT, "%.1f", intimate));
            o.addProperty("diamond", me.get("diamond").getAsInt());
            return o;
        };
        put("order/textOrderHandle", text);
        put("order/textChargeCase", text);
        // the first time intimacy grows between two users (reported by the man's chat)
        put("user/intimateBreak", c -> {
            s.me(c);
            if (!s.users.containsKey(c.opt("toUserId"))) {
                throw new BackendStandIn.Refusal("用户不存在", 0);
            }
            JsonObject e = new JsonObject();
            e.addProperty("userId", c.userId);
            e.addProperty("toUserId", c.opt("toUserId"));
            e.addProperty("greetStatus", c.opt("greetStatus"));
            e.addProperty("breakTime", c.opt("breakTime"));
            return iceBreaks.computeIfAbsent(pair(c.userId, c.opt("toUserId")), k -> e).deepCopy();
        });
        put("pool/greetCount", c -> {
            s.me(c);
            JsonObject o = new JsonObject();
            o.addProperty("greetCount", String.valueOf(greetings.merge(c.userId, 1, Integer::sum)));
            return o;
        });
        // the operators' voice first message ("1": a woman's new chat opens on it), asked alone and with the chat's order/UserChatInfo
        BackendStandIn.Handler firstMessage = c -> {
            s.me(c);
            JsonObject o = new JsonObject();
            o.addProperty("womanFirstMessageVoice", s.settings.getOrDefault("womanFirstMessageVoice", "0"));
            return o;
        };
        put("sys/womanFirstMessage", firstMessage);
        BackendStandIn.Handler chat = s.handlers.get("order/UserChatInfo");
        s.handlers.put("order/UserChatInfo", c -> {
            JsonObject o = chat.handle(c);
            o.add("womanFirstMessageVoice", firstMessage.handle(c).get("womanFirstMessageVoice"));
            return o;
        });
        put("user/userImgsCase", c -> {
            s.me(c);
            JsonObject other = s.users.get(c.opt("toUserId"));
            if (other == null) {
                throw new BackendStandIn.Refusal("用户不存在", 0);
            }
            JsonArray imgs = new JsonArray();
            if (other.has("userImgs") && other.get("userImgs").isJsonArray()) {
                for (JsonElement e : other.getAsJsonArray("userImgs")) {
                    JsonObject img = new JsonObject();
                    img.addProperty("imgUrl", e.isJsonObject() ? str(e.getAsJsonObject(), "imgUrl") : e.getAsString());
                    img.addProperty("imgStatus", "1");
                    imgs.add(img);
                }
            }
            JsonObject o = new JsonObject();
            o.add("imgs", imgs);
            return o;
        });
    }

    /**
     * The operators ban a user until the given time: the next login shows the lock notice (remark and lockTime), the
     * session ends and a signed-in app is told (type 13).
     */
    void ban(String userId, String remark, String until) {
        JsonObject u = s.users.get(userId);
        u.addProperty("lockStatus", "1");
        u.addProperty("remark", remark);
        u.addProperty("lockTime", until);
        s.tokens.remove(userId);
        JsonObject data = new JsonObject();
        data.addProperty("userId", userId);
        push(userId, "13", data);
    }

    /**
     * The moderators review a user's real-person verification: passed, it is verified (realApprove and
     * realApproveNew checkStatus 1, approve 1) and the signed-in app is told (type 10); reset, the verification
     * is gone (approve 2) and the app is told to sign in again (type 26).
     */
    void reviewRealPerson(String userId, boolean passed) {
        JsonObject u = s.users.get(userId);
        if (passed) {
            JsonObject real = u.has("realApprove") ? u.getAsJsonObject("realApprove") : new JsonObject();
            real.addProperty("checkStatus", "1");
            u.add("realApprove", real);
            // the certification centre and the screens that ask for it read the check as realApproveNew
            JsonObject checked = real.deepCopy();
            checked.addProperty("approveType", "2");
            checked.addProperty("status", "1");
            u.add("realApproveNew", checked);
        } else {
            u.remove("realApprove");
            u.remove("realApproveNew");
        }
        u.addProperty("approve", passed ? "1" : "2");
        push(userId, passed ? "10" : "26", new JsonObject());
    }

    /** A user's wallet changed: the signed-in app gets the new balance (type 3). */
    private void wallet(String userId) {
        JsonObject data = new JsonObject();
        data.addProperty("diamond", s.users.get(userId).get("diamond").getAsInt());
        push(userId, "3", data);
    }

    /** A message from the system account (what the real server sends as a JSON text); none when the IM stand-in is not in this process. */
    private static void systemMessage(String to, String json) {
        try {
            ImHub.sendFrom(SYSTEM_ACCOUNT, MessageBuilder.createTextMessage(to, SessionTypeEnum.P2P, json));
        } catch (LinkageError | RuntimeException e) {
            // the stand-in started alone: no IM server
        }
    }

    /** A custom notification of the server (a command IMMsgDispatcher handles by its type). */
    private static void push(String to, String type, JsonObject data) {
        JsonObject push = new JsonObject();
        push.addProperty("type", type);
        push.add("data", data);
        try {
            ImHub.pushCustomNotification(to, SYSTEM_ACCOUNT, push.toString());
        } catch (LinkageError | RuntimeException e) {
            // the stand-in started alone: no IM server
        }
    }

    private JsonObject dynamicOf(String id) throws BackendStandIn.Refusal {
        synchronized (s.dynamics) {
            for (JsonObject d : s.dynamics) {
                if (str(d, "id").equals(id)) {
                    return d;
                }
            }
        }
        throw new BackendStandIn.Refusal("动态不存在", 0);
    }

    /** The first of a dynamic's pictures (dynamicImgs, comma separated). */
    private static String firstImage(JsonObject d) {
        return str(d, "dynamicImgs").split(",")[0];
    }
}
