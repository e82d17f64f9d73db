/*
 * The backend stand-in's paths of the certification, recharge, income, backpack and gifts area. Registered by BackendStandIn
 * after its own paths (a path it serves itself keeps its own handler). Answers come from the
 * stand-in's state.
 */
package com.calnelio.stub.server;

final class PayPaths {
    private final BackendStandIn s;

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
    }
}
