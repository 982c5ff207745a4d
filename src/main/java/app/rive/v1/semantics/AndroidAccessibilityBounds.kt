/*
 * Holds a rectangle as four integer edges: left, top, right and bottom.
 */
package app.rive.v1.semantics

internal data class AndroidAccessibilityBounds(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
)
