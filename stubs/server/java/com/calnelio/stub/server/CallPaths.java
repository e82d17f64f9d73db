/*
 * The backend stand-in's paths of the voice and video calls (call orders, charging, one-key matching) area. Registered by BackendStandIn
 * after its own paths (a path it serves itself keeps its own handler). Answers come from the
 * stand-in's state.
 */
package com.calnelio.stub.server;

final class CallPaths {
    private final BackendStandIn s;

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

    private void register() {
    }
}
