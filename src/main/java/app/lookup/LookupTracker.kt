/*
 * Defines a sink for name lookups recorded against a scope, plus a do-nothing implementation that
 * also reports it needs no positions.
 */
package app.lookup

interface LookupTracker {

    fun record(filePath: String, position: Position, scopeFqName: String, scopeKind: ScopeKind, name: String)

    fun requiresPosition(): Boolean

    object NoOpLookupTracker : LookupTracker {

        override fun record(filePath: String, position: Position, scopeFqName: String, scopeKind: ScopeKind, name: String) {

        }

        override fun requiresPosition() = false
    }
}
