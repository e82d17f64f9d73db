/*
 * Stand-in for the app's backend (the real one cannot be had). A small HTTP server on loopback
 * (JDK com.sun.net.httpserver) that speaks the app's wire protocol: each POST carries the form field
 * n = hex(DES(base64(json {common, options}))) with t, sign = md5(t + n + key) and userId in the URL;
 * the key is the login token tk of that user, or the anonymous key when userId is empty. It answers
 * {common:{status, desc, reset, isDes, ip, log}, options: hex(DES(json))}. Every answer is computed from
 * its in-memory state (accounts and tokens issued by the login calls, SMS codes, profiles, likes, visits,
 * blacklists, orders, settings, uploaded files) and the request. Payments answer unpaid. Paths it does not
 * serve answer status 1 with a message naming the path.
 * A woman the operators ask for the face check before her calls (profile needFaceDetection "1") is told so
 * (needFaceDetection) with the chat's and user page's rules and the call checks.
 *
 * Each login also opens the account on the IM server stand-in (stubs/nim ImHub: the IM login takes the user id
 * and the IM password the login answer carries), and profile names/avatars are kept there, when it runs in the
 * same process (the app's); the stand-in started alone has none.
 *
 * Start: BackendStandIn.start(0) (any free port) or BackendStandIn.main; it sets the system property
 * calnelio.base.url to its base URL, which the app reads as its API address.
 */
package com.calnelio.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import cn.jiguang.verifysdk.stub.CarrierHub;
import com.netease.nimlib.stub.ImHub;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class BackendStandIn {
    /** System property holding the base URL the app talks to. */
    public static final String BASE_PROPERTY = "calnelio.base.url";
    /** Key of requests sent without a user id (HttpEncryptInterceptor's anonymous key). */
    public static final String ANONYMOUS_KEY = "DES_KEY_PLACEHOLDER";
    public static final int RESET_LOGIN_EXPIRED = 30001;

    /** Whether the IM server stand-in (stubs/nim, Android-side code) runs in this process; false once it failed to load. */
    private static volatile boolean imInProcess = true;

    private static BackendStandIn running;
    private volatile boolean emptyNext;

    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    /** Ids go on across stand-ins of one process (an id is never given twice; the app's database outlives a restart). */
    private static final AtomicLong ids = new AtomicLong(10000);
    final Map<String, Handler> handlers = new LinkedHashMap<>();

    // state
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();          // phone -> code
    final Map<String, JsonObject> users = new ConcurrentHashMap<>();         // userId -> profile
    final Map<String, String> tokens = new ConcurrentHashMap<>();            // userId -> tk
    final Map<String, Long> signedInAt = new ConcurrentHashMap<>();         // userId -> when the session began
    final Map<String, String> accounts = new ConcurrentHashMap<>();          // phone/account -> userId
    final Map<String, List<String>> likes = new ConcurrentHashMap<>();       // userId -> liked ids
    final Map<String, Map<String, long[]>> visits = new ConcurrentHashMap<>(); // visited -> visitor -> {count, time}
    final Map<String, Map<String, Long>> blacklists = new ConcurrentHashMap<>();
    final Map<String, JsonObject> orders = new ConcurrentHashMap<>();
    final Map<String, String> settings = new ConcurrentHashMap<>();
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final List<JsonObject> dynamics = new ArrayList<>();
    final List<JsonObject> friendRequests = new ArrayList<>();
    final List<JsonObject> comments = new ArrayList<>();                    // dynamic comments, newest first
    final Map<String, java.util.TreeSet<java.time.LocalDate>> signDays = new ConcurrentHashMap<>();
    final java.util.Set<String> rewardedCalls = ConcurrentHashMap.newKeySet();  // msgidClient of rewarded calls
    final Map<String, java.util.Set<String>> friends = new ConcurrentHashMap<>();
    final Map<String, Double> intimacy = new ConcurrentHashMap<>();          // "idA-idB" -> intimacy
    /** Gifts (id = index + 1): name, price, the gift list offering it (9 the friend-request gifts, 1 the others, offered in every other list). */
    static final Object[][] GIFTS = {{"玫瑰", 10, "1"}, {"爱心", 52, "1"}, {"跑车", 1314, "1"}, {"友谊之花", 10, "9"}};
    /** Recharge packages (recharge/rechargeInfo, ids from 1): price in fen, diamonds. */
    static final int[][] PACKAGES = {{600, 60}, {3000, 300}, {9800, 980}, {29800, 2980}};
    final Map<String, String> imPasswords = new ConcurrentHashMap<>();      // userId -> IM password
    final List<JsonObject> events = new ArrayList<>();
    volatile JsonObject release;                                             // newest app release
    final Map<String, java.util.Set<String>> greeted = new ConcurrentHashMap<>(); // man -> women who greeted him
    final MinePaths mine;                                                    // the mine area (spending and income rows)
    final HomePaths home;                                                    // the home area's state (activities, offers)
    final MsgPaths msg;                                                      // the messages area (bans, reviews)
    final CallPaths calls;                                                   // the calls area (orders, snapshots)

    interface Handler {
        JsonObject handle(Call call) throws Refusal;
    }

    /** A refused call: status 1 (or the given reset code) with a message. */
    public static class Refusal extends Exception {
        final int reset;

        Refusal(String desc, int reset) {
            super(desc);
            this.reset = reset;
        }
    }

    /** One decoded request. */
    public static class Call {
        public final String path;
        public final String userId;
        public final JsonObject common;
        public final JsonObject options;

        Call(String path, String userId, JsonObject common, JsonObject options) {
            this.path = path;
            this.userId = userId;
            this.common = common;
            this.options = options;
        }

        String opt(String name) {
            JsonElement e = options.get(name);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
    }

    private BackendStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        settings.put("firstUpdateDialog", "0");
        settings.put("firstUpdateDialogTitle", "完善资料");
        settings.put("firstUpdateDialogContent", "资料未保存，确定离开吗？");
        settings.put("firstUpdateDialogClose", "离开");
        settings.put("firstUpdateDialogEnter", "继续完善");
        settings.put("showInvitationCode", "0");
        settings.put("ageItems", "18-22,23-27,28-32,33-40,40-100");
        settings.put("signDiamond", "10");
        settings.put("callRewardVideoCards", "0");
        settings.put("greetText", "你好，很高兴认识你");
        settings.put("videoAstrict", "0");
        settings.put("voiceAstrict", "0");
        settings.put("isTakePic", "0");
        settings.put("switchVideo", "1");
        settings.put("greetInterval", "60");
        settings.put("heartBeatMatchPage", "0");
        settings.put("isTickLogin", "0");
        settings.put("checkAgreementStatus", "0");
        settings.put("protocolPopup", "0");
        register();
        mine = MinePaths.register(this);
        home = HomePaths.register(this);
        msg = MsgPaths.register(this);
        calls = CallPaths.register(this);
        BgPaths.register(this);
    }

    /**
     * Starts the stand-in on the port (0: the port of the address in calnelio.base.url when one is set, as the
     * app reads that address once and keeps it; else any free port), or returns the running one.
     */
    public static synchronized BackendStandIn start(int port) throws IOException {
        if (running != null) {
            return running;
        }
        BackendStandIn s = null;
        String known = System.getProperty(BASE_PROPERTY);
        if (port == 0 && known != null && known.matches("http://[^/]+:\\d+/?")) {
            try {
                s = new BackendStandIn(java.net.URI.create(known).getPort());
            } catch (java.net.BindException e) {
                s = null;
            }
        }
        if (s == null) {
            s = new BackendStandIn(port);
        }
        s.server.start();
        System.setProperty(BASE_PROPERTY, s.baseUrl());
        running = s;
        return s;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running = null;
        }
    }

    public static void main(String[] args) throws Exception {
        BackendStandIn s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend stand-in at " + s.baseUrl());
    }

    public String baseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    /** The last SMS code sent to a phone (what the user would read on the phone). */
    public String smsCodeFor(String phone) {
        return smsCodes.get(phone);
    }

    public JsonObject profile(String userId) {
        return users.get(userId);
    }

    /** The IM password of a user, as the IM login of the app gets it (imPwd decrypted). */
    public String imPasswordOf(String userId) {
        return imPasswords.get(userId);
    }

    /** The next API call gets an empty body (as a failing gateway would answer). */
    public void answerNextCallEmpty() {
        emptyNext = true;
    }

    /** Ends a user's session: the next call with the old token answers reset 30001. */
    public void expireToken(String userId) {
        tokens.remove(userId);
    }

    /** The calls recorded for a path (heartbeats, behaviour and operation reports), oldest first. */
    public List<JsonObject> recorded(String path) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (events) {
            for (JsonObject e : events) {
                if (path.equals(str(e, "path"))) {
                    out.add(e.deepCopy());
                }
            }
        }
        return out;
    }

    /**
     * Puts a new app release out (what the operators do): the package is kept in the bucket under
     * app/ and sys/appVersions offers it from then on.
     */
    public void publishRelease(int versionCode, String versionName, String details, byte[] apk) {
        String key = "app/calnelio-" + versionCode + ".apk";
        files.put(key, apk);
        JsonObject v = new JsonObject();
        v.addProperty("id", String.valueOf(ids.incrementAndGet()));
        v.addProperty("versionsCode", String.valueOf(versionCode));
        v.addProperty("versionsName", versionName);
        v.addProperty("versionsDetails", details);
        v.addProperty("appUrl", baseUrl() + "oss/" + key);
        v.addProperty("constraint", "0");
        v.addProperty("status", "1");
        v.addProperty("channel", "");
        v.addProperty("insdt", System.currentTimeMillis());
        v.addProperty("upddt", System.currentTimeMillis());
        release = v;
    }

    // ------------------------------------------------------------------ transport

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
        byte[] reply;
        try {
            if (path.startsWith("/oss/")) {
                reply = serveFile(ex, path.substring("/oss/".length()));
                if (reply == null) {
                    return;
                }
            } else if (emptyNext) {
                emptyNext = false;
                reply = new byte[0];
            } else {
                reply = serveApi(ex, path);
            }
        } catch (RuntimeException e) {
            reply = envelope("1", "stand-in error: " + e, 0, null, null);
        }
        if (reply.length == 0) {
            ex.sendResponseHeaders(200, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(200, reply.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(reply);
        }
    }

    /** Files uploaded to the bucket "oss" (path-style PUT /oss/<objectKey>), served back by GET. */
    public byte[] file(String objectKey) {
        return files.get(objectKey);
    }

    private byte[] serveFile(HttpExchange ex, String key) throws IOException {
        if ("PUT".equals(ex.getRequestMethod()) || "POST".equals(ex.getRequestMethod())) {
            byte[] data = readAll(ex.getRequestBody());
            files.put(key, data);
            ex.getResponseHeaders().set("ETag", "\"" + md5(new String(data, StandardCharsets.ISO_8859_1)).toUpperCase() + "\"");
            ex.getResponseHeaders().set("x-oss-request-id", String.valueOf(ids.incrementAndGet()));
            return new byte[0];
        }
        byte[] data = files.get(key);
        if (data == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return null;
        }
        return data;
    }

    private byte[] serveApi(HttpExchange ex, String path) throws IOException {
        Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
        Map<String, String> form = parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
        String userId = query.getOrDefault("userId", "");
        String n = form.get("n");
        if (n == null) {
            return envelope("1", "missing n", 0, null, null);
        }
        String key;
        if (userId.isEmpty()) {
            key = ANONYMOUS_KEY;
        } else {
            key = tokens.get(userId);
            if (key == null) {
                return envelope("1", "登录信息已失效", RESET_LOGIN_EXPIRED, null, null);
            }
        }
        String t = query.getOrDefault("t", "");
        if (!md5(t + n + key).equalsIgnoreCase(query.getOrDefault("sign", ""))) {
            return envelope("1", "sign mismatch", 0, null, null);
        }
        JsonObject body;
        try {
            String b64 = new String(des(Cipher.DECRYPT_MODE, key, hex2byte(n)), StandardCharsets.UTF_8);
            body = JsonParser.parseString(new String(Base64.getMimeDecoder().decode(b64), StandardCharsets.UTF_8))
                    .getAsJsonObject();
        } catch (RuntimeException e) {
            return envelope("1", "undecryptable request", 0, null, null);
        }
        JsonObject common = body.has("common") && body.get("common").isJsonObject() ? body.getAsJsonObject("common") : new JsonObject();
        JsonObject options = body.has("options") && body.get("options").isJsonObject() ? body.getAsJsonObject("options") : new JsonObject();
        String name = path.replaceFirst("^/api/otoApi/", "").replaceFirst("^/apiv1/", "");
        Handler h = handlers.get(name);
        if (h == null) {
            return envelope("1", "stand-in does not serve " + name, 0, null, null);
        }
        try {
            JsonObject out = h.handle(new Call(name, userId, common, options));
            return envelope("0", "", 0, out == null ? new JsonObject() : out, key);
        } catch (Refusal r) {
            return envelope("1", r.getMessage(), r.reset, null, null);
        }
    }

    private byte[] envelope(String status, String desc, int reset, JsonObject options, String key) {
        JsonObject common = new JsonObject();
        common.addProperty("status", status);
        common.addProperty("desc", desc);
        common.addProperty("reset", String.valueOf(reset));
        common.addProperty("ip", "127.0.0.1");
        common.addProperty("log", "");
        JsonObject root = new JsonObject();
        root.add("common", common);
        if (options != null && key != null) {
            common.addProperty("isDes", "1");
            root.addProperty("options", byte2hex(des(Cipher.ENCRYPT_MODE, key,
                    options.toString().getBytes(StandardCharsets.UTF_8))));
        } else {
            common.addProperty("isDes", "2");
            root.add("options", new JsonObject());
        }
        return root.toString().getBytes(StandardCharsets.UTF_8);
    }

    // ------------------------------------------------------------------ endpoints

    private void register() {
        handlers.put("user/sendVerifySms", c -> {
            String phone = c.opt("phone");
            if (!phone.matches("\\d{6,15}")) {
                throw new Refusal("手机号格式不正确", 0);
            }
            smsCodes.put(phone, String.format("%04d", random.nextInt(10000)));
            // the number sent to (an answer without data is no success to the app)
            JsonObject o = new JsonObject();
            o.addProperty("phone", phone);
            return o;
        });
        handlers.put("app/smsLogin", c -> {
            // "code" carries the country code (+86); the SMS code comes as "smsCode".
            String phone = c.opt("phone");
            String code = smsCodes.get(phone);
            if (code == null || !code.equals(c.opt("smsCode"))) {
                throw new Refusal("验证码错误", 0);
            }
            smsCodes.remove(phone);
            return login(accountFor("phone:" + phone, phone));
        });
        handlers.put("app/oneKeyLogin", c -> {
            // the carrier (JVerification stand-in) tells the number its login token was issued for
            String phone = CarrierHub.numberOf(c.opt("loginToken"));
            if (phone == null) {
                throw new Refusal("一键登录失败，请使用验证码登录", 0);
            }
            return login(accountFor("phone:" + phone, phone));
        });
        // QQ names its user by openId (uid); the access token changes with each authorisation
        handlers.put("app/apiThirdLogin", c -> login(accountFor(c.opt("type") + ":" + (c.opt("uid").isEmpty() ? c.opt("account") : c.opt("uid")), "")));
        handlers.put("app/apiUserNoLogin", c -> login(accountFor("account:" + c.opt("account"), "")));
        handlers.put("app/queryLoginInfo", c -> {
            String tk = c.opt("tk");
            for (Map.Entry<String, String> e : tokens.entrySet()) {
                if (e.getValue().equals(tk)) {
                    return withToken(e.getKey());
                }
            }
            throw new Refusal("登录信息已失效", RESET_LOGIN_EXPIRED);
        });
        handlers.put("user/logout", c -> {
            tokens.remove(c.userId);
            return null;
        });
        handlers.put("app/userAccountCancel", c -> {
            me(c);
            tokens.remove(c.userId);
            users.remove(c.userId);
            accounts.values().removeIf(id -> id.equals(c.userId));
            return null;
        });
        handlers.put("app/appStartUp", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("heartBeatMatchPage", settings.get("heartBeatMatchPage"));
            o.addProperty("isTickLogin", settings.get("isTickLogin"));
            o.addProperty("checkAgreementStatus", settings.get("checkAgreementStatus"));
            o.addProperty("protocolPopup", Integer.parseInt(settings.get("protocolPopup")));
            return o;
        });
        handlers.put("sys/querySysConfig", c -> {
            JsonObject o = new JsonObject();
            String name = c.opt("configName");
            o.addProperty("systemConfig", settings.getOrDefault(name, ""));
            return o;
        });
        handlers.put("sys/queryConfigure", c -> {
            JsonObject o = new JsonObject();
            settings.forEach(o::addProperty);
            return o;
        });
        handlers.put("app/activate", this::record);
        handlers.put("sys/userDeviceUse", this::record);
        handlers.put("app/pulseUser", this::record);
        handlers.put("app/userBehavior", this::record);
        handlers.put("sys/operationPoint", this::record);
        handlers.put("sys/operationPointBatch", this::record);
        handlers.put("user/saveUserLocationCase", c -> {
            JsonObject me = me(c);
            me.addProperty("lat", c.opt("latitude"));
            me.addProperty("lng", c.opt("longitude"));
            me.addProperty("city", c.opt("city"));
            return null;
        });
        handlers.put("user/updateUserInfoCase", this::updateProfile);
        handlers.put("user/firstUpdateUserInfoCase", c -> {
            updateProfile(c);
            JsonObject me = me(c);
            me.addProperty("userInfoKey", "1");
            return withToken(c.userId);
        });
        handlers.put("user/otherUserInfoCase", c -> otherUser(c, false));
        handlers.put("user/queryUserInfo", c -> otherUser(c, true));
        handlers.put("user/myUserInfoApplyCase", c -> {
            JsonObject me = me(c);
            String id = str(me, "userId");
            JsonObject m = new JsonObject();
            for (String f : new String[]{"userId", "headImg", "sex", "desc"}) {
                m.addProperty(f, str(me, f));
            }
            m.addProperty("nickname", str(me, "nickName"));
            m.addProperty("age", str(me, "age"));
            m.addProperty("diamond", str(me, "diamond"));
            m.addProperty("diamondIncome", me.has("diamondIncome") ? str(me, "diamondIncome") : "0");
            m.addProperty("identityId", MinePaths.identityId(id));
            // charm and wealth levels: a new user's are 0 (nothing here raises them)
            m.addProperty("incomeLevel", me.has("incomeLevel") ? str(me, "incomeLevel") : "0");
            m.addProperty("costLevel", me.has("costLevel") ? str(me, "costLevel") : "0");
            m.addProperty("myLikeCount", String.valueOf(likes.getOrDefault(id, new ArrayList<>()).size()));
            int likedBy = 0;
            for (List<String> l : likes.values()) {
                likedBy += l.contains(id) ? 1 : 0;
            }
            m.addProperty("likeMyCount", String.valueOf(likedBy));
            m.addProperty("visitCount", String.valueOf(visits.getOrDefault(id, new ConcurrentHashMap<>()).size()));
            m.addProperty("wordNum", String.valueOf(me.has("words") ? me.getAsJsonArray("words").size() : 0));
            JsonObject o = new JsonObject();
            o.add("userMap", m);
            return o;
        });
        handlers.put("user/updateQueryUserInfoCase", c -> {
            JsonObject me = me(c);
            JsonObject m = new JsonObject();
            for (Map.Entry<String, JsonElement> e : me.entrySet()) {
                if (e.getValue().isJsonPrimitive()) {
                    m.add(e.getKey(), e.getValue());
                }
            }
            m.addProperty("nickname", str(me, "nickName"));
            m.add("userImgs", new com.google.gson.JsonArray());
            JsonObject o = new JsonObject();
            o.addProperty("imgStatus", "1");
            o.add("userInfoMap", m);
            return o;
        });
        handlers.put("user/like", c -> {
            me(c);
            String to = c.opt("toUserId");
            List<String> mine = likes.computeIfAbsent(c.userId, k -> new ArrayList<>());
            synchronized (mine) {
                if (!mine.remove(to)) {
                    mine.add(to);
                }
            }
            return null;
        });
        handlers.put("user/likeList", c -> {
            me(c);
            com.google.gson.JsonArray arr = new com.google.gson.JsonArray();
            // type 2: those who like the caller; else those the caller likes
            List<String> listed = new ArrayList<>(likes.getOrDefault(c.userId, new ArrayList<>()));
            if ("2".equals(c.opt("type"))) {
                listed.clear();
                likes.forEach((id, liked) -> {
                    if (liked.contains(c.userId)) {
                        listed.add(id);
                    }
                });
            }
            for (String id : listed) {
                JsonObject u = users.get(id);
                if (u == null) {
                    continue;
                }
                JsonObject o = publicProfile(u);
                o.addProperty("nickname", str(u, "nickName"));
                o.addProperty("isEachOther", likes.getOrDefault(id, new ArrayList<>()).contains(c.userId)
                        && likes.getOrDefault(c.userId, new ArrayList<>()).contains(id) ? "1" : "0");
                arr.add(o);
            }
            JsonObject out = new JsonObject();
            out.add("likeList", arr);
            return out;
        });
        handlers.put("user/visitCase", c -> {
            me(c);
            long[] v = visits.computeIfAbsent(c.opt("visitUserId"), k -> new ConcurrentHashMap<>())
                    .computeIfAbsent(c.userId, k -> new long[2]);
            v[0]++;
            v[1] = System.currentTimeMillis();
            return null;
        });
        handlers.put("user/visitListCase", c -> {
            me(c);
            int start = c.opt("start").isEmpty() ? 0 : (int) Double.parseDouble(c.opt("start"));
            int rows = c.opt("rows").isEmpty() ? 20 : (int) Double.parseDouble(c.opt("rows"));
            com.google.gson.JsonArray arr = new com.google.gson.JsonArray();
            int[] seen = {0};
            visits.getOrDefault(c.userId, new ConcurrentHashMap<>()).forEach((visitor, v) -> {
                JsonObject u = users.get(visitor);
                if (u == null || seen[0]++ < start || arr.size() >= rows) {
                    return;
                }
                JsonObject o = new JsonObject();
                o.addProperty("visitUserId", visitor);
                o.addProperty("nickname", str(u, "nickName"));
                o.addProperty("headImg", str(u, "headImg"));
                o.add("age", u.get("age"));
                o.addProperty("desc", str(u, "desc"));
                o.addProperty("visitCount", v[0]);
                o.addProperty("visitTime", v[1]);
                arr.add(o);
            });
            JsonObject out = new JsonObject();
            out.add("visitList", arr);
            return out;
        });
        handlers.put("user/addUserBlackListCase", c -> {
            me(c);
            blacklists.computeIfAbsent(c.userId, k -> new ConcurrentHashMap<>())
                    .put(c.opt("blackUserId"), System.currentTimeMillis());
            return null;
        });
        handlers.put("user/delUserBlackListCase", c -> {
            me(c);
            blacklists.computeIfAbsent(c.userId, k -> new ConcurrentHashMap<>()).remove(c.opt("blackUserId"));
            return null;
        });
        handlers.put("user/userBlackListCase", c -> {
            me(c);
            com.google.gson.JsonArray arr = new com.google.gson.JsonArray();
            blacklists.getOrDefault(c.userId, new ConcurrentHashMap<>()).forEach((id, time) -> {
                JsonObject u = users.get(id);
                JsonObject o = new JsonObject();
                o.addProperty("userId", id);
                o.addProperty("nickname", u == null ? "" : str(u, "nickName"));
                o.addProperty("headImg", u == null ? "" : str(u, "headImg"));
                o.addProperty("insdt", time);
                o.addProperty("upddt", time);
                arr.add(o);
            });
            JsonObject out = new JsonObject();
            out.add("userBlackList", arr);
            return out;
        });
        handlers.put("user/userDefaultName", c -> {
            JsonObject me = me(c);
            JsonObject o = new JsonObject();
            o.addProperty("nickname", str(me, "nickName"));
            o.addProperty("name", randomNickname(str(me, "sex")));
            o.addProperty("headerImg", str(me, "headImg"));
            o.addProperty("show", settings.get("firstUpdateDialog"));
            o.addProperty("title", settings.get("firstUpdateDialogTitle"));
            o.addProperty("content", settings.get("firstUpdateDialogContent"));
            o.addProperty("close", settings.get("firstUpdateDialogClose"));
            o.addProperty("enter", settings.get("firstUpdateDialogEnter"));
            o.addProperty("showInvitationCode", Integer.parseInt(settings.get("showInvitationCode")));
            return o;
        });
        handlers.put("sys/queryRandomNickname", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("randomNickname", randomNickname(c.opt("sex")));
            return o;
        });
        handlers.put("user/userHeadImgDetect", c -> {
            me(c);
            if (c.opt("headImg").isEmpty()) {
                throw new Refusal("请上传头像", 0);
            }
            return null;
        });
        handlers.put("user/updateUserHeadImg", c -> {
            me(c).addProperty("headImg", c.opt("headImg"));
            imProfile(c.userId);
            return null;
        });
        handlers.put("app/acceptInvite", this::record);
        handlers.put("check/message", this::record);
        handlers.put("recharge/rechargeInfo", c -> {
            JsonObject me = me(c);
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            for (int i = 0; i < PACKAGES.length; i++) {
                JsonObject p = new JsonObject();
                p.addProperty("id", String.valueOf(i + 1));
                p.addProperty("rechargeMoney", PACKAGES[i][0]);
                p.addProperty("ownMoney", PACKAGES[i][1]);
                p.addProperty("firstDiamond", 0);
                p.addProperty("showList", "1");
                p.addProperty("defSelect", i == 0 ? "1" : "0");
                p.addProperty("showLabel", "");
                list.add(p);
            }
            JsonObject o = new JsonObject();
            o.add("diamond", me.get("diamond"));
            o.add("androidRechargeList", list);
            return o;
        });
        handlers.put("order/diamondAndCharge", c -> {
            JsonObject me = me(c);
            JsonObject o = new JsonObject();
            o.add("userDiamond", me.get("diamond"));
            o.addProperty("rechargeSwitch", "1");
            return o;
        });
        handlers.put("word/addUserWord", c -> {
            JsonObject me = me(c);
            com.google.gson.JsonArray words = me.has("words") ? me.getAsJsonArray("words") : new com.google.gson.JsonArray();
            int sortNum = c.opt("sortNum").isEmpty() ? 0 : Integer.parseInt(c.opt("sortNum"));
            // one word a slot (sortNum): saving a slot again changes its word
            for (JsonElement e : words) {
                if (e.getAsJsonObject().get("sortNum").getAsInt() == sortNum) {
                    e.getAsJsonObject().addProperty("content", c.opt("content"));
                    return e.getAsJsonObject();
                }
            }
            JsonObject w = new JsonObject();
            w.addProperty("wordId", String.valueOf(ids.incrementAndGet()));
            w.addProperty("sortNum", sortNum);
            w.addProperty("content", c.opt("content"));
            words.add(w);
            me.add("words", words);
            return w;
        });
        handlers.put("word/delUserWord", c -> {
            JsonObject me = me(c);
            if (me.has("words")) {
                com.google.gson.JsonArray kept = new com.google.gson.JsonArray();
                for (JsonElement w : me.getAsJsonArray("words")) {
                    if (!str(w.getAsJsonObject(), "wordId").equals(c.opt("id"))) {
                        kept.add(w);
                    }
                }
                me.add("words", kept);
            }
            return null;
        });
        handlers.put("word/userWordList", c -> {
            JsonObject me = me(c);
            JsonObject o = new JsonObject();
            o.add("list", me.has("words") ? me.getAsJsonArray("words").deepCopy() : new com.google.gson.JsonArray());
            return o;
        });
        handlers.put("sys/appVersions", c -> {
            // the newest release published; none yet: the installed version is the newest one
            JsonObject o = new JsonObject();
            o.add("appVersions", release != null ? release.deepCopy() : BgPaths.installed());
            return o;
        });
        handlers.put("user/acceptLoginGift", c -> {
            JsonObject me = me(c);
            if (me.has("loginGiftTaken")) {
                throw new Refusal("已领取", 0);
            }
            int gift = Integer.parseInt(settings.getOrDefault("RegisterGiftDiamond", "0"));
            me.addProperty("diamond", me.get("diamond").getAsInt() + gift);
            me.addProperty("loginGiftTaken", true);
            return null;
        });
        Handler recommend = c -> {
            JsonObject me = me(c);
            JsonObject o = new JsonObject();
            o.add("userList", others(me, c));
            return o;
        };
        handlers.put("user/homePageRecommendMan", recommend);
        handlers.put("user/homePageRecommendWomanNew", recommend);
        handlers.put("user/nearbyRecommendMan", recommend);
        handlers.put("user/nearbyRecommendWoman", recommend);
        handlers.put("user/NewcomerRecommendMan", recommend);
        handlers.put("onlineUserList/initNew", recommend);
        handlers.put("onlineUserList/init", recommend);
        handlers.put("user/addUserDynamicCase", c -> {
            JsonObject me = me(c);
            if (c.opt("dynamicTitle").isEmpty() && c.opt("dynamicImgs").isEmpty()) {
                throw new Refusal("请输入内容", 0);
            }
            JsonObject d = new JsonObject();
            d.addProperty("id", String.valueOf(ids.incrementAndGet()));
            d.addProperty("userId", str(me, "userId"));
            d.addProperty("dynamicTitle", c.opt("dynamicTitle"));
            d.addProperty("dynamicImgs", c.opt("dynamicImgs"));
            d.addProperty("insdt", System.currentTimeMillis());
            d.addProperty("enjoyCount", 0);
            d.addProperty("evaluateCount", 0);
            d.addProperty("giftCount", 0);
            d.addProperty("dynamicStatus", "1");
            synchronized (dynamics) {
                dynamics.add(0, d);
            }
            return null;
        });
        handlers.put("user/delUserDynamicCase", c -> {
            me(c);
            synchronized (dynamics) {
                dynamics.removeIf(d -> str(d, "id").equals(c.opt("dynamicId")) && str(d, "userId").equals(c.userId));
            }
            return null;
        });
        handlers.put("user/dynamicLobby", c -> dynamicPage(c, "dynamicLobby", null));
        handlers.put("user/myDynamicListCase", c -> dynamicPage(c, "myDynamicList", c.userId));
        handlers.put("user/userDynamicListCase", c -> dynamicPage(c, "otherDynamicList", c.opt("otherUserId")));
        handlers.put("user/dynamicEvaluate", c -> {
            me(c);
            JsonObject d = dynamic(c.opt("dynamicId"));
            if (c.opt("content").isEmpty()) {
                throw new Refusal("请输入评论内容", 0);
            }
            JsonObject e = new JsonObject();
            e.addProperty("id", String.valueOf(ids.incrementAndGet()));
            e.addProperty("dynamicId", str(d, "id"));
            e.addProperty("userId", c.userId);
            e.addProperty("content", c.opt("content"));
            e.addProperty("tier", c.opt("tier").isEmpty() ? "1" : c.opt("tier"));
            e.addProperty("toUserId", c.opt("toUserId"));
            e.addProperty("insdt", System.currentTimeMillis());
            synchronized (comments) {
                comments.add(0, e);
            }
            d.addProperty("evaluateCount", d.get("evaluateCount").getAsInt() + 1);
            return null;
        });
        handlers.put("user/evaluateList", c -> {
            me(c);
            String dynamicId = str(dynamic(c.opt("dynamicId")), "id");
            int start = c.opt("start").isEmpty() ? 0 : Integer.parseInt(c.opt("start"));
            int rows = c.opt("rows").isEmpty() ? 20 : Integer.parseInt(c.opt("rows"));
            com.google.gson.JsonArray arr = new com.google.gson.JsonArray();
            int seen = 0;
            synchronized (comments) {
                for (JsonObject e : comments) {
                    if (!str(e, "dynamicId").equals(dynamicId) || seen++ < start || arr.size() >= rows) {
                        continue;
                    }
                    JsonObject o = e.deepCopy();
                    JsonObject author = users.get(str(e, "userId"));
                    JsonObject to = users.get(str(e, "toUserId"));
                    o.addProperty("userName", author == null ? "" : str(author, "nickName"));
                    o.addProperty("headImg", author == null ? "" : str(author, "headImg"));
                    o.addProperty("sex", author == null ? "" : str(author, "sex"));
                    o.addProperty("age", author == null ? "0" : str(author, "age"));
                    o.addProperty("toUserName", to == null ? "" : str(to, "nickName"));
                    arr.add(o);
                }
            }
            JsonObject out = new JsonObject();
            out.add("evaluateList", arr);
            return out;
        });
        handlers.put("order/giftList", c -> {
            JsonObject me = me(c);
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            for (int i = 0; i < GIFTS.length; i++) {
                if ("9".equals(c.opt("giftType")) != "9".equals(GIFTS[i][2])) {
                    continue;
                }
                JsonObject g = new JsonObject();
                g.addProperty("id", String.valueOf(i + 1));
                g.addProperty("name", (String) GIFTS[i][0]);
                g.addProperty("price", (Integer) GIFTS[i][1]);
                g.addProperty("sortNum", i);
                g.addProperty("status", "1");
                g.addProperty("viewStatus", "1");
                list.add(g);
            }
            JsonObject o = new JsonObject();
            o.addProperty("diamond", str(me, "diamond"));
            o.add("giftList", list);
            return o;
        });
        handlers.put("order/giveGift", c -> {
            JsonObject me = me(c);
            int giftIndex;
            int count;
            try {
                giftIndex = Integer.parseInt(c.opt("giftId")) - 1;
                count = c.opt("giftCount").isEmpty() ? 1 : Integer.parseInt(c.opt("giftCount"));
            } catch (NumberFormatException e) {
                throw new Refusal("礼物不存在", 0);
            }
            if (giftIndex < 0 || giftIndex >= GIFTS.length || count < 1) {
                throw new Refusal("礼物不存在", 0);
            }
            JsonObject to = users.get(c.opt("toUserId"));
            if (to == null) {
                throw new Refusal("用户不存在", 0);
            }
            int cost = (Integer) GIFTS[giftIndex][1] * count;
            int diamond = me.get("diamond").getAsInt();
            if (diamond < cost) {
                throw new Refusal("钻石余额不足", 0);
            }
            me.addProperty("diamond", diamond - cost);
            String pair = c.userId.compareTo(str(to, "userId")) < 0 ? c.userId + "-" + str(to, "userId") : str(to, "userId") + "-" + c.userId;
            double intimate = intimacy.merge(pair, cost / 10.0, Double::sum);
            if (!c.opt("dynamicId").isEmpty()) {
                JsonObject d = dynamic(c.opt("dynamicId"));
                d.addProperty("giftCount", d.get("giftCount").getAsInt() + count);
            }
            JsonObject o = new JsonObject();
            o.addProperty("intimate", intimate);
            return o;
        });
        handlers.put("user/addFriendkCase", c -> {
            JsonObject me = me(c);
            String to = c.opt("friendId");
            if (!users.containsKey(to) || to.equals(c.userId)) {
                throw new Refusal("用户不存在", 0);
            }
            JsonObject r = new JsonObject();
            r.addProperty("id", String.valueOf(ids.incrementAndGet()));
            r.addProperty("userId", c.userId);
            r.addProperty("toUserId", to);
            r.addProperty("giftId", c.opt("giftId"));
            synchronized (friendRequests) {
                friendRequests.add(r);
            }
            return null;
        });
        handlers.put("user/addFriendkList", c -> {
            me(c);
            com.google.gson.JsonArray arr = new com.google.gson.JsonArray();
            synchronized (friendRequests) {
                for (JsonObject r : friendRequests) {
                    if (str(r, "toUserId").equals(c.userId)) {
                        JsonObject u = users.get(str(r, "userId"));
                        JsonObject o = new JsonObject();
                        o.addProperty("id", str(r, "id"));
                        o.addProperty("userId", str(r, "userId"));
                        o.addProperty("nickname", u == null ? "" : str(u, "nickName"));
                        o.addProperty("headImg", u == null ? "" : str(u, "headImg"));
                        o.addProperty("desc", u == null ? "" : str(u, "desc"));
                        // the gift the request came with (the chat's 加好友)
                        if (!str(r, "giftId").isEmpty()) {
                            Object[] gift = GIFTS[Integer.parseInt(str(r, "giftId")) - 1];
                            o.addProperty("giftName", (String) gift[0]);
                            o.addProperty("giftPrice", String.valueOf(gift[1]));
                        }
                        arr.add(o);
                    }
                }
            }
            JsonObject out = new JsonObject();
            out.add("userAddFriendList", arr);
            return out;
        });
        handlers.put("user/checkFriendCase", c -> {
            me(c);
            String data = c.opt("dataId");
            JsonObject found = null;
            synchronized (friendRequests) {
                for (JsonObject r : friendRequests) {
                    if (str(r, "toUserId").equals(c.userId) && (str(r, "id").equals(data) || str(r, "userId").equals(data))) {
                        found = r;
                    }
                }
                if (found == null) {
                    throw new Refusal("好友申请不存在", 0);
                }
                friendRequests.remove(found);
            }
            if ("1".equals(c.opt("friendType"))) {
                friends.computeIfAbsent(c.userId, k -> ConcurrentHashMap.newKeySet()).add(str(found, "userId"));
                friends.computeIfAbsent(str(found, "userId"), k -> ConcurrentHashMap.newKeySet()).add(c.userId);
            }
            return null;
        });
        handlers.put("user/relieveFriendCase", c -> {
            me(c);
            String other = c.opt("toUserId");
            friends.getOrDefault(c.userId, ConcurrentHashMap.newKeySet()).remove(other);
            friends.getOrDefault(other, ConcurrentHashMap.newKeySet()).remove(c.userId);
            return null;
        });
        handlers.put("user/myFriendkListCase", c -> {
            me(c);
            com.google.gson.JsonArray arr = new com.google.gson.JsonArray();
            for (String id : friends.getOrDefault(c.userId, ConcurrentHashMap.newKeySet())) {
                JsonObject u = users.get(id);
                if (u == null) {
                    continue;
                }
                JsonObject o = new JsonObject();
                o.addProperty("friendUserId", id);
                o.addProperty("imAccount", id);
                o.addProperty("nickname", str(u, "nickName"));
                o.addProperty("headImg", str(u, "headImg"));
                o.addProperty("sex", str(u, "sex"));
                o.addProperty("desc", str(u, "desc"));
                arr.add(o);
            }
            JsonObject out = new JsonObject();
            out.add("userFriendList", arr);
            return out;
        });
        handlers.put("sys/complaintAndSuggest", this::record);
        handlers.put("user/userComplain", this::record);
        handlers.put("user/phoneVerifySmsCase", c -> {
            JsonObject me = me(c);
            String phone = c.opt("phone");
            String code = smsCodes.get(phone);
            if (code == null || !code.equals(c.opt("code"))) {
                throw new Refusal("验证码错误", 0);
            }
            smsCodes.remove(phone);
            me.addProperty("phone", phone);
            me.addProperty("isBandPhone", "1");
            JsonObject o = new JsonObject();
            o.addProperty("verify", "1");
            return o;
        });
        // certification: submissions wait for a review the stand-in does not make (checkStatus 0)
        handlers.put("user/addUserApproveCase", c -> {
            JsonObject me = me(c);
            String field;
            switch (c.opt("approveType")) {
                case "2": field = "realApprove"; break;
                case "3": field = "idCardApprove"; break;
                case "5": field = "videoApprove"; break;
                case "6": field = "audioApprove"; break;
                default: throw new Refusal("认证类型错误", 0);
            }
            me.add(field, approval(c));
            return null;
        });
        handlers.put("user/userIdCardApprove", c -> {
            JsonObject me = me(c);
            JsonObject a = approval(c);
            a.addProperty("approveType", "3");
            me.add("idCardApproveNew", a);
            JsonObject o = new JsonObject();
            o.addProperty("checkStatus", "0");
            o.addProperty("checkMsg", "审核中");
            return o;
        });
        handlers.put("user/userApproveListCase", c -> {
            JsonObject me = me(c);
            JsonObject o = new JsonObject();
            JsonObject phone = new JsonObject();
            phone.addProperty("approveType", "1");
            phone.addProperty("phone", str(me, "phone"));
            phone.addProperty("checkStatus", "1".equals(str(me, "isBandPhone")) ? "1" : "");
            o.add("phoneApprove", phone);
            for (String f : new String[]{"realApprove", "idCardApprove", "audioApprove", "videoApprove", "idCardApproveNew", "realApproveNew"}) {
                if (me.has(f)) {
                    o.add(f, me.get(f));
                } else {
                    JsonObject none = new JsonObject();
                    none.addProperty("checkStatus", "");
                    o.add(f, none);
                }
            }
            return o;
        });
        handlers.put("user/pushWomanUserNew", c -> {
            // women (sex 2) with a greeting of their own (word/addUserWord) who have not greeted
            // this man yet, up to "count"; each greets with her first greeting and her picture
            JsonObject me = me(c);
            int count = c.opt("count").isEmpty() ? 1 : Integer.parseInt(c.opt("count"));
            java.util.Set<String> done = greeted.computeIfAbsent(c.userId, k -> ConcurrentHashMap.newKeySet());
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            List<JsonObject> women = new ArrayList<>(users.values());
            women.sort(latestSignedInFirst());
            for (JsonObject u : women) {
                if (list.size() >= count) {
                    break;
                }
                String id = str(u, "userId");
                if (id.equals(str(me, "userId")) || !"2".equals(str(u, "sex")) || done.contains(id)
                        || !u.has("words") || u.getAsJsonArray("words").size() == 0) {
                    continue;
                }
                JsonObject greeting = new JsonObject();
                JsonObject geet = new JsonObject();
                geet.addProperty("content", str(u.getAsJsonArray("words").get(0).getAsJsonObject(), "content"));
                greeting.add("geet", geet);
                String head = str(u, "headImg");
                greeting.addProperty("img", head.isEmpty() || head.startsWith("http") ? head : baseUrl() + "oss/" + head);
                greeting.add("user", publicProfile(u));
                list.add(greeting);
                done.add(id);
            }
            JsonObject o = new JsonObject();
            o.add("user", list);
            return o;
        });
        handlers.put("recharge/doDiamondRechargeAli", c -> order(c, true));
        handlers.put("recharge/doDiamondRechargeWx", c -> order(c, false));
        handlers.put("user/getwebtk", c -> {
            me(c);
            JsonObject o = new JsonObject();
            o.addProperty("tk", tokens.get(c.userId));
            return o;
        });
        handlers.put("oss/getsign", c -> {
            me(c);
            JsonObject o = new JsonObject();
            o.addProperty("bucketName", "oss");
            o.addProperty("endPoint", baseUrl().substring(0, baseUrl().length() - 1));
            o.addProperty("AccessKeyId", "standin-" + c.userId);
            o.addProperty("AccessKeySecret", newToken());
            o.addProperty("SecurityToken", newToken());
            o.addProperty("Expiration", String.valueOf(System.currentTimeMillis() / 1000 + 3600));
            o.addProperty("StatusCode", 200);
            o.addProperty("expire", 3600);
            return o;
        });
        // daily sign-in: a 7-day cycle over consecutive days; flag 1 signed, 2 today not yet signed, 0 to come
        handlers.put("user/userSign", c -> {
            me(c);
            return signWeek(c.userId);
        });
        handlers.put("user/userGetSign", c -> {
            JsonObject me = me(c);
            java.time.LocalDate today = java.time.LocalDate.now();
            java.util.TreeSet<java.time.LocalDate> days = signDays.computeIfAbsent(c.userId, k -> new java.util.TreeSet<>());
            synchronized (days) {
                if (days.contains(today)) {
                    throw new Refusal("今日已签到", 0);
                }
                int day = signWeek(c.userId).get("day").getAsInt();
                days.add(today);
                int reward = day * Integer.parseInt(settings.get("signDiamond"));
                me.addProperty("diamond", me.get("diamond").getAsInt() + reward);
                JsonObject o = new JsonObject();
                o.addProperty("diamond", String.valueOf(reward));
                return o;
            }
        });
        handlers.put("user/userAgeItem", c -> {
            com.google.gson.JsonArray arr = new com.google.gson.JsonArray();
            String[] ranges = settings.get("ageItems").split(",");
            for (int i = 0; i < ranges.length; i++) {
                String[] r = ranges[i].split("-");
                JsonObject o = new JsonObject();
                o.addProperty("id", String.valueOf(i + 1));
                o.addProperty("ageMin", Integer.parseInt(r[0]));
                o.addProperty("ageMax", Integer.parseInt(r[1]));
                arr.add(o);
            }
            JsonObject out = new JsonObject();
            out.add("ageItems", arr);
            return out;
        });
        // the greeting the user sends: the first own phrase (else the configured one), the approved voice
        handlers.put("user/queryUserGreet", c -> {
            JsonObject me = me(c);
            if (!users.containsKey(c.opt("otherId"))) {
                throw new Refusal("用户不存在", 0);
            }
            JsonObject text = new JsonObject();
            text.addProperty("content", me.has("words") && me.getAsJsonArray("words").size() > 0
                    ? str(me.getAsJsonArray("words").get(0).getAsJsonObject(), "content") : settings.get("greetText"));
            JsonObject geet = new JsonObject();
            geet.add("geet", text);
            if (me.has("audioApprove")) {
                JsonObject a = me.getAsJsonObject("audioApprove");
                JsonObject audio = new JsonObject();
                audio.addProperty("audioUrl", str(a, "audioUrl"));
                audio.addProperty("audioTime", str(a, "audioTime"));
                audio.addProperty("audioName", str(a, "audioName"));
                audio.addProperty("title", str(a, "audioTitle"));
                geet.add("audio", audio);
            }
            JsonObject o = new JsonObject();
            o.add("geet", geet);
            o.addProperty("img", str(me, "greetImg"));
            return o;
        });
        handlers.put("order/UserChatInfo", c -> {
            JsonObject me = me(c);
            JsonObject other = users.get(c.opt("toUserId"));
            if (other == null) {
                throw new Refusal("用户不存在", 0);
            }
            String otherId = str(other, "userId");
            JsonObject o = callInfo(me, other);
            String pair = c.userId.compareTo(otherId) < 0 ? c.userId + "-" + otherId : otherId + "-" + c.userId;
            o.addProperty("intimate", intimacy.getOrDefault(pair, 0.0));
            JsonObject info = new JsonObject();
            info.addProperty("otherUserId", otherId);
            info.addProperty("nickname", str(other, "nickName"));
            info.addProperty("headImg", str(other, "headImg"));
            info.addProperty("head_img", str(other, "headImg"));
            info.addProperty("sex", str(other, "sex"));
            info.add("age", other.get("age"));
            info.addProperty("city", str(other, "city"));
            info.addProperty("approve", approve(other));
            info.addProperty("isOnline", tokens.containsKey(otherId) ? "1" : "0");
            com.google.gson.JsonArray userInfo = new com.google.gson.JsonArray();
            userInfo.add(info);
            o.add("userInfo", userInfo);
            o.add("imgList", o.remove("imgs"));
            JsonObject black = new JsonObject();
            black.addProperty("userBlackStatus", blacklists.getOrDefault(c.userId, new ConcurrentHashMap<>()).containsKey(otherId) ? 1 : 0);
            black.addProperty("otherBlackStatus", blacklists.getOrDefault(otherId, new ConcurrentHashMap<>()).containsKey(c.userId) ? 1 : 0);
            o.add("userBlackStatus", black);
            o.addProperty("friendStatus", friends.getOrDefault(c.userId, ConcurrentHashMap.newKeySet()).contains(otherId) ? "1" : "0");
            o.add("wordList", me.has("words") ? me.getAsJsonArray("words").deepCopy() : new com.google.gson.JsonArray());
            // no platform rules to scroll over the chat (the chat screen reads the list whatever it holds)
            o.add("chatPlatformRuleV2", new com.google.gson.JsonArray());
            o.addProperty("userGuardSwitch", settings.getOrDefault("userGuardSwitch", "0"));
            o.addProperty("userGuardStatus", "0");
            o.addProperty("allowDialing", "0");
            o.addProperty("needFaceDetection", needFaceDetection(me));
            o.addProperty("chatFaceDetection", "0");
            return o;
        });
        handlers.put("order/userCallInfo", c -> {
            JsonObject me = me(c);
            JsonObject other = users.get(c.opt("toUserId"));
            if (other == null) {
                throw new Refusal("用户不存在", 0);
            }
            return callInfo(me, other);
        });
        // video cards granted once per call (msgidClient), as many as configured
        handlers.put("order/userExtraReward", c -> {
            JsonObject me = me(c);
            int cards = c.opt("msgidClient").isEmpty() || !rewardedCalls.add(c.opt("msgidClient"))
                    ? 0 : Integer.parseInt(settings.get("callRewardVideoCards"));
            me.addProperty("videoCardNum", (me.has("videoCardNum") ? me.get("videoCardNum").getAsInt() : 0) + cards);
            JsonObject o = new JsonObject();
            o.addProperty("videoCardNum", cards);
            return o;
        });
        handlers.put("user/dynamicDetails", c -> {
            me(c);
            JsonObject d = dynamic(c.opt("dynamicId")).deepCopy();
            JsonObject author = users.get(str(d, "userId"));
            if (author != null) {
                for (String f : new String[]{"headImg", "sex", "age"}) {
                    d.addProperty(f, str(author, f));
                }
                d.addProperty("approve", approve(author));
                d.addProperty("nickname", str(author, "nickName"));
            }
            d.addProperty("isOnline", tokens.containsKey(str(d, "userId")) ? "1" : "0");
            JsonObject o = new JsonObject();
            o.add("dynamicDynamic", d);
            return o;
        });
        // the chat screen's older per-topic calls answer from the same state as order/UserChatInfo
        handlers.put("user/queryUserInfoChat", handlers.get("order/UserChatInfo"));
        handlers.put("user/queryWomanUserInfoChat", handlers.get("order/UserChatInfo"));
        handlers.put("sys/astrictSysConfigCase", c -> {
            me(c);
            JsonObject o = new JsonObject();
            o.addProperty("videoAstrict", Double.parseDouble(settings.get("videoAstrict")));
            o.addProperty("voiceAstrict", Double.parseDouble(settings.get("voiceAstrict")));
            o.addProperty("needFaceDetection", needFaceDetection(me(c)));
            return o;
        });
        // a call may be dialled ("0"; "1": refused with showText) unless the other side has blocked the caller
        handlers.put("order/userAllowDialing", c -> {
            me(c);
            boolean blocked = blacklists.getOrDefault(c.opt("toUserId"), new ConcurrentHashMap<>()).containsKey(c.userId);
            JsonObject o = new JsonObject();
            o.addProperty("allowDialing", blocked ? "1" : "0");
            o.addProperty("showText", blocked ? "对方已将你拉黑" : "");
            o.addProperty("needFaceDetection", needFaceDetection(me(c)));
            o.addProperty("chatFaceDetection", "0");
            return o;
        });
        // "today's fate": up to six users of the other sex, each with the greeting to send them
        handlers.put("user/userLuck", c -> {
            JsonObject me = me(c);
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            for (JsonElement e : others(me, c)) {
                if (list.size() >= 6) {
                    break;
                }
                JsonObject u = e.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.addProperty("userId", str(u, "userId"));
                o.addProperty("nickname", str(u, "nickname"));
                o.addProperty("headName", str(u, "headImg"));
                o.addProperty("content", settings.get("greetText"));
                list.add(o);
            }
            JsonObject out = new JsonObject();
            out.add("userLuck", list);
            return out;
        });
    }

    /** Users in the order the server offers those who are about: the latest to sign in first. */
    java.util.Comparator<JsonObject> latestSignedInFirst() {
        return java.util.Comparator.comparingLong((JsonObject u) -> signedInAt.getOrDefault(str(u, "userId"), 0L)).reversed();
    }

    /** Users of the other sex (the lists a user is shown), paged by start/rows, liked ones marked. */
    private com.google.gson.JsonArray others(JsonObject me, Call c) {
        int start = c.opt("start").isEmpty() ? 0 : Integer.parseInt(c.opt("start"));
        int rows = c.opt("rows").isEmpty() ? 20 : Integer.parseInt(c.opt("rows"));
        List<String> liked = likes.getOrDefault(str(me, "userId"), new ArrayList<>());
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject u : users.values()) {
            if (!str(u, "userId").equals(str(me, "userId")) && !str(u, "sex").equals(str(me, "sex"))
                    && !blacklists.getOrDefault(str(me, "userId"), new ConcurrentHashMap<>()).containsKey(str(u, "userId"))
                    && inAgeItems(u, c.opt("ageIds"))) {
                matching.add(u);
            }
        }
        // the users who came online: the latest to sign in first; nearby: the nearest to the position sent first (users
        // without a saved location last); newcomers: the latest registered first
        matching.sort(c.path.startsWith("onlineUserList") ? latestSignedInFirst()
                : c.path.startsWith("user/nearby") ? java.util.Comparator.comparingDouble((JsonObject u) -> distance(u, c))
                : c.path.equals("user/NewcomerRecommendMan") ? java.util.Comparator.comparingLong((JsonObject u) -> u.get("registerTime").getAsLong())
                        .thenComparingLong(u -> Long.parseLong(str(u, "userId"))).reversed()
                : (a, b) -> str(a, "userId").compareTo(str(b, "userId")));
        com.google.gson.JsonArray arr = new com.google.gson.JsonArray();
        for (int i = start; i < Math.min(matching.size(), start + rows); i++) {
            JsonObject u = matching.get(i);
            JsonObject o = publicProfile(u);
            o.addProperty("nickname", str(u, "nickName"));
            o.addProperty("like", liked.contains(str(u, "userId")) ? "1" : "0");
            o.addProperty("city", str(u, "city"));
            o.addProperty("isOnline", tokens.containsKey(str(u, "userId")) ? "1" : "0");
            arr.add(o);
        }
        return arr;
    }

    /** How far (in degrees of latitude) a user's saved location is from the position the call sent; none saved: infinitely far. */
    private static double distance(JsonObject u, Call c) {
        try {
            double lat = Double.parseDouble(c.opt("latitude"));
            return Math.hypot(Double.parseDouble(str(u, "lat")) - lat,
                    (Double.parseDouble(str(u, "lng")) - Double.parseDouble(c.opt("longitude"))) * Math.cos(Math.toRadians(lat)));
        } catch (NumberFormatException e) {
            return Double.POSITIVE_INFINITY;
        }
    }

    /** Both sides' charges (CallPaths.charge: the prices set, else the profile's), the caller's diamonds, the other's pictures. */
    private JsonObject callInfo(JsonObject me, JsonObject other) {
        JsonObject o = new JsonObject();
        o.add("userCharge", CallPaths.charge(me));
        o.add("toUserCharge", CallPaths.charge(other));
        o.addProperty("userDiamond", me.get("diamond").getAsInt());
        com.google.gson.JsonArray imgs = new com.google.gson.JsonArray();
        if (other.has("userImgs") && other.get("userImgs").isJsonArray()) {
            for (JsonElement e : other.getAsJsonArray("userImgs")) {
                JsonObject img = new JsonObject();
                img.addProperty("imgUrl", e.isJsonObject() ? str(e.getAsJsonObject(), "imgUrl") : e.getAsString());
                imgs.add(img);
            }
        }
        o.add("imgs", imgs);
        return o;
    }

    /** The sign-in week of a user: day is today's place (1..7) in the run of consecutive signed days. */
    private JsonObject signWeek(String userId) {
        java.time.LocalDate today = java.time.LocalDate.now();
        java.util.TreeSet<java.time.LocalDate> days = signDays.computeIfAbsent(userId, k -> new java.util.TreeSet<>());
        boolean signedToday;
        int run = 0;
        synchronized (days) {
            signedToday = days.contains(today);
            java.time.LocalDate d = signedToday ? today : today.minusDays(1);
            while (days.contains(d)) {
                run++;
                d = d.minusDays(1);
            }
        }
        int day = signedToday ? (run - 1) % 7 + 1 : run % 7 + 1;
        com.google.gson.JsonArray signs = new com.google.gson.JsonArray();
        for (int i = 1; i <= 7; i++) {
            JsonObject e = new JsonObject();
            e.addProperty("day", i);
            e.addProperty("flag", i < day || (i == day && signedToday) ? "1" : i == day ? "2" : "0");
            signs.add(e);
        }
        JsonObject o = new JsonObject();
        o.addProperty("day", day);
        o.add("signs", signs);
        return o;
    }

    /** Whether a user's age is in one of the chosen age ranges (ids of userAgeItem; none or "-1": any). */
    private boolean inAgeItems(JsonObject u, String ageIds) {
        if (ageIds.isEmpty() || ageIds.equals("-1")) {
            return true;
        }
        String[] ranges = settings.get("ageItems").split(",");
        int age = str(u, "age").matches("\\d+") ? Integer.parseInt(str(u, "age")) : 0;
        for (String id : ageIds.split(",")) {
            int i = Integer.parseInt(id.trim()) - 1;
            if (i >= 0 && i < ranges.length) {
                String[] r = ranges[i].split("-");
                if (age >= Integer.parseInt(r[0]) && age <= Integer.parseInt(r[1])) {
                    return true;
                }
            }
        }
        return false;
    }

    private String randomNickname(String sex) {
        String[] first = {"小", "阿", "大", "老"};
        String[] second = "1".equals(sex) ? new String[]{"明", "强", "军", "杰"} : new String[]{"美", "丽", "静", "雪"};
        return first[random.nextInt(first.length)] + second[random.nextInt(second.length)] + (100 + random.nextInt(900));
    }

    /** Another user's profile as seen by the caller (OtherUserInfoBean, or QueryUserInfoBean when combined). */
    private JsonObject otherUser(Call c, boolean combined) throws Refusal {
        JsonObject me = me(c);
        // user/otherUserInfoCase names the user otherUserId, user/queryUserInfo toUserId
        JsonObject other = users.get(c.opt("otherUserId").isEmpty() ? c.opt("toUserId") : c.opt("otherUserId"));
        if (other == null) {
            throw new Refusal("用户不存在", 0);
        }
        String otherId = str(other, "userId");
        JsonObject map = new JsonObject();
        map.addProperty("otherUserId", otherId);
        map.addProperty("nickname", str(other, "nickName"));
        map.addProperty("headImg", str(other, "headImg"));
        map.addProperty("sex", str(other, "sex"));
        map.add("age", other.get("age"));
        map.addProperty("desc", str(other, "desc"));
        map.addProperty("city", str(other, "city"));
        map.addProperty("isOnline", tokens.containsKey(otherId) ? "1" : "0");
        int likedBy = 0;
        for (List<String> l : likes.values()) {
            likedBy += l.contains(otherId) ? 1 : 0;
        }
        map.addProperty("likeCount", likedBy);
        JsonObject black = new JsonObject();
        black.addProperty("userBlackStatus", blacklists.getOrDefault(c.userId, new ConcurrentHashMap<>()).containsKey(otherId) ? 1 : 0);
        black.addProperty("otherBlackStatus", blacklists.getOrDefault(otherId, new ConcurrentHashMap<>()).containsKey(c.userId) ? 1 : 0);
        JsonObject o = new JsonObject();
        o.add("otherUserMap", map);
        o.addProperty("like", likes.getOrDefault(c.userId, new ArrayList<>()).contains(otherId) ? "1" : "0");
        o.addProperty("friendStatus", friends.getOrDefault(c.userId, ConcurrentHashMap.newKeySet()).contains(otherId) ? "1" : "0");
        o.add("userBlackStatus", black);
        // the album (the own profile page and the user page show it after the head picture)
        com.google.gson.JsonArray imgs = new com.google.gson.JsonArray();
        if (other.has("userImgs") && other.get("userImgs").isJsonArray()) {
            for (JsonElement e : other.getAsJsonArray("userImgs")) {
                JsonObject img = new JsonObject();
                img.addProperty("imgUrl", e.isJsonObject() ? str(e.getAsJsonObject(), "imgUrl") : e.getAsString());
                imgs.add(img);
            }
        }
        o.add("userImgs", imgs);
        if (combined) {
            // the pair's prices and the caller's diamonds as the chat's order/UserChatInfo gives them, and the
            // caller's call rules (allowDialing, showText, needFaceDetection, chatFaceDetection) as its
            // order/userAllowDialing does: the page's 视频通话 goes by them
            JsonObject call = callInfo(me, other);
            call.remove("imgs");
            JsonObject rules = handlers.get("order/userAllowDialing").handle(c);
            for (JsonObject part : new JsonObject[]{call, rules}) {
                for (Map.Entry<String, JsonElement> e : part.entrySet()) {
                    o.add(e.getKey(), e.getValue());
                }
            }
        }
        return o;
    }

    private JsonObject dynamic(String id) throws Refusal {
        synchronized (dynamics) {
            for (JsonObject d : dynamics) {
                if (str(d, "id").equals(id)) {
                    return d;
                }
            }
        }
        throw new Refusal("动态不存在", 0);
    }

    /** A page (start/rows) of dynamics, newest first, of one user or of everybody, with their authors. */
    private JsonObject dynamicPage(Call c, String listName, String ofUser) throws Refusal {
        me(c);
        int start = c.opt("start").isEmpty() ? 0 : Integer.parseInt(c.opt("start"));
        int rows = c.opt("rows").isEmpty() ? 20 : Integer.parseInt(c.opt("rows"));
        com.google.gson.JsonArray arr = new com.google.gson.JsonArray();
        int seen = 0;
        synchronized (dynamics) {
            for (JsonObject d : dynamics) {
                if (ofUser != null && !str(d, "userId").equals(ofUser)) {
                    continue;
                }
                if (seen++ < start || arr.size() >= rows) {
                    continue;
                }
                JsonObject o = d.deepCopy();
                JsonObject author = users.get(str(d, "userId"));
                if (author != null) {
                    o.addProperty("nickname", str(author, "nickName"));
                    o.addProperty("headImg", str(author, "headImg"));
                    o.addProperty("sex", str(author, "sex"));
                    o.addProperty("age", str(author, "age"));
                    o.addProperty("approve", approve(author));
                }
                o.addProperty("isOnline", tokens.containsKey(str(d, "userId")) ? "1" : "0");
                arr.add(o);
            }
        }
        JsonObject out = new JsonObject();
        out.add(listName, arr);
        return out;
    }

    private JsonObject approval(Call c) {
        JsonObject a = c.options.deepCopy();
        a.addProperty("id", String.valueOf(ids.incrementAndGet()));
        a.addProperty("userId", c.userId);
        a.addProperty("checkStatus", "0");
        a.addProperty("insdt", System.currentTimeMillis());
        return a;
    }

    JsonObject record(Call c) {
        JsonObject e = new JsonObject();
        e.addProperty("path", c.path);
        e.addProperty("userId", c.userId);
        e.add("options", c.options);
        synchronized (events) {
            events.add(e);
        }
        return null;
    }

    private JsonObject updateProfile(Call c) throws Refusal {
        JsonObject me = me(c);
        for (Map.Entry<String, JsonElement> e : c.options.entrySet()) {
            if (!e.getKey().equals("userId") && !e.getKey().equals("tk")) {
                // the edit screen sends the name as nickname; the profile keeps it as registration named it
                me.add(e.getKey().equals("nickname") ? "nickName" : e.getKey(), e.getValue());
            }
        }
        imProfile(c.userId);
        return null;
    }

    /** Copies the name and avatar of a profile to the IM server (as the real backend keeps IM profiles). */
    private void imProfile(String userId) {
        JsonObject me = users.get(userId);
        if (me != null) {
            im(() -> ImHub.setUserInfo(userId, str(me, "nickName"), str(me, "headImg")));
        }
    }

    private JsonObject order(Call c, boolean ali) throws Refusal {
        me(c);
        String orderId = String.valueOf(ids.incrementAndGet());
        JsonObject o = new JsonObject();
        o.addProperty("orderId", orderId);
        o.addProperty("rechargeId", c.opt("rechargeId"));
        o.addProperty("driverId", c.userId);
        // the amount ordered (the call screen reports it with the call)
        o.addProperty("rechargeMoney", c.opt("rechargeMoney").isEmpty() ? "0" : c.opt("rechargeMoney"));
        o.addProperty("status", "unpaid");
        orders.put(orderId, o.deepCopy());
        o.remove("status");
        if (ali) {
            JsonObject data = new JsonObject();
            data.addProperty("payStr", "orderId=" + orderId);
            data.addProperty("trenchStr", "");
            o.add("data", data);
            o.addProperty("adminServerNowTime", System.currentTimeMillis());
        }
        return o;
    }

    JsonObject me(Call c) throws Refusal {
        JsonObject me = users.get(c.userId);
        if (me == null) {
            throw new Refusal("登录信息已失效", RESET_LOGIN_EXPIRED);
        }
        return me;
    }

    private String accountFor(String account, String phone) {
        return accounts.computeIfAbsent(account, a -> {
            String id = String.valueOf(ids.incrementAndGet());
            JsonObject p = new JsonObject();
            p.addProperty("userId", id);
            p.addProperty("account", account);
            p.addProperty("phone", phone);
            p.addProperty("nickName", "用户" + id);
            p.addProperty("headImg", "");
            p.addProperty("sex", "1");
            p.addProperty("age", 18);
            p.addProperty("diamond", 0);
            p.addProperty("lockStatus", "0");
            p.addProperty("userInfoKey", "2");
            p.addProperty("isRegister", "1");
            p.addProperty("registerTime", System.currentTimeMillis());
            p.addProperty("isBandPhone", phone.isEmpty() ? "2" : "1");
            String imPassword = newToken();
            imPasswords.put(id, imPassword);
            p.addProperty("imPwd", Base64.getEncoder().encodeToString(tripleDes(imPassword.getBytes(StandardCharsets.UTF_8))));
            users.put(id, p);
            return id;
        });
    }

    private JsonObject login(String userId) {
        tokens.put(userId, newToken());
        signedInAt.put(userId, System.nanoTime());
        // the user's IM account: the login answer's imPwd is the password the IM server accepts
        im(() -> {
            ImHub.registerAccount(userId, imPasswords.get(userId));
            ImHub.setUserInfo(userId, str(users.get(userId), "nickName"), str(users.get(userId), "headImg"));
        });
        return withToken(userId);
    }

    private JsonObject withToken(String userId) {
        JsonObject o = users.get(userId).deepCopy();
        o.addProperty("tk", tokens.get(userId));
        o.addProperty("token", tokens.get(userId));
        return o;
    }

    /** Runs a call on the IM server stand-in; started alone (no Android classes) there is none. */
    static void im(Runnable call) {
        if (imInProcess) {
            try {
                call.run();
            } catch (LinkageError e) {
                imInProcess = false;
            }
        }
    }

    private static JsonObject publicProfile(JsonObject u) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"userId", "nickName", "headImg", "sex", "age", "desc"}) {
            if (u.has(f)) {
                o.add(f, u.get(f));
            }
        }
        return o;
    }

    /** "1" when the operators ask this user (a woman) for the face check before each call (her profile's needFaceDetection), else "0". */
    String needFaceDetection(JsonObject user) {
        return "1".equals(str(user, "needFaceDetection")) ? "1" : "0";
    }

    /**
     * "1" when the user passed the real-person check (realApprove, or the photo compare's realApproveNew, checkStatus 1),
     * else "2": the approve of the login answers, the chat, the dynamics and the mine tab.
     */
    static String approve(JsonObject user) {
        for (String f : new String[]{"realApprove", "realApproveNew"}) {
            if (user.has(f) && "1".equals(str(user.getAsJsonObject(f), "checkStatus"))) {
                return "1";
            }
        }
        return "2";
    }

    private static String str(JsonObject o, String f) {
        JsonElement e = o.get(f);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private String newToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        return byte2hex(b).toLowerCase();
    }

    // ------------------------------------------------------------------ coding

    static byte[] des(int mode, String key, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(mode, SecretKeyFactory.getInstance("DES")
                    .generateSecret(new DESKeySpec(key.substring(0, 8).getBytes(StandardCharsets.UTF_8))));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** 3DES (ECB, PKCS5) with the app's login key, as SecretUtil decrypts imPwd. */
    static byte[] tripleDes(byte[] data) {
        try {
            byte[] key = new byte[24];
            byte[] k = "YOUR_SECRET_KEY_PLACEHOLDER".getBytes(StandardCharsets.UTF_8);
            System.arraycopy(k, 0, key, 0, Math.min(k.length, key.length));
            Cipher cipher = Cipher.getInstance("DESede");
            cipher.init(Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key, "DESede"));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String md5(String s) {
        try {
            return byte2hex(MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))).toLowerCase();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String byte2hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02X", x));
        }
        return sb.toString();
    }

    static byte[] hex2byte(String s) {
        byte[] out = new byte[s.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }

    private static Map<String, String> parseForm(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) {
            return m;
        }
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            bos.write(buf, 0, n);
        }
        return bos.toByteArray();
    }
}
