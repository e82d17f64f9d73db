/*
 * The backend stand-in's paths of the messages (conversations, greetings, notices, friends) area. Registered by BackendStandIn
 * after its own paths (a path it serves itself keeps its own handler). Answers come from the
 * stand-in's state.
 */
package com.calnelio.stub.server;

final class MsgPaths {
    private final BackendStandIn s;

    private MsgPaths(BackendStandIn s) {
        this.s = s;
    }

    static MsgPaths register(BackendStandIn s) {
        MsgPaths m = new MsgPaths(s);
        m.register();
        return m;
    }

    private void put(String path, BackendStandIn.Handler h) {
        s.handlers.putIfAbsent(path, h);
    }

    private void register() {
    }
}
