/*
 * The backend stand-in's paths of the home, user page and dynamics area. Registered by BackendStandIn
 * after its own paths (a path it serves itself keeps its own handler). Answers come from the
 * stand-in's state.
 */
package com.calnelio.stub.server;

import com.google.gson.JsonObject;

final class HomePaths {
    private final BackendStandIn s;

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
        // a published dynamic or a comment answers with its id (the screens act on a non-empty answer)
        answerWithNewest("user/addUserDynamicCase", s.dynamics, "dynamicId");
        answerWithNewest("user/dynamicEvaluate", s.comments, "evaluateId");
        withInfoItems("user/otherUserInfoCase", "userImgs");
        withInfoItems("user/queryUserInfo", "imgList");
    }

    /** Profile fields shown on a user's page, in the page's order: title, profile field. */
    static final String[][] INFO_ITEMS = {{"身高", "stature"}, {"体重", "weight"}, {"学历", "education"},
            {"收入", "earning"}, {"情感", "marriage"}};

    /**
     * The user page's answer also names the user's ID, their profile items (empty ones the page
     * shows as private) and their pictures.
     */
    private void withInfoItems(String path, String imgsName) {
        BackendStandIn.Handler h = s.handlers.get(path);
        s.handlers.put(path, c -> {
            JsonObject o = h.handle(c);
            JsonObject other = s.users.get(c.opt("toUserId"));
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
