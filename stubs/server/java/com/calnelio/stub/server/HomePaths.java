/*
 * The backend stand-in's paths of the home, user page and dynamics area. Registered by BackendStandIn
 * after its own paths (a path it serves itself keeps its own handler). Answers come from the
 * stand-in's state, including the activities and discount offers the operators publish (none
 * until they do).
 */
package com.calnelio.stub.server;

import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.stub.ImHub;

final class HomePaths {
    private final BackendStandIn s;
    /** WeChat numbers unlocked: "viewer>owner". */
    final java.util.Set<String> wechatUnlocked = java.util.concurrent.ConcurrentHashMap.newKeySet();
    /** Gifts each user received: userId -> gift index -> count. */
    final java.util.Map<String, int[]> received = new java.util.concurrent.ConcurrentHashMap<>();
    /** Banners the operators put on the lists (sys/appBannerCase by bannerLocation). */
    final java.util.List<JsonObject> banners = new java.util.ArrayList<>();
    /** Activities the operators publish (activity/info; the start-up configuration carries them too). */
    final java.util.List<JsonObject> activities = new java.util.ArrayList<>();
    /** Discount offers the operators make: userId -> offer (recharge/isDiscount). */
    final java.util.Map<String, JsonObject> discounts = new java.util.concurrent.ConcurrentHashMap<>();

    private HomePaths(BackendStandIn s) {
        this.s = s;
    }

    static HomePaths register(BackendStandIn s) {
        HomePaths m = new HomePaths(s);
        m.register();
        return m;
    }

    private void put(String path, BackendStandIn.Handler h) {
        s.handlers.putIfAbsent(path, h);
    }

    private void register() {
        // operator switches: the dynamics tab for both sexes, the newcomer tab on the home page
        s.settings.putIfAbsent("manDynamic", "1");
        s.settings.putIfAbsent("woManDynamic", "1");
        s.settings.putIfAbsent("newcomerTab", "1");
        newUsers();
        // a published, commented or deleted dynamic answers with the id (the screens act on a non-empty answer)
        answerWithNewest("user/addUserDynamicCase", s.dynamics, "dynamicId");
        answerWithNewest("user/dynamicEvaluate", s.comments, "evaluateId");
        BackendStandIn.Handler del = s.handlers.get("user/delUserDynamicCase");
        s.handlers.put("user/delUserDynamicCase", c -> {
            del.handle(c);
            JsonObject o = new JsonObject();
            o.addProperty("dynamicId", c.opt("dynamicId"));
            return o;
        });
        withInfoItems("user/otherUserInfoCase", "userImgs");
        withInfoItems("user/queryUserInfo", "imgList");
        s.settings.putIfAbsent("ageItemStatus", "1");
        // a gift given counts on the receiver's gift wall
        BackendStandIn.Handler give = s.handlers.get("order/giveGift");
        s.handlers.put("order/giveGift", c -> {
            JsonObject out = give.handle(c);
            int count = c.opt("giftCount").isEmpty() ? 1 : Integer.parseInt(c.opt("giftCount"));
            int[] counts = received.computeIfAbsent(c.opt("toUserId"), k -> new int[BackendStandIn.GIFTS.length]);
            synchronized (counts) {
                counts[Integer.parseInt(c.opt("giftId")) - 1] += count;
            }
            return out;
        });
        // a WeChat number is unlocked with one gift (operator setting wechatUnlockGift, a gift id)
        put("user/queryUserWechatGift", c -> {
            s.me(c);
            int index = Integer.parseInt(s.settings.getOrDefault("wechatUnlockGift", "2")) - 1;
            JsonObject o = new JsonObject();
            o.addProperty("giftId", String.valueOf(index + 1));
            o.addProperty("giftName", (String) BackendStandIn.GIFTS[index][0]);
            o.addProperty("giftPrice", (Integer) BackendStandIn.GIFTS[index][1]);
            o.addProperty("giftImage", "");
            return o;
        });
        put("user/unlockUserWechat", c -> {
            s.me(c);
            JsonObject owner = s.users.get(c.opt("toUserId"));
            if (owner == null || !owner.has("wechatNo")) {
                throw new BackendStandIn.Refusal("对方未设置微信号", 0);
            }
            // the gift is given as any gift is (balance, intimacy, gift wall)
            s.handlers.get("order/giveGift").handle(c);
            wechatUnlocked.add(c.userId + ">" + c.opt("toUserId"));
            JsonObject o = new JsonObject();
            o.addProperty("wechatNo", owner.get("wechatNo").getAsString());
            return o;
        });
        // the man's camera and microphone permissions as the main screen reports them (1 granted, 2 not)
        put("user/updateUserAuthorityCase", c -> {
            JsonObject me = s.me(c);
            me.addProperty("voiceAuthority", c.opt("voiceAuthority"));
            me.addProperty("videoAuthority", c.opt("videoAuthority"));
            return null;
        });
        // a WeChat number asked of a user who has none: she is told by a system message whose link
        // opens her profile editing (where the number is set)
        put("user/inviteUserWechat", c -> {
            JsonObject me = s.me(c);
            JsonObject other = s.users.get(c.opt("toUserId"));
            if (other == null) {
                throw new BackendStandIn.Refusal("用户不存在", 0);
            }
            if (other.has("wechatNo")) {
                throw new BackendStandIn.Refusal("对方已设置微信号", 0);
            }
            JsonObject notice = new JsonObject();
            notice.addProperty("id", c.userId);
            notice.addProperty("title", "微信邀请");
            notice.addProperty("messageText", text(me, "nickName") + "邀请你设置微信号");
            notice.addProperty("messageType", "1");
            notice.addProperty("dateTime", System.currentTimeMillis());
            notice.addProperty("onClickType", "1");
            notice.addProperty("onClickUrl", "updateInfo");
            notice.addProperty("linkContent", "去设置");
            BackendStandIn.im(() -> ImHub.sendFrom(MsgPaths.SYSTEM_ACCOUNT,
                    MessageBuilder.createTextMessage(c.opt("toUserId"), SessionTypeEnum.P2P, notice.toString())));
            return null;
        });
        put("gift/giftWallList", c -> {
            s.me(c);
            JsonObject owner = s.users.get(c.opt("otherUserId"));
            if (owner == null) {
                throw new BackendStandIn.Refusal("用户不存在", 0);
            }
            int[] counts = received.getOrDefault(c.opt("otherUserId"), new int[BackendStandIn.GIFTS.length]);
            com.google.gson.JsonArray got = new com.google.gson.JsonArray();
            com.google.gson.JsonArray notGot = new com.google.gson.JsonArray();
            for (int i = 0; i < BackendStandIn.GIFTS.length; i++) {
                JsonObject g = new JsonObject();
                g.addProperty("id", String.valueOf(i + 1));
                g.addProperty("giftId", String.valueOf(i + 1));
                g.addProperty("name", (String) BackendStandIn.GIFTS[i][0]);
                g.addProperty("price", (Integer) BackendStandIn.GIFTS[i][1]);
                g.addProperty("sortNum", i);
                g.addProperty("count", counts[i]);
                (counts[i] > 0 ? got : notGot).add(g);
            }
            JsonObject user = new JsonObject();
            for (String f : new String[]{"userId", "sex"}) {
                user.addProperty(f, owner.has(f) ? owner.get(f).getAsString() : "");
            }
            user.addProperty("nickname", owner.has("nickName") ? owner.get("nickName").getAsString() : "");
            user.addProperty("headName", owner.has("headImg") ? owner.get("headImg").getAsString() : "");
            JsonObject o = new JsonObject();
            o.add("receivedGift", got);
            o.add("notReceivedGift", notGot);
            o.add("userInfo", user);
            return o;
        });
        // each user of a list tells whether the viewer already greeted them (greet 2) or not (1)
        for (String path : new String[]{"user/homePageRecommendMan", "user/homePageRecommendWomanNew",
                "user/nearbyRecommendMan", "user/nearbyRecommendWoman", "user/NewcomerRecommendMan"}) {
            BackendStandIn.Handler list = s.handlers.get(path);
            s.handlers.put(path, c -> {
                JsonObject o = list.handle(c);
                for (com.google.gson.JsonElement e : o.getAsJsonArray("userList")) {
                    JsonObject u = e.getAsJsonObject();
                    java.util.Set<String> by = s.greeted.get(u.get("userId").getAsString());
                    u.addProperty("greet", by != null && by.contains(c.userId) ? "2" : "1");
                }
                return o;
            });
        }
        BackendStandIn.Handler greet = s.handlers.get("user/queryUserGreet");
        s.handlers.put("user/queryUserGreet", c -> {
            JsonObject o = greet.handle(c);
            s.greeted.computeIfAbsent(c.opt("otherId"), k -> java.util.concurrent.ConcurrentHashMap.newKeySet()).add(c.userId);
            return o;
        });
        // the newcomer list comes under its own name
        BackendStandIn.Handler newcomers = s.handlers.get("user/NewcomerRecommendMan");
        s.handlers.put("user/NewcomerRecommendMan", c -> {
            JsonObject o = new JsonObject();
            o.add("newcomerRecommendMan", newcomers.handle(c).get("userList"));
            return o;
        });
        put("sys/complainItemCase", c -> {
            JsonObject me = s.me(c);
            com.google.gson.JsonArray items = new com.google.gson.JsonArray();
            for (int i = 0; i < COMPLAINTS.length; i++) {
                JsonObject item = new JsonObject();
                item.addProperty("id", String.valueOf(i + 1));
                item.addProperty("complainName", COMPLAINTS[i]);
                item.addProperty("status", "1");
                items.add(item);
            }
            JsonObject o = new JsonObject();
            o.add("complainItems", items);
            o.addProperty("phone", me.has("phone") ? me.get("phone").getAsString() : "");
            return o;
        });
        // the operators' banners of the home lists (location 1 recommend, 2 nearby, 3 newcomers)
        for (String location : new String[]{"1", "2", "3"}) {
            JsonObject b = new JsonObject();
            b.addProperty("id", location);
            b.addProperty("status", "1");
            b.addProperty("bannerLocation", location);
            b.addProperty("bannerName", "交友攻略");
            b.addProperty("bannerImgUrl", "");
            b.addProperty("bannerSkipType", "1");
            b.addProperty("bannerUrl", s.baseUrl() + "h5/strategy");
            banners.add(b);
        }
        s.handlers.put("activity/info", c -> {
            s.me(c);
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            synchronized (activities) {
                activities.forEach(a -> list.add(a.deepCopy()));
            }
            JsonObject o = new JsonObject();
            o.add("activityList", list);
            return o;
        });
        s.handlers.put("recharge/isDiscount", c -> {
            s.me(c);
            JsonObject o = new JsonObject();
            if (discounts.containsKey(c.userId)) {
                o.add("isDiscount", discounts.get(c.userId).deepCopy());
            }
            return o;
        });
        // the recharge packages carry the user's offer too (the recharge page's and the call's first row)
        BackendStandIn.Handler packages = s.handlers.get("recharge/rechargeInfo");
        s.handlers.put("recharge/rechargeInfo", c -> {
            JsonObject o = packages.handle(c);
            if (discounts.containsKey(c.userId)) {
                o.add("discount", discounts.get(c.userId).deepCopy());
            }
            return o;
        });
        s.handlers.put("sys/appBannerCase", c -> {
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            synchronized (banners) {
                for (JsonObject b : banners) {
                    if (b.get("bannerLocation").getAsString().equals(c.opt("bannerLocation"))) {
                        list.add(b);
                    }
                }
            }
            JsonObject o = new JsonObject();
            o.add("banners", list);
            return o;
        });
    }

    /** A new account: registered less than the operators' newUserTaskDays ago. */
    private boolean isNew(JsonObject u) {
        return u.has("registerTime") && System.currentTimeMillis() - u.get("registerTime").getAsLong()
                < Long.parseLong(s.settings.get("newUserTaskDays")) * 86_400_000L;
    }

    /** The new-user task of a new account (its page, its award in diamonds); nothing for others. */
    private JsonObject newUserTask(JsonObject me) {
        JsonObject o = new JsonObject();
        if (!isNew(me)) {
            return o;
        }
        String diamond = s.settings.get("newUserTaskDiamond");
        JsonObject task = new JsonObject();
        task.addProperty("id", "1");
        task.addProperty("sex", text(me, "sex"));
        task.addProperty("taskName", "新人任务");
        task.addProperty("taskType", "1");
        task.addProperty("taskStatus", "0");
        task.addProperty("taskAward", diamond);
        task.addProperty("status", "1");
        task.addProperty("skipUrl", s.baseUrl() + "h5/newUserTask");
        JsonObject action = new JsonObject();
        action.addProperty("isShow", "1");
        action.addProperty("diamond", diamond);
        action.addProperty("message", "完成新人任务领取钻石");
        o.add("activityMap", task);
        o.add("action", action);
        return o;
    }

    private static String text(JsonObject o, String f) {
        return o.has(f) && !o.get(f).isJsonNull() ? o.get(f).getAsString() : "";
    }

    /**
     * The new user's welcome: a new account has the new-user task (flagged in the login answers as
     * activityTask 1, named by activity/activityMessage and activity/activityLoginAward), a man who
     * completes his profile is given the one-click gift of video cards (oneClickGift 1 until he
     * accepts it); the login answers also tell whether the real-person check passed (approve 1).
     */
    private void newUsers() {
        s.settings.putIfAbsent("newUserTaskDays", "7");
        s.settings.putIfAbsent("newUserTaskDiamond", "20");
        s.settings.putIfAbsent("oneClickGiftVideoCards", "1");
        for (String path : new String[]{"app/smsLogin", "app/oneKeyLogin", "app/apiThirdLogin", "app/apiUserNoLogin", "app/queryLoginInfo"}) {
            BackendStandIn.Handler login = s.handlers.get(path);
            s.handlers.put(path, c -> {
                JsonObject o = login.handle(c);
                JsonObject u = s.users.get(o.get("userId").getAsString());
                o.addProperty("activityTask", isNew(u) ? "1" : "2");
                o.addProperty("approve", BackendStandIn.approve(u));
                return o;
            });
        }
        s.handlers.put("activity/activityMessage", c -> newUserTask(s.me(c)));
        // the home tab's welcome: the new-user task, and the login award given (once) with it
        put("activity/activityLoginAward", c -> {
            JsonObject me = s.me(c);
            JsonObject o = newUserTask(me);
            if (o.has("action")) {
                boolean award = !me.has("loginAwardTaken");
                if (award) {
                    me.addProperty("diamond", me.get("diamond").getAsInt() + Integer.parseInt(s.settings.get("newUserTaskDiamond")));
                    me.addProperty("loginAwardTaken", true);
                }
                o.getAsJsonObject("action").addProperty("isShow", award ? "1" : "0");
            }
            return o;
        });
        BackendStandIn.Handler first = s.handlers.get("user/firstUpdateUserInfoCase");
        s.handlers.put("user/firstUpdateUserInfoCase", c -> {
            JsonObject me = s.me(c);
            boolean before = "1".equals(text(me, "userInfoKey"));
            JsonObject o = first.handle(c);
            if (!before && "1".equals(text(me, "sex")) && !me.has("oneClickGift")) {
                int cards = (me.has("videoCardNum") ? me.get("videoCardNum").getAsInt() : 0)
                        + Integer.parseInt(s.settings.get("oneClickGiftVideoCards"));
                me.addProperty("videoCardNum", cards);
                me.addProperty("oneClickGift", "1");
                o.addProperty("videoCardNum", cards);
                o.addProperty("oneClickGift", "1");
            }
            return o;
        });
        put("user/acceptOneClickGift", c -> {
            JsonObject me = s.me(c);
            if (!"1".equals(text(me, "oneClickGift"))) {
                throw new BackendStandIn.Refusal("没有可领取的新人福利", 0);
            }
            me.addProperty("oneClickGift", "2");
            return null;
        });
    }

    /**
     * An activity the operators publish: its name, its page (in the chat a format of the activity's
     * id and the chat partner's id) and whether it shows on the home page and in the chat.
     */
    JsonObject publishActivity(String name, String url, boolean home, boolean chat) {
        JsonObject a = new JsonObject();
        synchronized (activities) {
            a.addProperty("activityId", String.valueOf(activities.size() + 1));
            a.addProperty("activityName", name);
            a.addProperty("activityIcon", "");
            a.addProperty("activityUrl", url);
            a.addProperty("homeView", home ? "1" : "0");
            a.addProperty("chatView", chat ? "1" : "0");
            a.addProperty("callView", "0");
            a.addProperty("isClose", "1");
            a.addProperty("screen", "1");
            activities.add(a);
        }
        return a;
    }

    /**
     * A discount offer the operators make to one user (urlType 1 the discount page, 2 with a service order): the
     * recharge package of the operators' setting discountPackage at their discountPrice (fen), as the recharge
     * rows show it (param2 diamonds, param3 the usual price, param4 the offer) and as the service order to pay.
     */
    JsonObject offerDiscount(String userId, String urlType) {
        s.settings.putIfAbsent("discountPackage", "1");
        s.settings.putIfAbsent("discountPrice", "100");
        String id = s.settings.get("discountPackage");
        int[] p = BackendStandIn.PACKAGES[Integer.parseInt(id) - 1];
        int price = Integer.parseInt(s.settings.get("discountPrice"));
        JsonObject d = new JsonObject();
        d.addProperty("discountId", String.valueOf(discounts.size() + 1));
        d.addProperty("urlType", urlType);
        d.addProperty("param2", String.valueOf(p[1]));
        d.addProperty("param3", String.format(java.util.Locale.ROOT, "￥%.2f", p[0] / 100.0));
        d.addProperty("param4", String.format(java.util.Locale.ROOT, "特惠价￥%.2f", price / 100.0));
        // the app's DiscountBean keeps its service order (getServiceOrderId) in the field serviceOrder
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("rechargeMoney", price);
        order.addProperty("ownMoney", p[1]);
        order.addProperty("firstDiamond", 0);
        order.addProperty("channel", "");
        order.addProperty("defSelect", "0");
        order.addProperty("showList", "1");
        d.add("serviceOrder", order);
        discounts.put(userId, d);
        return d;
    }

    /** The user's offer as the call screen's recharge offer (recharge/chatRecharge), or null without one. */
    JsonObject chatOffer(String userId) {
        JsonObject d = discounts.get(userId);
        if (d == null) {
            return null;
        }
        JsonObject order = d.getAsJsonObject("serviceOrder");
        JsonObject r = new JsonObject();
        r.add("id", order.get("id"));
        r.addProperty("ownMoney", order.get("ownMoney").getAsString());
        r.add("rechargeMoney", order.get("rechargeMoney"));
        r.add("newRechargeMoney", order.get("rechargeMoney"));
        r.add("firstDiamond", order.get("firstDiamond"));
        r.addProperty("param1", "限时特惠#钻石仅需#元");
        r.addProperty("discount", String.format(java.util.Locale.ROOT, "%.2f", order.get("rechargeMoney").getAsInt() / 100.0));
        r.addProperty("param2", "原价" + d.get("param3").getAsString());
        return r;
    }

    /** Reasons a user can be reported for (sys/complainItemCase), ids from 1. */
    static final String[] COMPLAINTS = {"色情低俗", "骚扰广告", "欺诈骗钱", "侮辱谩骂", "其他"};

    /** Profile fields shown on a user's page, in the page's order: title, profile field. */
    static final String[][] INFO_ITEMS = {{"身高", "stature"}, {"体重", "weight"}, {"学历", "education"},
            {"收入", "earning"}, {"情感", "marriage"}};

    /**
     * The user page's answer also names the user's ID, their profile items (empty ones the page
     * shows as private), their pictures (user/queryUserInfo: and how many), their dynamics, the gifts they received, their home video,
     * the pair's intimacy and the state of their WeChat number for the viewer (1 set and locked, 2 not
     * set, 3 unlocked) with its switch (also as userWechatSwitch, which her own page reads), the pair's
     * friend status, and whether the viewer may watch the home video (not a man who never recharged).
     */
    private void withInfoItems(String path, String imgsName) {
        BackendStandIn.Handler h = s.handlers.get(path);
        s.handlers.put(path, c -> {
            JsonObject o = h.handle(c);
            // user/otherUserInfoCase names the user otherUserId, user/queryUserInfo toUserId
            JsonObject other = s.users.get(c.opt("otherUserId").isEmpty() ? c.opt("toUserId") : c.opt("otherUserId"));
            o.getAsJsonObject("otherUserMap").addProperty("identityId", other.get("userId").getAsString());
            com.google.gson.JsonArray items = new com.google.gson.JsonArray();
            for (String[] f : INFO_ITEMS) {
                JsonObject item = new JsonObject();
                item.addProperty("item", f[0]);
                item.addProperty("value", other.has(f[1]) ? other.get(f[1]).getAsString() : "");
                items.add(item);
            }
            o.add("userInfoItemList", items);
            com.google.gson.JsonArray imgs = new com.google.gson.JsonArray();
            if (other.has("userImgs") && other.get("userImgs").isJsonArray()) {
                for (com.google.gson.JsonElement e : other.getAsJsonArray("userImgs")) {
                    JsonObject img = new JsonObject();
                    img.addProperty("imgUrl", e.isJsonObject() ? e.getAsJsonObject().get("imgUrl").getAsString() : e.getAsString());
                    imgs.add(img);
                }
            }
            o.add(imgsName, imgs);
            if (path.equals("user/queryUserInfo")) {
                // the album header's count (the dynamics header's is userDynamicNum)
                o.addProperty("imgNum", imgs.size());
            }
            // her dynamics, newest first, and the gifts she received
            com.google.gson.JsonArray dynamics = new com.google.gson.JsonArray();
            synchronized (s.dynamics) {
                for (JsonObject d : s.dynamics) {
                    if (d.get("userId").getAsString().equals(other.get("userId").getAsString())) {
                        JsonObject item = new JsonObject();
                        item.add("dynamicId", d.get("id"));
                        item.add("dynamicTitle", d.get("dynamicTitle"));
                        item.add("dynamicImgs", d.get("dynamicImgs"));
                        dynamics.add(item);
                    }
                }
            }
            o.add("userDynamicList", dynamics);
            o.addProperty("userDynamicNum", dynamics.size());
            com.google.gson.JsonArray gifts = new com.google.gson.JsonArray();
            int[] counts = received.getOrDefault(other.get("userId").getAsString(), new int[BackendStandIn.GIFTS.length]);
            for (int i = 0; i < counts.length; i++) {
                if (counts[i] > 0) {
                    JsonObject g = new JsonObject();
                    g.addProperty("name", (String) BackendStandIn.GIFTS[i][0]);
                    g.addProperty("price", String.valueOf(BackendStandIn.GIFTS[i][1]));
                    g.addProperty("count", String.valueOf(counts[i]));
                    g.addProperty("image", "");
                    gifts.add(g);
                }
            }
            o.add("userGiftList", gifts);
            String me = c.userId;
            String otherId = other.get("userId").getAsString();
            String pair = me.compareTo(otherId) < 0 ? me + "-" + otherId : otherId + "-" + me;
            o.addProperty("intimate", s.intimacy.getOrDefault(pair, 0.0));
            // "1" friends, "0" his friend request waits, "2" neither (a man's page then offers the follow)
            boolean asked = false;
            synchronized (s.friendRequests) {
                for (JsonObject r : s.friendRequests) {
                    asked |= me.equals(r.get("userId").getAsString()) && otherId.equals(r.get("toUserId").getAsString());
                }
            }
            o.addProperty("friendStatus", s.friends.getOrDefault(me, java.util.Collections.emptySet()).contains(otherId) ? "1" : asked ? "0" : "2");
            JsonObject wechat = new JsonObject();
            boolean unlocked = wechatUnlocked.contains(me + ">" + otherId);
            String wechatSwitch = other.has("wechatSwitch") ? other.get("wechatSwitch").getAsString() : "1";
            wechat.addProperty("switch", wechatSwitch);
            wechat.addProperty("status", unlocked ? "3" : other.has("wechatNo") ? "1" : "2");
            wechat.addProperty("wechatNo", unlocked ? other.get("wechatNo").getAsString() : "");
            wechat.addProperty("unlockIntimate", other.has("wechatUnlockIntimate") ? other.get("wechatUnlockIntimate").getAsLong()
                    : Long.parseLong(s.settings.getOrDefault("wechatUnlockIntimate", "0")));
            o.add("userWechat", wechat);
            // her own page's 我的微信 row
            o.addProperty("userWechatSwitch", wechatSwitch);
            if (other.has("videoUrl")) {
                JsonObject video = new JsonObject();
                video.addProperty("userId", other.get("userId").getAsString());
                video.addProperty("videoUrl", other.get("videoUrl").getAsString());
                video.addProperty("status", "1");
                // locked for a man who has no diamonds (never recharged: "充值任意金额完成解锁")
                JsonObject viewer = s.users.get(me);
                boolean locked = viewer != null && viewer.has("sex") && "1".equals(viewer.get("sex").getAsString()) && !me.equals(otherId)
                        && (!viewer.has("diamond") || viewer.get("diamond").getAsInt() <= 0);
                video.addProperty("viewable", locked ? "0" : "1");
                o.add("userVideo", video);
            }
            return o;
        });
    }

    private void answerWithNewest(String path, java.util.List<JsonObject> list, String name) {
        BackendStandIn.Handler h = s.handlers.get(path);
        s.handlers.put(path, c -> {
            h.handle(c);
            JsonObject o = new JsonObject();
            synchronized (list) {
                o.addProperty(name, list.get(0).get("id").getAsString());
            }
            return o;
        });
    }
}
