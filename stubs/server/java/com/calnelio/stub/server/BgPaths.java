/*
 * The backend stand-in's paths of the background jobs (heartbeats, pushes, app update) area. Registered by BackendStandIn
 * after its own paths (a path it serves itself keeps its own handler). Answers come from the
 * stand-in's state.
 */
package com.calnelio.stub.server;

final class BgPaths {
    private final BackendStandIn s;

    private BgPaths(BackendStandIn s) {
        this.s = s;
    }

    static BgPaths register(BackendStandIn s) {
        BgPaths m = new BgPaths(s);
        m.register();
        return m;
    }

    private void put(String path, BackendStandIn.Handler h) {
        s.handlers.putIfAbsent(path, h);
    }

    private void register() {
    }
}
