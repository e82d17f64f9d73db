/*
 * The backend stand-in's paths of the certification, recharge, income, backpack and gifts area. Registered by BackendStandIn
 * after its own paths (a path it serves itself keeps its own handler). Answers come from the
 * stand-in's state: the gifts each user received (counted as order/giveGift gives them) make the
 * gift wall.
 */
package com.calnelio.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class PayPaths {
    private final BackendStandIn s;
    /** Gifts received: user id -> gift index -> count. */
    final Map<String, Map<Integer, Integer>> received = new ConcurrentHashMap<>();

    private PayPaths(BackendStandIn s) {
        this.s = s;
    }

    static PayPaths register(BackendStandIn s) {
        PayPaths m = new PayPaths(s);
        m.register();
        return m;
    }

    private void put(String path, BackendStandIn.Handler h) {
        s.handlers.putIfAbsent(path, h);
    }

    private void register() {
        // a gift given counts on the receiver's gift wall
        BackendStandIn.Handler give = s.handlers.get("order/giveGift");
        if (give != null) {
            s.handlers.put("order/giveGift", c -> {
                JsonObject out = give.handle(c);
                int index = Integer.parseInt(c.opt("giftId")) - 1;
                int count = c.opt("giftCount").isEmpty() ? 1 : Integer.parseInt(c.opt("giftCount"));
                received.computeIfAbsent(c.opt("toUserId"), k -> new ConcurrentHashMap<>()).merge(index, count, Integer::sum);
                return out;
            });
        }
        put("gift/giftWallList", c -> {
            s.me(c);
            String of = c.opt("otherUserId");
            if (!s.users.containsKey(of)) {
                throw new BackendStandIn.Refusal("用户不存在", 0);
            }
            Map<Integer, Integer> counts = received.getOrDefault(of, Map.of());
            JsonArray got = new JsonArray();
            JsonArray not = new JsonArray();
            for (int i = 0; i < BackendStandIn.GIFTS.length; i++) {
                JsonObject g = new JsonObject();
                g.addProperty("id", String.valueOf(i + 1));
                g.addProperty("giftId", String.valueOf(i + 1));
                g.addProperty("name", (String) BackendStandIn.GIFTS[i][0]);
                g.addProperty("price", (Integer) BackendStandIn.GIFTS[i][1]);
                g.addProperty("sortNum", i);
                g.addProperty("status", "1");
                g.addProperty("viewStatus", "1");
                int n = counts.getOrDefault(i, 0);
                g.addProperty("count", n);
                (n > 0 ? got : not).add(g);
            }
            JsonObject o = new JsonObject();
            o.add("receivedGift", got);
            o.add("notReceivedGift", not);
            return o;
        });
    }
}
