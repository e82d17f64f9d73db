/*
 * The backend stand-in's paths of the mine area (privacy switches, prices, guards, backpack, income,
 * withdrawals, spending, search by ID, WeChat number, voice clips, home video, album, real-person
 * check). Registered by BackendStandIn after its own paths (a path it serves itself keeps its own
 * handler). Answers come from the stand-in's state: the user's profile object holds the switches,
 * prices, clips, album and WeChat number;
 * guards and spending are kept here. Guard orders are paid from the diamond balance. A guard invitation, a guard
 * bought and an invitation refused reach the other user in the chat as the app's guard message (custom
 * attachment type 7) and IM command type 33, through the IM stand-in.
 */
package com.calnelio.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.stub.ImHub;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class MinePaths {
    /** Privacy switch types of user/userAnonymitySetup and the profile field each one sets. */
    static final String[] SWITCH_FIELDS = {null, "loveAnonymityStatus", "giftAnonymityStatus",
            "costAnonymityStatus", "hideMyCostStatus", "hideMyGiftWallStatus", "hideMyIncomeLevel",
            "hideMyCostLevel", "receiveVoiceStatus", "receiveVideoStatus", "receiveOneClickStatus",
            "oneClickCueToneStatus", "newMessageStatus", "onlineNoticeStatus", "onlineNoticeTipsStatus",
            "noticeStatus", "autoGreetStatus"};
    /** Switches that are on for a new user. */
    static final String[] ON_BY_DEFAULT = {"newMessageStatus", "noticeStatus", "receiveVoiceStatus",
            "receiveVideoStatus", "receiveOneClickStatus", "onlineNoticeStatus"};
    static final int[] TEXT_PRICES = {0, 10, 20, 30, 50};
    static final int[] VOICE_PRICES = {30, 50, 80, 100, 150};
    static final int[] VIDEO_PRICES = {60, 100, 150, 200, 300};
    /** Guard packages: id, days, diamonds. */
    static final int[][] GUARDS = {{1, 7, 520}, {2, 30, 1314}, {3, 90, 3344}};
    /** The intimacy from which the chat offers guarding (the chat screen asks again when a message reaches it). */
    static final double GUARD_INTIMACY = 100;
    /** Intimacy levels one may ask for to unlock the WeChat number (user/queryUserWechat). */
    static final int[] WECHAT_UNLOCK_PRICES = {100, 300, 500, 1000};
    static final String[][] BACKPACK_TYPES = {{"1", "视频卡"}, {"2", "礼物"}};

    private final BackendStandIn s;
    /** Guard relations: {guarding userId, guarded userId, guardId, since ms, days}. */
    final List<Object[]> guards = new ArrayList<>();
    /** Pending guard invitations: {inviting userId, invited userId, guardId}. */
    final List<String[]> guardInvites = new ArrayList<>();
    /** Spending records (user/userExpenditureLogsCase). */
    final List<JsonObject> expenditures = new ArrayList<>();
    /** Earnings records (order/userEarningsLogsCase). */
    final List<JsonObject> earnings = new ArrayList<>();

    private MinePaths(BackendStandIn s) {
        this.s = s;
    }

    static MinePaths register(BackendStandIn s) {
        MinePaths m = new MinePaths(s);
        m.register();
        return m;
    }

    /**
     * The moderators review a submitted WeChat number (user/submitUserWechat): the settings screen reads the
     * outcome (checkStatus 1 passed, 2 refused); a passed number and its unlock intimacy are what her page offers.
     */
    static void reviewWechat(BackendStandIn s, String userId, boolean passed) {
        JsonObject u = s.users.get(userId);
        JsonObject w = u.getAsJsonObject("userWechat");
        w.addProperty("checkStatus", passed ? "1" : "2");
        if (passed) {
            u.addProperty("wechatNo", w.get("wechatNo").getAsString());
            u.addProperty("wechatUnlockIntimate", w.get("unlockIntimate").getAsLong());
        }
    }

    /**
     * The moderators review a recorded clip (user/addAudio): audioStatus 1 passed, 2 refused; user/audioList
     * answers it, and her recordings screen offers a passed clip for use.
     */
    static void reviewAudio(BackendStandIn s, String userId, String audioId, boolean passed) {
        audio(s.users.get(userId), audioId).addProperty("audioStatus", passed ? "1" : "2");
    }

    /** The moderators review a submitted ID card (user/userIdCardApprove): checkStatus 1 passed, 2 refused. */
    static void reviewIdCard(BackendStandIn s, String userId, boolean passed) {
        s.users.get(userId).getAsJsonObject("idCardApproveNew").addProperty("checkStatus", passed ? "1" : "2");
    }

    /**
     * The moderators review a submitted home video (user/userVideoSubmit): user/userVideo answers the outcome
     * (checkStatus 1 passed, 2 refused); a refused video is no longer the home video she keeps.
     */
    static void reviewHomeVideo(BackendStandIn s, String userId, boolean passed) {
        JsonObject u = s.users.get(userId);
        JsonObject v = u.getAsJsonObject("userVideo");
        v.addProperty("checkStatus", passed ? "1" : "2");
        v.addProperty("disposeStatus", "1");
        v.addProperty("upddt", System.currentTimeMillis());
        if (!passed) {
            u.remove("videoUrl");
        }
    }

    private void put(String path, BackendStandIn.Handler h) {
        s.handlers.putIfAbsent(path, h);
    }

    private void register() {
        // the weekly task subsidy (user/userEarningsInfoCase): hidden, none and no days until the operators set it
        s.settings.putIfAbsent("hideWeekSubsidy", "1");
        s.settings.putIfAbsent("haveWeekSubsidy", "0");
        s.settings.putIfAbsent("weekDay", "0");
        // a gift given is spent by the sender and earned (in crystals, one a diamond) by the receiver
        BackendStandIn.Handler give = s.handlers.get("order/giveGift");
        if (give != null) {
            s.handlers.put("order/giveGift", c -> {
                JsonObject out = give.handle(c);
                int index = Integer.parseInt(c.opt("giftId")) - 1;
                int count = c.opt("giftCount").isEmpty() ? 1 : Integer.parseInt(c.opt("giftCount"));
                int cost = (Integer) BackendStandIn.GIFTS[index][1] * count;
                String title = "礼物-" + BackendStandIn.GIFTS[index][0];
                spend(c.userId, title, cost, c.opt("toUserId"), "1");
                earn(c.opt("toUserId"), title, cost, c.userId, "1");
                return out;
            });
        }
        // the chat's guard button (and the user page's guard icon) shows from GUARD_INTIMACY on; the guard mark when
        // either guards the other; the page also counts the days the viewer has guarded her
        for (String path : new String[]{"order/UserChatInfo", "user/queryUserInfo", "user/otherUserInfoCase"}) {
            BackendStandIn.Handler chatInfo = s.handlers.get(path);
            s.handlers.put(path, c -> {
                JsonObject out = chatInfo.handle(c);
                String other = c.opt("otherUserId").isEmpty() ? c.opt("toUserId") : c.opt("otherUserId");
                out.addProperty("userGuardSwitch", s.intimacy.getOrDefault(pair(c.userId, other), 0.0) >= GUARD_INTIMACY ? "1" : "0");
                out.addProperty("userGuardStatus", active(guard(c.userId, other)) || active(guard(other, c.userId)) ? "1" : "0");
                if (path.equals("user/queryUserInfo") && active(guard(c.userId, other))) {
                    out.addProperty("userActiveDays", relation(guard(c.userId, other), other).get("activeDays").getAsString());
                }
                if (!path.equals("order/UserChatInfo")) {
                    // the user pages' voice bar: the clip in use (user/userAudioCase), and whether the page
                    // plays it at once (autoplay, as the operators set it)
                    JsonObject clip = audioInUse(s.users.get(other));
                    if (clip != null) {
                        JsonObject a = new JsonObject();
                        a.addProperty("audioUrl", str(clip, "audioUrl"));
                        a.addProperty("audioTime", str(clip, "audioTime"));
                        a.addProperty("title", str(clip, "title"));
                        out.add("userAudio", a);
                    }
                    out.addProperty("autoplay", s.settings.getOrDefault("autoplay", "0"));
                }
                return out;
            });
        }
        // the mine tab's 我的守护 row (myGuard): the active guards of its first tab, whom a man guards, who guard a woman;
        // and what the tab's prompt and rows read of her state: the profile filled in (perfectRate 1 once
        // user/firstUpdateUserInfoCase saved it), the real-person check (approve), her recordings and her home video
        BackendStandIn.Handler tab = s.handlers.get("user/myUserInfoApplyCase");
        s.handlers.put("user/myUserInfoApplyCase", c -> {
            JsonObject out = tab.handle(c);
            JsonObject me = s.me(c);
            boolean woman = "2".equals(str(me, "sex"));
            int n = 0;
            synchronized (guards) {
                for (Object[] g : guards) {
                    n += active(g) && c.userId.equals(woman ? g[1] : g[0]) ? 1 : 0;
                }
            }
            JsonObject guard = new JsonObject();
            guard.addProperty("title", "我的守护");
            guard.addProperty("content", n + "人");
            JsonObject map = out.getAsJsonObject("userMap");
            map.add("myGuard", guard);
            map.addProperty("perfectRate", "1".equals(str(me, "userInfoKey")) ? "1" : "2");
            map.addProperty("approve", BackendStandIn.approve(me));
            map.addProperty("audioNum", me.has("audios") ? me.getAsJsonArray("audios").size() : 0);
            map.addProperty("videoNum", me.has("videoUrl") ? 1 : 0);
            return out;
        });
        // the album (profile userImgs, pictures by address): the edit screen's added pictures (imgUrls) join
        // it, and the edit screen reads it with ids (a picture's address is its id)
        BackendStandIn.Handler update = s.handlers.get("user/updateUserInfoCase");
        s.handlers.put("user/updateUserInfoCase", c -> {
            JsonObject out = update.handle(c);
            JsonObject me = s.me(c);
            if (me.has("imgUrls")) {
                JsonArray album = me.has("userImgs") ? me.getAsJsonArray("userImgs") : new JsonArray();
                for (String url : str(me, "imgUrls").split(",")) {
                    if (!url.isEmpty()) {
                        album.add(url);
                    }
                }
                me.add("userImgs", album);
                me.remove("imgUrls");
            }
            return out;
        });
        BackendStandIn.Handler query = s.handlers.get("user/updateQueryUserInfoCase");
        s.handlers.put("user/updateQueryUserInfoCase", c -> {
            JsonObject out = query.handle(c);
            JsonArray imgs = new JsonArray();
            for (String url : album(s.me(c))) {
                JsonObject img = new JsonObject();
                img.addProperty("id", url);
                img.addProperty("imgUrl", url);
                // the stand-in reviews no pictures: each one is shown as passed
                img.addProperty("imgStatus", "1");
                imgs.add(img);
            }
            out.add("userImgs", imgs);
            return out;
        });
        put("user/userDelImgCase", c -> {
            JsonObject me = s.me(c);
            List<String> album = album(me);
            if (!album.remove(c.opt("imgId"))) {
                throw new BackendStandIn.Refusal("图片不存在", 0);
            }
            JsonArray left = new JsonArray();
            album.forEach(left::add);
            me.add("userImgs", left);
            JsonObject o = new JsonObject();
            o.addProperty("imgId", c.opt("imgId"));
            return o;
        });
        // real-person check (PictureVerActivity): the stand-in has no face engine. What it can check is that
        // the verification photo (realImg) was uploaded here and that the picture it is compared with (headImg)
        // is the user's avatar, the profile's or one uploaded here; then the check passes (realApproveNew)
        put("user/userHeadFaceCompare", c -> {
            JsonObject me = s.me(c);
            String head = c.opt("headImg");
            String real = c.opt("realImg");
            boolean photo = uploaded(real);
            boolean avatar = !head.isEmpty() && (head.equals(str(me, "headImg")) || uploaded(head));
            JsonObject o = new JsonObject();
            if (photo && avatar) {
                JsonObject a = new JsonObject();
                a.addProperty("approveType", "2");
                a.addProperty("status", "1");
                a.addProperty("checkStatus", "1");
                a.addProperty("headImg", head);
                a.addProperty("realImg", real);
                a.addProperty("insdt", System.currentTimeMillis());
                me.add("realApproveNew", a);
                o.addProperty("checkStatus", "1");
                o.addProperty("checkMsg", "认证通过");
            } else {
                o.addProperty("checkStatus", "2");
                o.addProperty("checkMsg", photo ? "请先上传头像" : "请上传认证照片");
            }
            return o;
        });
        put("user/userPrivacyList", c -> {
            JsonObject me = s.me(c);
            JsonObject o = new JsonObject();
            for (String f : SWITCH_FIELDS) {
                if (f != null) {
                    o.addProperty(f, privacy(me, f));
                }
            }
            o.addProperty("floatingWindowStatus", "0");
            return o;
        });
        put("user/userAnonymitySetup", c -> {
            JsonObject me = s.me(c);
            int type;
            try {
                type = Integer.parseInt(c.opt("type"));
            } catch (NumberFormatException e) {
                throw new BackendStandIn.Refusal("设置类型错误", 0);
            }
            String status = c.opt("openStatus");
            if (type < 1 || type >= SWITCH_FIELDS.length || !(status.equals("0") || status.equals("1"))) {
                throw new BackendStandIn.Refusal("设置类型错误", 0);
            }
            me.addProperty(SWITCH_FIELDS[type], status);
            return null;
        });
        put("user/userChargeListV2", c -> {
            JsonObject me = s.me(c);
            JsonObject o = new JsonObject();
            o.add("userCharge", prices(me));
            o.add("priceTextList", list(TEXT_PRICES));
            o.add("priceVideoList", list(VIDEO_PRICES));
            o.add("priceVoiceList", list(VOICE_PRICES));
            return o;
        });
        put("user/userChargeDataCase", c -> {
            s.me(c);
            JsonObject d = new JsonObject();
            d.addProperty("priceTextMax", TEXT_PRICES[TEXT_PRICES.length - 1]);
            d.addProperty("priceVideoMax", VIDEO_PRICES[VIDEO_PRICES.length - 1]);
            d.addProperty("priceVoiceMax", VOICE_PRICES[VOICE_PRICES.length - 1]);
            d.add("priceTextList", list(TEXT_PRICES));
            d.add("priceVideoList", list(VIDEO_PRICES));
            d.add("priceVoiceList", list(VOICE_PRICES));
            JsonObject o = new JsonObject();
            o.add("userChargeData", d);
            return o;
        });
        put("user/userChargeSetV2", c -> {
            JsonObject me = s.me(c);
            JsonObject p = prices(me);
            setPrice(p, "priceText", c.opt("priceText"), TEXT_PRICES);
            setPrice(p, "priceVoice", c.opt("priceVoice"), VOICE_PRICES);
            setPrice(p, "priceVideo", c.opt("priceVideo"), VIDEO_PRICES);
            me.add("userCharge", p);
            // the prices saved (an answer without data is no success to the app)
            return p.deepCopy();
        });
        put("chatFreely/query", c -> {
            JsonObject me = s.me(c);
            JsonObject o = new JsonObject();
            o.addProperty("isSignUp", me.has("chatFreely") ? me.get("chatFreely").getAsString() : "0");
            return o;
        });
        put("chatFreely/switch", c -> {
            String v = c.opt("isSignUp");
            if (!(v.equals("0") || v.equals("1"))) {
                throw new BackendStandIn.Refusal("参数错误", 0);
            }
            s.me(c).addProperty("chatFreely", v);
            JsonObject o = new JsonObject();
            o.addProperty("isSignUp", v);
            return o;
        });
        put("user/guardPriceList", c -> {
            JsonObject me = s.me(c);
            JsonObject o = new JsonObject();
            String other = c.opt("toUserId");
            JsonObject u = s.users.get(other);
            o.addProperty("headImg", u == null ? "" : str(u, "headImg"));
            JsonArray list = new JsonArray();
            for (int[] g : GUARDS) {
                JsonObject e = new JsonObject();
                e.addProperty("guardId", String.valueOf(g[0]));
                e.addProperty("days", g[1]);
                e.addProperty("diamond", g[2]);
                e.addProperty("crystal", g[2] / 2);
                // no discount: the price is the package's diamonds
                e.addProperty("manDiscount", 1.0);
                e.addProperty("womanDiscount", 1.0);
                list.add(e);
            }
            o.add("guardList", list);
            // no guard either way reads as one of no days
            Object[] mine = guard(str(me, "userId"), other);
            o.add("myUserGuard", relation(mine != null ? mine : new Object[]{null, null, null, 0L, 0}, other));
            Object[] theirs = guard(other, str(me, "userId"));
            o.add("userGuardMe", relation(theirs != null ? theirs : new Object[]{null, null, null, 0L, 0}, other));
            return o;
        });
        put("user/userGuardList", c -> {
            JsonObject me = s.me(c);
            JsonArray arr = new JsonArray();
            String of = c.opt("toUserId");
            synchronized (guards) {
                for (Object[] g : guards) {
                    String guarding = (String) g[0];
                    String guarded = (String) g[1];
                    String other;
                    if (!of.isEmpty()) {
                        // the guards of a user
                        if (!guarded.equals(of)) continue;
                        other = guarding;
                    } else if ("2".equals(c.opt("type"))) {
                        // who guards me
                        if (!guarded.equals(c.userId)) continue;
                        other = guarding;
                    } else {
                        // whom I guard
                        if (!guarding.equals(c.userId)) continue;
                        other = guarded;
                    }
                    JsonObject u = s.users.get(other);
                    JsonObject o = relation(g, other);
                    o.addProperty("nickname", u == null ? "" : str(u, "nickName"));
                    o.addProperty("headImg", u == null ? "" : str(u, "headImg"));
                    arr.add(o);
                }
            }
            JsonObject out = new JsonObject();
            out.add("list", page(arr, c));
            return out;
        });
        put("user/userGuardOrder", c -> {
            JsonObject me = s.me(c);
            String to = c.opt("toUserId");
            if (!s.users.containsKey(to) || to.equals(c.userId)) {
                throw new BackendStandIn.Refusal("用户不存在", 0);
            }
            int[] g = guardPackage(c.opt("guardId"));
            int diamond = me.get("diamond").getAsInt();
            if (diamond < g[2]) {
                throw new BackendStandIn.Refusal("钻石余额不足", 0);
            }
            me.addProperty("diamond", diamond - g[2]);
            synchronized (guards) {
                Object[] old = guard(c.userId, to);
                if (old != null) {
                    old[4] = (Integer) old[4] + g[1];
                } else {
                    guards.add(new Object[]{c.userId, to, String.valueOf(g[0]), System.currentTimeMillis(), g[1]});
                }
            }
            synchronized (guardInvites) {
                guardInvites.removeIf(i -> i[0].equals(to) && i[1].equals(c.userId));
            }
            spend(c.userId, "守护", g[2], to, "4");
            // the guard's diamonds count to the two's intimacy as a gift's do; she is told in the chat
            s.intimacy.merge(pair(c.userId, to), g[2] / 10.0, Double::sum);
            JsonObject msg = guardMessage("1", c.userId, to, g);
            msg.addProperty("days", String.valueOf(guard(c.userId, to)[4]));
            msg.addProperty("content", "守护成功，守护期#天");
            sendGuardMessage(c.userId, to, msg, true);
            // the guard as it stands now (an answer without data is no success to the app)
            return relation(guard(c.userId, to), to);
        });
        put("user/userGuardInvite", c -> {
            JsonObject me = s.me(c);
            String to = c.opt("toUserId");
            if (!s.users.containsKey(to)) {
                throw new BackendStandIn.Refusal("用户不存在", 0);
            }
            int[] g = guardPackage(c.opt("guardId"));
            synchronized (guardInvites) {
                guardInvites.add(new String[]{c.userId, to, c.opt("guardId")});
            }
            // the invitation reaches him in the chat (only him: it is his to answer)
            JsonObject msg = guardMessage("2", c.userId, to, g);
            msg.addProperty("title", str(me, "nickName") + "邀请你守护她");
            msg.addProperty("content", "成为她的守护天使，守护她#天");
            sendGuardMessage(c.userId, to, msg, false);
            JsonObject o = new JsonObject();
            o.addProperty("toUserId", to);
            o.addProperty("guardId", c.opt("guardId"));
            return o;
        });
        put("user/userGuardRefuse", c -> {
            JsonObject me = s.me(c);
            String from = c.opt("toUserId");
            synchronized (guardInvites) {
                if (!guardInvites.removeIf(i -> i[0].equals(from) && i[1].equals(c.userId))) {
                    throw new BackendStandIn.Refusal("邀请已失效", 0);
                }
            }
            // she is told in the chat
            JsonObject msg = guardMessage("3", c.userId, from, null);
            msg.addProperty("content", str(me, "nickName") + "拒绝了你的守护邀请");
            sendGuardMessage(c.userId, from, msg, false);
            JsonObject o = new JsonObject();
            o.addProperty("toUserId", from);
            return o;
        });
        put("user/backpackTypeList", c -> {
            s.me(c);
            JsonArray arr = new JsonArray();
            for (String[] t : BACKPACK_TYPES) {
                JsonObject o = new JsonObject();
                o.addProperty("id", t[0]);
                o.addProperty("typeName", t[1]);
                arr.add(o);
            }
            JsonObject out = new JsonObject();
            out.add("list", arr);
            return out;
        });
        put("user/myBackpackList", c -> {
            JsonObject me = s.me(c);
            JsonArray arr = new JsonArray();
            // what the stand-in grants: video cards (videoCardNum)
            int cards = me.has("videoCardNum") ? me.get("videoCardNum").getAsInt() : 0;
            if (cards > 0 && (c.opt("typeId").isEmpty() || c.opt("typeId").equals(BACKPACK_TYPES[0][0]))) {
                JsonObject item = new JsonObject();
                item.addProperty("typeId", BACKPACK_TYPES[0][0]);
                item.addProperty("name", BACKPACK_TYPES[0][1]);
                item.addProperty("propNum", cards);
                item.addProperty("iconUrl", "");
                arr.add(item);
            }
            JsonObject out = new JsonObject();
            out.add("backpackList", arr);
            return out;
        });
        put("user/userEarningsInfoCase", c -> {
            JsonObject me = s.me(c);
            String income = me.has("diamondIncome") ? str(me, "diamondIncome") : "0";
            JsonObject info = new JsonObject();
            info.addProperty("dayEarning", "0");
            info.addProperty("diamondIncome", income);
            info.addProperty("inSettlementEarning", "0");
            // what the crystals are worth in yuan, at diamondPercentage crystals a yuan
            info.addProperty("price", String.valueOf(Long.parseLong(income) / 10.0));
            info.addProperty("totalIncome", income);
            JsonObject o = new JsonObject();
            o.addProperty("diamondPercentage", 10);
            // the weekly task subsidy as the operators set it (hideWeekSubsidy 2 lists its row for her)
            for (String f : new String[]{"hideWeekSubsidy", "haveWeekSubsidy", "weekDay"}) {
                o.addProperty(f, s.settings.get(f));
            }
            o.addProperty("maxIncome", "50000");
            o.addProperty("minIncome", "100");
            o.add("userEarningsInfo", info);
            return o;
        });
        put("user/userBankCardStatusCase", c -> {
            JsonObject me = s.me(c);
            JsonObject o = new JsonObject();
            o.addProperty("userBankCardCount", me.has("bankCards") ? me.get("bankCards").getAsInt() : 0);
            return o;
        });
        put("order/userEarningsLogsCase", c -> {
            s.me(c);
            JsonArray arr = new JsonArray();
            synchronized (earnings) {
                for (JsonObject e : earnings) {
                    // type 1 income, 2 settlement; within them orderType (1 gifts, 2 calls, 3 messages) or disposeType (1 settled), 0 or none: all
                    if (str(e, "userId").equals(c.userId) && str(e, "type").equals(c.opt("type"))
                            && (c.opt("orderType").matches("0?") || c.opt("orderType").equals(str(e, "orderType")))
                            && (c.opt("disposeType").matches("0?") || c.opt("disposeType").equals(str(e, "disposeType")))) {
                        arr.add(e.deepCopy());
                    }
                }
            }
            JsonObject o = new JsonObject();
            o.add("earningsLogs", page(arr, c));
            return o;
        });
        put("user/userIncomeApplyListCase", c -> {
            s.me(c);
            JsonObject o = new JsonObject();
            o.add("userIncomeApplyList", new JsonArray());
            return o;
        });
        put("user/userExpenditureLogsCase", c -> {
            s.me(c);
            JsonArray arr = new JsonArray();
            synchronized (expenditures) {
                for (JsonObject e : expenditures) {
                    // expenditureType 1 asks for recharges, 2 for spending; orderType (1 gifts, 2 calls, 3 messages, 4 guards), 0 or none: all
                    if (str(e, "userId").equals(c.userId)
                            && (c.opt("expenditureType").isEmpty() || c.opt("expenditureType").equals(str(e, "type")))
                            && (c.opt("orderType").matches("0?") || c.opt("orderType").equals(str(e, "orderType")))) {
                        arr.add(e.deepCopy());
                    }
                }
            }
            JsonObject o = new JsonObject();
            o.add("userExpenditureLogs", page(arr, c));
            return o;
        });
        put("user/identityIdSearch", c -> {
            s.me(c);
            String id = c.opt("identityId").trim();
            if (id.isEmpty()) {
                throw new BackendStandIn.Refusal("请输入用户ID", 0);
            }
            JsonArray arr = new JsonArray();
            for (JsonObject u : s.users.values()) {
                if (identityId(str(u, "userId")).equals(id)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("userId", str(u, "userId"));
                    o.addProperty("identityId", identityId(str(u, "userId")));
                    o.addProperty("nickname", str(u, "nickName"));
                    o.addProperty("headImg", str(u, "headImg"));
                    o.addProperty("sex", str(u, "sex"));
                    arr.add(o);
                }
            }
            JsonObject out = new JsonObject();
            out.add("list", arr);
            return out;
        });
        put("user/queryUserWechat", c -> {
            s.me(c);
            String of = c.opt("toUserId").isEmpty() ? c.userId : c.opt("toUserId");
            JsonObject u = s.users.get(of);
            if (u == null) {
                throw new BackendStandIn.Refusal("用户不存在", 0);
            }
            // the number set (WxInfoBean.userWechat) and the unlock prices one may choose from
            JsonObject o = new JsonObject();
            if (u.has("userWechat")) {
                o.add("userWechat", u.getAsJsonObject("userWechat").deepCopy());
            }
            o.add("unlockIntimateList", list(WECHAT_UNLOCK_PRICES));
            return o;
        });
        put("user/submitUserWechat", c -> {
            JsonObject me = s.me(c);
            String no = c.opt("wechatNo");
            if (no.isEmpty()) {
                throw new BackendStandIn.Refusal("请输入微信号", 0);
            }
            JsonObject w = new JsonObject();
            w.addProperty("wechatNo", no);
            w.addProperty("wechatQrCode", c.opt("wechatQrCode"));
            w.addProperty("unlockIntimate", c.opt("unlockIntimate").isEmpty() ? 0 : (long) Double.parseDouble(c.opt("unlockIntimate")));
            // a number submitted waits for review
            w.addProperty("checkStatus", "0");
            me.add("userWechat", w);
            return null;
        });
        put("user/audioList", c -> {
            JsonObject me = s.me(c);
            JsonObject o = new JsonObject();
            o.add("audioList", page(me.has("audios") ? me.getAsJsonArray("audios").deepCopy() : new JsonArray(), c));
            return o;
        });
        put("user/delAud6ios", c -> {
            JsonObject me = s.me(c);
            JsonArray audios = me.has("audios") ? me.getAsJsonArray("audios") : new JsonArray();
            List<String> ids = Arrays.asList(c.opt("ids").split(","));
            int before = audios.size();
            for (int i = audios.size() - 1; i >= 0; i--) {
                if (ids.contains(str(audios.get(i).getAsJsonObject(), "id"))) {
                    audios.remove(i);
                }
            }
            if (audios.size() == before) {
                throw new BackendStandIn.Refusal("录音不存在", 0);
            }
            JsonObject o = new JsonObject();
            o.addProperty("ids", c.opt("ids"));
            return o;
        });
        put("user/editAudio", c -> {
            JsonObject me = s.me(c);
            // "id,title" pairs joined by ";"
            int edited = 0;
            for (String pair : c.opt("ids").split(";")) {
                int comma = pair.indexOf(',');
                JsonObject a = comma < 0 ? null : audio(me, pair.substring(0, comma));
                if (a != null) {
                    a.addProperty("title", pair.substring(comma + 1));
                    a.addProperty("upddt", System.currentTimeMillis());
                    edited++;
                }
            }
            if (edited == 0) {
                throw new BackendStandIn.Refusal("录音不存在", 0);
            }
            JsonObject o = new JsonObject();
            o.addProperty("edited", edited);
            return o;
        });
        put("user/userAudioCase", c -> {
            JsonObject me = s.me(c);
            JsonObject chosen = audio(me, c.opt("audioId"));
            if (chosen == null) {
                throw new BackendStandIn.Refusal("录音不存在", 0);
            }
            // one clip in use at a time
            for (JsonElement e : me.getAsJsonArray("audios")) {
                e.getAsJsonObject().addProperty("userdStatus", e == chosen ? "1" : "0");
            }
            JsonObject o = new JsonObject();
            o.addProperty("audioId", c.opt("audioId"));
            return o;
        });
        put("user/addAudio", c -> {
            JsonObject me = s.me(c);
            if (c.opt("audioUrl").isEmpty()) {
                throw new BackendStandIn.Refusal("请上传录音", 0);
            }
            JsonArray audios = me.has("audios") ? me.getAsJsonArray("audios") : new JsonArray();
            JsonObject a = new JsonObject();
            a.addProperty("id", String.valueOf(System.nanoTime()));
            a.addProperty("userId", c.userId);
            a.addProperty("audioUrl", c.opt("audioUrl"));
            a.addProperty("title", c.opt("title"));
            a.addProperty("audioTime", c.opt("audioTime"));
            a.addProperty("audioStatus", "0");
            a.addProperty("status", "1");
            a.addProperty("userdStatus", audios.size() == 0 ? "1" : "0");
            a.addProperty("insdt", System.currentTimeMillis());
            a.addProperty("upddt", System.currentTimeMillis());
            audios.add(a);
            me.add("audios", audios);
            return null;
        });
        put("user/userVideo", c -> {
            JsonObject me = s.me(c);
            JsonObject o = new JsonObject();
            if (me.has("userVideo")) {
                o.add("userVideo", me.getAsJsonObject("userVideo").deepCopy());
            }
            return o;
        });
        put("user/userVideoSubmit", c -> {
            JsonObject me = s.me(c);
            if (c.opt("videoUrl").isEmpty()) {
                throw new BackendStandIn.Refusal("请上传视频", 0);
            }
            // a home video submitted waits for the moderators (reviewHomeVideo); the screens submit its file name alone (uploaded under a date folder)
            String url = uploadedKey(c.opt("videoUrl"));
            if (url == null) {
                url = c.opt("videoUrl");
            }
            JsonObject v = new JsonObject();
            v.addProperty("id", String.valueOf(System.nanoTime()));
            v.addProperty("userId", c.userId);
            v.addProperty("videoUrl", url);
            v.addProperty("checkStatus", "0");
            v.addProperty("disposeStatus", "0");
            v.addProperty("status", "1");
            v.addProperty("insdt", System.currentTimeMillis());
            v.addProperty("upddt", System.currentTimeMillis());
            me.add("userVideo", v);
            // the home video she keeps (her profile page and the video push to men show it)
            me.addProperty("videoUrl", url);
            return null;
        });
        put("user/randomSentence", c -> {
            s.me(c);
            JsonObject g = new JsonObject();
            g.addProperty("content", "今天天气很好，我想和你聊聊天");
            JsonObject o = new JsonObject();
            o.add("geet", g);
            return o;
        });
    }

    /** A user's public ID: the user id written with eight digits (the search screen asks for eight). */
    static String identityId(String userId) {
        try {
            return String.format(java.util.Locale.US, "%08d", Long.parseLong(userId));
        } catch (NumberFormatException e) {
            return userId;
        }
    }

    /** Whether a file of this name (an object key, or its last part) was uploaded to the stand-in. */
    private boolean uploaded(String name) {
        return uploadedKey(name) != null;
    }

    /** The object key of the file of this name (an object key, or its last part) uploaded to the stand-in, or null. */
    private String uploadedKey(String name) {
        if (name.isEmpty()) {
            return null;
        }
        for (String key : s.files.keySet()) {
            if (key.equals(name) || key.endsWith("/" + name)) {
                return key;
            }
        }
        return null;
    }

    /** The addresses of the user's album pictures (kept as addresses or as objects with imgUrl). */
    private static List<String> album(JsonObject me) {
        List<String> urls = new ArrayList<>();
        if (me.has("userImgs") && me.get("userImgs").isJsonArray()) {
            for (JsonElement e : me.getAsJsonArray("userImgs")) {
                urls.add(e.isJsonObject() ? str(e.getAsJsonObject(), "imgUrl") : e.getAsString());
            }
        }
        return urls;
    }

    /** One of the user's voice clips by id, or null. */
    private static JsonObject audio(JsonObject me, String id) {
        if (me.has("audios")) {
            for (JsonElement e : me.getAsJsonArray("audios")) {
                if (str(e.getAsJsonObject(), "id").equals(id)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The clip a user has in use (userdStatus 1), or null. */
    private static JsonObject audioInUse(JsonObject u) {
        if (u != null && u.has("audios")) {
            for (JsonElement e : u.getAsJsonArray("audios")) {
                if (str(e.getAsJsonObject(), "userdStatus").equals("1")) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static String privacy(JsonObject me, String field) {
        if (me.has(field)) {
            return me.get(field).getAsString();
        }
        for (String f : ON_BY_DEFAULT) {
            if (f.equals(field)) {
                return "1";
            }
        }
        return "0";
    }

    private static JsonObject prices(JsonObject me) {
        if (me.has("userCharge")) {
            return me.getAsJsonObject("userCharge").deepCopy();
        }
        JsonObject p = new JsonObject();
        p.addProperty("priceText", TEXT_PRICES[0]);
        p.addProperty("priceVoice", VOICE_PRICES[0]);
        p.addProperty("priceVideo", VIDEO_PRICES[0]);
        return p;
    }

    private static void setPrice(JsonObject p, String field, String value, int[] allowed) throws BackendStandIn.Refusal {
        int v;
        try {
            v = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new BackendStandIn.Refusal("价格设置错误", 0);
        }
        for (int a : allowed) {
            if (a == v) {
                p.addProperty(field, v);
                return;
            }
        }
        throw new BackendStandIn.Refusal("价格设置错误", 0);
    }

    private static JsonArray list(int[] values) {
        JsonArray a = new JsonArray();
        for (int v : values) {
            a.add(v);
        }
        return a;
    }

    /** The rows of one page (options start and rows; all rows when absent). */
    private static JsonArray page(JsonArray all, BackendStandIn.Call c) {
        int start;
        int rows;
        try {
            start = c.opt("start").isEmpty() ? 0 : (int) Double.parseDouble(c.opt("start"));
            rows = c.opt("rows").isEmpty() ? all.size() : (int) Double.parseDouble(c.opt("rows"));
        } catch (NumberFormatException e) {
            return all;
        }
        JsonArray out = new JsonArray();
        for (int i = Math.max(start, 0); i < all.size() && out.size() < rows; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    private Object[] guard(String guarding, String guarded) {
        synchronized (guards) {
            for (Object[] g : guards) {
                if (g[0].equals(guarding) && g[1].equals(guarded)) {
                    return g;
                }
            }
        }
        return null;
    }

    private static boolean active(Object[] g) {
        return g != null && relation(g, "").get("expireStatus").getAsInt() != 2;
    }

    private static String pair(String a, String b) {
        return a.compareTo(b) < 0 ? a + "-" + b : b + "-" + a;
    }

    /**
     * A guard message (GuardMsgBean) of guardType 1 (guarded), 2 (invitation) or 3 (refused) from one user to
     * another; to the receiver, toUserId is the sender.
     */
    private JsonObject guardMessage(String type, String from, String to, int[] g) {
        JsonObject b = new JsonObject();
        b.addProperty("guardType", type);
        b.addProperty("userId", to);
        b.addProperty("toUserId", from);
        b.addProperty("intimate", s.intimacy.getOrDefault(pair(from, to), 0.0));
        if (g != null) {
            b.addProperty("guardId", String.valueOf(g[0]));
            b.addProperty("days", String.valueOf(g[1]));
            b.addProperty("diamond", String.valueOf(g[2]));
        }
        return b;
    }

    /**
     * Sends it in the two's chat as the app's custom attachment of type 7 ({type, data: the bean as text}), and
     * the receiver the IM command type 33 with it; senderSync false leaves it out of the sender's history.
     */
    private static void sendGuardMessage(String from, String to, JsonObject bean, boolean senderSync) {
        JsonObject attachment = new JsonObject();
        attachment.addProperty("type", 7);
        attachment.addProperty("data", bean.toString());
        String json = attachment.toString();
        JsonObject push = new JsonObject();
        push.addProperty("type", "33");
        push.add("data", bean);
        BackendStandIn.im(() -> {
            ImHub.sendFrom(from, MessageBuilder.createCustomMessage(to, SessionTypeEnum.P2P, send -> json), senderSync);
            ImHub.pushCustomNotification(to, MsgPaths.SYSTEM_ACCOUNT, push.toString());
        });
    }

    private static int[] guardPackage(String guardId) throws BackendStandIn.Refusal {
        for (int[] g : GUARDS) {
            if (String.valueOf(g[0]).equals(guardId)) {
                return g;
            }
        }
        throw new BackendStandIn.Refusal("守护套餐不存在", 0);
    }

    /** A guard relation as the app reads it: days so far, days left and the expiry state. */
    private static JsonObject relation(Object[] g, String userId) {
        long since = (Long) g[3];
        int days = (Integer) g[4];
        int active = days == 0 ? 0 : (int) ((System.currentTimeMillis() - since) / 86_400_000L) + 1;
        int left = days == 0 ? 0 : Math.max(days - active + 1, 0);
        JsonObject o = new JsonObject();
        o.addProperty("userId", userId);
        o.addProperty("activeDays", active);
        o.addProperty("guardDays", days);
        o.addProperty("expireDays", left);
        o.addProperty("expireStatus", left == 0 ? 2 : left <= 3 ? 1 : 0);
        return o;
    }

    void spend(String userId, String title, int amount, String toUserId, String orderType) {
        JsonObject e = new JsonObject();
        e.addProperty("id", String.valueOf(System.nanoTime()));
        e.addProperty("userId", userId);
        // the other party (his page opens from the row) and his ID
        e.addProperty("accountId", toUserId);
        e.addProperty("identityId", identityId(toUserId));
        e.addProperty("type", "2");
        e.addProperty("amount", amount);
        e.addProperty("money", 0);
        e.addProperty("expenditure", "-" + amount);
        e.addProperty("orderType", orderType);
        e.addProperty("title", title);
        e.addProperty("insdt", System.currentTimeMillis());
        synchronized (expenditures) {
            expenditures.add(0, e);
        }
    }

    void earn(String userId, String title, int amount, String fromUserId, String orderType) {
        JsonObject u = s.users.get(userId);
        if (u == null) {
            return;
        }
        long income = u.has("diamondIncome") ? u.get("diamondIncome").getAsLong() : 0;
        u.addProperty("diamondIncome", income + amount);
        JsonObject e = new JsonObject();
        e.addProperty("orderId", String.valueOf(System.nanoTime()));
        e.addProperty("userId", userId);
        // the other party's ID
        e.addProperty("accountId", identityId(fromUserId));
        e.addProperty("toUserId", fromUserId);
        e.addProperty("amount", String.valueOf(amount));
        e.addProperty("orderTitle", title);
        e.addProperty("orderType", orderType);
        e.addProperty("type", "1");
        e.addProperty("status", "1");
        e.addProperty("disposeType", "1");
        e.addProperty("insdt", System.currentTimeMillis());
        e.addProperty("upddt", System.currentTimeMillis());
        synchronized (earnings) {
            earnings.add(0, e);
        }
    }

    private static String str(JsonObject o, String f) {
        JsonElement e = o.get(f);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
