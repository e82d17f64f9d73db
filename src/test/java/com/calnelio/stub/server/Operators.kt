package com.calnelio.stub.server

/** What the operators change at the backend stand-in for a home test: a configuration value (sys/queryConfigure). */
fun BackendStandIn.configure(name: String, value: String) {
    settings[name] = value
}
