/*
 * The backend stand-in's paths of the home, user page and dynamics area. Registered by BackendStandIn
 * after its own paths (a path it serves itself keeps its own handler). Answers come from the
 * stand-in's state.
 */
package com.calnelio.stub.server;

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
    }
}
