/*
 * The backend stand-in's paths of the voice and video calls (call orders, charging, one-key matching) area. Registered by BackendStandIn
 * after its own paths (a path it serves itself keeps its own handler). Answers come from the
 * stand-in's state.
 *
 * A call order is opened by order/userConnectStartV2 (both sides report the same msgidClient, the call's id; the
 * first report opens it). The man of the two pays the woman's price for the call type each minute (a one-key
 * call, order type 5 voice or 8 video, the one-key price of its kind), the first minute when the order opens;
 * the length of a minute is the system property calnelio.call.minute.ms (60000 by default). When the payer's
 * diamonds will not cover the next minute, he gets the IM command type 28 (no balance, with his balance)
 * once, and charging stops when a minute cannot be paid. order/userConnectEndV2 closes the order
 * with the duration the app reports and records it (recorded("order/userConnectEndV2"): seconds, minutes paid,
 * diamonds charged); order/evaluateOrderCase keeps the rating of a closed order (recorded as well). A voice call
 * turned into video (order/voiceToVideoConnectV2, or the older order/voiceToVideoConnect) goes on at the video price;
 * order/queryUserTotal gives both sides' prices, which the call screen checks the balance against before 切换视频.
 *
 * One-key matching: heartbeatMatch/start opens a match for the user (a man) and offers it to every woman logged
 * in who takes one-key calls (IM command type 2, the grab offer); heartbeatMatch/stop withdraws it and
 * heartbeatMatch/success gives it to the first woman who grabs it; either way the other women get type 19
 * (offer removed). A match costs the one-key price per minute, so starting one needs that many diamonds.
 * user/switchVideoStart (换个人聊, from a video call he waits on) opens a video match the same way.
 *
 * Recharging during a call (the call screen asks when the no-balance notice's countdown reaches half): no
 * discounted offer, the recharge packages; the orders answer unpaid as all payments here.
 * user/videoScreenshot keeps a video call's moderation snapshot (recorded: msgidClient, imgUrl, faceType, commitTime,
 * and the bucket's objectKey of the picture) when its picture is in the bucket. The app takes them while the
 * operators' switch videoScreenshotFlag (sys/queryConfigure; "0" off, "1" on) is on: when a video call connects, and
 * when the operators ask for one (askSnapshot: IM command type 31).
 * The intimacy a man needs with her to call her by video or voice (the operators' thresholds videoAstrict and
 * voiceAstrict, 0: no lock) comes with order/UserChatInfo and user/queryUserInfo.
 * Call records: order/userConnectDurationSecond (how a call went, reported by the app at each step of a call) keeps one
 * record a call (msgidClient) for both sides, the last report's type, talk time and answer (a call once answered
 * stays answered); order/connectRecordList lists a user's records, newest first (connectType "2": unanswered only),
 * with the other side's profile and the pair's intimacy, and banStatus from the user's profile ("1" muted by the
 * operators). user/myUserInfoApplyCase carries the user's latest record as callLog (the mine tab's menu row).
 */
package com.calnelio.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.netease.nimlib.stub.ImHub;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

final class CallPaths {
    static final String MINUTE_PROPERTY = "calnelio.call.minute.ms";
    /** Rating items of sys/evaluateItemCase: id, title, score. */
    static final Object[][] SATISFACTION = {{"1", "声音好听", 5}, {"2", "聊得开心", 5}, {"3", "颜值高", 4}};
    static final Object[][] DISAPPOINTMENT = {{"4", "态度冷淡", 2}, {"5", "不露脸", 1}, {"6", "言语低俗", 1}};

    /** One-key price per minute: voice, video. */
    static final int[] ONE_CLICK_PRICES = {30, 60};

    private final BackendStandIn s;
    /** Open one-key matches by id: {id, userId, type}. */
    final Map<String, String[]> matches = new ConcurrentHashMap<>();
    /** Open and closed call orders by msgidClient. */
    final Map<String, Order> orders = new ConcurrentHashMap<>();
    /** Call records by msgidClient: the two sides (userId, otherUserId), callType, connectType, connectDuration (s), callActive, insdt. */
    final Map<String, JsonObject> records = new ConcurrentHashMap<>();
    private final ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "call-charging");
            t.setDaemon(true);
            return t;
        }
    });

    static final class Order {
        final String orderId, msgidClient, payer, payee;
        boolean video;
        int price;
        int minutes, charged;
        boolean noBalanceSent, ended;
        String score = "";
        ScheduledFuture<?> charging;

        Order(String orderId, String msgidClient, String payer, String payee, boolean video, int price) {
            this.orderId = orderId;
            this.msgidClient = msgidClient;
            this.payer = payer;
            this.payee = payee;
            this.video = video;
            this.price = price;
        }
    }

    private CallPaths(BackendStandIn s) {
        this.s = s;
    }

    static CallPaths register(BackendStandIn s) {
        CallPaths m = new CallPaths(s);
        m.register();
        return m;
    }

    private void put(String path, BackendStandIn.Handler h) {
        s.handlers.putIfAbsent(path, h);
    }

    /** The operators ask the user's app for a snapshot of the running video call (IM command type 31). */
    void askSnapshot(String userId) {
        JsonObject ask = new JsonObject();
        ask.addProperty("type", "31");
        BackendStandIn.im(() -> ImHub.pushCustomNotification(userId, "00000000", ask.toString()));
    }

    /** The operators prompt the user's app to offer a gift in the running call (IM command type 29). */
    void promptGift(String userId) {
        JsonObject prompt = new JsonObject();
        prompt.addProperty("type", "29");
        BackendStandIn.im(() -> ImHub.pushCustomNotification(userId, "00000000", prompt.toString()));
    }

    private void register() {
        s.settings.putIfAbsent("videoScreenshotFlag", "0");
        for (String p : new String[]{"order/UserChatInfo", "user/queryUserInfo"}) {
            BackendStandIn.Handler info = s.handlers.get(p);
            s.handlers.put(p, c -> {
                JsonObject out = info.handle(c);
                out.addProperty("videoAstrict", Double.parseDouble(s.settings.get("videoAstrict")));
                out.addProperty("voiceAstrict", Double.parseDouble(s.settings.get("voiceAstrict")));
                return out;
            });
        }
        put("order/userConnectStartV2", c -> {
            JsonObject me = s.me(c);
            JsonObject other = s.users.get(c.opt("toUserId"));
            if (other == null) {
                throw new BackendStandIn.Refusal("用户不存在", 0);
            }
            String id = c.opt("msgidClient");
            if (id.isEmpty() || id.equals("0")) {
                throw new BackendStandIn.Refusal("通话不存在", 0);
            }
            String type = c.opt("msgOrderType");
            boolean video = type.equals("3") || type.equals("8");
            Order o;
            synchronized (orders) {
                o = orders.get(id);
                if (o == null) {
                    // the man pays the woman; between two of one sex the caller pays
                    boolean iPay = str(me, "sex").equals(str(other, "sex")) ? c.opt("caller").equals("1") : str(me, "sex").equals("1");
                    JsonObject payee = iPay ? other : me;
                    o = new Order(String.valueOf(System.nanoTime()), id, iPay ? c.userId : c.opt("toUserId"),
                            iPay ? c.opt("toUserId") : c.userId, video, type.equals("5") || type.equals("8")
                            ? ONE_CLICK_PRICES[video ? 1 : 0] : price(payee, video ? "Video" : "Voice"));
                    orders.put(id, o);
                    Order opened = o;
                    chargeMinute(opened);
                    long minute = Long.getLong(MINUTE_PROPERTY, 60_000L);
                    o.charging = clock.scheduleAtFixedRate(() -> chargeMinute(opened), minute, minute, TimeUnit.MILLISECONDS);
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("orderId", o.orderId);
            out.addProperty("videoPrice", o.price);
            return out;
        });
        put("order/userConnectEndV2", c -> {
            s.me(c);
            Order o = orders.get(c.opt("msgidClient"));
            if (o == null) {
                throw new BackendStandIn.Refusal("订单不存在", 0);
            }
            synchronized (o) {
                if (!o.ended) {
                    o.ended = true;
                    o.charging.cancel(false);
                    long ms = c.opt("msgTime").isEmpty() ? 0 : Long.parseLong(c.opt("msgTime"));
                    JsonObject e = new JsonObject();
                    e.addProperty("path", c.path);
                    e.addProperty("userId", c.userId);
                    JsonObject options = new JsonObject();
                    options.addProperty("orderId", o.orderId);
                    options.addProperty("msgidClient", o.msgidClient);
                    options.addProperty("payer", o.payer);
                    options.addProperty("payee", o.payee);
                    options.addProperty("seconds", ms / 1000);
                    options.addProperty("minutes", o.minutes);
                    options.addProperty("charged", o.charged);
                    e.add("options", options);
                    synchronized (s.events) {
                        s.events.add(e);
                    }
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("orderId", o.orderId);
            out.addProperty("videoPrice", o.price);
            return out;
        });
        put("order/userCallStatusSubmit", c -> {
            s.me(c);
            Order o = orders.get(c.opt("msgidClient"));
            if (o == null || o.ended) {
                throw new BackendStandIn.Refusal("通话已结束", 0);
            }
            return null;
        });
        put("order/diamondToCrystal", c -> {
            s.me(c);
            JsonObject out = new JsonObject();
            // one crystal a diamond, as gifts are earned
            out.addProperty("crystal", c.opt("diamond").isEmpty() ? 0 : Integer.parseInt(c.opt("diamond")));
            return out;
        });
        // both sides' prices (the call screen checks his balance against hers before 切换视频), what the caller spent on
        // chat messages (MsgPaths.textSpent), and the new-user prices (none: no discount threshold)
        put("order/queryUserTotal", c -> {
            JsonObject me = s.me(c);
            JsonObject other = s.users.get(c.opt("toUserId"));
            if (other == null) {
                throw new BackendStandIn.Refusal("用户不存在", 0);
            }
            JsonObject out = new JsonObject();
            out.add("userCharge", charge(me));
            out.add("toUserCharge", charge(other));
            out.addProperty("totalCost", s.msg.textSpent.getOrDefault(c.userId, 0));
            out.addProperty("userCostDiscountsMin", 0);
            out.addProperty("newUserTextPrice", 0);
            out.addProperty("newUserVoicePrice", 0);
            out.addProperty("newUserVideoPrice", 0);
            out.addProperty("needFaceDetection", s.needFaceDetection(me));
            return out;
        });
        put("sys/evaluateItemCase", c -> {
            s.me(c);
            JsonObject out = new JsonObject();
            out.add("satisfactionEvaluateItem", items(SATISFACTION, "1"));
            out.add("disappointmentEvaluateItem", items(DISAPPOINTMENT, "2"));
            return out;
        });
        put("order/evaluateOrderCase", c -> {
            s.me(c);
            Order rated = null;
            for (Order o : orders.values()) {
                if (o.orderId.equals(c.opt("orderId"))) {
                    rated = o;
                }
            }
            if (rated == null) {
                throw new BackendStandIn.Refusal("订单不存在", 0);
            }
            rated.score = c.opt("score");
            return s.record(c);
        });
        put("heartbeatMatch/start", c -> {
            JsonObject me = s.me(c);
            String type = c.opt("type").equals("2") ? "2" : "1";
            int price = ONE_CLICK_PRICES[type.equals("2") ? 1 : 0];
            // a video card pays for a video match
            boolean card = type.equals("2") && me.has("videoCardNum") && me.get("videoCardNum").getAsInt() > 0;
            if (!card && (me.has("diamond") ? me.get("diamond").getAsInt() : 0) < price) {
                throw new BackendStandIn.Refusal("钻石余额不足", 0);
            }
            for (String[] m : matches.values()) {
                if (m[1].equals(c.userId)) {
                    withdraw(m, null);
                }
            }
            String[] match = {String.valueOf(System.nanoTime()), c.userId, type};
            matches.put(match[0], match);
            JsonObject data = new JsonObject();
            data.addProperty("fromUserId", c.userId);
            data.addProperty("headImg", str(me, "headImg"));
            data.addProperty("nickName", str(me, "nickName"));
            data.addProperty("id", match[0]);
            data.addProperty("type", type);
            data.addProperty("oneClickVoicePrice", price);
            data.addProperty("localTime", System.currentTimeMillis());
            JsonObject offer = new JsonObject();
            offer.addProperty("type", "2");
            offer.add("data", data);
            for (String woman : takers()) {
                BackendStandIn.im(() -> ImHub.pushCustomNotification(woman, "00000000", offer.toString()));
            }
            JsonObject out = heads();
            out.addProperty("id", match[0]);
            return out;
        });
        put("heartbeatMatch/stop", c -> {
            s.me(c);
            String[] m = matches.get(c.opt("id"));
            if (m != null && m[1].equals(c.userId)) {
                withdraw(m, null);
            }
            return null;
        });
        put("heartbeatMatch/success", c -> {
            s.me(c);
            String[] m = matches.remove(c.opt("id"));
            if (m == null) {
                throw new BackendStandIn.Refusal("手慢一步没有抢到", 0);
            }
            withdraw(m, c.userId);
            return null;
        });
        put("user/videoScreenshot", c -> {
            s.me(c);
            // the app names the picture by its file name; the bucket keeps it under a date folder
            String key = null;
            for (String k : s.files.keySet()) {
                if (!c.opt("imgUrl").isEmpty() && k.endsWith("/" + c.opt("imgUrl"))) {
                    key = k;
                }
            }
            if (key == null) {
                throw new BackendStandIn.Refusal("图片不存在", 0);
            }
            JsonObject e = new JsonObject();
            e.addProperty("path", c.path);
            e.addProperty("userId", c.userId);
            e.addProperty("objectKey", key);
            e.add("options", c.options);
            synchronized (s.events) {
                s.events.add(e);
            }
            return null;
        });
        put("user/queryHeadImgList", c -> {
            s.me(c);
            return heads();
        });
        // 换个人聊 (his video call unanswered): a video match, as heartbeatMatch/start opens one for type 2
        put("user/switchVideoStart", c -> {
            JsonObject options = c.options.deepCopy();
            options.addProperty("type", "2");
            return s.handlers.get("heartbeatMatch/start").handle(new BackendStandIn.Call(c.path, c.userId, c.common, options));
        });
        // recharging during a call: the user's discount offer (recharge/isDiscount), which the call screen offers
        // to pay at once; without one it offers the packages of recharge/rechargeInfo
        put("recharge/chatRecharge", c -> {
            JsonObject out = new JsonObject();
            out.add("diamond", s.me(c).get("diamond"));
            JsonObject offer = s.home.chatOffer(c.userId);
            if (offer != null) {
                out.add("recharge", offer);
            }
            return out;
        });
        put("recharge/chatRechargeList", s.handlers.get("recharge/rechargeInfo"));
        // how a call went, at each step (the app's reporter posts to the second path; the first is its coroutine form)
        for (String p : new String[]{"order/userConnectDurationSecond", "order/userConnectDuration"}) {
            put(p, c -> {
                s.me(c);
                String id = c.opt("msgidClient");
                if (id.isEmpty() || id.equals("0") || !s.users.containsKey(c.opt("otherUserId"))) {
                    throw new BackendStandIn.Refusal("通话不存在", 0);
                }
                JsonObject r = records.computeIfAbsent(id, k -> {
                    JsonObject n = new JsonObject();
                    n.addProperty("userId", c.userId);
                    n.addProperty("otherUserId", c.opt("otherUserId"));
                    n.addProperty("insdt", System.currentTimeMillis());
                    return n;
                });
                synchronized (r) {
                    r.addProperty("callType", c.opt("callType"));
                    r.addProperty("callActive", c.opt("callActive"));
                    boolean answered = c.opt("connectType").equals("1") || str(r, "connectType").equals("1");
                    r.addProperty("connectType", answered ? "1" : "2");
                    String ms = c.opt("connectDuration");
                    if (ms.matches("\\d+")) {
                        r.addProperty("connectDuration", Long.parseLong(ms) / 1000);
                    }
                }
                return s.record(c);
            });
        }
        put("order/connectRecordList", c -> {
            JsonObject me = s.me(c);
            java.util.List<JsonObject> mine = new java.util.ArrayList<>();
            for (JsonObject r : records.values()) {
                if ((str(r, "userId").equals(c.userId) || str(r, "otherUserId").equals(c.userId))
                        && (!c.opt("connectType").equals("2") || str(r, "connectType").equals("2"))) {
                    mine.add(r);
                }
            }
            mine.sort((a, b) -> Long.compare(b.get("insdt").getAsLong(), a.get("insdt").getAsLong()));
            int start = c.opt("start").isEmpty() ? 0 : (int) Double.parseDouble(c.opt("start"));
            int rows = c.opt("rows").isEmpty() ? 20 : (int) Double.parseDouble(c.opt("rows"));
            JsonArray list = new JsonArray();
            for (int i = start; i < mine.size() && i < start + rows; i++) {
                list.add(record(mine.get(i), c.userId));
            }
            JsonObject out = new JsonObject();
            out.addProperty("banStatus", str(me, "banStatus").isEmpty() ? "0" : str(me, "banStatus"));
            out.add("list", list);
            return out;
        });
        BackendStandIn.Handler profile = s.handlers.get("user/myUserInfoApplyCase");
        if (profile != null) {
            s.handlers.put("user/myUserInfoApplyCase", c -> {
                JsonObject out = profile.handle(c);
                JsonObject latest = null;
                for (JsonObject r : records.values()) {
                    if ((str(r, "userId").equals(c.userId) || str(r, "otherUserId").equals(c.userId))
                            && (latest == null || r.get("insdt").getAsLong() > latest.get("insdt").getAsLong())) {
                        latest = r;
                    }
                }
                if (latest != null && out.has("userMap")) {
                    out.getAsJsonObject("userMap").add("callLog", record(latest, c.userId));
                }
                return out;
            });
        }
        // counters and reports the app sends around a call; kept as events
        for (String p : new String[]{"order/callUserCount", "order/answerUserCount", "order/userConnectDurationFirst",
                "order/userRechargeEarning",
                "order/userConnectRecharge"}) {
            put(p, c -> {
                s.me(c);
                return s.record(c);
            });
        }
        // the running voice call turned into video (msgidClient, the call's id): its open order goes on at the payee's
        // video price, from the next minute on
        for (String p : new String[]{"order/voiceToVideoConnectV2", "order/voiceToVideoConnect"}) {
            put(p, c -> {
                s.me(c);
                Order o = orders.get(c.opt("msgidClient"));
                if (o == null || o.ended || !(o.payer.equals(c.userId) || o.payee.equals(c.userId))) {
                    throw new BackendStandIn.Refusal("通话不存在", 0);
                }
                synchronized (o) {
                    o.video = true;
                    o.price = price(s.users.get(o.payee), "Video");
                }
                JsonObject out = new JsonObject();
                out.addProperty("orderId", o.orderId);
                out.addProperty("videoPrice", o.price);
                return out;
            });
        }
        // her request to turn her running voice call into video (the app sends no options): kept on the open
        // voice order she is in, recorded("order/voiceToVideoRequest"): orderId, msgidClient
        put("order/voiceToVideoRequest", c -> {
            s.me(c);
            Order call = null;
            for (Order o : orders.values()) {
                if (!o.ended && !o.video && (o.payee.equals(c.userId) || o.payer.equals(c.userId))) {
                    call = o;
                }
            }
            if (call == null) {
                throw new BackendStandIn.Refusal("通话不存在", 0);
            }
            JsonObject e = new JsonObject();
            e.addProperty("path", c.path);
            e.addProperty("userId", c.userId);
            JsonObject options = new JsonObject();
            options.addProperty("orderId", call.orderId);
            options.addProperty("msgidClient", call.msgidClient);
            e.add("options", options);
            synchronized (s.events) {
                s.events.add(e);
            }
            return null;
        });
    }

    /** A call record as the user sees it: the other side's profile, the pair's intimacy, how the call went. */
    private JsonObject record(JsonObject r, String userId) {
        String otherId = str(r, "userId").equals(userId) ? str(r, "otherUserId") : str(r, "userId");
        JsonObject other = s.users.get(otherId);
        JsonObject o = new JsonObject();
        o.addProperty("userId", otherId);
        o.addProperty("nickname", str(other, "nickName"));
        o.addProperty("headImg", str(other, "headImg"));
        o.addProperty("sex", str(other, "sex"));
        o.addProperty("city", str(other, "city"));
        o.addProperty("age", str(other, "age").matches("\\d+") ? Integer.parseInt(str(other, "age")) : 0);
        String pair = userId.compareTo(otherId) < 0 ? userId + "-" + otherId : otherId + "-" + userId;
        o.addProperty("intimate", s.intimacy.getOrDefault(pair, 0.0));
        synchronized (r) {
            for (String f : new String[]{"callType", "connectType", "connectDuration", "callActive", "insdt"}) {
                if (r.has(f)) {
                    o.add(f, r.get(f));
                }
            }
        }
        return o;
    }

    /** Women logged in who take one-key calls. */
    private java.util.List<String> takers() {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (JsonObject u : s.users.values()) {
            String id = str(u, "userId");
            if (str(u, "sex").equals("2") && s.tokens.containsKey(id) && !str(u, "receiveOneClickStatus").equals("0")) {
                out.add(id);
            }
        }
        return out;
    }

    /** Who a one-key match may reach: their avatars and how many. */
    private JsonObject heads() {
        JsonArray list = new JsonArray();
        for (String id : takers()) {
            JsonObject h = new JsonObject();
            h.addProperty("userId", id);
            h.addProperty("headImg", str(s.users.get(id), "headImg"));
            list.add(h);
        }
        JsonObject out = new JsonObject();
        out.add("headImgList", list);
        out.addProperty("number", String.valueOf(list.size()));
        return out;
    }

    /** Takes a match off the table; the women offered it (but the one who took it) hear it is gone. */
    private void withdraw(String[] m, String takenBy) {
        matches.remove(m[0]);
        JsonObject data = new JsonObject();
        data.addProperty("id", m[0]);
        data.addProperty("type", m[2]);
        JsonObject removed = new JsonObject();
        removed.addProperty("type", "19");
        removed.add("data", data);
        for (String woman : takers()) {
            if (!woman.equals(takenBy)) {
                BackendStandIn.im(() -> ImHub.pushCustomNotification(woman, "00000000", removed.toString()));
            }
        }
    }

    /** One minute of the order: paid while the payer's diamonds cover it; warns once when the next will not be. */
    private void chargeMinute(Order o) {
        String warn = null;
        synchronized (o) {
            JsonObject payer = s.users.get(o.payer);
            if (o.ended || payer == null) {
                return;
            }
            int diamond = payer.has("diamond") ? payer.get("diamond").getAsInt() : 0;
            if (diamond < o.price) {
                o.charging.cancel(false);
                return;
            }
            diamond -= o.price;
            payer.addProperty("diamond", diamond);
            o.minutes++;
            o.charged += o.price;
            if (o.price > 0) {
                // each minute paid is a row of his spending and of her income (orderType 2, calls)
                String title = o.video ? "视频通话" : "语音通话";
                s.mine.spend(o.payer, title, o.price, o.payee, "2");
                s.mine.earn(o.payee, title, o.price, o.payer, "2");
            }
            if (diamond < o.price && !o.noBalanceSent) {
                o.noBalanceSent = true;
                JsonObject data = new JsonObject();
                data.addProperty("userId", o.payer);
                data.addProperty("diamond", diamond);
                data.addProperty("useVideoCard", "2");
                JsonObject msg = new JsonObject();
                msg.addProperty("type", "28");
                msg.add("data", data);
                warn = msg.toString();
            }
        }
        if (warn != null) {
            String content = warn;
            BackendStandIn.im(() -> ImHub.pushCustomNotification(o.payer, "00000000", content));
        }
    }

    /** A user's price per minute for "Voice" or "Video" (per message for "Text"): the one set in the price settings, else the profile's. */
    static int price(JsonObject u, String kind) {
        JsonObject set = u.has("userCharge") && u.get("userCharge").isJsonObject() ? u.getAsJsonObject("userCharge") : null;
        if (set != null && set.has("price" + kind)) {
            return set.get("price" + kind).getAsInt();
        }
        return u.has("price" + kind) ? u.get("price" + kind).getAsInt() : 0;
    }

    /** A user's prices (price, as above, for each kind), in diamonds as well: what the chat, the user page and the call screens show. */
    static JsonObject charge(JsonObject u) {
        JsonObject o = new JsonObject();
        for (String kind : new String[]{"Voice", "Video", "Text"}) {
            o.addProperty("price" + kind, price(u, kind));
            o.addProperty("price" + kind + "Diamond", price(u, kind));
        }
        return o;
    }

    private static JsonArray items(Object[][] list, String type) {
        JsonArray a = new JsonArray();
        for (Object[] i : list) {
            JsonObject o = new JsonObject();
            o.addProperty("id", (String) i[0]);
            o.addProperty("evaluateTitle", (String) i[1]);
            o.addProperty("evaluateShow", (String) i[1]);
            o.addProperty("evaluateScore", (Integer) i[2]);
            o.addProperty("evaluateType", type);
            a.add(o);
        }
        return a;
    }

    private static String str(JsonObject o, String f) {
        return o.has(f) && !o.get(f).isJsonNull() ? o.get(f).getAsString() : "";
    }
}
