/*
 * The backend stand-in's paths of the background jobs (heartbeats, pushes, app update) area. Registered by BackendStandIn
 * after its own paths (a path it serves itself keeps its own handler). Answers come from the
 * stand-in's state.
 *
 * sys/queryConfigure also carries the discount offer, the activities and the newest release (the home screen
 * offers a newer one as an update).
 * The two video pollers of a man (user/userVideoPush, user/videoInvite) replace the stand-in's own, which find
 * nothing pending: a woman who keeps a home video (user/userVideoSubmit) is pushed to each man once, with her
 * video and prices; a woman who takes video calls invites each man who holds video cards once.
 */
package com.calnelio.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class BgPaths {
    /** The installed app's version: HomeFragment, MainActivity and SettingActivity offer only newer ones. */
    static final int INSTALLED_VERSION = 18201;

    private final BackendStandIn s;
    /** man -> women whose video was pushed to him. */
    final Map<String, Set<String>> videoPushed = new ConcurrentHashMap<>();
    /** man -> women who invited him to a video date. */
    final Map<String, Set<String>> videoInvited = new ConcurrentHashMap<>();

    private BgPaths(BackendStandIn s) {
        this.s = s;
    }

    static BgPaths register(BackendStandIn s) {
        BgPaths m = new BgPaths(s);
        m.register();
        return m;
    }

    private void register() {
        // the start-up configuration carries what the separate calls answer: the discount offer (none: an
        // empty offer), the activities and the newest release (publishRelease; until then the installed one)
        BackendStandIn.Handler configure = s.handlers.get("sys/queryConfigure");
        if (configure != null) {
            s.handlers.put("sys/queryConfigure", c -> {
                JsonObject out = configure.handle(c);
                if (out == null) {
                    out = new JsonObject();
                }
                if (!out.has("isDiscount")) {
                    JsonObject discount = answer("recharge/isDiscount", c);
                    out.add("isDiscount", discount != null && discount.has("isDiscount") ? discount.get("isDiscount") : new JsonObject());
                }
                if (!out.has("activityList")) {
                    JsonObject activities = answer("activity/info", c);
                    out.add("activityList", activities != null && activities.has("activityList")
                            ? activities.get("activityList") : new com.google.gson.JsonArray());
                }
                JsonObject release = s.release;
                out.add("appVersions", release != null ? release.deepCopy() : installed());
                return out;
            });
        }
        // a woman without a picture greets with her voice clip (the one in use, user/addAudio) instead
        BackendStandIn.Handler greet = s.handlers.get("user/pushWomanUserNew");
        if (greet != null) {
            s.handlers.put("user/pushWomanUserNew", c -> {
                JsonObject out = greet.handle(c);
                if (out != null && out.has("user") && out.get("user").isJsonArray()) {
                    for (JsonElement e : out.getAsJsonArray("user")) {
                        JsonObject greeting = e.getAsJsonObject();
                        JsonObject woman = greeting.has("user") ? s.users.get(str(greeting.getAsJsonObject("user"), "userId")) : null;
                        JsonObject clip = woman == null || !str(greeting, "img").isEmpty() ? null : clip(woman);
                        if (clip != null) {
                            greeting.add("audio", clip);
                        }
                    }
                }
                return out;
            });
        }
        s.handlers.put("user/userVideoPush", c -> {
            JsonObject me = s.me(c);
            JsonObject user = new JsonObject();
            JsonObject woman = next(me, videoPushed, u -> !str(u, "videoUrl").isEmpty());
            if (woman != null) {
                user.addProperty("userId", str(woman, "userId"));
                user.addProperty("videoUrl", str(woman, "videoUrl"));
                user.add("userCharge", CallPaths.charge(me));
                user.add("toUserCharge", CallPaths.charge(woman));
                JsonObject push = new JsonObject();
                push.addProperty("otherUserId", str(woman, "userId"));
                push.addProperty("nickname", str(woman, "nickName"));
                push.addProperty("headImg", str(woman, "headImg"));
                push.addProperty("sex", str(woman, "sex"));
                push.addProperty("age", woman.has("age") ? woman.get("age").getAsInt() : 0);
                push.addProperty("desc", str(woman, "desc"));
                user.add("pushUser", push);
            }
            JsonObject o = new JsonObject();
            o.add("user", user);
            return o;
        });
        s.handlers.put("user/videoInvite", c -> {
            JsonObject me = s.me(c);
            JsonObject o = new JsonObject();
            int cards = me.has("videoCardNum") ? me.get("videoCardNum").getAsInt() : 0;
            if (cards <= 0) {
                return o;
            }
            JsonObject woman = next(me, videoInvited, u -> !"0".equals(str(u, "receiveVideoStatus")));
            if (woman != null) {
                o.addProperty("userId", str(woman, "userId"));
                o.addProperty("nickname", str(woman, "nickName"));
                o.addProperty("headImg", str(woman, "headImg"));
                o.addProperty("sex", str(woman, "sex"));
                o.addProperty("age", woman.has("age") ? woman.get("age").getAsInt() : 0);
                o.addProperty("stature", str(woman, "stature"));
                o.addProperty("weight", str(woman, "weight"));
                o.addProperty("loveState", str(woman, "loveState"));
                o.addProperty("desc", str(woman, "desc"));
            }
            return o;
        });
    }

    /** A user's voice clip in use (the first one when none is marked), its address in full. */
    private JsonObject clip(JsonObject u) {
        if (!u.has("audios") || !u.get("audios").isJsonArray() || u.getAsJsonArray("audios").size() == 0) {
            return null;
        }
        JsonObject used = u.getAsJsonArray("audios").get(0).getAsJsonObject();
        for (JsonElement e : u.getAsJsonArray("audios")) {
            if ("1".equals(str(e.getAsJsonObject(), "userdStatus"))) {
                used = e.getAsJsonObject();
            }
        }
        String url = str(used, "audioUrl");
        JsonObject clip = new JsonObject();
        clip.addProperty("audioUrl", url.isEmpty() || url.startsWith("http") ? url : s.baseUrl() + "oss/" + url);
        clip.addProperty("audioTime", str(used, "audioTime"));
        clip.addProperty("title", str(used, "title"));
        return clip;
    }

    /** What another path answers this call, or null when it refuses (e.g. a call without a user). */
    private JsonObject answer(String path, BackendStandIn.Call c) {
        BackendStandIn.Handler h = s.handlers.get(path);
        try {
            return h == null ? null : h.handle(c);
        } catch (BackendStandIn.Refusal r) {
            return null;
        }
    }

    /** The release record of the installed version (the version code the app compares against). */
    static JsonObject installed() {
        JsonObject v = new JsonObject();
        v.addProperty("versionsCode", String.valueOf(INSTALLED_VERSION));
        v.addProperty("versionsName", "1.8.201");
        v.addProperty("versionsDetails", "");
        v.addProperty("appUrl", "");
        v.addProperty("constraint", "0");
        v.addProperty("status", "1");
        return v;
    }

    /** The latest signed-in woman who fits and has not yet been offered to this man (she is marked offered). */
    private JsonObject next(JsonObject me, Map<String, Set<String>> offered, java.util.function.Predicate<JsonObject> fits) {
        String man = str(me, "userId");
        Set<String> done = offered.computeIfAbsent(man, k -> ConcurrentHashMap.newKeySet());
        java.util.List<JsonObject> women = new java.util.ArrayList<>(s.users.values());
        women.sort(s.latestSignedInFirst());
        for (JsonObject u : women) {
            String id = str(u, "userId");
            if (!id.equals(man) && "2".equals(str(u, "sex")) && s.tokens.containsKey(id) && !done.contains(id) && fits.test(u)) {
                done.add(id);
                return u;
            }
        }
        return null;
    }

    private static String str(JsonObject o, String f) {
        JsonElement e = o.get(f);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
