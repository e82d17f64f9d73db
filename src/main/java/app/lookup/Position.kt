/*
 * Serializable line and column pair; EMPTY marks an unset position with -1.
 */
package app.lookup

import java.io.Serializable

data class Position(
    val line: Int,
    val column: Int
): Serializable {
    companion object {
        val EMPTY = Position(-1, -1)
    }
}
